/*
 * Binds the public-topic cover-article row, a RelativeLayout with a bottom divider and an article
 * text, to typed fields. inflate builds the view from the layout and hands it to bind. bind looks
 * up the two children in order, stops at the first missing one and reports that id's resource name
 * in a NullPointerException.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class PublicTopicCoverArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View articleBottomDivider;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView publicTopicCoverArticle;

  private PublicTopicCoverArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull View articleBottomDivider, @NonNull RelativeLayout itemBg,
      @NonNull TextView publicTopicCoverArticle) {
    this.rootView = rootView;
    this.articleBottomDivider = articleBottomDivider;
    this.itemBg = itemBg;
    this.publicTopicCoverArticle = publicTopicCoverArticle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTopicCoverArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTopicCoverArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added to parent when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.public_topic_cover_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTopicCoverArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.article_bottom_divider;
      View articleBottomDivider = rootView.findViewById(id);
      if (articleBottomDivider == null) {
        break missingId;
      }

      // itemBg is not looked up by id: it is the root itself. So itemBg and getRoot() return the
      // same RelativeLayout, and no missing-id check applies to it.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.public_topic_cover_article;
      TextView publicTopicCoverArticle = rootView.findViewById(id);
      if (publicTopicCoverArticle == null) {
        break missingId;
      }

      return new PublicTopicCoverArticleBinding((RelativeLayout) rootView, articleBottomDivider,
          itemBg, publicTopicCoverArticle);
    }
    // id is the last id assigned before the break, so the message names the first child that was
    // not found. For example, it names article_bottom_divider when that view is missing, even if
    // the text view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
