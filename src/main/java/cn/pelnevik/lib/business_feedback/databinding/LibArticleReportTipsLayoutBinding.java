/*
 * Binds the lib_article_report_tips_layout layout, whose root view is itself an
 * ArticleReportItemView, so the reportItem field and getRoot return the same object. Both inflate
 * overloads route into bind, which does no child lookup and only casts the root.
 */
package cn.pelnevik.lib.business_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.business_feedback.R;
import cn.pelnevik.lib.business_feedback.view.ArticleReportItemView;

public final class LibArticleReportTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final ArticleReportItemView rootView;

  @NonNull
  public final ArticleReportItemView reportItem;

  private LibArticleReportTipsLayoutBinding(@NonNull ArticleReportItemView rootView,
      @NonNull ArticleReportItemView reportItem) {
    this.rootView = rootView;
    this.reportItem = reportItem;
  }

  @Override
  @NonNull
  public ArticleReportItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibArticleReportTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibArticleReportTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_article_report_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibArticleReportTipsLayoutBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException naming the parameter, rather than failing
    // later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an ArticleReportItemView; no
    // child search by id is performed.
    ArticleReportItemView reportItem = (ArticleReportItemView) rootView;

    return new LibArticleReportTipsLayoutBinding((ArticleReportItemView) rootView, reportItem);
  }
}
