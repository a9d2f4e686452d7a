/*
 * Connects the views of a FlashActivity's splash and ad layout to its fields, and sends taps on
 * the skip view to its skipAd method. The constructor looks up each view in the given root by id,
 * so every id must be present and of the declared type. Otherwise ButterKnife's Utils throws, and
 * the message names the field. unbind clears those fields and the click listener. It works only
 * once per binding.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.GuideViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.AdVideoView;

import com.bingtuan.android.app.R;
import com.opensource.svgaplayer.SVGAImageView;

public class FlashActivity_ViewBinding implements Unbinder {
  private FlashActivity target;

  /**
   * Kept only so that unbind can detach the click listener it set on this view.
   */
  private View skipAdView;

  public FlashActivity_ViewBinding(final FlashActivity target, View source) {
    this.target = target;

    View view;
    target.textViewRemainTime = Utils.findRequiredViewAsType(source, R.id.ad_remain_time, "field 'textViewRemainTime'", TextView.class);
    // One lookup serves both the field and the click target, so the description names both in case
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.skip_ad, "field 'viewSkipAd' and method 'skipAd'");
    target.viewSkipAd = Utils.castView(view, R.id.skip_ad, "field 'viewSkipAd'", LinearLayout.class);
    skipAdView = view;
    // ButterKnife's debouncing listener drops a second tap that comes before its re-enable is
    // posted to the main thread, so a double tap calls skipAd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipAd();
      }
    });
    target.imageViewAd = Utils.findRequiredViewAsType(source, R.id.ad, "field 'imageViewAd'", ImageView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", ViewGroup.class);
    target.adVideo = Utils.findRequiredViewAsType(source, R.id.ad_video, "field 'adVideo'", AdVideoView.class);
    target.adActionView = Utils.findRequiredViewAsType(source, R.id.ad_action, "field 'adActionView'", SVGAImageView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottomBar'", ImageView.class);
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_layout, "field 'mSplashContainer'", ViewGroup.class);
    target.mGuider = Utils.findRequiredViewAsType(source, R.id.guider, "field 'mGuider'", GuideViewPager.class);
    target.mDefaultBgImg = Utils.findRequiredViewAsType(source, R.id.default_bg_img, "field 'mDefaultBgImg'", ImageView.class);
    target.imgAdLabel = Utils.findRequiredViewAsType(source, R.id.ad_label, "field 'imgAdLabel'", ImageView.class);
  }

  @Override
  public void unbind() {
    FlashActivity target = this.target;
    // target is nulled before anything else, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewRemainTime = null;
    target.viewSkipAd = null;
    target.imageViewAd = null;
    target.adContainer = null;
    target.adVideo = null;
    target.adActionView = null;
    target.bottomBar = null;
    target.mSplashContainer = null;
    target.mGuider = null;
    target.mDefaultBgImg = null;
    target.imgAdLabel = null;

    // Removing the listener drops the anonymous class's reference to the activity, along with the
    // field references cleared above.
    skipAdView.setOnClickListener(null);
    skipAdView = null;
  }
}
