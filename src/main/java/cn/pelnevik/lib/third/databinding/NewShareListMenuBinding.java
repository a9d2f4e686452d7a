/*
 * Inflates the share-list menu layout, whose root is a RelativeLayout, and binds 43 child views by
 * id into public final fields: layouts, scroll views, images and texts. Both inflate overloads end
 * in bind, which looks every view up in a fixed order and calls the private constructor only once
 * all are found, so an instance never holds a null view. A missing view stops the scan and raises
 * NullPointerException naming that view's id; no static state is kept between instances.
 */
package cn.pelnevik.lib.third.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cover.app.third.res.IdResources;
import app.config.LayoutIds;

public final class NewShareListMenuBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id like the other children, and kept apart from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout arcLayout;

  @NonNull
  public final LinearLayout articleReport;

  @NonNull
  public final TextView cancel;

  /**
   * One of two HorizontalScrollView fields, the other being shareLayoutScroll; each comes from its
   * own id lookup.
   */
  @NonNull
  public final HorizontalScrollView hvFunction;

  @NonNull
  public final ImageView ivArticleReport;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivDisclose;

  @NonNull
  public final ImageView ivNightSwitch;

  /**
   * Views sharing a suffix, such as ivShareCircle, shareCircle and tvShareCircle, are resolved
   * independently from the whole tree; bind does not check that one sits inside another.
   */
  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivShareCopyLink;

  @NonNull
  public final ImageView ivShareDingding;

  @NonNull
  public final ImageView ivSharePostShare;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareQzone;

  @NonNull
  public final ImageView ivShareScreenShot;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivShareWeibo;

  @NonNull
  public final LinearLayout llDisclose;

  @NonNull
  public final LinearLayout llNightSwitch;

  @NonNull
  public final LinearLayout shareCircle;

  @NonNull
  public final LinearLayout shareCopyLink;

  @NonNull
  public final LinearLayout shareDingding;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final HorizontalScrollView shareLayoutScroll;

  @NonNull
  public final LinearLayout sharePostShare;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareQzone;

  @NonNull
  public final LinearLayout shareScreenShot;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final LinearLayout shareWeibo;

  @NonNull
  public final LinearLayout textFont;

  @NonNull
  public final TextView tvArticleReport;

  @NonNull
  public final TextView tvDisclose;

  @NonNull
  public final TextView tvNightSwitch;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareCopyLink;

  @NonNull
  public final TextView tvShareDingding;

  @NonNull
  public final TextView tvSharePostShare;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareQzone;

  @NonNull
  public final TextView tvShareScreenShot;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWeibo;

  /**
   * Private, so bind is the only way to build one. Arguments are positional and many share a type,
   * so swapping two ImageViews in the call at the end of bind would still compile yet store each
   * view in the other's field; keep this parameter list and that call in the same order.
   */
  private NewShareListMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arcLayout, @NonNull LinearLayout articleReport,
      @NonNull TextView cancel, @NonNull HorizontalScrollView hvFunction,
      @NonNull ImageView ivArticleReport, @NonNull ImageView ivBlur, @NonNull ImageView ivDisclose,
      @NonNull ImageView ivNightSwitch, @NonNull ImageView ivShareCircle,
      @NonNull ImageView ivShareCopyLink, @NonNull ImageView ivShareDingding,
      @NonNull ImageView ivSharePostShare, @NonNull ImageView ivShareQq,
      @NonNull ImageView ivShareQzone, @NonNull ImageView ivShareScreenShot,
      @NonNull ImageView ivShareWechat, @NonNull ImageView ivShareWeibo,
      @NonNull LinearLayout llDisclose, @NonNull LinearLayout llNightSwitch,
      @NonNull LinearLayout shareCircle, @NonNull LinearLayout shareCopyLink,
      @NonNull LinearLayout shareDingding, @NonNull LinearLayout shareLayout,
      @NonNull HorizontalScrollView shareLayoutScroll, @NonNull LinearLayout sharePostShare,
      @NonNull LinearLayout shareQq, @NonNull LinearLayout shareQzone,
      @NonNull LinearLayout shareScreenShot, @NonNull LinearLayout shareWechat,
      @NonNull LinearLayout shareWeibo, @NonNull LinearLayout textFont,
      @NonNull TextView tvArticleReport, @NonNull TextView tvDisclose,
      @NonNull TextView tvNightSwitch, @NonNull TextView tvShareCircle,
      @NonNull TextView tvShareCopyLink, @NonNull TextView tvShareDingding,
      @NonNull TextView tvSharePostShare, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareQzone, @NonNull TextView tvShareScreenShot,
      @NonNull TextView tvShareWechat, @NonNull TextView tvShareWeibo) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.articleReport = articleReport;
    this.cancel = cancel;
    this.hvFunction = hvFunction;
    this.ivArticleReport = ivArticleReport;
    this.ivBlur = ivBlur;
    this.ivDisclose = ivDisclose;
    this.ivNightSwitch = ivNightSwitch;
    this.ivShareCircle = ivShareCircle;
    this.ivShareCopyLink = ivShareCopyLink;
    this.ivShareDingding = ivShareDingding;
    this.ivSharePostShare = ivSharePostShare;
    this.ivShareQq = ivShareQq;
    this.ivShareQzone = ivShareQzone;
    this.ivShareScreenShot = ivShareScreenShot;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWeibo = ivShareWeibo;
    this.llDisclose = llDisclose;
    this.llNightSwitch = llNightSwitch;
    this.shareCircle = shareCircle;
    this.shareCopyLink = shareCopyLink;
    this.shareDingding = shareDingding;
    this.shareLayout = shareLayout;
    this.shareLayoutScroll = shareLayoutScroll;
    this.sharePostShare = sharePostShare;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareScreenShot = shareScreenShot;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
    this.textFont = textFont;
    this.tvArticleReport = tvArticleReport;
    this.tvDisclose = tvDisclose;
    this.tvNightSwitch = tvNightSwitch;
    this.tvShareCircle = tvShareCircle;
    this.tvShareCopyLink = tvShareCopyLink;
    this.tvShareDingding = tvShareDingding;
    this.tvSharePostShare = tvSharePostShare;
    this.tvShareQq = tvShareQq;
    this.tvShareQzone = tvShareQzone;
    this.tvShareScreenShot = tvShareScreenShot;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWeibo = tvShareWeibo;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers can use RelativeLayout
   * members without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container, and a later addView by the caller supplies default ones.
   */
  @NonNull
  public static NewShareListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewShareListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done just below and needs a non-null parent
    // when attachToParent is true. A non-null parent still gives the root its layout params either
    // way.
    View root = inflater.inflate(LayoutIds.newShareListMenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if the layout lacks one of the ids the exception is thrown
    // with the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate; the result is all or nothing, a
   * full binding or a thrown exception.
   */
  @NonNull
  public static NewShareListMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and breaks out of this block on null; if all 43 succeed, the
    // return inside the block runs, so the code after the block is reached only for a missing
    // view.
    missingId: {
      // findViewById checks the root and every descendant, so a view may sit at any depth; if an
      // id occurs more than once, the first match found is the one bound.
      id = IdResources.arcLayout;
      // findViewById is generic, so assigning to a RelativeLayout casts the result, and a view of
      // another type under this id throws ClassCastException at this line.
      RelativeLayout arcLayout = rootView.findViewById(id);
      if (arcLayout == null) {
        break missingId;
      }

      // Setting id before the lookup matters: on a null result it already names this view, whereas
      // assigning after findViewById would make the message name the previous view.
      id = IdResources.articleReport;
      LinearLayout articleReport = rootView.findViewById(id);
      if (articleReport == null) {
        break missingId;
      }

      id = IdResources.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The declared type of each local decides the cast, so changing a view's type in the layout
      // means changing the local, the field and the constructor parameter together.
      id = IdResources.hvFunction;
      HorizontalScrollView hvFunction = rootView.findViewById(id);
      if (hvFunction == null) {
        break missingId;
      }

      id = IdResources.ivArticleReport;
      ImageView ivArticleReport = rootView.findViewById(id);
      if (ivArticleReport == null) {
        break missingId;
      }

      id = IdResources.ivBlur;
      ImageView ivBlur = rootView.findViewById(id);
      if (ivBlur == null) {
        break missingId;
      }

      id = IdResources.ivDisclose;
      ImageView ivDisclose = rootView.findViewById(id);
      if (ivDisclose == null) {
        break missingId;
      }

      id = IdResources.ivNightSwitch;
      ImageView ivNightSwitch = rootView.findViewById(id);
      if (ivNightSwitch == null) {
        break missingId;
      }

      id = IdResources.ivShareCircle;
      ImageView ivShareCircle = rootView.findViewById(id);
      if (ivShareCircle == null) {
        break missingId;
      }

      id = IdResources.ivShareCopyLink;
      ImageView ivShareCopyLink = rootView.findViewById(id);
      if (ivShareCopyLink == null) {
        break missingId;
      }

      id = IdResources.ivShareDingding;
      ImageView ivShareDingding = rootView.findViewById(id);
      if (ivShareDingding == null) {
        break missingId;
      }

      id = IdResources.ivSharePostShare;
      ImageView ivSharePostShare = rootView.findViewById(id);
      if (ivSharePostShare == null) {
        break missingId;
      }

      id = IdResources.ivShareQq;
      ImageView ivShareQq = rootView.findViewById(id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = IdResources.ivShareQzone;
      ImageView ivShareQzone = rootView.findViewById(id);
      if (ivShareQzone == null) {
        break missingId;
      }

      id = IdResources.ivShareScreenShot;
      ImageView ivShareScreenShot = rootView.findViewById(id);
      if (ivShareScreenShot == null) {
        break missingId;
      }

      id = IdResources.ivShareWechat;
      ImageView ivShareWechat = rootView.findViewById(id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = IdResources.ivShareWeibo;
      ImageView ivShareWeibo = rootView.findViewById(id);
      if (ivShareWeibo == null) {
        break missingId;
      }

      id = IdResources.llDisclose;
      LinearLayout llDisclose = rootView.findViewById(id);
      if (llDisclose == null) {
        break missingId;
      }

      id = IdResources.llNightSwitch;
      LinearLayout llNightSwitch = rootView.findViewById(id);
      if (llNightSwitch == null) {
        break missingId;
      }

      id = IdResources.shareCircle;
      LinearLayout shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = IdResources.shareCopyLink;
      LinearLayout shareCopyLink = rootView.findViewById(id);
      if (shareCopyLink == null) {
        break missingId;
      }

      id = IdResources.shareDingding;
      LinearLayout shareDingding = rootView.findViewById(id);
      if (shareDingding == null) {
        break missingId;
      }

      // shareLayout and shareLayoutScroll are separate ids of different view types, looked up back
      // to back; a missing shareLayout reports that id and shareLayoutScroll is not tried.
      id = IdResources.shareLayout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = IdResources.shareLayoutScroll;
      HorizontalScrollView shareLayoutScroll = rootView.findViewById(id);
      if (shareLayoutScroll == null) {
        break missingId;
      }

      id = IdResources.sharePostShare;
      LinearLayout sharePostShare = rootView.findViewById(id);
      if (sharePostShare == null) {
        break missingId;
      }

      id = IdResources.shareQq;
      LinearLayout shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = IdResources.shareQzone;
      LinearLayout shareQzone = rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = IdResources.shareScreenShot;
      LinearLayout shareScreenShot = rootView.findViewById(id);
      if (shareScreenShot == null) {
        break missingId;
      }

      id = IdResources.shareWechat;
      LinearLayout shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = IdResources.shareWeibo;
      LinearLayout shareWeibo = rootView.findViewById(id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = IdResources.textFont;
      LinearLayout textFont = rootView.findViewById(id);
      if (textFont == null) {
        break missingId;
      }

      id = IdResources.tvArticleReport;
      TextView tvArticleReport = rootView.findViewById(id);
      if (tvArticleReport == null) {
        break missingId;
      }

      id = IdResources.tvDisclose;
      TextView tvDisclose = rootView.findViewById(id);
      if (tvDisclose == null) {
        break missingId;
      }

      id = IdResources.tvNightSwitch;
      TextView tvNightSwitch = rootView.findViewById(id);
      if (tvNightSwitch == null) {
        break missingId;
      }

      id = IdResources.tvShareCircle;
      TextView tvShareCircle = rootView.findViewById(id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = IdResources.tvShareCopyLink;
      TextView tvShareCopyLink = rootView.findViewById(id);
      if (tvShareCopyLink == null) {
        break missingId;
      }

      id = IdResources.tvShareDingding;
      TextView tvShareDingding = rootView.findViewById(id);
      if (tvShareDingding == null) {
        break missingId;
      }

      id = IdResources.tvSharePostShare;
      TextView tvSharePostShare = rootView.findViewById(id);
      if (tvSharePostShare == null) {
        break missingId;
      }

      // If both tvShareQq and tvShareWeibo were missing, the break here fires first, so the
      // exception names tvShareQq and tvShareWeibo is never looked up.
      id = IdResources.tvShareQq;
      TextView tvShareQq = rootView.findViewById(id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = IdResources.tvShareQzone;
      TextView tvShareQzone = rootView.findViewById(id);
      if (tvShareQzone == null) {
        break missingId;
      }

      id = IdResources.tvShareScreenShot;
      TextView tvShareScreenShot = rootView.findViewById(id);
      if (tvShareScreenShot == null) {
        break missingId;
      }

      id = IdResources.tvShareWechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // To add a view, put a new block among these, plus a field, a constructor parameter and an
      // argument in the return below, all at matching positions.
      id = IdResources.tvShareWeibo;
      TextView tvShareWeibo = rootView.findViewById(id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new NewShareListMenuBinding((RelativeLayout) rootView, arcLayout, articleReport,
          cancel, hvFunction, ivArticleReport, ivBlur, ivDisclose, ivNightSwitch, ivShareCircle,
          ivShareCopyLink, ivShareDingding, ivSharePostShare, ivShareQq, ivShareQzone,
          ivShareScreenShot, ivShareWechat, ivShareWeibo, llDisclose, llNightSwitch, shareCircle,
          shareCopyLink, shareDingding, shareLayout, shareLayoutScroll, sharePostShare, shareQq,
          shareQzone, shareScreenShot, shareWechat, shareWeibo, textFont, tvArticleReport,
          tvDisclose, tvNightSwitch, tvShareCircle, tvShareCopyLink, tvShareDingding,
          tvSharePostShare, tvShareQq, tvShareQzone, tvShareScreenShot, tvShareWechat, tvShareWeibo);
    }
    // getResourceName turns the numeric id back into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never see a binding with an empty field; only
    // the first missing view is named even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
