/*
 * Binds the lib_dialog_article_report layout to typed fields: a LinearLayout root holding cancel
 * and commit buttons inside a button row, a title, a divider view and a SuperRecyclerView. inflate
 * creates the view tree and delegates to bind. bind resolves the children by id in a fixed order
 * and throws on the first absent one, so a returned binding never carries a null field.
 */
package cn.pelnevik.lib.business_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.business_feedback.R;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

public final class LibDialogArticleReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * This is not a separate child: bind assigns the root view itself here, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  @NonNull
  public final View viewDivider;

  private LibDialogArticleReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCommit, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout layoutBackground, @NonNull TextView reportTitle,
      @NonNull SuperRecyclerView superRecyclerView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.buttonLayout = buttonLayout;
    this.layoutBackground = layoutBackground;
    this.reportTitle = reportTitle;
    this.superRecyclerView = superRecyclerView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDialogArticleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDialogArticleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root correct layout params
    // without adding it; it is added only when the caller asks.
    View root = inflater.inflate(R.layout.lib_dialog_article_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDialogArticleReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, a missing report_title yields a message ending in
    // that resource's name.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      // This one is taken from the root without a lookup, so no id is checked for it; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      id = R.id.report_title;
      TextView reportTitle = rootView.findViewById(id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LibDialogArticleReportBinding((LinearLayout) rootView, btnCancel, btnCommit,
          buttonLayout, layoutBackground, reportTitle, superRecyclerView, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
