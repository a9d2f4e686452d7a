/*
 * Binds a UserCenterFragment's layout views to its fields and wires their click handlers, then
 * undoes both on unbind. The constructor finds each view by id in source and casts it to its
 * field's type. Every clickable view is also kept in a private field of this binder so that unbind
 * can remove its listener. Some handlers are shared: toolbar_follow and btn_follow both call
 * onFollowClick, and toolbar_back and view_back both call onBackClick. The target field also
 * serves as the bound flag, so unbind works once and throws on any later call.
 */
package cn.pelnevik.www.covermedia.community.user.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.CoverCoordinatorLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.UserCenterHeadItemView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; unbind sets it to null, and a second unbind then fails its
   * check.
   */
  private UserCenterFragment target;

  /**
   * This field and the View fields after it keep each clicked view only so unbind can detach its
   * listener; the fragment never sees them.
   */
  private View toolbarBackView;

  private View toolbarFollowView;

  private View headFollowView;

  private View tabDynamicPublishView;

  private View tabDynamicFollowView;

  private View tabDynamicFansView;

  private View tabDynamicThumbView;

  private View viewBackView;

  private View imgUserShareView;

  /**
   * source must contain every listed id; if an id is missing or its view has another class, the
   * lookup throws, and the quoted description in its message names the field or method involved.
   */
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found untyped first, then cast into the fragment's
    // field and kept in this binder.
    View view;
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mUserAvatar'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onBackClick'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener ignores a click that comes too soon after another, so a quick double
    // tap does not call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    target.mToolbarName = Utils.findRequiredViewAsType(source, R.id.toolbar_nickname, "field 'mToolbarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_follow, "field 'mToolbarFollow' and method 'onFollowClick'");
    target.mToolbarFollow = Utils.castView(view, R.id.toolbar_follow, "field 'mToolbarFollow'", ImageView.class);
    toolbarFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFollowClick();
      }
    });
    // Calls the same onFollowClick as the toolbar follow button, so both follow controls behave
    // the same.
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mHeadFollow' and method 'onFollowClick'");
    target.mHeadFollow = Utils.castView(view, R.id.btn_follow, "field 'mHeadFollow'", ImageView.class);
    headFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFollowClick();
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Each of the four header items gets its own fragment method (goDynamicPublish,
    // goDynamicFollow, goDynamicFans, goDynamicThumb), and its view is cast to
    // UserCenterHeadItemView.
    view = Utils.findRequiredView(source, R.id.tab_dynamic_publish, "field 'mTabDynamicPublish' and method 'goDynamicPublish'");
    target.mTabDynamicPublish = Utils.castView(view, R.id.tab_dynamic_publish, "field 'mTabDynamicPublish'", UserCenterHeadItemView.class);
    tabDynamicPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goDynamicPublish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_follow, "field 'mTabDynamicFollow' and method 'goDynamicFollow'");
    target.mTabDynamicFollow = Utils.castView(view, R.id.tab_dynamic_follow, "field 'mTabDynamicFollow'", UserCenterHeadItemView.class);
    tabDynamicFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goDynamicFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_fans, "field 'mTabDynamicFans' and method 'goDynamicFans'");
    target.mTabDynamicFans = Utils.castView(view, R.id.tab_dynamic_fans, "field 'mTabDynamicFans'", UserCenterHeadItemView.class);
    tabDynamicFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goDynamicFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_thumb, "field 'mTabDynamicThumb' and method 'goDynamicThumb'");
    target.mTabDynamicThumb = Utils.castView(view, R.id.tab_dynamic_thumb, "field 'mTabDynamicThumb'", UserCenterHeadItemView.class);
    tabDynamicThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goDynamicThumb();
      }
    });
    // The views from here to emptyMessageView take no clicks, so only the fragment field is set
    // and nothing is kept for unbind.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'mContainer'", ViewPager.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mLayoutCoordinator = Utils.findRequiredViewAsType(source, R.id.layout_coordinator, "field 'mLayoutCoordinator'", CoverCoordinatorLayout.class);
    target.mImgLoggerType = Utils.findRequiredViewAsType(source, R.id.im_logger_label, "field 'mImgLoggerType'", TextView.class);
    target.emptyMessageView = Utils.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyMessageView'", EmptyMessageView.class);
    // view_back has no fragment field; only its click handler is bound, and the view is kept here
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onBackClick'");
    viewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    // img_user_share is bound the same way: a handler calling shareUserInfo and a private
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.img_user_share, "method 'shareUserInfo'");
    imgUserShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareUserInfo();
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind fails at the check above.
    this.target = null;

    // Setting the fragment's view fields to null lets the views be released while the fragment
    // object lives on.
    target.mUserAvatar = null;
    target.mToolbar = null;
    target.mToolbarBack = null;
    target.mToolbarName = null;
    target.mToolbarFollow = null;
    target.mHeadFollow = null;
    target.mUserName = null;
    target.mAppBarLayout = null;
    target.mTabDynamicPublish = null;
    target.mTabDynamicFollow = null;
    target.mTabDynamicFans = null;
    target.mTabDynamicThumb = null;
    target.mTabLayout = null;
    target.mContainer = null;
    target.mToolbarLayout = null;
    target.mLayoutBg = null;
    target.mLayoutContent = null;
    target.mLayoutCoordinator = null;
    target.mImgLoggerType = null;
    target.emptyMessageView = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the anonymous listener, which holds the fragment.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarFollowView.setOnClickListener(null);
    toolbarFollowView = null;
    headFollowView.setOnClickListener(null);
    headFollowView = null;
    tabDynamicPublishView.setOnClickListener(null);
    tabDynamicPublishView = null;
    tabDynamicFollowView.setOnClickListener(null);
    tabDynamicFollowView = null;
    tabDynamicFansView.setOnClickListener(null);
    tabDynamicFansView = null;
    tabDynamicThumbView.setOnClickListener(null);
    tabDynamicThumbView = null;
    viewBackView.setOnClickListener(null);
    viewBackView = null;
    imgUserShareView.setOnClickListener(null);
    imgUserShareView = null;
  }
}
