/*
 * Wraps the WeChat open SDK for sharing images, web pages and mini programs, and for OAuth login
 * or account binding. The IWXAPI handle is created and registered with the configured app id when
 * the object is built, and every outgoing request goes through it. login, bind and wxAuthorize
 * send a SendAuth request; WeChat's reply comes back through dealResp, which checks the state
 * string and then exchanges the code. With a login listener the exchange goes through
 * getTokenFromServ, which stores mTokenWX and hands off to getUserInfo. Without one it goes
 * through getWxUnionid, which posts EventBus events. Share replies also arrive in dealResp and are
 * turned into shareFail, shareCancel or shareSuccess.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import app.download.http.HttpCallback;
import app.share.login.OAuthApi;
import cn.pelnevik.lib.third.config.PlatformConfig;
import app.screenshot.ImageFileHelper;
import app.screenshot.PlatformInfoStore;
import app.screenshot.ShareScoreRules;

import cn.pelnevik.lib.common.dialog.DialogToastUtils;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.lib.common.utils.BitmapUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.TokenWX;
import cn.pelnevik.lib.third.data.UserWXData;
import cn.pelnevik.lib.third.data.WXMessageEntity;
import cn.pelnevik.lib.third.event.PlatAuthEvent;
import cn.pelnevik.lib.third.event.WxAuthEvent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信
 */

public class PlatformWX extends ThirdPlatform {
    /**
     * Public SDK handle, also returned by getWXApi, so outside code sends through the same
     * registered instance.
     */
    public IWXAPI mApi;
    /**
     * Current token. It is restored by loadPlatformInfo or set by getTokenFromServ, written out by
     * savePlatform, and cleared by logout; getUserInfo(HttpCallback) does nothing while it is
     * null.
     */
    private TokenWX mTokenWX;

    PlatformWX(Context context) {
        super(context, PlatformConfig.getConfig(3));
        this.name = "weixin";
        // The app id from the platform config is used both to create the handle and to register
        // it, so later requests are tied to that app.
        this.mApi = WXAPIFactory.createWXAPI(context, this.platform.getPlatform_id());
        this.mApi.registerApp(this.platform.getPlatform_id());
    }

    /**
     * Shares an in-memory bitmap. It returns false when the bitmap is null, when there is no
     * handle, or when sendReq itself reports failure. share2friend true selects the timeline scene
     * and false selects a one-to-one chat session.
     */
    public boolean sendBitmap2Weixin(final Activity context, Bitmap mShareImageBitmap, boolean share2friend) {
        if (mShareImageBitmap == null) {
            return false;
        } else {
            WXImageObject imageObject = new WXImageObject(mShareImageBitmap);
            WXMediaMessage wxMediaMessage = new WXMediaMessage();
            this.context = context;
            // This overload resets type to 0; the path overload below leaves type as it was.
            this.type = 0;
            wxMediaMessage.mediaObject = imageObject;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction tag that identifies this
            // request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = wxMediaMessage;
            req.scene = share2friend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            return this.mApi != null && this.mApi.sendReq(req);
        }
    }

    /**
     * 分享图片文件
     *
     * @param context
     * @param mShareImagePath
     * @param share2friend
     * @return
     */
    public boolean sendBitmap2Weixin(final Activity context, String mShareImagePath, boolean share2friend) {
        // An empty or null path fails at once, before any file lookup.
        if (TextUtils.isEmpty(mShareImagePath)) {
            return false;
        }
        // ImageFileHelper turns the local path into a Uri meant for the WeChat package; a null
        // result means no shareable Uri could be made, and the method returns false.
        Uri shareUri = ImageFileHelper.getShareFileUri(context, mShareImagePath, "com.tencent.mm");
        if (shareUri == null) {
            return false;
        }
        WXImageObject imageObject = new WXImageObject();
        // The image is passed by its Uri string, not as pixel data, so the file must still exist
        // when WeChat reads it.
        imageObject.setImagePath(shareUri.toString());
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        this.context = context;
        wxMediaMessage.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = share2friend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return this.mApi != null && this.mApi.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param context         activity
     * @param shareUrl        网页地址
     * @param wxMediaTitle    微信分享标题
     * @param wxMediaContent  内容
     * @param mShareImage     图片
     * @param share2friend    是否朋友圈
     * @param type            分享类型
     * @return 是否弹出微信 true表示弹出 false表示不弹出
     */
    public boolean sendWebpage2Weixin(final Activity context, String shareUrl, String wxMediaTitle, String wxMediaContent, Bitmap mShareImage, boolean share2friend, int type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = webpage;
        wxMediaMessage.title = wxMediaTitle;
        this.type = type;
        if (!TextUtils.isEmpty(wxMediaContent)) {
            wxMediaMessage.description = wxMediaContent;
        }

        // A thumbnail is built only from a live bitmap. The result of BitmapUtils.cropSquare is
        // scaled to 150 by 150, and then both that intermediate and the caller's bitmap are
        // recycled, so the caller must not use mShareImage after this call.
        if (mShareImage != null && !mShareImage.isRecycled()) {
            Bitmap mThumbImage = BitmapUtils.cropSquare(mShareImage);
            wxMediaMessage.setThumbImage(Bitmap.createScaledBitmap(mThumbImage, 150, 150, true));
            mThumbImage.recycle();
            mShareImage.recycle();
        } else {
            try {
                // Fallback thumbnail taken from defaultShareImageResId. If decoding throws, the
                // error is printed and the page is still shared without a thumbnail.
                mShareImage = BitmapFactory.decodeResource(context.getResources(), defaultShareImageResId);
                wxMediaMessage.setThumbImage(mShareImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.context = context;
        // The score id that ShareScoreRules finds for the URL is stored as a string in shareData,
        // for use by the share-result handling in the parent class.
        shareData = "" + ShareScoreRules.getInstance().findScoreId(shareUrl);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = share2friend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        return mApi != null && mApi.sendReq(req);
    }

    /**
     * 分享小程序
     *
     * @param context          activity
     * @param webPagetUrl      小程序页面路径
     * @param shareUrl         网页地址
     * @param wxMediaTitle     微信分享标题
     * @param wxMediaDescTitle 内容
     * @param mShareImage      图片
     * @param typeString       类型 "WXMiniProgramTypeRelease" 正式版本 "WXMiniProgramTypeTest", 开发版本"WXMiniProgramTypePreview 预览版本
     */
    public boolean sendMiniProgram2Weixin(final Activity context, String userName, String webPagetUrl, String shareUrl, String wxMediaTitle, String wxMediaDescTitle, Bitmap mShareImage, String typeString) {
        this.context = context;
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = shareUrl; // 兼容低版本的网页链接
        // Maps the type string to an SDK constant. A null or empty string means release. A
        // non-empty string that matches none of the three names leaves miniprogramType at the
        // object's own default.
        if (!TextUtils.isEmpty(typeString)) {
            if (typeString.equals("WXMiniProgramTypeRelease")) {
                miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版 WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW体验版 WXMiniProgramObject.MINIPROGRAM_TYPE_TEST开发版
            } else if (typeString.equals("WXMiniProgramTypeTest")) {
                miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;// 正式版 MINIPROGRAM_TYPE_PREVIEW体验版 MINIPROGRAM_TYPE_TEST开发版
            } else if (typeString.equals("WXMiniProgramTypePreview")) {
                miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;// 正式版 MINIPROGRAM_TYPE_PREVIEW体验版 MINIPROGRAM_TYPE_TEST开发版
            }
        } else {
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版 MINIPROGRAM_TYPE_PREVIEW体验版 MINIPROGRAM_TYPE_TEST开发版
        }
        miniProgram.userName = userName;     // 小程序原始id
        miniProgram.path = webPagetUrl;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = wxMediaTitle;                  // 小程序消息title
        msg.description = wxMediaDescTitle;
        // The caller's bitmap becomes the thumbnail as given; unlike the web page share, it is not
        // cropped, scaled or recycled here.
        msg.setThumbImage(mShareImage);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Mini program messages always go to a chat session; there is no share2friend choice here.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
        return this.mApi.sendReq(req);
    }

    /**
     * 调用getWXAppSupportAPI方法,0x21020001及以上支持发送朋友圈
     * true支持 false不支持
     */
    public boolean checkSupportCircle() {
        boolean isPYQ;
        int wxSdkVersion = 0;
        try {
            // Any exception from the SDK query ends up as false through the catch below, so the
            // result is never thrown to the caller.
            wxSdkVersion = mApi.getWXAppSupportAPI();

            isPYQ = wxSdkVersion >= 0x21020001;
        } catch (Exception e) {
            e.printStackTrace();
            isPYQ = false;
        }
        return isPYQ;
    }

    /**
     * 检查微信是否安装
     *
     * @return true表示已安装 false表示未安装
     */
    public boolean checkWeiXinInstalled() {
        boolean checkWeixin = false;
        try {
            // If the check throws, the error is printed and the method reports WeChat as not
            // installed.
            checkWeixin = mApi.isWXAppInstalled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return checkWeixin;
    }

    public void callbackOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void loadPlatformInfo() {
        // Rebuilds the token from the stored values under the keys access_token, user_id and
        // refresh_token. When the store returns null, mTokenWX is left as it was.
        ContentValues infoContentValue = PlatformInfoStore.getTokenValues();
        if (infoContentValue != null) {
            mTokenWX = new TokenWX();
            mTokenWX.setAccessToken(infoContentValue.getAsString("access_token"));
            mTokenWX.setOpenid(infoContentValue.getAsString("user_id"));
            mTokenWX.setRefreshToken(infoContentValue.getAsString("refresh_token"));
        }
    }

    @Override
    public void login(Activity act, String... param) {
        // Without WeChat installed, the user sees a toast and the listener gets status 4, and no
        // auth request is sent.
        if (!checkWeiXinInstalled()) {
            DialogToastUtils.showTipToast(act, "未安装微信!");
            if (mILoginStateListener != null) {
                mILoginStateListener.loginStatus(4, null);
            }
            return;
        }
        // Clearing isBind makes the later getUserInfo(String, String) call route to loginServer
        // rather than bindAccount.
        isBind = false;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = this.platform.getPlatform_scope();
        // The state sent here must come back unchanged in SendAuth.Resp; dealResp drops any auth
        // reply whose state differs.
        req.state = this.platform.getPlatform_state();
        if (mApi != null) {
            LogUtils.e(getClass().getName(), "send");
            mApi.sendReq(req);
        }
    }

    @Override
    public void bind(Activity act) {
        // Setting isBind routes the eventual token to bindAccount. Unlike login, no installed
        // check is made first.
        isBind = true;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = this.platform.getPlatform_scope();
        req.state = this.platform.getPlatform_state();
        if (mApi != null) {
            LogUtils.e(getClass().getName(), "send");
            mApi.sendReq(req);
        }
    }

    @Override
    public void logout() {
        // Runs the parent's logout first, then drops the token from memory and from
        // PlatformInfoStore, so loadPlatformInfo will find nothing afterwards.
        super.logout();
        mTokenWX = null;
        PlatformInfoStore.clearPlatformInfo();
    }

    @Override
    public void release() {
        // Resets isBind so the next auth flow starts in login mode unless bind is called again.
        clear();
        isBind = false;
    }

    @Override
    public void savePlatform() {
        // Persists only when a token exists; the platform type, access token, openid and refresh
        // token are saved.
        if (mTokenWX != null) {
            PlatformInfoStore.savePlatformInfo(this.platform.getPlatform_type(),
                    mTokenWX.getAccessToken(), mTokenWX.getOpenid(), 0
                    , mTokenWX.getRefreshToken());
        }
    }

    /**
     * Trades the authorization code for a token with the app id, secret and authorization_code
     * grant type.
     */
    private void getTokenFromServ(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", this.platform.getPlatform_id());
        params.put("secret", this.platform.getPlatform_secret());
        params.put("grant_type", "authorization_code");
        params.put("code", code);
        OAuthApi.requestAccessToken(params, TokenWX.class, new HttpCallback<HttpResultEntity<TokenWX>>() {
            @Override
            protected void onSuccess(HttpResultEntity<TokenWX> httpResultEntity) {
                // The token is parsed with Gson from the raw response text, not taken from the
                // typed entity. If parsing gives null, the listener is not called at all.
                mTokenWX = GsonHolder.getGson().fromJson(httpResultEntity.getResponse(), TokenWX.class);

                if (mTokenWX != null) {
                    // getUserInfo runs first and starts the server login or bind; only then is the
                    // listener told status 0.
                    getUserInfo(mTokenWX.getAccessToken(), mTokenWX.getOpenid());
                    if (mILoginStateListener != null) {
                        mILoginStateListener.loginStatus(0, null);
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                if (mILoginStateListener != null) {
                    mILoginStateListener.loginStatus(1, null);
                }
            }
        });
    }

    public void refreshToken(String token) {

    }

    /**
     * 获取微信用户唯一id
     *
     * @param code
     */
    private void getWxUnionid(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", this.platform.getPlatform_id());
        params.put("secret", this.platform.getPlatform_secret());
        params.put("grant_type", "authorization_code");
        params.put("code", code);
        OAuthApi.requestAccessToken(params, TokenWX.class, new HttpCallback<HttpResultEntity<TokenWX>>() {
            @Override
            protected void onSuccess(HttpResultEntity<TokenWX> httpResultEntity) {
                TokenWX tokenWX = GsonHolder.getGson().fromJson(httpResultEntity.getResponse(), TokenWX.class);
                if (tokenWX != null) {
                    WxAuthEvent event = new WxAuthEvent(2);
                    event.openId = tokenWX.getOpenid();
                    event.unionId = tokenWX.getUnionid();
                    event.access_token = tokenWX.getAccessToken();
                    EventBus.getDefault().post(event);

                    PlatAuthEvent authEvent = new PlatAuthEvent(2);
                    authEvent.mType = 1;
                    authEvent.openId = tokenWX.getOpenid();
                    authEvent.token = tokenWX.getAccessToken();
                    EventBus.getDefault().post(authEvent);
                } else {
                    EventBus.getDefault().post(new WxAuthEvent(1));
                    PlatAuthEvent authEvent = new PlatAuthEvent(1);
                    authEvent.mType = 1;
                    EventBus.getDefault().post(authEvent);
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                EventBus.getDefault().post(new WxAuthEvent(1));
                PlatAuthEvent authEvent = new PlatAuthEvent(1);
                authEvent.mType = 1;
                EventBus.getDefault().post(authEvent);

            }
        });
    }


    public IWXAPI getWXApi() {
        return mApi;
    }

    /**
     * Central callback for WeChat replies; a null reply is ignored. SendAuth replies drive the
     * login flow. Every other reply type is treated as the result of a share and mapped by its
     * error code; codes not listed count as a failure.
     */
    public void dealResp(BaseResp resp) {
        if (null != resp) {
            if (resp instanceof SendAuth.Resp) {
                SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // getPlatform_state() must not be null, or this equals call throws. When the
                    // states differ, an ERR_OK reply is silently dropped and nothing is reported.
                    boolean check = this.platform.getPlatform_state().equals(sendAuthResp.state);
                    if (check) {
                        String code = sendAuthResp.code;

                        // A listener means an in-app login, which gets status 277 and then the
                        // full token and user-info path. Without a listener, only the unionid
                        // events are posted.
                        if (mILoginStateListener != null) {
                            mILoginStateListener.loginStatus(277, null);
                            getTokenFromServ(code);
                        } else {
                            getWxUnionid(code);
                        }
                    }
                } else {
                    if (mILoginStateListener != null) {
                        mILoginStateListener.loginStatus(4, null);
                    } else {
                        EventBus.getDefault().post(new WxAuthEvent(1));
                    }
                    // PlatAuthEvent(1) is posted on every failed auth reply, whether or not a
                    // listener was notified.
                    PlatAuthEvent authEvent = new PlatAuthEvent(1);
                    authEvent.mType = 1;
                    EventBus.getDefault().post(authEvent);
                }
            } else {
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_COMM:
                        shareFail();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        shareCancel();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // clear() runs only on success and before shareSuccess; cancel and failure
                        // leave the shared state in place.
                        clear();
                        shareSuccess();
                        break;
                    default:
                        shareFail();
                }
            }
        }
    }


    public void dealReq(BaseReq req) {
        // Handles only messages that WeChat shows in the app. The cast below requires the media
        // object to be a WXAppExtendObject, whose extInfo is parsed as JSON into WXMessageEntity.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            ShowMessageFromWX.Req req1 = (ShowMessageFromWX.Req) req;
            WXMediaMessage mediaMessage = req1.message;
            if (mediaMessage != null) {
                WXMediaMessage.IMediaObject mediaObject = mediaMessage.mediaObject;
                if (mediaObject != null) {
                    WXAppExtendObject appExtendObject = (WXAppExtendObject) mediaObject;
                    String extInfo = appExtendObject.extInfo;
                    WXMessageEntity wxMessageEntity = GsonHolder.getGson().fromJson(extInfo, WXMessageEntity.class);
                }

            }

        }
    }

    /**
     * Does nothing without a stored token. Otherwise it requests the profile for the stored openid
     * and token with lang zh_CN, and the caller's callback gets the parsed UserWXData result.
     */
    public void getUserInfo(HttpCallback callback) {
        if (mTokenWX == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("openid", mTokenWX.getOpenid());
        params.put("lang", "zh_CN");
        params.put("access_token", mTokenWX.getAccessToken());
        OAuthApi.requestUserInfo(params, UserWXData.class, callback);
    }

    public void getUserInfo(String access_token, String openId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", access_token);
        params.put("openid", openId);
        // isBind, set by login or bind, decides whether the openid and token go to bindAccount or
        // to loginServer.
        if (isBind) {
            bindAccount(openId, access_token);
        } else {
            loginServer(openId, access_token);
        }
    }


    /**
     * Launches a mini program directly, not by sharing it, and returns whatever sendReq reports.
     */
    public boolean openMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        return mApi.sendReq(req);
    }

    /**
     * 微信授权
     */
    public void wxAuthorize() {
        // When WeChat is missing, a toast appears on the stored context and the auth request below
        // is still sent. The context is the one saved by an earlier share call or held by the
        // parent class.
        if (!mApi.isWXAppInstalled()) {
            DialogToastUtils.showToast(context, "未安装微信");
        }
        // 轻应用：snsapi_userinfo  公众号：snsapi_base,snsapi_userinfo
        SendAuth.Req req = new SendAuth.Req();
        req.scope = this.platform.getPlatform_scope();
        req.state = this.platform.getPlatform_state();

        if (mApi != null) {
            mApi.sendReq(req);
        }
    }

}
