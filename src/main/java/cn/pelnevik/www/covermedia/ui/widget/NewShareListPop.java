/*
 * Builds a full-screen share sheet in a PopupWindow: the constructor inflates the layout, binds
 * its views with ButterKnife and sets up dismissal, so every setter can touch views right after
 * construction. Callers configure it with setShareListener, the visibility setters, setBlackMode
 * and setAnchorView, then call show, which dims the host activity window. Whichever path closes
 * the sheet (cancel button, a touch on the backdrop, an item tap, the back key or an outside
 * touch), the dismiss listener restores the window's full opacity. Item taps close the sheet first
 * and then go to the ShareHandler, except disclose, which opens a route, and the night switch,
 * which toggles the theme.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.manager.ShareHandler;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.skin.SkinHelper;
import cn.pelnevik.www.covermedia.util.ScreenUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bingtuan.android.app.R;

public class NewShareListPop {

    /**
     * May be null; called before dismissal when the cancel button or the backdrop is touched, but
     * not when a share item is tapped.
     */
    private CancelListener cancelListener;
    private long shareId;
    private ShareHandler shareListener;
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Each of these flags only records the value last passed to its setter; the matching views are
     * updated inside that setter.
     */
    private boolean postShareVisible;
    private boolean screenShotVisible;
    private boolean textFontVisible = true;//是否显示字号
    private View anchorView;
    @BindView(R.id.share_post_share)
    LinearLayout mSharePostLL;

    @BindView(R.id.share_wechat)
    LinearLayout mShareWechat;
    @BindView(R.id.share_qq)
    LinearLayout mShareQq;
    @BindView(R.id.share_weibo)
    LinearLayout mShareWeibo;
    @BindView(R.id.share_screen_shot)
    LinearLayout mShareScreenShotLL;
    @BindView(R.id.text_font)
    LinearLayout mTextFontLL;
    @BindView(R.id.ll_disclose)
    LinearLayout mShareClueLL;
    @BindView(R.id.tv_disclose)
    TextView discloseTv;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.share_circle)
    LinearLayout mShareCircle;
    @BindView(R.id.iv_share_post_share)
    ImageView postShareIv;

    @BindView(R.id.iv_share_wechat)
    ImageView wechatIv;
    @BindView(R.id.iv_share_qq)
    ImageView qqIv;
    @BindView(R.id.iv_share_weibo)
    ImageView weiboIv;
    @BindView(R.id.iv_share_qzone)
    ImageView qzonIv;
    @BindView(R.id.iv_share_screen_shot)
    ImageView screenShotIv;
    @BindView(R.id.iv_share_copy_link)
    ImageView copyLinkIv;
    @BindView(R.id.iv_share_dingding)
    ImageView dingDingIv;
    @BindView(R.id.iv_article_report)
    ImageView articleReportIv;
    @BindView(R.id.iv_disclose)
    ImageView discloseIv;
    @BindView(R.id.iv_share_circle)
    ImageView circleIv;

    @BindView(R.id.tv_share_post_share)
    TextView postShareTv;

    @BindView(R.id.tv_share_wechat)
    TextView wechatTv;
    @BindView(R.id.tv_share_qq)
    TextView qqTv;
    @BindView(R.id.tv_share_weibo)
    TextView weiboTv;
    @BindView(R.id.tv_share_qzone)
    TextView qzonTv;
    @BindView(R.id.tv_share_screen_shot)
    TextView screenShotTv;
    @BindView(R.id.tv_share_copy_link)
    TextView copyLinkTv;
    @BindView(R.id.tv_share_dingding)
    TextView dingDingTv;
    @BindView(R.id.tv_article_report)
    TextView articleReporTv;
    @BindView(R.id.tv_share_circle)
    TextView circleTv;

    @BindView(R.id.iv_blur)
    ImageView blurIv;

    @BindView(R.id.arc_layout)
    RelativeLayout arcLayout;


    @BindView(R.id.tv_night_switch)
    TextView mNightSwitchTv;
    @BindView(R.id.iv_night_switch)
    ImageView mNightSwitchIv;
    @BindView(R.id.article_report)
    LinearLayout mArticleReport;
    private boolean blackMode = false;
    /**
     * Inflates and binds at once, so the popup and its views exist before any setter runs.
     */
    public NewShareListPop(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Only acts when the context is an Activity; for any other context the host window stays as it
     * is. show passes 0.4 and the dismiss listener passes 1.0, so the dim lasts exactly as long as
     * the sheet is showing.
     */
    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }
    }

    @SuppressLint("InflateParams")
    private void initView() {
        // Inflated with no parent; the PopupWindow below gives the root MATCH_PARENT in both
        // directions, so the sheet covers the whole window.
        View rootView = LayoutInflater.from(context).inflate(R.layout.new_share_list_menu, null);
        ButterKnife.bind(this, rootView);
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set alongside the outside-touch and focus settings, so outside
        // touches and the back key can close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(com.bingtuan.android.app.R.style.share_dialog_anim);
        // Runs for every way the popup can close, so setWindowAlpha(1.0f) undoes the 0.4 dim from
        // show no matter which path closed it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        // The root fills the screen, so a touch that no child handles lands here and counts as a
        // cancel; returning true consumes the event.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                dismiss();
                return true;
            }
        });
        updateNightSwitch();
        // Applies the current skin to every inflated view, passing whether SkinManager's skinType
        // equals 1.
        SkinHelper.applySkin(rootView, SkinManager.getInstance().skinType == 1);
    }

    private void updateNightSwitch() {
        // In night mode the switch offers the day option, otherwise the night option, so its icon
        // and text always name the mode it would switch to.
        if(ThemeUtil.isNightMode(context)){
            mNightSwitchIv.setImageResource(R.mipmap.new_share_day_mode);
            mNightSwitchTv.setText(R.string.night_switch_day);
        }else {
                mNightSwitchIv.setImageResource(R.mipmap.new_share_night_mode);
            mNightSwitchTv.setText(R.string.night_switch);
        }
    }

    private void updateScreenShotVisible() {
        if (screenShotVisible) {
            mShareScreenShotLL.setVisibility(View.VISIBLE);
        } else {
            mShareScreenShotLL.setVisibility(View.GONE);
        }
    }

    /**
     * Works like a touch on the backdrop: notify the cancel listener, then close.
     */
    @OnClick(R.id.cancel)
    void cancel() {
        if (cancelListener != null) {
            cancelListener.cancel();
        }
        dismiss();
    }

    public interface CancelListener {
        void cancel();
    }

    public void dismiss() {
        // The guard makes repeated calls, or calls before show, do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Only true restyles the sheet; false stores the flag and leaves the current colors and icons
     * in place. When true, shareListener must already be set, because it is dereferenced without a
     * null check.
     */
    public void setBlackMode(boolean blackMode) {
        this.blackMode = blackMode;
        if (blackMode) {
            shareListener.setBlackMode(blackMode);
            if(shareListener.getShareInfo()!=null){
                // The blurred backdrop appears only when the share info has a non-empty
                // mini-program picture URL; otherwise blurIv keeps its layout visibility.
                if(!TextUtils.isEmpty(shareListener.getShareInfo().mPicUrlMiniProgram)){
                    blurIv.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithTransform(context, shareListener.getShareInfo().mPicUrlMiniProgram, 60, blurIv);
                }
            }
            // Dark backgrounds plus the "2" variants of every icon form the black-mode look; the
            // text colors below follow the same scheme.
            arcLayout.setBackgroundColor(context.getResources().getColor(R.color.detail_share_bg_color));
            mCancel.setBackgroundColor(context.getResources().getColor(R.color.detail_share_cancel_color));
            mCancel.setTextColor(Color.WHITE);
            postShareIv.setImageResource(R.mipmap.icon_post_share2);
            wechatIv.setImageResource(R.mipmap.icon_wechat2);
            circleIv.setImageResource(R.mipmap.icon_frend2);
            qqIv.setImageResource(R.mipmap.icon_qq2);
            qzonIv.setImageResource(R.mipmap.icon_zone2);
            weiboIv.setImageResource(R.mipmap.icon_weibo2);
            dingDingIv.setImageResource(R.mipmap.icon_dingding2);
            screenShotIv.setImageResource(R.mipmap.icon_screen_shot2);
            copyLinkIv.setImageResource(R.mipmap.icon_copy_link2);
            articleReportIv.setImageResource(R.mipmap.new_share_article_report2);
            discloseIv.setImageResource(R.mipmap.new_share_disclose2);

            postShareTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            wechatTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            circleTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            qqTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            qzonTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            weiboTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            dingDingTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            screenShotTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            copyLinkTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            articleReporTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            discloseTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
        }
    }

    public void setShareListener(ShareHandler shareListener) {
        this.shareListener = shareListener;
    }

    public void setShareId(long shareId) {
        this.shareId = shareId;
    }

    /**
     * The first visible item in the row always gets a 25 left margin: shown, the post item takes
     * 25 and WeChat 33; hidden, WeChat moves up to 25.
     */
    public void setPostShareVisible(boolean postShareVisible) {
        this.postShareVisible = postShareVisible;
        if (postShareVisible) {
            mSharePostLL.setVisibility(View.VISIBLE);
            setViewLeftMargin(mSharePostLL, 25);
            setViewLeftMargin(mShareWechat, 33);
        } else {
            mSharePostLL.setVisibility(View.GONE);
            setViewLeftMargin(mShareWechat, 25);
        }
    }

    public void setScreenShotVisible(boolean screenShotVisible) {
        this.screenShotVisible = screenShotVisible;
        // Stores the flag first, because updateScreenShotVisible reads the field rather than the
        // argument.
        updateScreenShotVisible();
    }

    /**
     * Same margin rule as the post item: with the font item shown, the report item sits second at
     * 33; with it hidden, the report item leads at 25.
     */
    public void setTextFontVisible(boolean textFontVisible) {
        this.textFontVisible = textFontVisible;
        if (textFontVisible) {
            mTextFontLL.setVisibility(View.VISIBLE);
            setViewLeftMargin(mArticleReport, 33);
        } else {
            mTextFontLL.setVisibility(View.GONE);
            setViewLeftMargin(mArticleReport, 25);
        }
    }

    /**
     * Used only as the view passed to showAtLocation, so it must be set, and attached to a window,
     * before show.
     */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    @SuppressLint("NewApi")
    public void show() {
        // Shows at the bottom with no offset; skipping when the sheet is already showing keeps a
        // second call from showing it or dimming again.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            setWindowAlpha(0.4f);
        }
    }

    @OnClick({R.id.share_post_share, R.id.share_wechat, R.id.share_qq, R.id.share_weibo, R.id.share_qzone, R.id.share_screen_shot, R.id.share_copy_link, R.id.share_dingding, R.id.share_circle, R.id.text_font, R.id.ll_disclose,R.id.ll_night_switch,R.id.article_report})
    void shareContent(View view) {
        dismiss();
        if (this.shareListener == null) {
            return;
        }
        if (view.getId() == R.id.share_circle) {
            this.shareListener.shareToCircle();
        } else if (view.getId() == R.id.share_wechat) {
            this.shareListener.shareToWechat();
        } else if (view.getId() == R.id.share_qq) {
            // QQ and QZone share one handler method: false here for a QQ chat, true below for
            // QZone.
            this.shareListener.shareToQq(false);
        }else if (view.getId() == R.id.share_weibo) {
            this.shareListener.shareToWeibo();
        } else if (view.getId() == R.id.share_qzone) {
            this.shareListener.shareToQq(true);
        } else if (view.getId() == R.id.text_font) {
            this.shareListener.showTextFontSize();
        }else if (view.getId() == R.id.article_report) {
            this.shareListener.reportArticle();
        }else if (view.getId() == R.id.ll_disclose) {
            // Opens the advice route through ARouter instead of calling the handler.
            ARouter.getInstance().build("/advise/new").navigation();
        }else if (view.getId() == R.id.ll_night_switch) {
            // Switches mode on whichever activity ActivityStack reports as current, then refreshes
            // this sheet's own label.
            ThemeUtils.toggleTheme(ActivityStack.getInstance().getTopActivity());
            updateNightSwitch();
        } else if (view.getId() == R.id.share_dingding) {
            this.shareListener.shareToDingDing();
        } else if (view.getId() == R.id.share_screen_shot) {
            this.shareListener.shareScreenShot();
        } else if (view.getId() == R.id.share_copy_link) {
            this.shareListener.copyLink();
        } else if (view.getId() == R.id.share_post_share) {
            this.shareListener.sharePost();
        }
    }


    /**
     * Despite the parameter name, leftPx is treated as dp and converted with ScreenUtil.dp2px,
     * then cut to an int. The cast requires the view's parent to be a LinearLayout; any other
     * parent makes the cast throw.
     */
    private void setViewLeftMargin(View view, int leftPx) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin = (int) ScreenUtil.dp2px(leftPx);
        view.setLayoutParams(params);
    }
}
