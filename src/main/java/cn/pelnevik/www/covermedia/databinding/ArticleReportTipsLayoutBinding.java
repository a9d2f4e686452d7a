/*
 * Wraps the article_report_tips_layout tree, whose root is itself the report item view, so the
 * binding exposes that one view under two names. Inflation goes through bind, which does no id
 * lookups at all.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.ArticleReportItemView;

import com.bingtuan.android.app.R;

public final class ArticleReportTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final ArticleReportItemView rootView;

  @NonNull
  public final ArticleReportItemView reportItem;

  private ArticleReportTipsLayoutBinding(@NonNull ArticleReportItemView rootView,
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
  public static ArticleReportTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleReportTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_report_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleReportTipsLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null from a caller that ignores it fails
    // here with the message "rootView" rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // reportItem and rootView end up as the same object; a root of any other class throws
    // ClassCastException here.
    ArticleReportItemView reportItem = (ArticleReportItemView) rootView;

    return new ArticleReportTipsLayoutBinding((ArticleReportItemView) rootView, reportItem);
  }
}
