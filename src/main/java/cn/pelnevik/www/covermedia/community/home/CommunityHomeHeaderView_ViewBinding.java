/*
 * Binds CommunityHomeHeaderView's title tag, title text, "more" link and six topic tiles from its
 * root view, and routes clicks on the link to onViewClick. Each required lookup throws when an id
 * is missing or has the wrong type. unbind nulls these fields and removes the listener, and a
 * second call throws.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.community.topic.weight.TopicView;

import com.bingtuan.android.app.R;

public class CommunityHomeHeaderView_ViewBinding implements Unbinder {
  private CommunityHomeHeaderView target;

  /**
   * Held so unbind can clear the link's listener after target.more is nulled.
   */
  private View moreView;

  public CommunityHomeHeaderView_ViewBinding(final CommunityHomeHeaderView target, View source) {
    this.target = target;

    View view;
    target.tag = Utils.findRequiredView(source, R.id.view_community_title_tag, "field 'tag'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_community_title, "field 'title'", TextView.class);
    // This single lookup serves both the field and the click handler, as the description string
    // says.
    view = Utils.findRequiredView(source, R.id.tv_community_more, "field 'more' and method 'onViewClick'");
    target.more = Utils.castView(view, R.id.tv_community_more, "field 'more'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    // arrayFilteringNull drops null entries, but every lookup here is required and throws first,
    // so the array always holds all six tiles in id order.
    target.topicViews = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.weight_community_topic_1, "field 'topicViews'", TopicView.class), 
        Utils.findRequiredViewAsType(source, R.id.weight_community_topic_2, "field 'topicViews'", TopicView.class), 
        Utils.findRequiredViewAsType(source, R.id.weight_community_topic_3, "field 'topicViews'", TopicView.class), 
        Utils.findRequiredViewAsType(source, R.id.weight_community_topic_4, "field 'topicViews'", TopicView.class), 
        Utils.findRequiredViewAsType(source, R.id.weight_community_topic_5, "field 'topicViews'", TopicView.class), 
        Utils.findRequiredViewAsType(source, R.id.weight_community_topic_6, "field 'topicViews'", TopicView.class));
  }

  @Override
  public void unbind() {
    CommunityHomeHeaderView target = this.target;
    // Clearing this.target right after the check makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.title = null;
    target.more = null;
    target.topicViews = null;

    // The anonymous listener captures the header view, so it is removed when the bindings are
    // released.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
