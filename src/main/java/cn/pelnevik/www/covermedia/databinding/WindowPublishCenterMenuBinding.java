/*
 * Binds the seven views of the window_publish_center_menu layout, whose root is a LinearLayout, to
 * final fields: three typed as plain View and four TextViews. inflate creates the tree, and bind
 * resolves the ids in a fixed order. bind throws a NullPointerException naming the first id it
 * cannot find, and builds the binding only when all seven resolve.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class WindowPublishCenterMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The three line fields are typed as View, so the layout may use any view class for these ids.
   */
  public final View lineDelete;

  public final View lineEdit;

  public final View lineWithdraw;

  public final TextView tvDelete;

  public final TextView tvEdit;

  public final TextView tvTop;

  public final TextView tvWithdraw;

  private WindowPublishCenterMenuBinding(LinearLayout rootView, View lineDelete,
      View lineEdit, View lineWithdraw, TextView tvDelete,
      TextView tvEdit, TextView tvTop, TextView tvWithdraw) {
    this.rootView = rootView;
    this.lineDelete = lineDelete;
    this.lineEdit = lineEdit;
    this.lineWithdraw = lineWithdraw;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvTop = tvTop;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WindowPublishCenterMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WindowPublishCenterMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the inflated root; the add to parent happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_publish_center_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WindowPublishCenterMenuBinding bind(View rootView) {
    int id;
    // On each failed lookup the break leaves id at that view's id; for example, a missing tv_top
    // stops the search after the three line views and two TextViews, before tv_withdraw is
    // checked.
    missingId: {
      id = R.id.line_delete;
      View lineDelete = rootView.findViewById(id);
      if (lineDelete == null) {
        break missingId;
      }

      id = R.id.line_edit;
      View lineEdit = rootView.findViewById(id);
      if (lineEdit == null) {
        break missingId;
      }

      id = R.id.line_withdraw;
      View lineWithdraw = rootView.findViewById(id);
      if (lineWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = (TextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new WindowPublishCenterMenuBinding((LinearLayout) rootView, lineDelete, lineEdit,
          lineWithdraw, tvDelete, tvEdit, tvTop, tvWithdraw);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
