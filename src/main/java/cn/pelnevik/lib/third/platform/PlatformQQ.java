/*
 * Wraps the Tencent QQ SDK as a ThirdPlatform, covering login, account binding, sharing to QQ and
 * Qzone, and keeping the session token stored. Login and bind both start the same SDK login and
 * differ only in the isBind flag. The login callback sets the SDK token and then calls
 * requestUserInfo, which reads isBind to choose between loginServer and bindAccount. All share
 * methods report through the single shared shareListener. They fill a Bundle, record the type and
 * a score id in inherited fields, and then hand the SDK call to the listener.
 */
package cn.pelnevik.lib.third.platform;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.pelnevik.lib.third.config.PlatformConfig;
import common.app.base.third.listener.LoginStateListener;
import app.screenshot.ImageFileHelper;
import app.screenshot.PlatformInfoStore;
import app.screenshot.ShareScoreRules;

import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.third.data.UserQQData;
import cn.pelnevik.lib.third.event.PlatAuthEvent;

import com.google.gson.Gson;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PlatformQQ extends ThirdPlatform {

    private Tencent mQQ;

    /**
     * Builds the SDK instance from the id and key of the platform config entry, after the other
     * fields are set. It calls Tencent.setIsPermissionGranted before createInstance so the SDK is
     * created with permission already granted.
     */
    PlatformQQ(Context context) {
        super(context, PlatformConfig.getPlatform(1));
        this.name = "qq";
        Tencent.setIsPermissionGranted(true);
        String appKey = platform.getPlatform_key();
        mQQ = Tencent.createInstance(platform.getPlatform_id(), context,appKey);
    }

    /**
     * Opens the system app-details settings page for this package. FLAG_ACTIVITY_NEW_TASK is added
     * because the given context need not be an Activity, and Android requires that flag to start
     * an activity from one.
     */
    public static void toDetailSetting(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Shares a default link card whose image is written to a local file first. If saveBitmap
     * returns null, the image key is left out and the title, summary and URL are still shared.
     */
    public void share2QQ(final Activity activity, String title,String summary,String url, Bitmap bitmap, int type){
        this.type = type;
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        File file = ImageFileHelper.saveBitmap(bitmap, activity);
        if (file != null) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, file.getAbsolutePath());
        }

        // The score id for the URL is stored as a string on the instance before the share is
        // queued, so it is already set when the share callbacks fire.
        shareData = ShareScoreRules.getInstance().findScoreId(url) + "";
        // The SDK call goes through TaskManager, so this method returns before the share happens.
        // The null check on mQQ is made when the task runs, not when it is queued.
        TaskManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (mQQ != null) {
                    shareListener.setActivity(activity);
                    mQQ.shareToQQ(activity, params, shareListener);
                }
            }
        });
    }

    /**
     * Same link-card share as the Bitmap overload, except the image is passed as a remote URL and
     * no file is written.
     */
    public void share2QQ(final Activity activity, String title,String summary,String url, String iconUrl,int type){
        this.type = type;
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, iconUrl);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);

        shareData = ShareScoreRules.getInstance().findScoreId(url) + "";
        TaskManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (mQQ != null) {
                    shareListener.setActivity(activity);
                    mQQ.shareToQQ(activity, params, shareListener);
                }
            }
        });

    }

    /**
     * Shares an image-text post to Qzone. The result always returns true, because the share itself
     * runs later through TaskManager.
     */
    public boolean share2QZ(final Activity activity, String title,String summary,String url, String iconUrl,int type){
        this.type = type;
        final Bundle params = new Bundle();
        ArrayList<String> iconUrl_list = new ArrayList<String>();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, iconUrl_list);
        // Exactly one image entry is always added. A null or empty iconUrl becomes an empty string
        // rather than an empty list.
        iconUrl_list.add(TextUtils.isEmpty(iconUrl) ? "" : iconUrl);
        shareData = ShareScoreRules.getInstance().findScoreId(url) + "";
        TaskManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (mQQ != null) {
                    shareListener.setActivity(activity);
                    mQQ.shareToQzone(activity, params, shareListener);

                }
            }
        });

        return true;
    }

    @Override
    public void login(Activity activity,String ... params) {
        this.isBind=false;
        if(mQQ!=null){
            mQQ.login(activity, this.platform.getPlatform_scope(), loginIUiListener);
        }

    }

    @Override
    public void bind(Activity activity) {
        this.isBind=true;
        if(mQQ!=null){
            mQQ.login(activity, this.platform.getPlatform_scope(), loginIUiListener);
        }
    }

    @Override
    public void logout() {
        super.logout();
        mQQ.setAccessToken(null, null);
        mQQ.setOpenId(null);
        PlatformInfoStore.clearPlatformInfo();
    }

    /**
     * Reports whether the SDK supports SSO login on this device, which is used as the installed
     * check.
     */
    public boolean isInstallded(Activity activity) {
        return mQQ.isSupportSSOLogin(activity);
    }

    @Override
    public void release() {
        this.isBind = false;
    }

    @Override
    public void savePlatform() {
        if(mQQ!=null){
            PlatformInfoStore.savePlatformInfo(this.platform.getPlatform_type(),mQQ.getAccessToken(),mQQ.getOpenId(),mQQ.getExpiresIn(),null);
        }
    }

    /**
     * One instance serves every share. Each share call overwrites its activity, so only the most
     * recent share's activity is held.
     */
    public class ShareListener implements IUiListener {

        private String pendingData;
        private Activity activity;

        public ShareListener() {
        }

        /**
         * Clears this listener's state and the platform's share state through clear(). It is
         * called only on successful completion, so after a cancel or an error the activity stays
         * set until the next share replaces it.
         */
        public void reset() {
            activity = null;
            pendingData = "";
            PlatformQQ.this.clear();
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onComplete(Object obj) {

            this.reset();
            PlatformQQ.this.shareSuccess();

        }

        @Override
        public void onCancel() {

            PlatformQQ.this.shareCancel();

        }

        @Override
        public void onError(UiError error) {

            PlatformQQ.this.shareFail();

        }

        @Override
        public void onWarning(int level) {

        }
    }

    public ShareListener shareListener = new ShareListener();

    /**
     * Handles the result of both login() and bind(). Each outcome sends a status code to
     * mILoginStateListener, if one is set, and posts a PlatAuthEvent with mType 2 on the default
     * EventBus.
     */
    public IUiListener loginIUiListener = new IUiListener() {

        @Override
        public void onError(UiError uiError) {
            if (mILoginStateListener != null) {
                mILoginStateListener.loginStatus(1, null);
            }
            PlatAuthEvent event=new PlatAuthEvent(1);
            event.mType=2;
            EventBus.getDefault().post(event);
        }


        @Override
        public void onComplete(Object response) {
            try {
                // The cast and each getString throw if the response is not a JSONObject or a key
                // is missing. Those cases end up in the catch block, which posts a code-1 event
                // instead of the code-2 event.
                JSONObject jsonResponse = (JSONObject) response;
                String token = jsonResponse.getString(Constants.PARAM_ACCESS_TOKEN);
                String expires = jsonResponse.getString(Constants.PARAM_EXPIRES_IN);
                String openId = jsonResponse.getString(Constants.PARAM_OPEN_ID);
                // The SDK's token and openId are replaced only when all three values are
                // non-empty. Otherwise requestUserInfo still runs with whatever token the SDK
                // already holds.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                    mQQ.setAccessToken(token, expires);
                    mQQ.setOpenId(openId);
                }

                // Fetches the profile next. Reaching loginServer or bindAccount depends on this
                // request succeeding.
                requestUserInfo(mQQ.getQQToken(), mILoginStateListener);

                PlatAuthEvent event=new PlatAuthEvent(2);
                event.mType=2;
                event.openId=openId;
                event.token=token;
                EventBus.getDefault().post(event);


            } catch (Exception e) {
                LogUtils.e("QQLogin", e.toString());
                PlatAuthEvent event=new PlatAuthEvent(1);
                event.mType=2;
                EventBus.getDefault().post(event);
            }

            if (mILoginStateListener != null) {
                mILoginStateListener.loginStatus(0, null);
            }
        }

        @Override
        public void onCancel() {
            if (mILoginStateListener != null) {
                mILoginStateListener.loginStatus(4, null);
            }

            PlatAuthEvent event=new PlatAuthEvent(3);
            event.mType=2;
            EventBus.getDefault().post(event);
        }

        @Override
        public void onWarning(int i) {

        }
    };

    /**
     * Loads the QQ profile for the given token and turns it into a UserQQData through Gson. On
     * success it reports status 5 with the data, then finishes the server-side login or bind with
     * the token's openId and access token. Cancel reports 4, and an error or a null parse result
     * reports 6.
     */
    private void requestUserInfo(final QQToken token, final LoginStateListener listener) {

        UserInfo info = new UserInfo(context, token);

        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object userInfo) {
                Gson gson = new Gson();
                UserQQData userQQData = gson.fromJson(String.valueOf(userInfo), UserQQData.class);
                if (userQQData != null) {
                    if (listener != null) {
                        listener.loginStatus(5, userQQData);
                    }

                    // The branch is decided by isBind as it is when this callback runs, which is
                    // the value set by the most recent login() or bind() call.
                    if(!isBind){
                        loginServer(token.getOpenId(),token.getAccessToken());
                    }else{
                        bindAccount(token.getOpenId(),token.getAccessToken());
                    }

                } else if (listener != null) {
                    listener.loginStatus(6, null);
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.loginStatus(4, null);
                }
            }

            @Override
            public void onError(UiError uiError) {
                if (listener != null) {
                    listener.loginStatus(6, null);
                }
            }

            @Override
            public void onWarning(int i) {
            }
        });

    }

    @Override
    protected void loadPlatformInfo() {

        ContentValues values = PlatformInfoStore.getTokenValues();
        // Restores the stored access token, expiry and user id into the SDK so a saved session can
        // be used without logging in again.
        if (mQQ != null) {
            mQQ.setAccessToken(values.getAsString("access_token"), String.valueOf(values.getAsLong("expires_in")));
            mQQ.setOpenId(values.getAsString("user_id"));
        }

        ContentValues userValues = PlatformInfoStore.getUserValues();
        if (userValues.size() > 0) {
            UserQQData userQQData = new UserQQData();
            userQQData.setName(userValues.getAsString("user_name"));
            userQQData.setAvatar(userValues.getAsString("user_avatar"));
        }

    }

    private boolean checkPermissionExternalStorage(Context context){
        return Build.VERSION.SDK_INT < 23 || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sends a local image only, with no link or text. If the bitmap cannot be saved, it returns
     * without calling the SDK, so no listener callback fires. It calls the SDK directly rather
     * than through TaskManager.
     */
    public void shareImageToQQ(final Activity activity, Bitmap bitmap) {
        type = 0;
        File file = ImageFileHelper.saveBitmap(bitmap, activity);
        if (file == null) {
            return;
        }
        String path = file.getAbsolutePath();

        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path);
        if (mQQ != null) {
            shareListener.setActivity(activity);
            mQQ.shareToQQ(activity, params, shareListener);
        }
    }

    /**
     * Publishes the saved image file to Qzone through publishToQzone with a one-element path list.
     * Like shareImageToQQ, it stops silently when the file cannot be saved. Unlike shareImageToQQ,
     * it leaves the type field unchanged.
     */
    public void shareImageToQZ(final Activity activity, Bitmap bitmap) {
        File file = ImageFileHelper.saveBitmap(bitmap, activity);
        if (file == null) {
            return;
        }
        String path = file.getAbsolutePath();

        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, 3);
        ArrayList<String> pathList = new ArrayList<String>();
        pathList.add(path);
        params.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, pathList);
        if (mQQ != null) {
            shareListener.setActivity(activity);
            mQQ.publishToQzone(activity, params,shareListener);
        }
    }

}
