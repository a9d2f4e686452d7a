/*
 * Copies the views of a UserCenterFragment layout into that fragment's fields and connects click
 * handlers, then undoes both in unbind. The constructor looks up each required view by id under
 * the source view and casts it to the field's type. Butter Knife's Utils throws if a view is
 * missing or has the wrong type, so the layout must contain every id used here. Views that get a
 * click listener are also kept in this binding's own fields so that unbind can detach the
 * listeners. unbind may run only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

/**
 * One instance serves one fragment view. It must be created after the view is inflated and unbound
 * before that view is dropped.
 */
public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the bound/unbound marker. It is non-null from construction until unbind, and unbind
   * treats null as already cleared.
   */
  private UserCenterFragment target;

  /**
   * Each View field below holds a view that was given a click listener. unbind uses these
   * references to detach the listeners.
   */
  private View viewToolbarBack;

  private View viewToolbarFollow;

  private View viewHeadFollow;

  private View viewTabDynamicPublish;

  private View viewTabDynamicFollow;

  private View viewTabDynamicFans;

  private View viewTabDynamicThumb;

  private View viewBack;

  private View viewUserShare;

  /**
   * Runs on the UI thread. The quoted description strings are used only in Butter Knife's error
   * messages when a lookup or cast fails.
   */
  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    // This is a scratch variable reused for each clickable view. The same view must both fill a
    // fragment field and receive a listener.
    View view;
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mUserAvatar'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The lookup and the cast are separate steps. The uncast view is needed for the listener and
    // for the saved reference, and the cast result fills the typed field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onBackClick'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    viewToolbarBack = view;
    // The debouncing listener collapses rapid repeated taps, so onBackClick runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mToolbarName = Utils.findRequiredViewAsType(source, R.id.toolbar_nickname, "field 'mToolbarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_follow, "field 'mToolbarFollow' and method 'onFollowClick'");
    target.mToolbarFollow = Utils.castView(view, R.id.toolbar_follow, "field 'mToolbarFollow'", ImageView.class);
    viewToolbarFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClick();
      }
    });
    // Both the header follow button and the toolbar follow icon call the same onFollowClick. The
    // two controls therefore behave identically.
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mHeadFollow' and method 'onFollowClick'");
    target.mHeadFollow = Utils.castView(view, R.id.btn_follow, "field 'mHeadFollow'", ImageView.class);
    viewHeadFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClick();
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Each of the four tab views is bound the same way. Each tab gets a typed field, a saved
    // reference, and a listener that calls its own go… method.
    view = Utils.findRequiredView(source, R.id.tab_dynamic_publish, "field 'mTabDynamicPublish' and method 'goDynamicPublish'");
    target.mTabDynamicPublish = Utils.castView(view, R.id.tab_dynamic_publish, "field 'mTabDynamicPublish'", UserCenterHeadItemView.class);
    viewTabDynamicPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicPublish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_follow, "field 'mTabDynamicFollow' and method 'goDynamicFollow'");
    target.mTabDynamicFollow = Utils.castView(view, R.id.tab_dynamic_follow, "field 'mTabDynamicFollow'", UserCenterHeadItemView.class);
    viewTabDynamicFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_fans, "field 'mTabDynamicFans' and method 'goDynamicFans'");
    target.mTabDynamicFans = Utils.castView(view, R.id.tab_dynamic_fans, "field 'mTabDynamicFans'", UserCenterHeadItemView.class);
    viewTabDynamicFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_dynamic_thumb, "field 'mTabDynamicThumb' and method 'goDynamicThumb'");
    target.mTabDynamicThumb = Utils.castView(view, R.id.tab_dynamic_thumb, "field 'mTabDynamicThumb'", UserCenterHeadItemView.class);
    viewTabDynamicThumb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDynamicThumb();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'mContainer'", ViewPager.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mLayoutCoordinator = Utils.findRequiredViewAsType(source, R.id.layout_coordinator, "field 'mLayoutCoordinator'", CoverCoordinatorLayout.class);
    target.mImgLoggerType = Utils.findRequiredViewAsType(source, R.id.im_logger_label, "field 'mImgLoggerType'", ImageView.class);
    target.emptyMessageView = Utils.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyMessageView'", EmptyMessageView.class);
    // This view has no fragment field; only its click listener is bound. It shares onBackClick
    // with the toolbar back icon.
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // Like view_back, the share icon is bound only for its click. A tap calls shareUserInfo.
    view = Utils.findRequiredView(source, R.id.img_user_share, "method 'shareUserInfo'");
    viewUserShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareUserInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the fields are released, so a re-entrant call is rejected.
    this.target = null;

    // Nulling every field stops the fragment from holding views after its view hierarchy is gone.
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

    // Each listener is an inner class that captures target. Removing the listeners releases that
    // capture from the views.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarFollow.setOnClickListener(null);
    viewToolbarFollow = null;
    viewHeadFollow.setOnClickListener(null);
    viewHeadFollow = null;
    viewTabDynamicPublish.setOnClickListener(null);
    viewTabDynamicPublish = null;
    viewTabDynamicFollow.setOnClickListener(null);
    viewTabDynamicFollow = null;
    viewTabDynamicFans.setOnClickListener(null);
    viewTabDynamicFans = null;
    viewTabDynamicThumb.setOnClickListener(null);
    viewTabDynamicThumb = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUserShare.setOnClickListener(null);
    viewUserShare = null;
  }
}
