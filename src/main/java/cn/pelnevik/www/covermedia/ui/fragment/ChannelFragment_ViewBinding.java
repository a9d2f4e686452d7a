/*
 * Connects ChannelFragment's fields to views in its layout and wires four of those views to click
 * methods on the fragment. The constructor looks up each view by id; required lookups throw if the
 * id is absent, while the banner background and mask view may be left null. Each clickable view is
 * also kept in a field of this class so that unbind can later remove its listener. unbind may run
 * only once: it clears the target, nulls every bound field, then detaches the four listeners.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.skin.color.BannerSolidOvalView;
import cn.pelnevik.www.covermedia.ui.view.AutoVerticalScrollTextView;
import cn.pelnevik.www.covermedia.ui.view.ChannelSetView;
import cn.pelnevik.www.covermedia.ui.view.SkeletonView;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.DragView;

import com.bingtuan.android.app.R;

public class ChannelFragment_ViewBinding implements Unbinder {
  private ChannelFragment target;

  /**
   * These four fields hold the clickable views only so unbind can still reach them after the
   * target's fields are nulled.
   */
  private View viewPlus;

  private View viewTopPaper;

  private View viewTopRobot;

  private View viewBoxSearch;

  public ChannelFragment_ViewBinding(final ChannelFragment target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.imageView_logo, "field 'ivLogo'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.discover_viewPager, "field 'viewPager'", ViewPager.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.tab_bar_layout, "field 'topLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'allLayout'", RelativeLayout.class);
    target.channelSetView = Utils.findRequiredViewAsType(source, R.id.channelSetView, "field 'channelSetView'", ChannelSetView.class);
    // The same view fills imageViewPlus and triggers setChannel; castView checks that it is an
    // ImageView before assigning it.
    View view = Utils.findRequiredView(source, R.id.imageView_plus, "field 'imageViewPlus' and method 'setChannel'");
    target.imageViewPlus = Utils.castView(view, R.id.imageView_plus, "field 'imageViewPlus'", ImageView.class);
    viewPlus = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs setChannel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChannel();
      }
    });
    target.imageViewRedDot = Utils.findRequiredViewAsType(source, R.id.imageView_red_dot, "field 'imageViewRedDot'", ImageView.class);
    target.skeletonView = Utils.findRequiredViewAsType(source, R.id.skeletonView, "field 'skeletonView'", SkeletonView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", DragView.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", ConstraintLayout.class);
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
    target.statusBarHeightView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarHeightView'", StatusBarHeightView.class);
    // The local view variable is reused for each clickable view; its current value is saved to a
    // field before it is reassigned.
    view = Utils.findRequiredView(source, R.id.icon_top_paper, "field 'ivTopPaper' and method 'openPaperPage'");
    target.ivTopPaper = Utils.castView(view, R.id.icon_top_paper, "field 'ivTopPaper'", ImageView.class);
    viewTopPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPaperPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_top_robot, "field 'ivTopRobot' and method 'openRobotPage'");
    target.ivTopRobot = Utils.castView(view, R.id.icon_top_robot, "field 'ivTopRobot'", ImageView.class);
    viewTopRobot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRobotPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.box_search, "field 'boxSearch' and method 'onViewClicked'");
    target.boxSearch = Utils.castView(view, R.id.box_search, "field 'boxSearch'", RelativeLayout.class);
    viewBoxSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.imageView_search_icon, "field 'ivSearch'", ImageView.class);
    target.textViewHotSearch = Utils.findRequiredViewAsType(source, R.id.textView_hot_search, "field 'textViewHotSearch'", AutoVerticalScrollTextView.class);
    // Optional lookup: mImgBannerBg is null when the layout has no img_banner_bg, so fragment code
    // must check it before use.
    target.mImgBannerBg = Utils.findOptionalViewAsType(source, R.id.img_banner_bg, "field 'mImgBannerBg'", BannerSolidOvalView.class);
    // Plain findViewById, so mBannerMaskView is also null when the id is absent, and no type check
    // is done here.
    target.mBannerMaskView = source.findViewById(R.id.banner_mask_view);
  }

  @Override
  public void unbind() {
    ChannelFragment target = this.target;
    // target is cleared before the fields are reset, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.viewPager = null;
    target.topLayout = null;
    target.tabLayout = null;
    target.allLayout = null;
    target.channelSetView = null;
    target.imageViewPlus = null;
    target.imageViewRedDot = null;
    target.skeletonView = null;
    target.dragView = null;
    target.top_layout = null;
    target.imageTop = null;
    target.statusBarHeightView = null;
    target.ivTopPaper = null;
    target.ivTopRobot = null;
    target.boxSearch = null;
    target.ivSearch = null;
    target.textViewHotSearch = null;
    target.mImgBannerBg = null;
    target.mBannerMaskView = null;

    // Listeners are removed through the saved views, because the matching target fields were just
    // set to null.
    viewPlus.setOnClickListener(null);
    viewPlus = null;
    viewTopPaper.setOnClickListener(null);
    viewTopPaper = null;
    viewTopRobot.setOnClickListener(null);
    viewTopRobot = null;
    viewBoxSearch.setOnClickListener(null);
    viewBoxSearch = null;
  }
}
