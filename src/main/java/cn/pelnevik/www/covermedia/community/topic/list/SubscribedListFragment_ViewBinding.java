/*
 * Binds the fragment's views and click handlers from its layout in the manner of Butter Knife's
 * binders: each required view is looked up by id, cast to the field's type and stored on the
 * fragment. Five clickable views also get a DebouncingOnClickListener forwarding to complete,
 * onViewClicked, clickAllTopic, clickAllCover or clickAllEvents, and are kept in fields here so
 * unbind can detach them. unbind clears every field on both sides and may run only once.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;

import com.bingtuan.android.app.R;

public class SubscribedListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind call throw IllegalStateException.
   */
  private SubscribedListFragment target;

  private View viewCompleteBtn;

  private View viewAllEvent;

  private View viewMoreTopic;

  private View viewAllTopic;

  private View viewAllCover;

  public SubscribedListFragment_ViewBinding(final SubscribedListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description when an id is missing or of the wrong type, so
    // a layout without one of these views cannot be bound.
    target.mAllTopicList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mAllTopicList'", SuperRecyclerView.class);
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'mTopContainer'", ViewGroup.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", ViewGroup.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleInListView.class);
    // The complete button is both a field and a click target, so its description names both, and
    // the same view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.buttonComplete, "field 'mCompleteBtn' and method 'complete'");
    target.mCompleteBtn = Utils.castView(view, R.id.buttonComplete, "field 'mCompleteBtn'", ViewGroup.class);
    viewCompleteBtn = view;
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
    view = Utils.findRequiredView(source, R.id.img_more_topic, "field 'layoutMoreTopic' and method 'onViewClicked'");
    target.layoutMoreTopic = Utils.castView(view, R.id.img_more_topic, "field 'layoutMoreTopic'", ImageView.class);
    viewMoreTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The three all-buttons have no fields on the fragment; their views live only here so their
    // listeners can be dropped later.
    view = Utils.findRequiredView(source, R.id.all_topic_btn, "method 'clickAllTopic'");
    viewAllTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_cover_btn, "method 'clickAllCover'");
    viewAllCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_event_btn, "method 'clickAllEvents'");
    viewAllEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllEvents();
      }
    });
  }

  @Override
  public void unbind() {
    SubscribedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any repeat call hit the check above.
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
    target.layoutMoreTopic = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // classes.
    viewCompleteBtn.setOnClickListener(null);
    viewCompleteBtn = null;
    viewMoreTopic.setOnClickListener(null);
    viewMoreTopic = null;
    viewAllTopic.setOnClickListener(null);
    viewAllTopic = null;
    viewAllCover.setOnClickListener(null);
    viewAllCover = null;
    viewAllEvent.setOnClickListener(null);
    viewAllEvent = null;
  }
}
