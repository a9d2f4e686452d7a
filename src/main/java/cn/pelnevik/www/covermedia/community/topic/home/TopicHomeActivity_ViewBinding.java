/*
 * Looks up the topic home screen's views inside the source view and stores them in the activity's
 * fields. It then hangs one click listener on five views. Every lookup is required, so a missing
 * id or a view of another type stops construction with an exception that names the field. unbind
 * reverses both steps and may run only once; the target reference is what marks a binding as live.
 */
package cn.pelnevik.www.covermedia.community.topic.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Wires the topic screen's views and its toolbar, "more topics" and publish clicks, and undoes it in unbind.
 */
public class TopicHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is null after unbind, which is how a second unbind is detected.
   */
  private TopicHomeActivity target;

  /**
   * Views that got a click listener, kept so unbind detaches exactly those and no others.
   */
  private View[] clickViews;

  /**
   * Must run after the layout holding all these ids is in place, since each lookup throws when its
   * view is absent.
   */
  public TopicHomeActivity_ViewBinding(final TopicHomeActivity target, View source) {
    this.target = target;

    target.activity = Utils.findRequiredViewAsType(source, R.id.weight_topic_activity, "field 'activity'", TopicHomeHeaderIntroductionView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ll_topic_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_topic_pager, "field 'pager'", ViewPager.class);
    // Plain View lookups with no type check: these two fields are used only as views.
    target.toolbarContentLayout = Utils.findRequiredView(source, R.id.view_topic_toolbar_layout, "field 'toolbarContentLayout'");
    target.toolBarBg = Utils.findRequiredView(source, R.id.view_topic_toolbar_bg, "field 'toolBarBg'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topic_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_topic_subscribe, "field 'toolbarSubscribe'", ImageView.class);
    target.toolbarMore = Utils.findRequiredViewAsType(source, R.id.iv_topic_more, "field 'toolbarMore'", ImageView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.iv_topic_publish, "field 'publish'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.abl_topic_appbar, "field 'appBar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_topic_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.weight_topic_info, "field 'info'", TopicHomeHeaderInfoView.class);
    target.vote = Utils.findRequiredViewAsType(source, R.id.weight_topic_vote, "field 'vote'", TopicHomeHeaderVoteView.class);
    target.editor_topic_recyclerview = Utils.findRequiredViewAsType(source, R.id.editor_topic_recyclerview, "field 'editor_topic_recyclerview'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_topic_empty, "field 'emptyLayout'", LinearLayout.class);
    target.ll_special_topic_root = Utils.findRequiredViewAsType(source, R.id.ll_special_topic_root, "field 'll_special_topic_root'", FrameLayout.class);

    // One debouncing listener per view, all handing the view to onViewClick, which switches on its id.
    int[] ids = {R.id.btn_more_topic, R.id.iv_topic_back, R.id.iv_topic_subscribe, R.id.iv_topic_more, R.id.iv_topic_publish};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // iv_topic_back, iv_topic_subscribe, iv_topic_more and iv_topic_publish are fetched a second
      // time here and get a listener on the same view objects stored above. btn_more_topic has no
      // field and is reached only through this loop.
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClick'");
      clickViews[i] = view;
      // DebouncingOnClickListener drops a click that follows another too closely, so a quick
      // double tap reaches onViewClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields can still be reset
    // below.
    TopicHomeActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity = null;
    target.tabLayout = null;
    target.pager = null;
    target.toolbarContentLayout = null;
    target.toolBarBg = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.toolbarSubscribe = null;
    target.toolbarMore = null;
    target.publish = null;
    target.appBar = null;
    target.refreshLayout = null;
    target.info = null;
    target.vote = null;
    target.editor_topic_recyclerview = null;
    target.emptyLayout = null;
    target.ll_special_topic_root = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity through the
    // captured target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
