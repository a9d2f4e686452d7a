/*
 * Binds the act_all_news_detail layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by ID and fails fast if any is absent. The
 * RelativeLayout root is exposed both through getRoot() and as frameLayout, and the comment bar,
 * pager, bottom area and audio bar are reached through the public final fields.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.news.NewsAudioPlayBar;

import com.bingtuan.android.app.R;

public final class ActAllNewsDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CommentBottomBar commentBar;

  public final CoverViewPager container;

  public final RelativeLayout frameLayout;

  public final LinearLayout layoutBottom;

  public final NewsAudioPlayBar newsAudioBar;

  private ActAllNewsDetailBinding(RelativeLayout rootView, CommentBottomBar commentBar,
      CoverViewPager container, RelativeLayout frameLayout, LinearLayout layoutBottom,
      NewsAudioPlayBar newsAudioBar) {
    this.rootView = rootView;
    this.commentBar = commentBar;
    this.container = container;
    this.frameLayout = frameLayout;
    this.layoutBottom = layoutBottom;
    this.newsAudioBar = newsAudioBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActAllNewsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActAllNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach the root; addView below does that only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_all_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActAllNewsDetailBinding bind(View rootView) {
    // id keeps the last ID tried, so after a break it names the first missing view in lookup
    // order; e.g. with comment_bar found and container absent, the message names container.
    int id;
    missingId: {
      id = R.id.comment_bar;
      CommentBottomBar commentBar = rootView.findViewById(id);
      if (commentBar == null) {
        break missingId;
      }

      // container is resolved through the record library's R class rather than the app's.
      id = cn.pelnevik.lib.record.R.id.container;
      CoverViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No lookup happens here: frameLayout is the root cast, so it and getRoot() are the same
      // object, and a root that is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.news_audio_bar;
      NewsAudioPlayBar newsAudioBar = rootView.findViewById(id);
      if (newsAudioBar == null) {
        break missingId;
      }

      return new ActAllNewsDetailBinding((RelativeLayout) rootView, commentBar, container,
          frameLayout, layoutBottom, newsAudioBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
