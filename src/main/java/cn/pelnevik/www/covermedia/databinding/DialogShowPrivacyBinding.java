/*
 * Holds typed references to the privacy dialog layout: two text buttons, title and content text,
 * and the layouts around them. inflate builds the tree and passes the root to bind. bind resolves
 * each child by id in a fixed order and builds the object only when all are present; otherwise it
 * throws with the name of the first missing id. All fields are final and point into the one tree
 * that getRoot returns.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class DialogShowPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnTwo;

  /**
   * Same object as the root view: bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final TextView txtPrivacyContent;

  @NonNull
  public final TextView txtPrivacyTitle;

  private DialogShowPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnTwo, @NonNull RelativeLayout layoutBackground,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutControl,
      @NonNull TextView txtPrivacyContent, @NonNull TextView txtPrivacyTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTwo = btnTwo;
    this.layoutBackground = layoutBackground;
    this.layoutContent = layoutContent;
    this.layoutControl = layoutControl;
    this.txtPrivacyContent = txtPrivacyContent;
    this.txtPrivacyTitle = txtPrivacyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout parameters based on
    // parent, while bind still receives the layout root. parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_show_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id before testing for null, so the exception reports the first
    // missing view in this order, btn_cancel first and txt_privacy_title last.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_two;
      TextView btnTwo = (TextView) rootView.findViewById(id);
      if (btnTwo == null) {
        break missingId;
      }

      // Cast of the root itself, placed between lookups. A root that is not a RelativeLayout fails
      // here with ClassCastException, after btn_cancel and btn_two have already been checked.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayout layoutControl = (LinearLayout) rootView.findViewById(id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.txt_privacy_content;
      TextView txtPrivacyContent = (TextView) rootView.findViewById(id);
      if (txtPrivacyContent == null) {
        break missingId;
      }

      id = R.id.txt_privacy_title;
      TextView txtPrivacyTitle = (TextView) rootView.findViewById(id);
      if (txtPrivacyTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root is passed twice, as rootView
      // and as layoutBackground.
      return new DialogShowPrivacyBinding((RelativeLayout) rootView, btnCancel, btnTwo,
          layoutBackground, layoutContent, layoutControl, txtPrivacyContent, txtPrivacyTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
