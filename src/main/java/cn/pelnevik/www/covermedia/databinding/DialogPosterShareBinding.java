/*
 * Holds typed references to the views of the poster-share dialog layout, so callers do not repeat
 * view lookups. Callers get an instance from one of the inflate overloads, which build the view
 * tree and pass its root to bind, or they call bind directly on a tree they have already inflated.
 * bind looks up every required child by id in a fixed order. It then either builds the object with
 * all of them or throws, naming the first id it could not find. Once built, every field is final
 * and refers into the single tree that getRoot returns.
 */
package cn.pelnevik.www.covermedia.databinding;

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

import com.bingtuan.android.app.R;

/**
 * Instances cannot change after creation. The only constructor is private, so bind is the single
 * way to obtain one, and every reference it holds comes from the same root view.
 */
public final class DialogPosterShareBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, which bind requires the inflated root to be.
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
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShareWraper;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HorizontalScrollView scrollviewShare;

  /**
   * The six share* containers match by suffix with the iv* icons and tv* labels. bind resolves all
   * eighteen separately, so a target missing any one of its three views makes the whole bind fail.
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
   * Only stores references and checks nothing itself, so the non-null guarantee rests on bind, its
   * sole caller.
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
   * Inflates with no parent, so the root's layout_* attributes get no container to produce layout
   * parameters. The view is returned unattached, and the caller adds it wherever it is shown.
   */
  @NonNull
  public static DialogPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // parameters from parent without adding it. Attachment then happens by hand, so bind still
    // receives the layout's own root rather than parent, which the inflater would return if it
    // attached.
    View root = inflater.inflate(R.layout.dialog_poster_share, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. Lookup order matters: if both cancel and
   * iv_weibo were missing, the exception names only cancel, because the block exits at the first
   * null.
   */
  @NonNull
  public static DialogPosterShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names exactly the absent view. A view
    // that has the right id but a different class fails at its cast with ClassCastException
    // instead.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = (ImageView) rootView.findViewById(id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = (ImageView) rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_dingding;
      ImageView ivDingding = (ImageView) rootView.findViewById(id);
      if (ivDingding == null) {
        break missingId;
      }

      id = R.id.iv_poster_image;
      ImageView ivPosterImage = (ImageView) rootView.findViewById(id);
      if (ivPosterImage == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = (ImageView) rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qzone;
      ImageView ivQzone = (ImageView) rootView.findViewById(id);
      if (ivQzone == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = (ImageView) rootView.findViewById(id);
      if (ivWeibo == null) {
        break missingId;
      }

      // Cast, not lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // after the nine earlier lookups have already succeeded.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_share;
      RelativeLayout rlShare = (RelativeLayout) rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_share_wraper;
      RelativeLayout rlShareWraper = (RelativeLayout) rootView.findViewById(id);
      if (rlShareWraper == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollview_share;
      HorizontalScrollView scrollviewShare = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollviewShare == null) {
        break missingId;
      }

      id = R.id.share_circle;
      LinearLayout shareCircle = (LinearLayout) rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_dingding;
      LinearLayout shareDingding = (LinearLayout) rootView.findViewById(id);
      if (shareDingding == null) {
        break missingId;
      }

      id = R.id.share_qq;
      LinearLayout shareQq = (LinearLayout) rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qzone;
      LinearLayout shareQzone = (LinearLayout) rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      LinearLayout shareWechat = (LinearLayout) rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      LinearLayout shareWeibo = (LinearLayout) rootView.findViewById(id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = (TextView) rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_dingding;
      TextView tvDingding = (TextView) rootView.findViewById(id);
      if (tvDingding == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = (TextView) rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qzone;
      TextView tvQzone = (TextView) rootView.findViewById(id);
      if (tvQzone == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = (TextView) rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = (TextView) rootView.findViewById(id);
      if (tvWeibo == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. rootView is cast again here, so the
      // private root and rlRoot end up as the same object.
      return new DialogPosterShareBinding((RelativeLayout) rootView, cancel, ivBlur, ivCircle,
          ivDingding, ivPosterImage, ivQq, ivQzone, ivWechat, ivWeibo, rlRoot, rlShare,
          rlShareWraper, scrollView, scrollviewShare, shareCircle, shareDingding, shareQq,
          shareQzone, shareWechat, shareWeibo, tvCircle, tvDingding, tvQq, tvQzone, tvWechat,
          tvWeibo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled object, so callers never receive a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
