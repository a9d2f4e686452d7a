package cn.pelnevik.www.covermedia.manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.lib.core.third.listener.PosterShareListener;

import com.app.lib.share.listener.ShareActionListener;
import app.share.CircleToolbar;

import common.app.base.third.listener.ShareMenuListener;
import core.app.base.account.callback.share.ShareListenerImpl;

import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.PlatformConstant;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.platform.BasePlatform;
import cn.pelnevik.lib.third.platform.PlatformDD;
import cn.pelnevik.lib.third.platform.PlatformQQ;
import cn.pelnevik.lib.third.platform.PlatformWX;
import cn.pelnevik.lib.third.platform.PlatformWeibo;
import cn.pelnevik.lib.third.platform.ThirdPlatform;
import cn.pelnevik.lib.third.share.PosterShareDialog;
import cn.pelnevik.www.covermedia.ui.activity.ScreenShotActivity;

import java.io.File;
import java.util.List;

/**
 * Carries out what the share sheet asks for with one share entity: sends it to WeChat (chat or
 * moments), QQ (chat or zone), Weibo or DingTalk through the platforms, copies the link, shows the
 * poster and saves it. The ShareListenerImpl given by the screen is told when a share starts and
 * may hand over the entity to share at that time; the result listener hears how a share ended.
 */
public class ShareHelper implements ShareActionListener, PosterShareListener, ShareHandler, CircleToolbar {

    /** Share type of a share that carries data (a picture) instead of a link. */
    public static final String SHARE_TYPE_DATA = "data";

    protected Activity activity;
    protected SocialShareEntity shareEntity;
    protected ShareListenerImpl listener;
    /** What is shared (news, dynamic ...); passed to the platforms for the share record. */
    private int contentType;
    private int shareScene;
    private String shareType = "link";
    private boolean blackMode;
    private ShareMenuListener resultListener;
    private ShareMenuListener shareListener;
    private SharePendingListener pendingListener;
    /** The share way of the last share, in the names the web pages use (Weixin, Timeline ...). */
    private String shareOrigin = "";

    public ShareHelper(Activity activity) {
        this(activity, null, null);
    }

    public ShareHelper(Activity activity, SocialShareEntity shareEntity) {
        this(activity, shareEntity, null);
    }

    public ShareHelper(Activity activity, SocialShareEntity shareEntity, ShareListenerImpl listener) {
        this(activity, shareEntity, listener, 0);
    }

    public ShareHelper(Activity activity, SocialShareEntity shareEntity, ShareListenerImpl listener, int contentType) {
        this.activity = activity;
        this.shareEntity = shareEntity;
        this.listener = listener;
        this.contentType = contentType;
    }

    // ---- settings ----

    public void setShareEntity(SocialShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    /**
     * The entity to share now: the one the listener hands over, else the one this helper holds.
     */
    public SocialShareEntity getShareInfo() {
        if (listener != null && listener.getShareInfo() != null) {
            return listener.getShareInfo();
        }
        return shareEntity;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    /**
     * Whether the share carries data (a picture) instead of a link.
     */
    public boolean isDataShare() {
        return SHARE_TYPE_DATA.equals(shareType);
    }

    public void setShareScene(int shareScene) {
        this.shareScene = shareScene;
    }

    public void setBlackMode(boolean blackMode) {
        this.blackMode = blackMode;
    }

    public boolean isBlackMode() {
        return blackMode;
    }

    /**
     * Hears how each share ended (the share way names the platform).
     */
    public void setResultListener(ShareMenuListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setShareListener(ShareMenuListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setShareMenuListener(ShareMenuListener shareListener) {
        setShareListener(shareListener);
    }

    /**
     * Told when a share was handed to the platform (no share is pending any more).
     */
    public void setShareListener(SharePendingListener pendingListener) {
        this.pendingListener = pendingListener;
    }

    /**
     * The screen's hooks, told when a share starts and ends.
     */
    public void setShareListener(ShareListenerImpl listener) {
        this.listener = listener;
    }

    public String getShareOrigin() {
        return shareOrigin;
    }

    public interface SharePendingListener {
        void onSharePending(boolean pending);
    }

    // ---- helpers ----

    private SocialShareEntity startShare() {
        SocialShareEntity entity = getShareInfo();
        if (entity == null || activity == null || activity.isFinishing()) {
            ToastUtils.showToast(activity, "暂无分享内容");
            return null;
        }
        if (listener != null) {
            listener.onShareStart();
            listener.onShare();
        }
        return entity;
    }

    private <T extends BasePlatform> T platform(int type, Class<T> cls) {
        BasePlatform platform = BasePlatform.getPlatform(activity, type);
        if (!cls.isInstance(platform)) {
            return null;
        }
        if (platform instanceof ThirdPlatform) {
            ThirdPlatform third = (ThirdPlatform) platform;
            ShareMenuListener result = resultListener != null ? resultListener : shareListener;
            if (result != null) {
                third.setShareResultListener(result);
            }
        }
        return cls.cast(platform);
    }

    private void finishShare() {
        if (pendingListener != null) {
            pendingListener.onSharePending(false);
        }
        if (listener != null) {
            listener.onShareComplete();
            listener.onShareFinished();
        }
    }

    private static String titleOr(String title, String fallback) {
        return TextUtils.isEmpty(title) ? fallback : title;
    }

    // ---- WeChat ----

    private void shareToWx(boolean toFriend) {
        SocialShareEntity entity = startShare();
        if (entity == null) {
            return;
        }
        PlatformWX wx = platform(PlatformConstant.PLATFORM_WX, PlatformWX.class);
        if (wx == null) {
            return;
        }
        String title = toFriend ? titleOr(entity.mWeixinFriendTitle, entity.mTitle)
                : titleOr(entity.mWeixinCircleTitle, entity.mTitle);
        shareOrigin = toFriend ? "Weixin" : "Timeline";
        wx.sendWebpage2Weixin(activity, entity.mShareUrl, title, entity.mBrief, null, toFriend, contentType);
        finishShare();
    }

    @Override
    public void shareWechat() {
        shareToWx(true);
    }

    @Override
    public void shareWeixin() {
        shareToWx(true);
    }

    @Override
    public void shareToWechat() {
        shareToWx(true);
    }

    public void shareToWeixin() {
        shareToWx(true);
    }

    public void shareToFriend() {
        shareToWx(true);
    }

    @Override
    public void shareWechatMoments() {
        shareToWx(false);
    }

    @Override
    public void shareToCircle() {
        shareToWx(false);
    }

    public void shareToTimeline() {
        shareToWx(false);
    }

    // ---- QQ ----

    @Override
    public void shareQq(boolean toQzone) {
        SocialShareEntity entity = startShare();
        if (entity == null) {
            return;
        }
        PlatformQQ qq = platform(PlatformConstant.PLATFORM_QQ, PlatformQQ.class);
        if (qq == null) {
            return;
        }
        String title = titleOr(entity.mQQTitle, entity.mTitle);
        shareOrigin = toQzone ? "Qzone" : "QQ";
        if (toQzone) {
            qq.share2QZ(activity, title, entity.mBrief, entity.mShareUrl, entity.mPicUrl, contentType);
        } else {
            qq.share2QQ(activity, title, entity.mBrief, entity.mShareUrl, entity.mPicUrl, contentType);
        }
        finishShare();
    }

    @Override
    public void shareQqFriend() {
        shareQq(false);
    }

    @Override
    public void shareToQq(boolean toQzone) {
        shareQq(toQzone);
    }

    public void shareToQQ(boolean toQzone) {
        shareQq(toQzone);
    }

    // ---- Weibo ----

    @Override
    public void shareWeibo() {
        SocialShareEntity entity = startShare();
        if (entity == null) {
            return;
        }
        PlatformWeibo weibo = platform(PlatformConstant.PLATFORM_WEIBO, PlatformWeibo.class);
        if (weibo == null) {
            return;
        }
        String title = titleOr(entity.mWeiboTitle, entity.mTitle);
        shareOrigin = "Weibo";
        weibo.sendWeibo(activity, title, entity.mBrief, null, entity.mShareUrl, title, contentType);
        finishShare();
    }

    @Override
    public void shareSina() {
        shareWeibo();
    }

    @Override
    public void shareToWeibo() {
        shareWeibo();
    }

    // ---- DingTalk ----

    @Override
    public void shareDingDing() {
        SocialShareEntity entity = startShare();
        if (entity == null) {
            return;
        }
        PlatformDD dd = platform(PlatformConstant.PLATFORM_DD, PlatformDD.class);
        if (dd == null) {
            return;
        }
        shareOrigin = "Dingtalk";
        dd.sendWebpage(activity, entity.mShareUrl, titleOr(entity.mDDTitle, entity.mTitle), entity.mBrief,
                entity.mPicUrl, null, contentType);
        finishShare();
    }

    @Override
    public void shareToDingding() {
        shareDingDing();
    }

    public void shareToDingtalk() {
        shareDingDing();
    }

    @Override
    public void shareToDingDing() {
        shareDingDing();
    }

    // ---- link, poster, picture ----

    @Override
    public void shareLink() {
        copy();
    }

    @Override
    public void copyLink() {
        copy();
    }

    @Override
    public void sharePost() {
        sharePoster();
    }

    /**
     * Opens the screen that turns the shared page into a long picture to share.
     */
    @Override
    public void shareScreenShot() {
        SocialShareEntity entity = getShareInfo();
        if (entity == null || activity == null) {
            return;
        }
        ScreenShotActivity.invoke(activity, entity.mTitle, entity.mShareUrl, entity);
    }

    /**
     * The text size is offered by the settings share helper; this one has none.
     */
    @Override
    public void showTextFontSize() {
    }

    @Override
    public void reportArticle() {
        report();
    }

    /**
     * Puts the share link on the clipboard.
     */
    @Override
    public void copy() {
        SocialShareEntity entity = getShareInfo();
        if (entity == null || TextUtils.isEmpty(entity.mShareUrl) || activity == null) {
            ToastUtils.showToast(activity, "暂无分享链接");
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(entity.mTitle, entity.mShareUrl));
            ToastUtils.showToast(activity, "链接已复制");
        }
    }

    /**
     * Shows the poster picture with the share ways under it.
     */
    @Override
    public void sharePoster() {
        loadPosterBitmap(new BitmapReady() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                PosterShareDialog dialog = new PosterShareDialog(activity);
                dialog.setPosterBitmap(bitmap);
                dialog.setListener(ShareHelper.this);
                dialog.show();
            }
        });
    }

    /**
     * The poster carries the QR code of the link.
     */
    @Override
    public void shareQr() {
        sharePoster();
    }

    /**
     * Saves the poster picture to the gallery.
     */
    @Override
    public void save() {
        loadPosterBitmap(new BitmapReady() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                onPermissionResult(bitmap, true, null, null);
            }
        });
    }

    /**
     * Result of the storage permission asked for before a picture is saved.
     */
    public void onPermissionResult(Bitmap bitmap, Boolean granted, List<String> grantedList, List<String> deniedList) {
        if (activity == null || bitmap == null) {
            return;
        }
        if (granted == null || !granted) {
            ToastUtils.showToast(activity, "没有存储权限，无法保存图片");
            return;
        }
        SocialShareEntity entity = getShareInfo();
        String title = entity != null && !TextUtils.isEmpty(entity.mTitle) ? entity.mTitle : "share";
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, null);
        ToastUtils.showToast(activity, uri != null ? "已保存到相册" : "保存失败");
    }

    /**
     * Reporting is offered by the detail pages themselves; here it only closes the sheet.
     */
    @Override
    public void report() {
        if (listener != null) {
            listener.onShareFinished();
        }
    }

    private interface BitmapReady {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * Loads the poster picture (or the share picture) off the main thread and hands it over on the
     * main thread.
     */
    private void loadPosterBitmap(final BitmapReady ready) {
        SocialShareEntity entity = getShareInfo();
        if (entity == null || activity == null) {
            return;
        }
        String url = !TextUtils.isEmpty(entity.mPicUrlPoster) ? entity.mPicUrlPoster : entity.mPicUrl;
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(activity, "暂无可分享的图片");
            return;
        }
        ImageLoader.getInstance().downloadFile(activity, url, new ImageLoader.DownloadCallback() {
            @Override
            public void onSuccess(final File file) {
                final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing() && bitmap != null) {
                            ready.onBitmap(bitmap);
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(activity, "图片加载失败");
                    }
                });
            }
        });
    }
}
