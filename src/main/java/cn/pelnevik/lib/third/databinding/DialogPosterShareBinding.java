/*
 * Binds the dialog_poster_share layout's views to typed final fields. inflate builds the tree from
 * LayoutIds.dialog_poster_share, optionally adds it to a parent, and passes it to bind. bind looks
 * up each required child by IdResources id in a fixed order, stops at the first one missing, and
 * throws a NullPointerException that names that resource. rlRoot is not looked up: the root view
 * itself, cast to RelativeLayout, fills both rlRoot and the value getRoot returns. The other
 * fields are a cancel text, a blur image, a poster image, two scroll containers, two share
 * wrappers, and six image, LinearLayout and text sets suffixed circle, dingding, qq, qzone, wechat
 * and weibo.
 */
package cn.pelnevik.lib.third.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cover.app.third.res.IdResources;

import app.config.LayoutIds;

/**
 * Holds 26 public view fields plus the private root. All are final and set only by the private
 * constructor, so bind is the sole source of instances.
 */
@SuppressWarnings("all")
public final class DialogPosterShareBinding implements ViewBinding {
  /**
   * Holds the same object as rlRoot; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDingding;

  @NonNull
  public final ImageView ivPosterImage;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQzone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWeibo;

  /**
   * Filled with the root view rather than found by ID, so no rl_root lookup exists that could fail
   * for it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShareWraper;

  /**
   * Vertical ScrollView; the horizontal one is scrollviewShare, a separate required view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HorizontalScrollView scrollviewShare;

  /**
   * shareCircle through shareWeibo share their suffixes with the iv* and tv* fields. All eighteen
   * are looked up one by one, and any single absence fails bind.
   */
  @NonNull
  public final LinearLayout shareCircle;

  @NonNull
  public final LinearLayout shareDingding;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareQzone;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final LinearLayout shareWeibo;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvDingding;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  /**
   * Parameters follow field declaration order; bind passes the same root for rootView and rlRoot.
   */
  private DialogPosterShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView ivBlur, @NonNull ImageView ivCircle, @NonNull ImageView ivDingding,
      @NonNull ImageView ivPosterImage, @NonNull ImageView ivQq, @NonNull ImageView ivQzone,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWeibo, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlShareWraper,
      @NonNull ScrollView scrollView, @NonNull HorizontalScrollView scrollviewShare,
      @NonNull LinearLayout shareCircle, @NonNull LinearLayout shareDingding,
      @NonNull LinearLayout shareQq, @NonNull LinearLayout shareQzone,
      @NonNull LinearLayout shareWechat, @NonNull LinearLayout shareWeibo,
      @NonNull TextView tvCircle, @NonNull TextView tvDingding, @NonNull TextView tvQq,
      @NonNull TextView tvQzone, @NonNull TextView tvWechat, @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivBlur = ivBlur;
    this.ivCircle = ivCircle;
    this.ivDingding = ivDingding;
    this.ivPosterImage = ivPosterImage;
    this.ivQq = ivQq;
    this.ivQzone = ivQzone;
    this.ivWechat = ivWechat;
    this.ivWeibo = ivWeibo;
    this.rlRoot = rlRoot;
    this.rlShare = rlShare;
    this.rlShareWraper = rlShareWraper;
    this.scrollView = scrollView;
    this.scrollviewShare = scrollviewShare;
    this.shareCircle = shareCircle;
    this.shareDingding = shareDingding;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
    this.tvCircle = tvCircle;
    this.tvDingding = tvDingding;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvWechat = tvWechat;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout parameters. attachToRoot stays false, so the
    // root is added below only on request, and bind always receives the new root.
    View root = inflater.inflate(LayoutIds.dialog_poster_share, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 25 findViewById lookups plus one cast of the root; the binding is built only if every
   * lookup returns non-null.
   */
  @NonNull
  public static DialogPosterShareBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; id
    // always holds the ID of the lookup that just failed.
    missingId: {
      id = IdResources.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = IdResources.iv_blur;
      ImageView ivBlur = rootView.findViewById(id);
      if (ivBlur == null) {
        break missingId;
      }

      id = IdResources.iv_circle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = IdResources.iv_dingding;
      ImageView ivDingding = rootView.findViewById(id);
      if (ivDingding == null) {
        break missingId;
      }

      id = IdResources.iv_poster_image;
      ImageView ivPosterImage = rootView.findViewById(id);
      if (ivPosterImage == null) {
        break missingId;
      }

      id = IdResources.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = IdResources.iv_qzone;
      ImageView ivQzone = rootView.findViewById(id);
      if (ivQzone == null) {
        break missingId;
      }

      id = IdResources.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = IdResources.iv_weibo;
      ImageView ivWeibo = rootView.findViewById(id);
      if (ivWeibo == null) {
        break missingId;
      }

      // The root layout doubles as rlRoot
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // Had the root not been a RelativeLayout, the cast above would already have thrown
      // ClassCastException, after the first nine lookups passed but before these.
      id = IdResources.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = IdResources.rl_share_wraper;
      RelativeLayout rlShareWraper = rootView.findViewById(id);
      if (rlShareWraper == null) {
        break missingId;
      }

      id = IdResources.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = IdResources.scrollview_share;
      HorizontalScrollView scrollviewShare = rootView.findViewById(id);
      if (scrollviewShare == null) {
        break missingId;
      }

      id = IdResources.share_circle;
      LinearLayout shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = IdResources.share_dingding;
      LinearLayout shareDingding = rootView.findViewById(id);
      if (shareDingding == null) {
        break missingId;
      }

      id = IdResources.share_qq;
      LinearLayout shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = IdResources.share_qzone;
      LinearLayout shareQzone = rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = IdResources.share_wechat;
      LinearLayout shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = IdResources.share_weibo;
      LinearLayout shareWeibo = rootView.findViewById(id);
      if (shareWeibo == null) {
        break missingId;
      }

      // The tv* lookups run last, so a layout missing both a share* container and a tv* view
      // reports the share* one.
      id = IdResources.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = IdResources.tv_dingding;
      TextView tvDingding = rootView.findViewById(id);
      if (tvDingding == null) {
        break missingId;
      }

      id = IdResources.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = IdResources.tv_qzone;
      TextView tvQzone = rootView.findViewById(id);
      if (tvQzone == null) {
        break missingId;
      }

      id = IdResources.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = IdResources.tv_weibo;
      TextView tvWeibo = rootView.findViewById(id);
      if (tvWeibo == null) {
        break missingId;
      }

      // rootView_ is passed twice, once as the root and once as rlRoot.
      return new DialogPosterShareBinding(rootView_, cancel, ivBlur, ivCircle, ivDingding,
          ivPosterImage, ivQq, ivQzone, ivWechat, ivWeibo, rootView_, rlShare, rlShareWraper,
          scrollView, scrollviewShare, shareCircle, shareDingding, shareQq, shareQzone,
          shareWechat, shareWeibo, tvCircle, tvDingding, tvQq, tvQzone, tvWechat, tvWeibo);
    }
    // getResourceName turns the numeric id into its resource name for the message;
    // Resources.NotFoundException arises instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is thus reported at bind time as a NullPointerException, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
