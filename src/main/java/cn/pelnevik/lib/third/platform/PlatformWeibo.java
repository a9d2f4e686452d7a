/*
 * Weibo login and sharing built on the Sina Weibo SDK. Login and bind both start an SDK authorize
 * call. On a valid token, WeiboAuthListener either logs into the app server or binds the account,
 * depending on isBind, then fetches the Weibo user and posts a PlatAuthEvent. The access token is
 * kept in mAccessToken; loadPlatformInfo restores it from PlatformInfoStore and savePlatform
 * writes it back. Share methods build a WeiboMultiMessage, JPEG-compressing a thumbnail for page
 * shares, and results reach ThirdPlatform's share callbacks through WeiboShareCallback.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import app.download.http.HttpCallback;
import cover.lib.share.common.PosterDrawableIds;
import app.share.login.WeiboApi;
import common.app.base.third.listener.LoginStateListener;
import cn.pelnevik.lib.third.config.PlatformConfig;
import app.screenshot.PlatformInfoStore;
import app.screenshot.ShareScoreRules;

import cn.pelnevik.lib.common.manager.DeviceIdProvider;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.UserQQData;
import cn.pelnevik.lib.third.data.UserWeiboData;
import cn.pelnevik.lib.third.event.PlatAuthEvent;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 微博授权
 */
public class PlatformWeibo extends ThirdPlatform {
    /**
     * Current token. It is null after logout and before loadPlatformInfo or a completed authorize,
     * and in that case savePlatform writes nothing.
     */
    private WeiboAccessToken mAccessToken;
    /**
     * SDK handle. release() sets it to null, which makes valid() false, so the next public entry
     * point calls initApi again.
     */
    private IWBAPI mWbApi;
    private AuthInfo mAuthInfo;
    /**
     * Receives Weibo share results and forwards them to shareCancel, shareFail or shareSuccess.
     * Every share method sets its context first, and the page-share overloads also set a share id.
     */
    public WeiboShareCallback wbShareCallback = new WeiboShareCallback();

    public IWBAPI getShareHandler() {
        return mWbApi;
    }

    public PlatformWeibo(Context context) {
        // Config entity 2 supplies the app key and redirect URL that initApi reads, and the SDK is
        // registered right away on construction.
        super(context, PlatformConfig.getEntity(2));
        name = "weibo";
        initApi(context);
    }

    private void initApi(Context context) {
        mAuthInfo = new com.sina.weibo.sdk.auth.AuthInfo(context, platform.getPlatform_key(),
                platform.getPlatform_redirect_url(), "all");
        mWbApi = WBAPIFactory.createWBAPI(context);
        // The init outcome is only logged, so callers are never told that registration failed.
        mWbApi.registerApp(context, mAuthInfo, new SdkListener() {
            @Override
            public void onInitSuccess() {
                LogUtils.i("PlatformWeibo", "微博SDK初始化成功");
            }

            @Override
            public void onInitFailure(Exception e) {
                LogUtils.i("PlatformWeibo", "微博SDK初始化失败");
            }
        });
    }

    /**
     * True once initApi has run and release() has not cleared the handle since.
     */
    private boolean valid() {
        return mAuthInfo != null && mWbApi != null;
    }

    @Override
    public void bind(Activity activity) {
        if (!valid()) {
            initApi(activity);
        }
        // Set before authorize because WeiboAuthListener.onComplete reads isBind to choose
        // bindAccount over loginServer.
        isBind = true;
        // No login-state listener is passed, so a bind reports through PlatAuthEvent and the bind
        // request, not through loginStatus.
        WeiboAuthListener mWeiboAuthListener = new WeiboAuthListener(null);
        mWbApi.authorize(activity, mWeiboAuthListener);
    }

    /**
     * Forwards the hosting activity's result so the SDK can finish an authorize started by login
     * or bind. Does nothing after release().
     */
    public void callbackOnActivityResult(Activity activity, int requestCode,
                                         int resultCode, Intent intent) {
        if (mWbApi != null) {
            mWbApi.authorizeCallback(activity, requestCode, resultCode, intent);
        }
    }

    public boolean isWeiboInstalled(Activity activity) {
        if (!valid()) {
            initApi(activity);
        }
        return mWbApi.isWBAppInstalled();
    }

    @Override
    protected void loadPlatformInfo() {
        // Rebuilds the token from stored values. expires_in is unboxed into a long parameter, so
        // the stored values must contain it or this call throws.
        ContentValues mWeiboAccessTokenValues = PlatformInfoStore.getTokenValues();
        mAccessToken = new WeiboAccessToken(
                mWeiboAccessTokenValues.getAsString("access_token"),
                mWeiboAccessTokenValues.getAsString("user_id"),
                mWeiboAccessTokenValues.getAsLong("expires_in"),
                mWeiboAccessTokenValues.getAsString("refresh_token"));
        ContentValues info = PlatformInfoStore.getUserValues();
        if (info.size() > 0) {
            UserQQData uw = new UserQQData();
            uw.setName(info.getAsString("user_name"));
            uw.setAvatar(info.getAsString("user_avatar"));
        }
    }

    @Override
    public void login(Activity activity, String... params) {
        if (!valid()) {
            initApi(activity);
        }
        // Cleared so the auth listener logs into the server rather than binding, and the caller's
        // mILoginStateListener receives loginStatus callbacks.
        isBind = false;
        WeiboAuthListener mWeiboAuthListener = new WeiboAuthListener(mILoginStateListener);
        mWbApi.authorize(activity, mWeiboAuthListener);
    }


    @Override
    public void logout() {
        // Clears the login result first, then the token, then the stored platform info.
        super.logout();
        mAccessToken = null;
        PlatformInfoStore.clearPlatformInfo();
    }

    @Override
    public void release() {
        // Only the SDK handle is dropped and mAuthInfo stays, but valid() still turns false, so
        // the next call re-initialises.
        mWbApi = null;
        isBind = false;
    }

    @Override
    public void savePlatform() {
        // Without a token nothing is persisted, for example right after logout.
        if (mAccessToken != null) {
            PlatformInfoStore.savePlatformInfo(platform.getPlatform_type(), mAccessToken.getAccessToken(), mAccessToken.getUid(),
                    mAccessToken.getExpiresTime(), mAccessToken.getRefreshToken());
        }
    }

    /**
     * Empty text is silently ignored. Like the other overloads, this one re-initialises the SDK
     * when the handle is null after release().
     */
    public void sendWeibo(Activity activity, String text) {
        if (!valid()) {
            initApi(activity);
        }
        if (!TextUtils.isEmpty(text)) {
            // The text goes into title and description only; no separate text object is attached.
            TextObject textObject = new TextObject();
            textObject.title = text;
            textObject.description = text;
            WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
            weiboMultiMessage.mediaObject = textObject;
            wbShareCallback.setContext(activity);
            mWbApi.shareMessage(activity, weiboMultiMessage, false);
        }
    }

    public void sendWeibo(Activity activity, String title, Bitmap bitmap) {
        if (!valid()) {
            initApi(activity);
        }
        // An image share resets the score type to 0, and shareSuccess later passes that type to
        // the score listener.
        type = 0;
        ImageObject imageObject = new ImageObject();
        imageObject.title = title;
        // The bitmap is handed to the SDK as given. Unlike the page-share overloads, there is no
        // null or recycled check and no default image.
        imageObject.setImageData(bitmap);
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        weiboMultiMessage.mediaObject = imageObject;
        wbShareCallback.setContext(activity);
        mWbApi.shareMessage(activity, weiboMultiMessage, false);
    }

    public boolean sendWeibo(Activity activity, String title, String desc, Bitmap bitmap, String url, String text, int about) {
        if (!valid()) {
            initApi(activity);
        }
        // about is kept as the score type that shareSuccess reports.
        type = about;
        // A null or empty description becomes an empty string.
        if (TextUtils.isEmpty(desc)) {
            desc = "";
        }

        WebpageObject wbMsg = new WebpageObject();
        wbMsg.title = title;
        wbMsg.actionUrl = url;
        wbMsg.description = desc;


        TextObject textObject = new TextObject();
        textObject.text = text;

        // A missing or recycled bitmap is replaced by the default share image. If decoding throws,
        // the share goes ahead without a thumbnail.
        if (bitmap == null || bitmap.isRecycled()) {
            try {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), PosterDrawableIds.DEFAULT_SHARE_IMAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            // Size is the decoded pixel data in K. Quality stays 85 up to 500K; above that it
            // becomes 50000 / sizeK, so 1000K gives 50 and 2000K gives 25.
            int bitmapSizeByK = bitmap.getByteCount() / 1024;
            int bitmapCompressQuality = 85;

            if (bitmapSizeByK > 500) {//500K
                bitmapCompressQuality = 50 * 1000 / bitmapSizeByK;
            }

            LogUtils.d("[KaiM] bitmapSizeByK = " + bitmapSizeByK + "; bitmapCompressQuality = "
                    + bitmapCompressQuality);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, bitmapCompressQuality, baos);
            wbMsg.thumbData = baos.toByteArray();
        }


        // The device id from DeviceIdProvider is attached as the web object's identify value.
        wbMsg.identify = DeviceIdProvider.getDeviceId(activity);


        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        weiboMultiMessage.mediaObject = wbMsg;
        weiboMultiMessage.textObject = textObject;

        wbShareCallback.setContext(activity);
        // The score id looked up for the URL is stored on the share callback as a string before
        // the SDK share starts.
        int shardId = ShareScoreRules.getInstance().findScoreId(url);
        wbShareCallback.setShareId(shardId + "");
        mWbApi.shareMessage(activity, weiboMultiMessage,false);
        // Always returns true. Share outcomes arrive later through wbShareCallback.
        return true;
    }

    /**
     * Same as the overload above, but the caller sets a size ceiling in K that drives thumbnail
     * compression.
     */
    public boolean sendWeibo(Activity activity, String title, String desc,
                             Bitmap bitmap, String url, String text, int about, int bitmapMaxSize) {
        if (!valid()) {
            initApi(activity);
        }
        type = about;
        if (TextUtils.isEmpty(desc)) {
            desc = "";
        }

        WebpageObject wbMsg = new WebpageObject();
        wbMsg.title = title;
        wbMsg.actionUrl = url;
        wbMsg.description = desc;


        TextObject textObject = new TextObject();
        textObject.text = text;

        if (bitmap == null || bitmap.isRecycled()) {
            try {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), PosterDrawableIds.DEFAULT_SHARE_IMAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            // Measures the bitmap's allocated buffer, which can be larger than its pixel byte
            // count when the bitmap reuses a bigger allocation.
            int bitmapSizeByK = bitmap.getAllocationByteCount() / 1024;
            int bitmapCompressQuality = 85;
            // A zero or negative ceiling means the 8192K default.
            if (bitmapMaxSize <= 0) {
                bitmapMaxSize = 8192; //默认上限 8192K
            }
            // Quality becomes max * 100 / sizeK only when that is below 85. With max 8192, 16384K
            // gives 50, while 9000K gives 91 and so keeps 85. Bitmaps at or under the ceiling
            // always use 85.
            if (bitmapSizeByK > bitmapMaxSize) {
                int compressQulitySize = bitmapMaxSize * 100 / bitmapSizeByK;
                if (compressQulitySize < bitmapCompressQuality) {
                    bitmapCompressQuality = compressQulitySize;
                }
            }

            LogUtils.d("[KaiM] bitmapSizeByK = " + bitmapSizeByK + "; bitmapCompressQuality = "
                    + bitmapCompressQuality);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, bitmapCompressQuality, baos);
            wbMsg.thumbData = baos.toByteArray();
        }


        wbMsg.identify = DeviceIdProvider.getDeviceId(activity);


        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        weiboMultiMessage.mediaObject = wbMsg;
        weiboMultiMessage.textObject = textObject;

        wbShareCallback.setContext(activity);
        int shardId = ShareScoreRules.getInstance().findScoreId(url);
        wbShareCallback.setShareId(shardId + "");
        mWbApi.shareMessage(activity, weiboMultiMessage, false);
        return true;
    }


    /**
     * Share callback tied to this platform. shareSuccess reads ThirdPlatform's context and type,
     * not this callback's fields.
     */
    public class WeiboShareCallback implements WbShareCallback {
        private Context context;
        private String shareId;

        public void reset() {
            context = null;
            shareId = "";
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        @Override
        public void onCancel() {
            shareCancel();
        }

        @Override
        public void onError(UiError error) {
            Log.d("", "onWbShareFail: ");
            shareFail();
        }

        @Override
        public void onComplete() {
            // Clears this callback's context and share id; the outer share state stays in place
            // for shareSuccess.
            reset();
            shareSuccess();
        }
    }

    /**
     * SDK token subclass filled field by field, either from stored values or from the token the
     * SDK returns.
     */
    private class WeiboAccessToken extends Oauth2AccessToken {
        WeiboAccessToken(String token, String uId, long expressTime, String refreshToken) {
            this.setAccessToken(token);
            this.setUid(uId);
            this.setExpiresTime(expressTime);
            this.setRefreshToken(refreshToken);
        }

        /**
         * Also copies the screen name, which the stored-values constructor has no parameter for.
         */
        WeiboAccessToken(Oauth2AccessToken token) {
            this.setAccessToken(token.getAccessToken());
            this.setUid(token.getUid());
            this.setExpiresTime(token.getExpiresTime());
            this.setRefreshToken(token.getRefreshToken());
            this.setScreenName(token.getScreenName());

        }
    }

    /**
     * Authorize callback. Its listener is null for bind, so only login calls report loginStatus.
     */
    private class WeiboAuthListener implements WbAuthListener {
        private LoginStateListener listener;
        private final String tag = "WeiboAuthListener";

        public WeiboAuthListener(LoginStateListener listener) {
            this.listener = listener;
        }

        /**
         * Cancel reports status 4 to the listener, if there is one, and always posts a
         * PlatAuthEvent built with 3.
         */
        @Override
        public void onCancel() {
            LoginStateListener l = listener;
            if (null != l) {
                l.loginStatus(4, null);
            }

            PlatAuthEvent event = new PlatAuthEvent(3);
            event.mType = 3;
            EventBus.getDefault().post(event);
        }

        @Override
        public void onComplete(Oauth2AccessToken token) {
            // The token is stored before its validity is checked, so even an invalid token
            // replaces the previous one. When it is not valid, no listener call, server request or
            // event follows.
            mAccessToken = new WeiboAccessToken(token);
            if (mAccessToken.isSessionValid()) {
                // The formatted expiry date is used only in the log line.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String date = sdf.format(new Date(mAccessToken.getExpiresTime()));

                LogUtils.e(tag, "认证成功: \r\n"
                        + "有效期：" + date + "\r\n"
                        + " uId：" + mAccessToken.getUid());
                if (listener != null) {
                    listener.loginStatus(0, null);
                }
                // login or bind set isBind just before calling authorize.
                if (!isBind) {
                    loginServer(mAccessToken.getUid(), mAccessToken.getAccessToken());
                } else {
                    bindAccount(mAccessToken.getUid(), mAccessToken.getAccessToken());
                }

                fetchUserInfo(mAccessToken.getAccessToken(), mAccessToken.getUid());

                // Posted after both requests are started. It carries the uid as openId and the
                // access token.
                PlatAuthEvent event = new PlatAuthEvent(2);
                event.mType = 3;
                event.openId = mAccessToken.getUid();
                event.token = mAccessToken.getAccessToken();
                EventBus.getDefault().post(event);
            }
        }

        /**
         * 获取微博用户信息
         */
        private void fetchUserInfo(String token, String uid) {
            // The response is only logged; nothing from it is stored.
            HashMap<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("uid", uid);
            WeiboApi.fetchWeiboUser(params, new HttpCallback<HttpResultEntity<UserWeiboData>>() {
                @Override
                protected void onFailure(int errorCode, String message) {
                    LogUtils.i("PlatformWeibo", "onFailure:" + message);
                }

                @Override
                protected void onSuccess(HttpResultEntity<UserWeiboData> response) {
                    LogUtils.i("PlatformWeibo", "onSuccess:" + response.response);
                }
            });
        }

        /**
         * An error reports status 1 to the listener, if there is one, and posts a PlatAuthEvent
         * built with 1.
         */
        @Override
        public void onError(UiError error) {
            LoginStateListener l = listener;
            if (null != l) {
                l.loginStatus(1, null);
            }
            PlatAuthEvent event = new PlatAuthEvent(1);
            event.mType = 3;
            EventBus.getDefault().post(event);
        }
    }
}
