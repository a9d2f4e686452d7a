/*
 * Binds the dialog_list layout: a LinearLayout root with a hint TextView, a title TextView and a
 * ListView. inflate builds the tree and always ends in bind. bind looks up dialog_hint,
 * dialog_title and list_items in that order, throwing a NullPointerException for the first one
 * absent. layoutBackground is the root itself rather than a looked-up child.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogHint;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Same object as the private root; bind fills it by casting rootView, so no layout_background id
   * is checked.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final ListView listItems;

  private DialogListBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogHint,
      @NonNull TextView dialogTitle, @NonNull LinearLayout layoutBackground,
      @NonNull ListView listItems) {
    this.rootView = rootView;
    this.dialogHint = dialogHint;
    this.dialogTitle = dialogTitle;
    this.layoutBackground = layoutBackground;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the LinearLayout root; parent only lends layout params until
    // it is attached by hand below, which needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_hint;
      TextView dialogHint = rootView.findViewById(id);
      if (dialogHint == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // This cast runs after the two title lookups, so a non-LinearLayout root with both titles
      // present fails here with ClassCastException instead of the missing-view exception.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      id = R.id.list_items;
      ListView listItems = rootView.findViewById(id);
      if (listItems == null) {
        break missingId;
      }

      // layoutBackground and the first argument are the same cast rootView.
      return new DialogListBinding((LinearLayout) rootView, dialogHint, dialogTitle,
          layoutBackground, listItems);
    }
    // For example, if dialog_title is absent, id still holds that id and the message names
    // package:id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
