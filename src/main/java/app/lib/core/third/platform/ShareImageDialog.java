package app.lib.core.third.platform;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.lib.core.third.listener.PosterShareListener;

import com.app.lib.share.listener.ShareActionListener;

import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.third.config.PlatformConfig;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.platform.BasePlatform;
import cn.pelnevik.lib.third.platform.PlatformDD;
import cn.pelnevik.lib.third.platform.PlatformDY;
import cn.pelnevik.lib.third.platform.PlatformKS;
import cn.pelnevik.lib.third.platform.PlatformQQ;
import cn.pelnevik.lib.third.platform.PlatformWX;
import cn.pelnevik.lib.third.platform.PlatformWeibo;

/**
 * Shares one image (a screenshot or a composed card) through whichever platform the user taps in a
 * share menu or poster dialog. A platform the app has no keys for shares nothing. After each
 * action the share callback and the finish listener are told, so the screen can close.
 */
public class ShareImageDialog implements ShareActionListener, PosterShareListener {

    /** Told after the user picked a way to share. */
    public interface ShareCallback {
        void share();
    }

    /** Told when the image has been handed on and the screen may close. */
    public interface OnFinishListener {
        void onFinish();
    }

    private final Activity activity;
    private final Bitmap bitmap;
    private final SocialShareEntity shareInfo;
    private ShareCallback shareCallback;
    private OnFinishListener onFinishListener;

    public ShareImageDialog(Activity activity, Bitmap bitmap, SocialShareEntity shareInfo) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.shareInfo = shareInfo;
    }

    public SocialShareEntity getShareInfo() {
        return shareInfo;
    }

    public void setShareCallback(ShareCallback callback) {
        this.shareCallback = callback;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    private BasePlatform platform(int type) {
        BasePlatform p = PlatformConfig.findPlatform(type);
        if (p == null && PlatformConfig.getConfig(type) != null) {
            p = BasePlatform.getPlatform(activity, type);
            PlatformConfig.getConfig(type).setPlatform(p);
        }
        return p;
    }

    private void done() {
        if (shareCallback != null) {
            shareCallback.share();
        }
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    private String title() {
        return shareInfo == null ? "" : shareInfo.mTitle;
    }

    private void toWechat(boolean friend) {
        BasePlatform p = platform(3);
        if (p instanceof PlatformWX) {
            ((PlatformWX) p).sendBitmap2Weixin(activity, bitmap, friend);
        }
        done();
    }

    @Override
    public void shareWechat() {
        toWechat(true);
    }

    @Override
    public void shareWechatMoments() {
        toWechat(false);
    }

    @Override
    public void shareQq(boolean toQzone) {
        BasePlatform p = platform(1);
        if (p instanceof PlatformQQ) {
            if (toQzone) {
                ((PlatformQQ) p).shareImageToQZ(activity, bitmap);
            } else {
                ((PlatformQQ) p).shareImageToQQ(activity, bitmap);
            }
        }
        done();
    }

    @Override
    public void shareSina() {
        BasePlatform p = platform(2);
        if (p instanceof PlatformWeibo) {
            ((PlatformWeibo) p).sendWeibo(activity, title(), bitmap);
        }
        done();
    }

    @Override
    public void shareWeibo() {
        shareSina();
    }

    /** Douyin contacts. */
    @Override
    public void shareWeixin() {
        BasePlatform p = platform(7);
        if (p instanceof PlatformDY) {
            ((PlatformDY) p).shareBitmapToContacts(activity, bitmap);
        }
        done();
    }

    /** Kuaishou contacts. */
    @Override
    public void shareQqFriend() {
        BasePlatform p = platform(8);
        if (p instanceof PlatformKS) {
            ((PlatformKS) p).shareBitmapToContacts(activity, bitmap);
        }
        done();
    }

    @Override
    public void shareDingDing() {
        BasePlatform p = platform(4);
        if (p instanceof PlatformDD) {
            ((PlatformDD) p).sendBitmap(activity, bitmap);
        }
        done();
    }

    /** Saves the image to the device's pictures. */
    @Override
    public void save() {
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title(), null);
        ToastUtils.showToast(activity, uri != null ? "图片已保存在相册下" : "保存失败");
        done();
    }

    /** Copies the shared page's link. */
    @Override
    public void shareLink() {
        String url = shareInfo == null ? null : shareInfo.mShareUrl;
        if (!TextUtils.isEmpty(url)) {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                cm.setPrimaryClip(ClipData.newPlainText("link", url));
            }
        }
        done();
    }

    @Override
    public void copy() {
        shareLink();
    }

    /** The image is already the poster: nothing more to compose. */
    @Override
    public void sharePoster() {
    }

    @Override
    public void shareQr() {
    }

    @Override
    public void report() {
    }

    // ---- the poster dialog's buttons --------------------------------------------------------

    @Override
    public void shareToWechat() {
        shareWechat();
    }

    @Override
    public void shareToCircle() {
        shareWechatMoments();
    }

    @Override
    public void shareToQq(boolean toQzone) {
        shareQq(toQzone);
    }

    @Override
    public void shareToWeibo() {
        shareSina();
    }

    @Override
    public void shareToDingding() {
        shareDingDing();
    }
}
