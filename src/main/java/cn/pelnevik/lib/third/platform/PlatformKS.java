/*
 * Connects to the Kwai open SDK for auth login and for sending links or images as messages, wiring
 * the SDK's results back through listeners. The constructor initialises the auth API when given an
 * Application, creates one KwaiOpenAPI configured for app-market redirects and new/clear-task
 * flags, and registers KsEmptyListener at once. Each share builds a ShareMessage request bound to
 * the API's session id and registers apiEventListener, a KsApiListener holding this instance.
 * release removes the listeners and drops the API, after which the share methods return without
 * sending.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.pelnevik.lib.third.config.PlatformConfig;

import cn.pelnevik.lib.common.utils.BitmapUtils;

import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.socialshare.KwaiMediaMessage;
import com.kwai.opensdk.sdk.model.socialshare.KwaiWebpageObject;
import com.kwai.opensdk.sdk.model.socialshare.ShareMessage;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;

import java.io.ByteArrayOutputStream;

public class PlatformKS extends ThirdPlatform {


    private static final String TAG = "PlatformKS";
    private static final int NETWORK_MAX_RETRY_TIMES = 3;

    private String mOpenId = "";
    /**
     * 回调监听
     */
    private IKwaiAPIEventListener apiEventListener = new KsApiListener(this);
    private IKwaiOpenAPI mKwaiOpenAPI;

    public PlatformKS(Context context) {
        // Takes platform config entry 7, the same entry PlatformDY uses.
        super(context, PlatformConfig.getPlatform(7));
        // Only an Application context initialises KwaiAuthAPI; other contexts skip this step.
        if (context instanceof Application) {
            KwaiAuthAPI.init((Application) context);
        }
        mKwaiOpenAPI = new KwaiOpenAPI(context);
        // Sends users to the app market when the app is missing or too old, starts the SDK screen
        // with new-task and clear-task flags, and hides the SDK's default loading view.
        OpenSdkConfig config = new OpenSdkConfig.Builder()
                .setGoToMargetAppNotInstall(true)
                .setGoToMargetAppVersionNotSupport(true)
                .setSetNewTaskFlag(true)
                .setSetClearTaskFlag(true)
                .setShowDefaultLoading(false)
                .build();
        mKwaiOpenAPI.setOpenSdkConfig(config);
        // 注册空监听
        mKwaiOpenAPI.addKwaiAPIEventListerer(KsEmptyListener.INSTANCE);
    }

    @Override
    public void bind(Activity activity) {

    }

    @Override
    protected void loadPlatformInfo() {
    }

    @Override
    public void savePlatform() {
    }

    private String getOpenIdByNetwork(String token) {
        return null;
    }

    @Override
    public void login(Activity activity, String... param) {
        // Requests an authorization code for either listed app variant; the result is delivered to
        // loginListener.
        KwaiAuthRequest kwaiAuthRequest = new KwaiAuthRequest.Builder()
                .setAuthMode("code")
                .setLoginType(1)
                .setPlatformArray(new String[]{"kwai_app", "nebula_app"})
                .build();

        /**
         * 通过授权接口进行授权登录
         */
        KwaiAuthAPI.getInstance().sendRequest(activity, kwaiAuthRequest, loginListener);
    }

    /**
     * Final and created with the instance, so every login request reuses this same listener.
     */
    final ILoginListener loginListener = new ILoginListener() {
        @Override
        public void onSuccess(String platform, final String code) {

        }

        @Override
        public void onCancel() {
            Log.i(TAG, "onCancel: authResp cancel");

        }

        @Override
        public void onError(int errCode, String errMsg) {
            Log.i(TAG, "onError: authResp error msg: " + errMsg);

        }
    };


    @Override
    public void release() {
        if (mKwaiOpenAPI != null) {
            // Calls the SDK's listener removal and nulls the API; both share methods check for
            // null and stop afterwards.
            mKwaiOpenAPI.removeKwaiAPIEventListerer();
            mKwaiOpenAPI = null;
        }
    }

    public void shareBitmapToContacts(Activity activity, Bitmap bitmap) {
        // After release the API is null, so this returns without sharing.
        if (mKwaiOpenAPI == null) {
            return;
        }

        type = 0;
        ShareMessage.Req req = new ShareMessage.Req();
        req.sessionId = mKwaiOpenAPI.getOpenAPISessionId();
        req.transaction = "sharemessage";
        req.setPlatformArray(new String[]{"kwai_app", "nebula_app"});
        req.message = new KwaiMediaMessage();

        //设置图片的缩略图
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The whole bitmap is PNG-encoded at quality 100 into thumbData.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        req.message.thumbData = outputStream.toByteArray();

        // Here the listener is added after sendReq, whereas shareLinksToContacts adds it before
        // sending.
        mKwaiOpenAPI.sendReq(req, activity);
        //注册回调接口
        mKwaiOpenAPI.addKwaiAPIEventListerer(apiEventListener);
    }

    /**
     * context and type here are parameters that shadow the inherited fields; the method returns
     * false only after release, and otherwise returns the SDK's send result.
     */
    public boolean shareLinksToContacts(Activity context, String title, String description, String jump_url,
                                        Bitmap bitmap, int type) {
        if (mKwaiOpenAPI == null) {
            return false;
        }

        this.type = type;

        ShareMessage.Req req = new ShareMessage.Req();

        req.sessionId = mKwaiOpenAPI.getOpenAPISessionId();
        req.transaction = "sharemessage";
        req.setPlatformArray(new String[]{"kwai_app", "nebula_app"});
        req.message = new KwaiMediaMessage();

        //设置分享类型和具体数据
        KwaiWebpageObject webpageObject = new KwaiWebpageObject();
        webpageObject.webpageUrl = jump_url;
        req.message.mediaObject = webpageObject;

        //设置标题
        req.message.title = title;

        //描述
        req.message.description = description;


        //设置图片的缩略图
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Thumbnail: the caller's bitmap is used in full, else the default resource passed through
        // scaleToFit with 150 by 150; if the resource decodes to null, no thumbnail is sent.
        if (bitmap != null){
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            req.message.thumbData = outputStream.toByteArray();
        }else {
            Bitmap bt = BitmapFactory.decodeResource(context.getResources(), defaultShareImageResId);
            if (bt != null) {
                BitmapUtils.scaleToFit(bt,150,150).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                req.message.thumbData = outputStream.toByteArray();
            }
        }

        //注册回调接口
        mKwaiOpenAPI.addKwaiAPIEventListerer(apiEventListener);
        //分享至快手对应的消息contacts
        return mKwaiOpenAPI.sendReq(req, context);
    }


}
