/*
 * Binds the fragment's annotated view fields and click methods to a layout: the constructor looks
 * up each view, casts it when the field needs a narrower type, and attaches click listeners that
 * call the fragment. unbind reverses all of this, so the fragment's fields are set only between
 * construction and unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;

import com.bingtuan.android.app.R;

/**
 * Holds the clickable views so that unbind can detach their listeners after the fragment's
 * references are cleared.
 */
public class SubscribedListFragment_ViewBinding implements Unbinder {
  private SubscribedListFragment target;

  private View completeView;
  private View allTopicView;
  private View allCoverView;
  private View allEventView;
  private View moreTopicView;

  public SubscribedListFragment_ViewBinding(final SubscribedListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from source, so
    // every listed id must exist in the layout.
    target.mAllTopicList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mAllTopicList'", SuperRecyclerView.class);
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'mTopContainer'", ViewGroup.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", ViewGroup.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleInListView.class);
    // buttonComplete is both the mCompleteBtn field and the trigger for complete(), so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.buttonComplete, "field 'mCompleteBtn' and method 'complete'");
    target.mCompleteBtn = Utils.castView(view, R.id.buttonComplete, "field 'mCompleteBtn'", ViewGroup.class);
    completeView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before it calls the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
    target.mDividerOfTopic = Utils.findRequiredView(source, R.id.divier_of_topic, "field 'mDividerOfTopic'");
    target.mDividerOfEvent = Utils.findRequiredView(source, R.id.divier_of_event, "field 'mDividerOfEvent'");
    target.mRedPointOfTopic = Utils.findRequiredView(source, R.id.red_point_of_topic, "field 'mRedPointOfTopic'");
    target.mRedPointOfEvent = Utils.findRequiredView(source, R.id.red_point_of_event, "field 'mRedPointOfEvent'");
    // These four ids have click methods only and no fields.
    view = Utils.findRequiredView(source, R.id.all_topic_btn, "method 'clickAllTopic'");
    allTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_cover_btn, "method 'clickAllCover'");
    allCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_event_btn, "method 'clickAllEvents'");
    allEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllEvents();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_more_topic, "method 'onViewClicked'");
    moreTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubscribedListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllTopicList = null;
    target.mTopContainer = null;
    target.mTitleContainer = null;
    target.mTitleView = null;
    target.mCompleteBtn = null;
    target.mDividerOfTopic = null;
    target.mDividerOfEvent = null;
    target.mRedPointOfTopic = null;
    target.mRedPointOfEvent = null;

    // Listeners are removed because each one calls the fragment through target; afterwards no view
    // keeps the fragment reachable through them.
    completeView.setOnClickListener(null);
    completeView = null;
    allTopicView.setOnClickListener(null);
    allTopicView = null;
    allCoverView.setOnClickListener(null);
    allCoverView = null;
    allEventView.setOnClickListener(null);
    allEventView = null;
    moreTopicView.setOnClickListener(null);
    moreTopicView = null;
  }
}
