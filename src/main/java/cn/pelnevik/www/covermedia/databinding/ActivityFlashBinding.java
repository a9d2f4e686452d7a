/*
 * Binds the splash screen's layout to typed fields covering its image, animation, video, countdown
 * text, guide pager and skip control. The inflate overloads build the tree from the activity_flash
 * layout and pass its root to bind, which resolves eleven child ids in a fixed order and
 * constructs the binding only if all are present. The first absent id aborts with a
 * NullPointerException carrying that id's resource name. The root view is kept privately and
 * exposed through getRoot, while children are public final fields set once.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.GuideViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.AdVideoView;

import com.bingtuan.android.app.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityFlashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ad;

  @NonNull
  public final SVGAImageView adAction;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView adLabel;

  @NonNull
  public final TextView adRemainTime;

  @NonNull
  public final AdVideoView adVideo;

  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final ImageView defaultBgImg;

  @NonNull
  public final GuideViewPager guider;

  @NonNull
  public final LinearLayout skipAd;

  @NonNull
  public final FrameLayout splashLayout;

  /**
   * Reached only from bind after all eleven lookups succeeded, so none of the stored references
   * can be null.
   */
  private ActivityFlashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ad,
      @NonNull SVGAImageView adAction, @NonNull RelativeLayout adContainer,
      @NonNull ImageView adLabel, @NonNull TextView adRemainTime, @NonNull AdVideoView adVideo,
      @NonNull ImageView bottomImg, @NonNull ImageView defaultBgImg, @NonNull GuideViewPager guider,
      @NonNull LinearLayout skipAd, @NonNull FrameLayout splashLayout) {
    this.rootView = rootView;
    this.ad = ad;
    this.adAction = adAction;
    this.adContainer = adContainer;
    this.adLabel = adLabel;
    this.adRemainTime = adRemainTime;
    this.adVideo = adVideo;
    this.bottomImg = bottomImg;
    this.defaultBgImg = defaultBgImg;
    this.guider = guider;
    this.skipAd = skipAd;
    this.splashLayout = splashLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's LayoutParams during inflation; attachment to it
   * happens afterwards through addView if requested.
   */
  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flash, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each lookup overwrites id before searching, so on a break the error path reports exactly the
    // view that was not found; views after it are never looked up.
    missingId: {
      id = R.id.ad;
      ImageView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_action;
      SVGAImageView adAction = rootView.findViewById(id);
      if (adAction == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_label;
      ImageView adLabel = rootView.findViewById(id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_remain_time;
      TextView adRemainTime = rootView.findViewById(id);
      if (adRemainTime == null) {
        break missingId;
      }

      id = R.id.ad_video;
      AdVideoView adVideo = rootView.findViewById(id);
      if (adVideo == null) {
        break missingId;
      }

      id = R.id.bottom_img;
      ImageView bottomImg = rootView.findViewById(id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.default_bg_img;
      ImageView defaultBgImg = rootView.findViewById(id);
      if (defaultBgImg == null) {
        break missingId;
      }

      id = R.id.guider;
      GuideViewPager guider = rootView.findViewById(id);
      if (guider == null) {
        break missingId;
      }

      id = R.id.skip_ad;
      LinearLayout skipAd = rootView.findViewById(id);
      if (skipAd == null) {
        break missingId;
      }

      id = R.id.splash_layout;
      FrameLayout splashLayout = rootView.findViewById(id);
      if (splashLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; it is a separate view from
      // splashLayout, which is a child found under its own id.
      return new ActivityFlashBinding((FrameLayout) rootView, ad, adAction, adContainer, adLabel,
          adRemainTime, adVideo, bottomImg, defaultBgImg, guider, skipAd, splashLayout);
    }
    // Turns the failing id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
