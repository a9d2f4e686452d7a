/*
 * Wires the share sheet's views to a NewShareListPop: each required view is looked up in the
 * source view by id, type-checked and stored in the matching field of the target, and the tappable
 * items get debounced click listeners that pass the tapped view to target.shareContent, except
 * cancel, which calls target.cancel. The clickable views are also kept in this object's own fields
 * so unbind can take their listeners off again. Construct it once after the sheet's layout is
 * inflated; unbind then clears the target's fields, removes the listeners and drops the target,
 * and may be called only once.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

/**
 * Binds the share sheet's views (layout new_share_list_menu) to NewShareListPop and routes taps on its
 * items to shareContent, and on cancel to cancel. unbind() reverses all of it.
 */
public class NewShareListPop_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means unbind has already run, which
   * unbind checks first.
   */
  private NewShareListPop target;

  /**
   * The clickable views are held here apart from the target's typed fields because four of them
   * (qzone, copy link, dingding, night switch) have no target field at all, and unbind needs every
   * one of them to remove its listener.
   */
  private View sharePostShareView;

  private View shareWechatView;

  private View shareQqView;

  private View shareWeiboView;

  private View shareScreenShotView;

  private View textFontView;

  private View llDiscloseView;

  private View cancelView;

  private View shareCircleView;

  private View articleReportView;

  private View shareQzoneView;

  private View shareCopyLinkView;

  private View shareDingdingView;

  private View llNightSwitchView;

  /**
   * source is the root of the inflated sheet and every lookup below searches it; the Butter Knife
   * helpers throw when an id is missing or has the wrong view type, naming the field or method
   * from the description string, so a layout lacking one of these ids fails here rather than
   * later.
   */
  public NewShareListPop_ViewBinding(final NewShareListPop target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message; the id alone decides which view is
    // found.
    view = Utils.findRequiredView(source, R.id.share_post_share, "field 'mSharePostLL' and method 'shareContent'");
    // castView checks that the found view is a LinearLayout before it is stored; the same object
    // is then kept as sharePostShareView for unbind.
    target.mSharePostLL = Utils.castView(view, R.id.share_post_share, "field 'mSharePostLL'", LinearLayout.class);
    sharePostShareView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the previous one has been
    // handled, and calls doClick for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every share item calls the same shareContent method, so the tapped view passed here is
        // the only thing that tells the items apart.
        target.shareContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat, "field 'mShareWechat' and method 'shareContent'");
    target.mShareWechat = Utils.castView(view, R.id.share_wechat, "field 'mShareWechat'", LinearLayout.class);
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'mShareQq' and method 'shareContent'");
    target.mShareQq = Utils.castView(view, R.id.share_qq, "field 'mShareQq'", LinearLayout.class);
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "field 'mShareWeibo' and method 'shareContent'");
    target.mShareWeibo = Utils.castView(view, R.id.share_weibo, "field 'mShareWeibo'", LinearLayout.class);
    shareWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_screen_shot, "field 'mShareScreenShotLL' and method 'shareContent'");
    target.mShareScreenShotLL = Utils.castView(view, R.id.share_screen_shot, "field 'mShareScreenShotLL'", LinearLayout.class);
    shareScreenShotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_font, "field 'mTextFontLL' and method 'shareContent'");
    target.mTextFontLL = Utils.castView(view, R.id.text_font, "field 'mTextFontLL'", LinearLayout.class);
    textFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_disclose, "field 'mShareClueLL' and method 'shareContent'");
    target.mShareClueLL = Utils.castView(view, R.id.ll_disclose, "field 'mShareClueLL'", LinearLayout.class);
    llDiscloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    // tv_disclose is bound as a field only and gets no listener of its own.
    target.discloseTv = Utils.findRequiredViewAsType(source, R.id.tv_disclose, "field 'discloseTv'", TextView.class);
    // Cancel is the one item routed elsewhere: its listener calls target.cancel with no argument
    // instead of shareContent.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'cancel'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_circle, "field 'mShareCircle' and method 'shareContent'");
    target.mShareCircle = Utils.castView(view, R.id.share_circle, "field 'mShareCircle'", LinearLayout.class);
    shareCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    // These icons, labels and containers are bound as fields only, with no listeners;
    // findRequiredViewAsType does the lookup and the type check in one step.
    target.postShareIv = Utils.findRequiredViewAsType(source, R.id.iv_share_post_share, "field 'postShareIv'", ImageView.class);
    target.wechatIv = Utils.findRequiredViewAsType(source, R.id.iv_share_wechat, "field 'wechatIv'", ImageView.class);
    target.qqIv = Utils.findRequiredViewAsType(source, R.id.iv_share_qq, "field 'qqIv'", ImageView.class);
    target.weiboIv = Utils.findRequiredViewAsType(source, R.id.iv_share_weibo, "field 'weiboIv'", ImageView.class);
    target.qzonIv = Utils.findRequiredViewAsType(source, R.id.iv_share_qzone, "field 'qzonIv'", ImageView.class);
    target.screenShotIv = Utils.findRequiredViewAsType(source, R.id.iv_share_screen_shot, "field 'screenShotIv'", ImageView.class);
    target.copyLinkIv = Utils.findRequiredViewAsType(source, R.id.iv_share_copy_link, "field 'copyLinkIv'", ImageView.class);
    target.dingDingIv = Utils.findRequiredViewAsType(source, R.id.iv_share_dingding, "field 'dingDingIv'", ImageView.class);
    target.articleReportIv = Utils.findRequiredViewAsType(source, R.id.iv_article_report, "field 'articleReportIv'", ImageView.class);
    target.discloseIv = Utils.findRequiredViewAsType(source, R.id.iv_disclose, "field 'discloseIv'", ImageView.class);
    target.circleIv = Utils.findRequiredViewAsType(source, R.id.iv_share_circle, "field 'circleIv'", ImageView.class);
    target.postShareTv = Utils.findRequiredViewAsType(source, R.id.tv_share_post_share, "field 'postShareTv'", TextView.class);
    target.wechatTv = Utils.findRequiredViewAsType(source, R.id.tv_share_wechat, "field 'wechatTv'", TextView.class);
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.tv_share_qq, "field 'qqTv'", TextView.class);
    target.weiboTv = Utils.findRequiredViewAsType(source, R.id.tv_share_weibo, "field 'weiboTv'", TextView.class);
    target.qzonTv = Utils.findRequiredViewAsType(source, R.id.tv_share_qzone, "field 'qzonTv'", TextView.class);
    target.screenShotTv = Utils.findRequiredViewAsType(source, R.id.tv_share_screen_shot, "field 'screenShotTv'", TextView.class);
    target.copyLinkTv = Utils.findRequiredViewAsType(source, R.id.tv_share_copy_link, "field 'copyLinkTv'", TextView.class);
    target.dingDingTv = Utils.findRequiredViewAsType(source, R.id.tv_share_dingding, "field 'dingDingTv'", TextView.class);
    target.articleReporTv = Utils.findRequiredViewAsType(source, R.id.tv_article_report, "field 'articleReporTv'", TextView.class);
    target.circleTv = Utils.findRequiredViewAsType(source, R.id.tv_share_circle, "field 'circleTv'", TextView.class);
    target.blurIv = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'blurIv'", ImageView.class);
    target.arcLayout = Utils.findRequiredViewAsType(source, R.id.arc_layout, "field 'arcLayout'", RelativeLayout.class);
    target.mNightSwitchTv = Utils.findRequiredViewAsType(source, R.id.tv_night_switch, "field 'mNightSwitchTv'", TextView.class);
    target.mNightSwitchIv = Utils.findRequiredViewAsType(source, R.id.iv_night_switch, "field 'mNightSwitchIv'", ImageView.class);
    // article_report is bound after the plain fields but otherwise like the share items above,
    // with a field and a shareContent listener.
    view = Utils.findRequiredView(source, R.id.article_report, "field 'mArticleReport' and method 'shareContent'");
    target.mArticleReport = Utils.castView(view, R.id.article_report, "field 'mArticleReport'", LinearLayout.class);
    articleReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    // The last four items have no field on the target: they are looked up only to attach the
    // shareContent listener, and this object's field is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.share_qzone, "method 'shareContent'");
    shareQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_copy_link, "method 'shareContent'");
    shareCopyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_dingding, "method 'shareContent'");
    shareDingdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    // The night switch container also goes through shareContent; its label and icon were bound
    // above as mNightSwitchTv and mNightSwitchIv.
    view = Utils.findRequiredView(source, R.id.ll_night_switch, "method 'shareContent'");
    llNightSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
  }

  /**
   * Reverses the constructor; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    NewShareListPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used, so any later unbind call fails at
    // the check above.
    this.target = null;

    // Nulls every field the constructor set on the target, so the target no longer reaches the
    // sheet's views through them; the four items without target fields need no entry here.
    target.mSharePostLL = null;
    target.mShareWechat = null;
    target.mShareQq = null;
    target.mShareWeibo = null;
    target.mShareScreenShotLL = null;
    target.mTextFontLL = null;
    target.mShareClueLL = null;
    target.discloseTv = null;
    target.mCancel = null;
    target.mShareCircle = null;
    target.postShareIv = null;
    target.wechatIv = null;
    target.qqIv = null;
    target.weiboIv = null;
    target.qzonIv = null;
    target.screenShotIv = null;
    target.copyLinkIv = null;
    target.dingDingIv = null;
    target.articleReportIv = null;
    target.discloseIv = null;
    target.circleIv = null;
    target.postShareTv = null;
    target.wechatTv = null;
    target.qqTv = null;
    target.weiboTv = null;
    target.qzonTv = null;
    target.screenShotTv = null;
    target.copyLinkTv = null;
    target.dingDingTv = null;
    target.articleReporTv = null;
    target.circleTv = null;
    target.blurIv = null;
    target.arcLayout = null;
    target.mNightSwitchTv = null;
    target.mNightSwitchIv = null;
    target.mArticleReport = null;

    // Each listener is removed before the reference is dropped, because the listeners capture
    // target and would otherwise keep calling it, and keep it reachable, from views that are still
    // alive.
    sharePostShareView.setOnClickListener(null);
    sharePostShareView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareWeiboView.setOnClickListener(null);
    shareWeiboView = null;
    shareScreenShotView.setOnClickListener(null);
    shareScreenShotView = null;
    textFontView.setOnClickListener(null);
    textFontView = null;
    llDiscloseView.setOnClickListener(null);
    llDiscloseView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    shareCircleView.setOnClickListener(null);
    shareCircleView = null;
    articleReportView.setOnClickListener(null);
    articleReportView = null;
    shareQzoneView.setOnClickListener(null);
    shareQzoneView = null;
    shareCopyLinkView.setOnClickListener(null);
    shareCopyLinkView = null;
    shareDingdingView.setOnClickListener(null);
    shareDingdingView = null;
    llNightSwitchView.setOnClickListener(null);
    llNightSwitchView = null;
  }
}
