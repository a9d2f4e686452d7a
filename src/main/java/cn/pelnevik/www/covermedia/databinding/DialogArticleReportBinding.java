/*
 * Binds dialog_article_report: two buttons, a button row, a title, a SuperRecyclerView, a divider
 * view and the root itself. inflate inflates the layout and forwards its root to bind. bind
 * requires six children by id and throws at the first one that is absent. The root is cast to
 * LinearLayout and also stored as layoutBackground, so those two fields point at one object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class DialogArticleReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Same object as rootView, set by bind without an id lookup.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  /**
   * Kept as a plain View, so the layout may use any view class for view_divider without a cast
   * failing.
   */
  @NonNull
  public final View viewDivider;

  private DialogArticleReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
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
  public static DialogArticleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArticleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_article_report, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleReportBinding bind(@NonNull View rootView) {
    int id;
    // The six id lookups run in field order. A break leaves id at the first one that failed.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = (LinearLayout) rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      // Taken from the root directly, so this step has no missing-id case; a non-LinearLayout root
      // throws a ClassCastException here.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      id = R.id.report_title;
      TextView reportTitle = (TextView) rootView.findViewById(id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.superRecyclerView;
      // A view with this id that is not a SuperRecyclerView causes a ClassCastException rather
      // than the missing-view message.
      SuperRecyclerView superRecyclerView = (SuperRecyclerView) rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new DialogArticleReportBinding((LinearLayout) rootView, btnCancel, btnCommit,
          buttonLayout, layoutBackground, reportTitle, superRecyclerView, viewDivider);
    }
    // Example: if btn_cancel, btn_commit and button_layout are found but report_title is not, id
    // is R.id.report_title and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
