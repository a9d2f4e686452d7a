/*
 * Shows a bottom sheet that previews a poster bitmap and offers share targets, passing each tap to
 * a PosterShareListener. The constructor inflates the layout, binds the views through ButterKnife,
 * then sizes the window and hides each share target whose platform has no configuration. Callers
 * must set a listener before show, and may supply the bitmap and apply the night theme. A share
 * tap calls the listener and then dismisses. Back press, rl_outside and tv_cancel all go through
 * onCancel, which dismisses and notifies an optional CancelCallback.
 */
package cn.pelnevik.lib.third.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.config.ColorIds;
import cover.app.third.res.IdResources;
import app.config.LayoutIds;
import cover.lib.share.common.PosterDrawableIds;
import app.res.ids.StringIds;
import app.res.ids.StyleIds;
import app.lib.core.third.listener.PosterShareListener;
import cn.pelnevik.lib.third.config.PlatformConfig;
import app.lib.core.third.platform.ShareImageDialog;
import cn.pelnevik.lib.common.utils.ScreenUtils;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;

public class PosterShareDialog extends Dialog implements DialogInterface.OnCancelListener, DialogInterface.OnShowListener {
    /**
     * ButterKnife.bind(this) runs PosterShareDialog_ViewBinding, which fills these fields from the
     * window's views by IdResources names. Until then the fields are null.
     */
    @BindView(2348)
    ImageView mPosterImageIv;

    @BindView(2361)
    ImageView wechatIv;
    @BindView(2729)
    TextView wechatTv;
    @BindView(2340)
    ImageView circleIv;
    @BindView(2705)
    TextView circleTv;
    @BindView(2349)
    ImageView qqIv;
    @BindView(2715)
    TextView qqTv;
    @BindView(2350)
    ImageView qzoneIv;
    @BindView(2716)
    TextView qzoneTv;
    @BindView(2362)
    ImageView weiboIv;
    @BindView(2730)
    TextView weiboTv;
    @BindView(2341)
    ImageView dingdingIv;
    @BindView(2708)
    TextView dingdingTv;
    @BindView(2338)
    ImageView blurIv;
    @BindView(2218)
    TextView cancelTv;
    @BindView(2568)
    RelativeLayout mRootRL;
    @BindView(2589)
    ScrollView mScrollView;
    @BindView(2569)
    RelativeLayout contentRL;
    private Context context;
    /**
     * Last value given to setPosterBitmap; while it is non-null, onShow resizes the scroll view.
     */
    private Bitmap posterBitmap;
    private PosterShareListener listener;
    private CancelCallback cancelCallback;
    private boolean pending = false;

    public PosterShareDialog(Context context) {
        super(context, StyleIds.ShareDialog);
        // The content must be set before ButterKnife.bind, which looks the views up in it.
        // setupViews must follow bind because it uses the bound fields.
        setContentView(LayoutIds.dialog_poster_share);
        ButterKnife.bind(this);
        this.context = context;
        setupViews();
    }

    private void setupViews() {
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(lp);
            window.setWindowAnimations(StyleIds.share_dialog_anim);
        }
        this.setCancelable(true);
        this.setOnCancelListener(this);
        this.setOnShowListener(this);
        // The config codes are the ones PlatformFactory maps: 3 (PlatformWX) controls wechatIv and
        // circleIv, 1 (PlatformQQ) controls qqIv and qzoneIv, 2 controls weiboIv and 4 controls
        // dingdingIv. A null config hides both icon and label; for example, with no config for 1
        // the two QQ rows are GONE and the rest stay visible.
        if (PlatformConfig.getConfig(3) == null) {
            wechatIv.setVisibility(View.GONE);
            wechatTv.setVisibility(View.GONE);
            circleIv.setVisibility(View.GONE);
            circleTv.setVisibility(View.GONE);
        } else {
            wechatIv.setVisibility(View.VISIBLE);
            wechatTv.setVisibility(View.VISIBLE);
            circleIv.setVisibility(View.VISIBLE);
            circleTv.setVisibility(View.VISIBLE);
        }
        if (PlatformConfig.getConfig(1) == null) {
            qqIv.setVisibility(View.GONE);
            qqTv.setVisibility(View.GONE);
            qzoneIv.setVisibility(View.GONE);
            qzoneTv.setVisibility(View.GONE);
        } else {
            qqIv.setVisibility(View.VISIBLE);
            qqTv.setVisibility(View.VISIBLE);
            qzoneIv.setVisibility(View.VISIBLE);
            qzoneTv.setVisibility(View.VISIBLE);
        }
        if (PlatformConfig.getConfig(2) == null) {
            weiboIv.setVisibility(View.GONE);
            weiboTv.setVisibility(View.GONE);
        } else {
            weiboIv.setVisibility(View.VISIBLE);
            weiboTv.setVisibility(View.VISIBLE);
        }
        if (PlatformConfig.getConfig(4) == null) {
            dingdingIv.setVisibility(View.GONE);
            dingdingTv.setVisibility(View.GONE);
        } else {
            dingdingIv.setVisibility(View.VISIBLE);
            dingdingTv.setVisibility(View.VISIBLE);
        }
        // The cast assumes the poster's parent lays it out with FrameLayout params. The top
        // margin, in pixels, comes from getTopMargin.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPosterImageIv.getLayoutParams();
        params.topMargin = getTopMargin();
        mPosterImageIv.setLayoutParams(params);
    }

    /**
     * Returns 0 here; a subclass can override it to move the poster down.
     */
    protected int getTopMargin() {
        return 0;
    }

    /**
     * Only true changes anything: it recolors the panel, the cancel text and the labels, and swaps
     * each of the six share icons for its night variant. With true, listener must be a
     * ShareImageDialog. The blur view is shown and loaded only when that dialog's share info has a
     * non-empty mPicUrlMiniProgram.
     */
    public void applyShareTheme(boolean dark) {
        pending = pending;
        if (dark) {
            ShareImageDialog dialog = (ShareImageDialog) this.listener;
            if (dialog.getShareInfo() != null && !TextUtils.isEmpty(dialog.getShareInfo().mPicUrlMiniProgram)) {
                blurIv.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithTransform(context, dialog.getShareInfo().mPicUrlMiniProgram, 60, blurIv);
            }
            contentRL.setBackgroundColor(context.getResources().getColor(ColorIds.primaryVariant_night));
            cancelTv.setBackgroundColor(context.getResources().getColor(ColorIds.primarySurface_night));
            cancelTv.setTextColor(Color.WHITE);
            wechatIv.setImageResource(PosterDrawableIds.ic_share_wechat_night);
            circleIv.setImageResource(PosterDrawableIds.ic_share_wechat_circle_night);
            qqIv.setImageResource(PosterDrawableIds.ic_share_qq_night);
            qzoneIv.setImageResource(PosterDrawableIds.ic_share_qzone_night);
            weiboIv.setImageResource(PosterDrawableIds.ic_share_sina_night);
            dingdingIv.setImageResource(PosterDrawableIds.ic_share_dingding_night);
            wechatTv.setTextColor(context.getResources().getColor(ColorIds.grey72));
            circleTv.setTextColor(context.getResources().getColor(ColorIds.grey72));
            qqTv.setTextColor(context.getResources().getColor(ColorIds.grey72));
            qzoneTv.setTextColor(context.getResources().getColor(ColorIds.grey72));
            weiboTv.setTextColor(context.getResources().getColor(ColorIds.grey72));
            dingdingTv.setTextColor(context.getResources().getColor(ColorIds.grey72));
        }
    }

    public void setListener(PosterShareListener listener) {
        this.listener = listener;
    }

    public void setPosterBitmap(Bitmap posterBitmap) {
        this.posterBitmap = posterBitmap;
        // A null bitmap is still stored, but the view keeps its previous image and onShow skips
        // resizing.
        if (posterBitmap != null) {
            mPosterImageIv.setImageBitmap(posterBitmap);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back press and the cancel views both end here. dismiss is skipped when the dialog is
        // already hidden, but the callback still runs.
        if (this.isShowing()) {
            dismiss();
        }
        if (cancelCallback != null) {
            cancelCallback.cancel();
        }
    }

    @OnClick({2218, 2614, 2605, 2611, 2612, 2615, 2568, 2348, 2607})
    @SingleClick
    public void onClick(View view) {
        // Each share branch calls the listener if it is set and then reaches the dismiss at the
        // end, so the sheet closes even without a listener. rl_outside and tv_cancel return right
        // after onCancel, which has already dismissed. Any other id, such as iv_poster, returns
        // without closing.
        int key = view.getId();
        if (key == IdResources.lyt_wechat) {
            if (listener != null) {
                listener.shareToWechat();
            }
        } else if (key == IdResources.lyt_circle) {
            if (listener != null) {
                listener.shareToCircle();
            }
        } else if (key == IdResources.lyt_qq) {
            if (listener != null) {
                listener.shareToQq(false);
            }
        } else if (key == IdResources.lyt_qzone) {
            if (listener != null) {
                listener.shareToQq(true);
            }
        } else if (key == IdResources.lyt_weibo) {
            if (listener != null) {
                listener.shareToWeibo();
            }
        } else if (key == IdResources.lyt_dingding) {
            if (listener != null) {
                listener.shareToDingding();
            }
        } else if (key == IdResources.rl_outside || key == IdResources.tv_cancel) {
            onCancel(this);
            return;
        } else {
            return;
        }
        dismiss();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (null != posterBitmap) {
            // Width follows height in the ratio 1080:1859, and the multiplication comes before the
            // integer division. For example, a height of 930 gives 930 * 1080 / 1859 = 540.
            mScrollView.getLayoutParams().width = mScrollView.getHeight() * 1080 / 1859;
            mScrollView.setLayoutParams(mScrollView.getLayoutParams());
        }
    }

    @Override
    public void show() {
        // Without a listener the dialog does not open, and a toast shows the shareDialog string
        // instead. Calling show while the dialog is visible does nothing.
        if (listener == null) {
            DialogToastUtils.showToast(context, StringIds.shareDialog);
            return;
        }
        if (!this.isShowing()) {
            super.show();
        }
    }


    /**
     * Lets a caller learn that the sheet was cancelled rather than used for a share.
     */
    public interface CancelCallback {
        void cancel();
    }

}
