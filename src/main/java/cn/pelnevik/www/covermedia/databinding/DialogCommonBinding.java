/*
 * Wraps the dialog_common layout: a RelativeLayout root with two buttons, three text views, a
 * ViewStub and several LinearLayout containers, all exposed as final public fields. inflate
 * creates the tree and always goes through bind. bind checks the ids one after another and stops
 * at the first missing one, reporting it by resource name in a NullPointerException. The root
 * appears twice, as the value getRoot returns and as layoutAll, because bind fills layoutAll by
 * casting the root instead of looking it up.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView contentNoTitle;

  /**
   * Holds the stub as found at bind time; once the stub is inflated it removes itself from the
   * hierarchy, so this field then refers to a view that is no longer attached.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView contentValue;

  @NonNull
  public final LinearLayout dialogButton;

  @NonNull
  public final LinearLayout dialogContent;

  /**
   * Same object as the private root; it is never found by id, so it cannot cause the missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout layoutAll;

  /**
   * Resolved with an id from cn.pelnevik.lib.record.R rather than the R class used for the other
   * lookups.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutNoTitle;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout layoutWithTitle;

  private DialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonConfirm, @NonNull TextView contentNoTitle,
      @NonNull ViewStub contentStub, @NonNull TextView contentTitle,
      @NonNull TextView contentValue, @NonNull LinearLayout dialogButton,
      @NonNull LinearLayout dialogContent, @NonNull RelativeLayout layoutAll,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout layoutNoTitle,
      @NonNull LinearLayout layoutUser, @NonNull LinearLayout layoutWithTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.contentNoTitle = contentNoTitle;
    this.contentStub = contentStub;
    this.contentTitle = contentTitle;
    this.contentValue = contentValue;
    this.dialogButton = dialogButton;
    this.dialogContent = dialogContent;
    this.layoutAll = layoutAll;
    this.layoutBackground = layoutBackground;
    this.layoutNoTitle = layoutNoTitle;
    this.layoutUser = layoutUser;
    this.layoutWithTitle = layoutWithTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the dialog's own root; parent, if given, only
    // supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block with id still naming the failed view; only the path
    // where all lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.content_no_title;
      TextView contentNoTitle = rootView.findViewById(id);
      if (contentNoTitle == null) {
        break missingId;
      }

      id = R.id.content_stub;
      ViewStub contentStub = rootView.findViewById(id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.content_value;
      TextView contentValue = rootView.findViewById(id);
      if (contentValue == null) {
        break missingId;
      }

      // Uses the fully qualified com.bingtuan.android.app.R, which is the same class as the
      // import, so this lookup behaves like its neighbours.
      id = com.bingtuan.android.app.R.id.dialog_button;
      LinearLayout dialogButton = rootView.findViewById(id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here before layout_background and the later ids are checked.
      RelativeLayout layoutAll = (RelativeLayout) rootView;

      id = cn.pelnevik.lib.record.R.id.layout_background;
      LinearLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_no_title;
      LinearLayout layoutNoTitle = rootView.findViewById(id);
      if (layoutNoTitle == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_with_title;
      LinearLayout layoutWithTitle = rootView.findViewById(id);
      if (layoutWithTitle == null) {
        break missingId;
      }

      // layoutAll and the first argument are the same view, cast from the same rootView.
      return new DialogCommonBinding((RelativeLayout) rootView, buttonCancel, buttonConfirm,
          contentNoTitle, contentStub, contentTitle, contentValue, dialogButton, dialogContent,
          layoutAll, layoutBackground, layoutNoTitle, layoutUser, layoutWithTitle);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, so the message
    // names the first missing view, e.g. content_stub if the earlier ids were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
