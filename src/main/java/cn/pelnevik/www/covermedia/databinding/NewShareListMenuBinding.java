/*
 * Binds the views of the new_share_list_menu layout to typed, final fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. It resolves every id in
 * a fixed order and only then calls the private constructor, so a returned binding has every
 * public field non-null for its whole life. A missing id ends the lookups at once and surfaces as
 * a NullPointerException naming that id.
 */
package cn.pelnevik.www.covermedia.databinding;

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

import com.bingtuan.android.app.R;

public final class NewShareListMenuBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the bound root, so a root
   * that is not a RelativeLayout fails at that cast rather than here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed here as RelativeLayout. The arc_layout id in the more-menu binding resolves to an
   * ArcLayout instead, so the class a given id name maps to depends on which layout is bound.
   */
  @NonNull
  public final RelativeLayout arcLayout;

  @NonNull
  public final LinearLayout articleReport;

  @NonNull
  public final TextView cancel;

  /**
   * One of two HorizontalScrollView fields; shareLayoutScroll is the other, and each is found
   * under its own id.
   */
  @NonNull
  public final HorizontalScrollView hvFunction;

  /**
   * Most entries come as trios built on one suffix: an iv* ImageView, a tv* TextView and a
   * LinearLayout, for example ivShareQq, tvShareQq and shareQq. ivBlur is the only ImageView with
   * no matching TextView or container.
   */
  @NonNull
  public final ImageView ivArticleReport;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivDisclose;

  @NonNull
  public final ImageView ivNightSwitch;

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
   * Private, so instances only come from bind, which reaches this only after every lookup has
   * succeeded. The arguments follow the field order.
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
      @NonNull TextView tvArticleReport, @NonNull TextView tvDisclose, @NonNull TextView tvNightSwitch,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareCopyLink,
      @NonNull TextView tvShareDingding, @NonNull TextView tvSharePostShare,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareQzone,
      @NonNull TextView tvShareScreenShot, @NonNull TextView tvShareWechat,
      @NonNull TextView tvShareWeibo) {
    // Stores the references as given, so the binding and the inflated tree share the same view
    // objects, and changes made through a field act on those views directly.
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
   * Returns the view that was passed to bind, typed as RelativeLayout because bind already cast it
   * to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from the XML are not
   * resolved against any container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static NewShareListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only to build layout params, with attaching always off.
   * Attaching is then done here by addView when attachToParent is true, so parent must be non-null
   * in that case. Because addView runs before bind, a layout missing a view still ends up added to
   * parent when bind throws.
   */
  @NonNull
  public static NewShareListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_share_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id with findViewById, which searches rootView and its descendants, starting with
   * arc_layout and ending with tv_share_weibo. Each result goes into a typed local, so a view of a
   * non-matching class throws ClassCastException. Example: if arc_layout and article_report are
   * found but cancel is not, id holds R.id.cancel when the break leaves the block. The exception
   * message then ends with that resource's name, in the form package:id/cancel.
   */
  @NonNull
  public static NewShareListMenuBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each break skips the return and lands after the block, with id still holding the lookup that
    // failed. Only a full pass through every check reaches the constructor.
    missingId: {
      id = R.id.arc_layout;
      RelativeLayout arcLayout = rootView.findViewById(id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.article_report;
      LinearLayout articleReport = rootView.findViewById(id);
      if (articleReport == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hv_function;
      HorizontalScrollView hvFunction = rootView.findViewById(id);
      if (hvFunction == null) {
        break missingId;
      }

      id = R.id.iv_article_report;
      ImageView ivArticleReport = rootView.findViewById(id);
      if (ivArticleReport == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = rootView.findViewById(id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_disclose;
      ImageView ivDisclose = rootView.findViewById(id);
      if (ivDisclose == null) {
        break missingId;
      }

      id = R.id.iv_night_switch;
      ImageView ivNightSwitch = rootView.findViewById(id);
      if (ivNightSwitch == null) {
        break missingId;
      }

      id = R.id.iv_share_circle;
      ImageView ivShareCircle = rootView.findViewById(id);
      if (ivShareCircle == null) {
        break missingId;
      }

      id = R.id.iv_share_copy_link;
      ImageView ivShareCopyLink = rootView.findViewById(id);
      if (ivShareCopyLink == null) {
        break missingId;
      }

      id = R.id.iv_share_dingding;
      ImageView ivShareDingding = rootView.findViewById(id);
      if (ivShareDingding == null) {
        break missingId;
      }

      id = R.id.iv_share_post_share;
      ImageView ivSharePostShare = rootView.findViewById(id);
      if (ivSharePostShare == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = rootView.findViewById(id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_qzone;
      ImageView ivShareQzone = rootView.findViewById(id);
      if (ivShareQzone == null) {
        break missingId;
      }

      id = R.id.iv_share_screen_shot;
      ImageView ivShareScreenShot = rootView.findViewById(id);
      if (ivShareScreenShot == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = rootView.findViewById(id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_share_weibo;
      ImageView ivShareWeibo = rootView.findViewById(id);
      if (ivShareWeibo == null) {
        break missingId;
      }

      id = R.id.ll_disclose;
      LinearLayout llDisclose = rootView.findViewById(id);
      if (llDisclose == null) {
        break missingId;
      }

      id = R.id.ll_night_switch;
      LinearLayout llNightSwitch = rootView.findViewById(id);
      if (llNightSwitch == null) {
        break missingId;
      }

      id = R.id.share_circle;
      LinearLayout shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_copy_link;
      LinearLayout shareCopyLink = rootView.findViewById(id);
      if (shareCopyLink == null) {
        break missingId;
      }

      id = R.id.share_dingding;
      LinearLayout shareDingding = rootView.findViewById(id);
      if (shareDingding == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      // The lookups run in field order, so when several views are absent, only the first missing
      // one in this sequence is reported. Reordering the steps changes which id the message names.
      id = R.id.share_layout_scroll;
      HorizontalScrollView shareLayoutScroll = rootView.findViewById(id);
      if (shareLayoutScroll == null) {
        break missingId;
      }

      id = R.id.share_post_share;
      LinearLayout sharePostShare = rootView.findViewById(id);
      if (sharePostShare == null) {
        break missingId;
      }

      id = R.id.share_qq;
      LinearLayout shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qzone;
      LinearLayout shareQzone = rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.share_screen_shot;
      LinearLayout shareScreenShot = rootView.findViewById(id);
      if (shareScreenShot == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      LinearLayout shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      LinearLayout shareWeibo = rootView.findViewById(id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.text_font;
      LinearLayout textFont = rootView.findViewById(id);
      if (textFont == null) {
        break missingId;
      }

      id = R.id.tv_article_report;
      TextView tvArticleReport = rootView.findViewById(id);
      if (tvArticleReport == null) {
        break missingId;
      }

      id = R.id.tv_disclose;
      TextView tvDisclose = rootView.findViewById(id);
      if (tvDisclose == null) {
        break missingId;
      }

      id = R.id.tv_night_switch;
      TextView tvNightSwitch = rootView.findViewById(id);
      if (tvNightSwitch == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = rootView.findViewById(id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_copy_link;
      TextView tvShareCopyLink = rootView.findViewById(id);
      if (tvShareCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_share_dingding;
      TextView tvShareDingding = rootView.findViewById(id);
      if (tvShareDingding == null) {
        break missingId;
      }

      id = R.id.tv_share_post_share;
      TextView tvSharePostShare = rootView.findViewById(id);
      if (tvSharePostShare == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = rootView.findViewById(id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_qzone;
      TextView tvShareQzone = rootView.findViewById(id);
      if (tvShareQzone == null) {
        break missingId;
      }

      id = R.id.tv_share_screen_shot;
      TextView tvShareScreenShot = rootView.findViewById(id);
      if (tvShareScreenShot == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // Last check. Passing it means every field's view exists, so control falls through to the
      // constructor call.
      id = R.id.tv_share_weibo;
      TextView tvShareWeibo = rootView.findViewById(id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a RelativeLayout. A root of another class
      // throws ClassCastException here even though every child was found.
      return new NewShareListMenuBinding((RelativeLayout) rootView, arcLayout, articleReport,
          cancel, hvFunction, ivArticleReport, ivBlur, ivDisclose, ivNightSwitch, ivShareCircle,
          ivShareCopyLink, ivShareDingding, ivSharePostShare, ivShareQq, ivShareQzone,
          ivShareScreenShot, ivShareWechat, ivShareWeibo, llDisclose, llNightSwitch, shareCircle,
          shareCopyLink, shareDingding, shareLayout, shareLayoutScroll, sharePostShare, shareQq,
          shareQzone, shareScreenShot, shareWechat, shareWeibo, textFont, tvArticleReport,
          tvDisclose, tvNightSwitch, tvShareCircle, tvShareCopyLink, tvShareDingding,
          tvSharePostShare, tvShareQq, tvShareQzone, tvShareScreenShot, tvShareWechat,
          tvShareWeibo);
    }
    // getResourceName returns the package:type/entry name of the id, and throws
    // Resources.NotFoundException instead if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
