/*
 * Extends the platform WebView into a two-way bridge between page scripts and native features:
 * login, sharing, payment, signing, audio recording with upload, location, dialogs and the
 * clipboard. Page calls arrive through the JSMethod and WxLoginBridge objects added in
 * initWebView, and those objects invoke the public methods here. Each of these methods stores the
 * page's callback function name in callbacks under a fixed key and then starts the native work.
 * Results come back from direct listeners or as EventBus events handled by the @Subscribe methods,
 * which look the name up again and answer through callJs. callJs builds an escaped javascript: URL
 * for loadUrl, and every loadUrl first passes the URL to jsMethod.getPermissionFromServer, so
 * jsMethod must exist before any load.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import app.location.store.LocationHelper;
import app.location.store.LocationServiceManager;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;
import cn.pelnevik.lib.third.config.PlatformConfig;

import cn.pelnevik.business.common.gallery.ui.ImageGalleryActivity;
import cn.pelnevik.business.common.location.data.LocationEvent;
import cn.pelnevik.business.common.mediapick.data.FileUploadEvent;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager;
import cn.pelnevik.lib.audio.record.AudioRecordManager;
import cn.pelnevik.lib.audio.record.RecordOptions;
import cn.pelnevik.lib.audio.record.RecordProgressListener;
import cn.pelnevik.lib.common.manager.DeviceIdProvider;
import cn.pelnevik.lib.common.manager.SignManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.permission.PermissionRequestKt;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.event.WxAuthEvent;
import cn.pelnevik.lib.third.platform.PlatformWX;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.utils.PrivacyDialogHelper;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.community.dynamic.publish.PublishDynamicActivity;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.AppSocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreTaskEntity;
import cn.pelnevik.www.covermedia.data.entity.UploadTokenEntity;
import cn.pelnevik.www.covermedia.data.entity.UserInfoWX;
import cn.pelnevik.www.covermedia.event.BindPhoneEvent;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.PayResultEvent;
import cn.pelnevik.www.covermedia.event.ScoreTaskEvent;
import cn.pelnevik.www.covermedia.event.ShareSuccessEvent;
import cn.pelnevik.www.covermedia.event.TopicAddEvent;
import cn.pelnevik.www.covermedia.event.WxUserInfoEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.ScoreActivity;
import cn.pelnevik.www.covermedia.ui.activity.SetActivity;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;
import cn.pelnevik.www.covermedia.util.CompatUtils;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.www.covermedia.util.NightModeManager;
import cn.pelnevik.www.covermedia.util.PayManager;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeWebView extends WebView {

    /**
     * Holds the caller's context without wrapping and is used for Activity casts and for starting
     * activities. getContext() returns whatever createConfigContext handed to the superclass, so
     * on the older API levels the two can differ.
     */
    public Context context;
    public ShareMenuDialog shareMenuDialog;
    public ShareHelper shareHelper;

    /**
     * Maps a fixed key such as "login" or "share" to the name of the page's callback function.
     * Each key holds one name, so a second request of the same kind overwrites the first before it
     * is answered.
     */
    protected HashMap<String, String> callbacks;


    /**
     * Main bridge object, also used for its Gson instance and for the permission lookup on every
     * load; it is set in initWebView before the first load.
     */
    private JSMethod jsMethod;
    private View root;
    private String userAgent;
    private ToolBarHideAction toolBarHideAction;

    /**
     * Share data for the toolbar menu, set by applyShareParams or setSocialShareEntity and read by
     * showShareDialog.
     */
    private AppSocialShareEntity socialShareEntity;
    /**
     * True from shareToPlatform until the share listener or a cancel clears it. While it is true,
     * share results go to the "share" callback instead of the "onShare" one.
     */
    boolean sharePending = false;
    /**
     * Checked only by the LoginStateChangeEvent handler, which ignores events while this is true.
     */
    boolean loginDone = false;


    /**
     * Returns a context built from an empty Configuration when CompatUtils asks for one and the
     * API level is 24 or lower; otherwise the caller's context is used as is. It is static because
     * it runs inside the super constructor call, before any field exists.
     */
    private static Context createConfigContext(Context context) {
        if (CompatUtils.needConfigurationContext()) {
            if (Build.VERSION.SDK_INT <= 24) {
                Configuration configuration = new Configuration();
                return context.createConfigurationContext(configuration);
            }
        }
        return context;
    }

    /**
     * Keys into callbacks: each request type stores its callback under one of these, and the
     * matching result handler reads it back.
     */
    private final String loginKey = "login";
    private final String bindPhoneKey = "bind_phone";
    private final String shareKey = "share";
    private final String onShareKey = "onShare";

    private final String dynamicPublishKey = "dynamicPublish"; // 动态发布
    private final String wxAuthorizeKey = "wxAuthorize"; // 微信授权
    private final String wxLoginKey = "wx_login"; // 授权登录
    private final String audioRecordKey = "audio_record"; // 音频录制
    private final String locationKey = "location"; // 地理位置

    /**
     * The superclass gets the possibly wrapped context, then initWebView sets up the bridges,
     * clients and EventBus subscription, so the view is ready for loadUrl once constructed.
     */
    public SafeWebView(Context c, AttributeSet attrs) {
        super(createConfigContext(c), attrs);
        this.context = c;
        initWebView();


    }


    /**
     * Answers a dismissed share menu with status cancel. The target is chosen as in the
     * ShareSuccessEvent handler: with an "onShare" callback stored and no direct share pending it
     * goes to "onShare", otherwise to "share". For example, after shareToPlatform has set
     * sharePending, "share" is used even if "onShare" exists. sharePending is then cleared.
     */
    private void sendShareCancel() {
        String cancel = "{\"status\":\"cancel\"}";
        String callBack_str = shareKey;
        if (callbacks.get(onShareKey) != null && !sharePending) {
            callBack_str = onShareKey;
        }

        callJs(callbacks.get(callBack_str), cancel);
        sharePending = false;
    }


    /**
     * Called by the ShareHelper listener; it clears sharePending whatever flag is passed in.
     */
    private void resetSharePending(boolean pending) {
        sharePending = false;
    }


    /**
     * Applies page-supplied share settings. Null params only tell the host to hide the share
     * button. Otherwise the button shows unless hide is 1, and the "onShare" callback is stored. A
     * new entity is then built from link, image, title and description; the same image and title
     * are reused for the poster, and the base64 image and the type are copied over. The entity is
     * only kept here; showShareDialog later hands it to shareHelper.
     */
    private void applyShareParams(JSMethod.ShareParams shareParams) {
        if (shareParams == null) {
            if (toolBarHideAction != null) {
                toolBarHideAction.share(false);
            }
            return;
        }
        if (toolBarHideAction != null) {
            toolBarHideAction.share(shareParams.hide != 1);
        }
        callbacks.put(onShareKey, shareParams.callback);
        socialShareEntity = new AppSocialShareEntity(shareParams.link, shareParams.imgUrl, shareParams.title, shareParams.desc);
        socialShareEntity.mPicUrlPoster = shareParams.imgUrl;
        socialShareEntity.mTitlePoster = shareParams.title;
        socialShareEntity.setShareBase64Image(shareParams.image);
        socialShareEntity.setShareType(shareParams.type);


        // A showPoster of 1 turns the menu's link option on; any other value turns it off.
        if (shareMenuDialog != null) {
            shareMenuDialog.setShowLinkOption(shareParams.showPoster == 1);
        }

    }


    /**
     * Runs as the permission result and starts recording, setting the recording flag, only when
     * permission was granted. The null return satisfies the Kotlin Unit type of the callback.
     */
    private Unit beginAudioRecord(RecordOptions recordOptions, Boolean granted) {
        if (granted) {
            recording = true;
            AudioRecordManager.getInstance().start(getContext(), recordOptions);
        }
        return null;
    }

    /**
     * Wraps the current user in UserInfo, serializes it with jsMethod's Gson and passes the JSON
     * to the page callback. With no user, the payload keeps status cancel and carries only the
     * ids.
     */
    private void sendUserInfo(String callbackFn) {
        callJs(callbackFn, jsMethod.getGson().toJson(new UserInfo(LoginManager.getInstance().getUser())));
    }


    /**
     * Login payload for the page: the user fields copied from a BaseLoginResultEntity plus status,
     * device_id and push_id, which Gson serializes alongside the inherited fields.
     */
    class UserInfo extends BaseLoginResultEntity {

        /**
         * Stays cancel unless a user was supplied, in which case the constructor sets it to
         * success.
         */
        String status = "cancel";
        String device_id;
        String push_id;

        UserInfo(BaseLoginResultEntity userInfo) {
            // The ids are filled first so they are sent even when no user is logged in.
            initIds();
            if (userInfo != null) {
                setAge(userInfo.getAge());
                setAvatar(userInfo.getAvatar());

                setBirthday(userInfo.getBirthday());
                setCity(userInfo.getCity());
                setEmail(userInfo.getEmail());
                setGender(userInfo.getGender());
                setMobile(userInfo.getMobile());
                setUser_id(userInfo.getUser_id());
                setNickname(userInfo.getNickname());
                setToken(userInfo.getToken());
                setUser_name(userInfo.getUser_name());
                is_qq = userInfo.isIs_qq();
                register_way = userInfo.getRegister_way();
                is_wechat = userInfo.isIs_wechat();
                is_weibo = userInfo.isIs_weibo();

                status = "success";
            }
        }

        /**
         * Any exception is printed and swallowed, leaving the unset id null. The push id is read
         * only after the device id call has returned.
         */
        private void initIds() {
            try {
                device_id = DeviceIdProvider.getDeviceId(context);
                push_id = PushServiceFactory.getCloudPushService().getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Configures settings, registers the JavaScript bridges and EventBus, and wires the share menu
     * to ShareHelper. The order matters: jsMethod is assigned here before any loadUrl can run, and
     * initWebViewClient is called last so that its client replaces the plain WebViewClient set
     * just above.
     */
    private void initWebView() {
        int apiVersion = Build.VERSION.SDK_INT;
        callbacks = new HashMap<>();
        getSettings().setUseWideViewPort(true); // 打开WebView广角模式
        getSettings().setLoadWithOverviewMode(true); // 按照整体的页面显示
        getSettings().setAllowFileAccess(true); // 设置可以访问文件
        // Removes interface objects that may be registered under these names before the app's own
        // bridges are added.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        setDownloadListener(new MyWebViewDownLoadListener());
        // Subscribes to the result events handled below; the subscription is dropped in
        // onDetachedFromWindow or destroy.
        EventBus.getDefault().register(this);
        getSettings().setMediaPlaybackRequiresUserGesture(false); // 允许自动播放

        shareMenuDialog = new ShareMenuDialog(context);
        // Closing the menu without choosing a target answers the page with a cancel.
        shareMenuDialog.setCancelListener(() -> sendShareCancel());

        // The cast means the view must be created with an Activity context.
        shareHelper = new ShareHelper((Activity) context);
        shareHelper.setShareListener(pending -> {
            resetSharePending(pending);
        });
        shareMenuDialog.setActionListener(shareHelper);
        // The default user agent is captured once, so updateUserAgent always appends to this base
        // string and never to an already extended one.
        userAgent = getSettings().getUserAgentString();
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "";
        }
        updateUserAgent();

        // 增加和web的接口
        addJavascriptInterface(jsMethod = new JSMethod(this), JSMethod.JS_BRIDGE_NAME);
        // A second bridge, registered under its own name and also given this view.
        addJavascriptInterface(new WxLoginBridge(this), WxLoginBridge.bridgeName);


        setWebChromeClient(new FullscreenWebChromeClient());
        setWebViewClient(new WebViewClient());

        // From API 21 on, mixed content is loaded in compatibility mode.
        if (apiVersion >= 21) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        initWebViewClient();
    }


    /**
     * Returns without change until the privacy dialog has been agreed; the appended text contains
     * the device id. With base B, version v and device id d the result is "B NewsApp/v
     * (NewsApp_v_android_d)". It can be called again after consent without doubling the tag.
     */
    public void updateUserAgent() {
        if (!PrivacyDialogHelper.getInstance().isAgreed(getContext())) {
            return;
        }
        String userAgentTemp = userAgent + " NewsApp/" + FileUtils.getVersionName(context) + " (NewsApp_" + FileUtils
                .getVersionName(context) + "_android_" + DeviceIdProvider.getDeviceId(getContext()) + ")";
        getSettings().setUserAgentString(userAgentTemp);
    }

    /**
     * Shows the share menu for the entity stored by applyShareParams or setSocialShareEntity, so
     * socialShareEntity must be non-null. Grayscale is applied to the menu's decor view after
     * show() when SkinManager's skinType is 1.
     */
    public void showShareDialog() {
        shareHelper.setShareEntity(socialShareEntity);
        shareHelper.setShareType(socialShareEntity.type);
        shareMenuDialog.show();
        GrayscaleUtils.applyGrayscale(shareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);

    }

    public void getUserInfo2(JSMethod.BaseParams params) {
        sendUserInfo(params.callback);
    }

    /**
     * With showMenuDialog set, the share scene becomes 10 before the params are applied; the menu
     * itself is not shown here.
     */
    public void share2(JSMethod.ShareParams params, boolean showMenuDialog) {
        if (showMenuDialog) {
            shareHelper.setShareScene(10);
        }
        applyShareParams(params);
    }


    /**
     * Shares straight to the target named by params.origin, or shows the menu when origin is
     * missing or unknown. The image comes from the host NewsDetailActivity's current news when
     * there is one, else from params.imgUrl. For example, with news image "a.jpg" and
     * params.imgUrl "b.jpg", "a.jpg" is used for both the card and the poster. The callback goes
     * under "share", and sharePending is set so result events reach it.
     */
    public void shareToPlatform(JSMethod.ShareParams params) {
        Activity activity = (Activity) context;
        String imgUrl = null;
        if (activity instanceof NewsDetailActivity) {
            NewsDetailActivity detailActivity = (NewsDetailActivity) activity;
            NewsListItemEntity newsEntity = detailActivity.getCurNews();
            if (newsEntity != null) {
                imgUrl = newsEntity.getImg_url();
            }
        }
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = params.imgUrl;
        }
        // The share type is set before isDataShare is asked. That answer picks either a data-only
        // entity built from dataUrl or a full link entity.
        shareHelper.setShareType(params.type);
        AppSocialShareEntity shareEntity;
        if (shareHelper.isDataShare()) {
            shareEntity = new AppSocialShareEntity(params.dataUrl);
        } else {
            shareEntity = new AppSocialShareEntity(params.link, imgUrl, params.title, params.desc);
        }
        shareEntity.mPicUrlPoster = imgUrl;
        shareEntity.mTitlePoster = params.title;
        shareEntity.setShareBase64Image(params.image);

        shareHelper.setShareEntity(shareEntity);

        callbacks.put(shareKey, params.callback);
        sharePending = true;
        if ("Timeline".equals(params.origin)) { // 微信朋友圈
            shareHelper.shareToTimeline();
        } else if ("QQ".equals(params.origin)) {
            shareHelper.shareToQQ(false);
        } else if ("Weixin".equals(params.origin)) {
            shareHelper.shareToWeixin();

        } else if ("Qzone".equals(params.origin)) {
            shareHelper.shareToQQ(true);
        } else if ("Weibo".equals(params.origin)) {
            shareHelper.shareToWeibo();
        } else if ("Dingtalk".equals(params.origin)) {
            shareHelper.shareToDingtalk();
        } else {
            // 未指定来源,显示对话框
            shareMenuDialog.setShowLinkOption(params.showPoster == 1);
            shareMenuDialog.show();
            GrayscaleUtils.applyGrayscale(shareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
        }

    }


    /**
     * Checks login through LoginManager, or also the phone binding when needMobile is 1. It
     * answers with user info on both success and cancel, so the page sees status success or cancel
     * depending on whether a user exists. The callback is also stored under "login" for the
     * LoginStateChangeEvent cancel.
     */
    public void login(final JSMethod.LoginParams params) {
        if (params == null) {
            return;
        }
        callbacks.put(loginKey, params.callback);
        if (params.needMobile == 1) {
            LoginManager.getInstance().checkBindPhone(context, new LoginCallback() {
                @Override
                public void run() {

                    sendUserInfo(params.callback);

                }

                @Override
                public void cancel() {
                    sendUserInfo(params.callback);

                }

            });
        } else {
            LoginManager.getInstance().checkLogin(context, new LoginCallback() {
                @Override
                public void run() {
                    sendUserInfo(params.callback);
                }

                @Override
                public void cancel() {
                    sendUserInfo(params.callback);
                }
            });
        }
    }

    /**
     * Opens the publisher preset with the page's topic id and title. The result arrives later as a
     * TopicAddEvent, answered through the "dynamicPublish" callback.
     */
    public void addTopic(JSMethod.TopicParams params) {

        if (params == null) {
            return;
        }
        callbacks.put(dynamicPublishKey, params.callback);
        Topic topic = new Topic();
        topic.setTopic_id(params.dynamicId);
        topic.setTopic_title(params.dynamicTitle);
        topic.setHint("发布你的动态，有机会获得新年红包");
        PublishDynamicActivity.toAddTopic(context, topic);
    }

    /**
     * 微信授权
     */
    public void wxAuthorize2(JSMethod.BaseParams params) {
        // Null params are ignored. The callback is stored under "wxAuthorize", and the WxAuthEvent
        // handler answers it with token and openid, then removes the key.
        if (params == null) {
            return;
        }
        callbacks.put(wxAuthorizeKey, params.callback);
        // The platform object is fetched from PlatformConfig entry 3 and cast to PlatformWX.
        PlatformWX platformWX = (PlatformWX) PlatformConfig.get(3).platform.getPlatform();
        platformWX.wxAuthorize();


    }

    /**
     * 微信登录
     */
    public void wxLogin(JSMethod.BaseParams params) {
        // Starts the same authorization as wxAuthorize2; only the key differs. The WxAuthEvent
        // handler therefore goes on to fetch the user's profile, and the page hears back through
        // wxLoginCallBack rather than the stored name.
        if (params == null) {
            return;
        }
        callbacks.put(wxLoginKey, params.callback);
        PlatformWX platformWX = (PlatformWX) PlatformConfig.get(3).platform.getPlatform();
        platformWX.wxAuthorize();

    }

    /**
     * Only a successful bind answers here, with user info. A cancelled bind is reported through
     * BindPhoneEvent to the callback stored under "bind_phone".
     */
    public void bindPhone(final JSMethod.BaseParams params) {
        if (params == null) {
            return;
        }
        callbacks.put(bindPhoneKey, params.callback);
        LoginManager.getInstance().checkBindPhone(context, new LoginCallback() {
            @Override
            public void run() {

                sendUserInfo(params.callback);

            }

            @Override
            public void cancel() {
            }

        });
    }

    /**
     * Set when recording starts and cleared only by sendAudioRecordError or a completed upload
     * event; while it is set, further startAudioRecord calls return at once.
     */
    private boolean recording = false;

    /**
     * Records audio, uploads it and reports to the page in stages: type 1 when recording starts,
     * type 2 with an error message, type 3 with the uploaded URL, size and duration. The path is
     * recorder, then uploadFile for a token, then MediaPickManager, then a FileUploadEvent. A
     * FragmentActivity host asks for the microphone permission first; any other host starts at
     * once.
     */
    public void startAudioRecord(final JSMethod.AudioRecordParams params) {
        if (params == null) {
            return;
        }
        if (recording) {
            return;
        }
        callbacks.put(audioRecordKey, params.callback);
        RecordOptions recordOptions = new RecordOptions();
        // Page parameters are mapped onto RecordOptions as written: duration to the track index,
        // mixingFileUrl to the path, bitRate to the bit rate, and cycle to background looping.
        recordOptions.setTrackIndex(params.duration);
        recordOptions.setPath(params.mixingFileUrl);
        recordOptions.setBitRate(params.bitRate);
        recordOptions.setLoopBackground(params.cycle);
        recordOptions.setProcessor(new RecordProgressListener() {
            @Override
            public void onStart() {
                LogUtils.e("record-log", "startAudioRecord onStart ");
                String callback = callbacks.get(audioRecordKey);
                if (!TextUtils.isEmpty(callback)) {
                    //通知开始录制
                    callJs(callback, "{\"type\":\"1\"}");
                }
            }

            @Override
            public void onProcessing(String message) {
                LogUtils.e("record-log", "startAudioRecord onProcessing " + message);
            }

            @Override
            public void onSuccess(String result, long size, long duration) {
                LogUtils.e("record-log", "startAudioRecord onSuccess , size=" + size);
                // 合成成功后，上传文件，要上传的文件路径是result
                if (getContext() instanceof Activity) {
                    // Results arriving after the host activity is finishing or destroyed are
                    // dropped; the same check guards the other asynchronous callbacks in this
                    // class.
                    if (((Activity) getContext()).isFinishing() || ((Activity) getContext()).isDestroyed()) {
                        return;
                    }
                }
                // Size and duration are kept in fields because the success report is sent later,
                // from the FileUploadEvent handler.
                recordFileSize = size;
                recordDuration = duration;
                uploadFile(result);
            }

            @Override
            public void onFailed(int code, String errorMessage) {
                LogUtils.e("record-log", "startAudioRecord onFailed " + errorMessage);
                if (getContext() instanceof Activity) {
                    if (((Activity) getContext()).isFinishing() || ((Activity) getContext()).isDestroyed()) {
                        return;
                    }
                }
                sendAudioRecordError(errorMessage);

            }

        });
        if (getContext() instanceof FragmentActivity) {
            PermissionRequestKt.requestSinglePermissionWithDefaultHint(((FragmentActivity) getContext()), "android.permission.RECORD_AUDIO", "录音权限使用说明", "为了您能正常进行语音对话，需要您授权",
                    granted -> onAudioRecordResult(recordOptions, granted));

        } else {
            recording = true;
            AudioRecordManager.getInstance().start(getContext(), recordOptions);
        }
    }


    private long recordFileSize;
    private long recordDuration;

    /**
     * Requests an upload token for the file's name from "upload/token", then hands the file, with
     * the returned url and token, to MediaPickManager. Any of the following reports a type 2
     * error: a missing data object, url or token; an exception while building the entity; or a
     * request failure. Success is reported later by the FileUploadEvent handler.
     */
    private void uploadFile(String filePath) {
        HashMap params = new HashMap<>();
        final File file = new File(filePath);
        params.put("file_name", file.getName());
        HttpManager.getInstance().postData("upload/token", params, UploadTokenEntity.class, new HttpCallback<HttpResultEntity<UploadTokenEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<UploadTokenEntity> entity) {
                super.onSuccess(entity);
                try {
                    if (getContext() instanceof Activity) {
                        if (((Activity) getContext()).isFinishing() || ((Activity) getContext()).isDestroyed()) {
                            return;
                        }
                    }
                    if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().url) && !TextUtils.isEmpty(entity.getData().token)) {
                        MediaInfoEntity mediaInfoEntity = new MediaInfoEntity();
                        mediaInfoEntity.setMimeType(FileUtils.getMimeType(filePath));
                        mediaInfoEntity.setName(file.getName());
                        mediaInfoEntity.setUri(Uri.fromFile(new File(filePath)).toString());
                        mediaInfoEntity.setCompressor(true);
                        mediaInfoEntity.setToken(entity.getData().token);
                        mediaInfoEntity.setUrl(entity.getData().url);
                        mediaInfoEntity.setPath(filePath);
                        MediaPickManager.getInstance().submit(mediaInfoEntity, 2);

                    } else {

                        sendAudioRecordError("上传文件获取token失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    sendAudioRecordError("上传文件失败：" + e.getMessage());
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (getContext() instanceof Activity) {
                    if (((Activity) getContext()).isFinishing() || ((Activity) getContext()).isDestroyed()) {
                        return;
                    }
                }
                sendAudioRecordError("上传文件失败：" + message);
            }

            @Override
            protected void onFinish() {
                super.onFinish();

            }
        });

    }

    public void stopAudioRecord() {
        AudioRecordManager.getInstance().stop();
    }

    /**
     * Sends a type 2 report, then clears recording and the callback so a new recording can start.
     * The message goes into the JSON text as is, and callJs then escapes the whole payload for the
     * JavaScript literal.
     */
    private void sendAudioRecordError(String message) {
        String callback = callbacks.get(audioRecordKey);
        if (!TextUtils.isEmpty(callback)) {
            callJs(callback, "{\"type\":\"2\",\"error\":\"" + message + "\"}");
        }
        recording = false;
        callbacks.remove(audioRecordKey);
    }

    /**
     * Stores the callback under "location". For a FragmentActivity host it asks for coarse and
     * fine location and starts the location service if granted; other hosts start nothing here.
     * Coordinates reach the page from onLocationEvent. The callback is not removed, so each later
     * LocationEvent is forwarded too.
     */
    public void requestLocation(JSMethod.BaseParams params) {
        if (params == null) {
            return;
        }
        callbacks.put(locationKey, params.callback);
        // 检查权限
        if (getContext() instanceof FragmentActivity) {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.ACCESS_COARSE_LOCATION");
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
            PermissionRequestKt.requestPermissionsWithDefaultHint(((FragmentActivity) getContext()), permissions, "地理位置权限使用说明", "为了您能正常使用服务功能和浏览本地新闻",
                    (granted, grantedList, deniedList) -> {
                        // 获得授权后开始定位
                        if (granted) {
                            LocationServiceManager.getInstance().start();
                        }
                        return null;
                    });
        }

    }

    public void callJs(String callbackFn, String parameter) {
        if (!TextUtils.isEmpty(callbackFn)) {
            String js = "javascript:" + callbackFn + "('" + escapeJsString(parameter) + "')";
            loadUrl(js);
        }
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Every URL is passed to jsMethod before loading, including the javascript: URLs built by
     * callJs, so jsMethod must already be set.
     */
    @Override
    public void loadUrl(String url) {
        jsMethod.getPermissionFromServer(url);
        super.loadUrl(url);

    }

    @Override
    public void loadUrl(String url, Map<String, String> map) {
        jsMethod.getPermissionFromServer(url);
        super.loadUrl(url, map);

    }

    public void setRoot(View root) {
        this.root = root;
    }

    /**
     * Copies param.text through the clipboard service and always reports success afterwards; a
     * null param does nothing.
     */
    public void copyText(JSMethod.StringParams param) {
        if (param == null) {
            return;
        }

        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(param.text);


        callJs(param.callback, "{\"status\":\"success\"}");
    }


    /**
     * Opens the gallery with the URL list and the start index. toArray with a one-slot array
     * returns a list-sized array when the list has entries; an empty list yields the one-slot
     * array holding null.
     */
    public void previewImages(JSMethod.PreviewParams previewParams) {
        if (previewParams != null) {
            Intent intent = new Intent(context, ImageGalleryActivity.class);
            intent.putExtra(
                    "DATA", previewParams.urls.toArray(new String[1])
            );

            intent.putExtra("POS", previewParams.current);
            context.startActivity(intent);
        }
    }

    /**
     * The view's hashCode travels with the payment, so the PayResultEvent handler answers only the
     * view that started it.
     */
    public void pay(final JSMethod.PayParams payParams) {
        PayManager.getInstance().pay((BaseActivity) context, hashCode(), payParams);
    }

    /**
     * Reports the score action type. On success it posts a ScoreTaskEvent, shows the server
     * message if there is one, and answers status 1; any failure answers status 0.
     */
    public void requestScoreTask(JSMethod.ScoreParams scoreParams) {
        final int action = scoreParams.type;
        ScoreTaskManager.getInstance().requestAction(action, new HttpCallback<HttpResultEntity<ScoreTaskEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<ScoreTaskEntity> entity) {
                ScoreTaskEntity scoreTask = entity.getData();
                EventBus.getDefault().post(new ScoreTaskEvent(scoreTask, action));
                if (!TextUtils.isEmpty(entity.getMessage())) {
                    showToast(entity.getMessage());
                }
                callJs(scoreParams.callback, "{\"status\":\"1\"}");
            }

            @Override
            protected void onFailure(int code, String message) {
                callJs(scoreParams.callback, "{\"status\":\"0\"}");
            }
        });
    }


    public void setSocialShareEntity(AppSocialShareEntity socialShareEntity) {
        this.socialShareEntity = socialShareEntity;
    }

    public SocialShareEntity getSocialShareEntity() {
        return socialShareEntity;
    }

    public void setToolBarHideAction(ToolBarHideAction hideAction) {
        this.toolBarHideAction = hideAction;
    }

    /**
     * Signs with the page's own account, token and timestamp, then returns the whole params object
     * as JSON with its sign field filled in.
     */
    public void signAndCallback(JSMethod.SignParams signParams) {
        signParams.sign = SignManager.getSign(signParams.account, signParams.token, signParams.timestamp + "");
        callJs(signParams.callback, jsMethod.getGson().toJson(signParams));
    }

    /**
     * Signs with the logged-in user's id and token, or two empty strings when no one is logged in,
     * plus the page's timestamp, and answers {"sign":...}.
     */
    public void requestSign(JSMethod.SignParams signParams) {
        String userid = "";
        String token = "";
        if (LoginManager.getInstance().isLogin()) {
            userid = LoginManager.getInstance().getUser().getUser_id() + "";
            token = LoginManager.getInstance().getUser().getToken();

        }
        String sign = SignManager.getSign(userid, token, signParams.timestamp + "");
        String jsObj = "{\"sign\":\"" + sign + "\"}";
        callJs(signParams.callback, jsObj);
    }

    public void openWebView() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("from", 10005);
        context.startActivity(intent);
    }

    /**
     * 打开积分中心
     */
    public void openScorePage() {
        context.startActivity(new Intent(context, ScoreActivity.class));
    }

    public void showToast(String text) {
        ToastUtils.show(context, text);
    }


    /**
     * Opens the mini program by the page's id and path through the same PlatformWX instance used
     * for authorization.
     */
    public void openWxMiniProgram(JSMethod.WxMiniParams wxMiniParams) {
        PlatformWX platformWX = (PlatformWX) PlatformConfig.get(3).platform.getPlatform();
        platformWX.openMiniProgram(wxMiniParams.id, wxMiniParams.path);
    }

    @Override
    public void reload() {
        // Resets jsMethod's post result before the page reloads.
        jsMethod.setPostResult(false);
        super.reload();
    }


    public void openSettings() {
        context.startActivity(new Intent(context, SetActivity.class));
    }

    public void hideToolBar(boolean hide) {
        if (toolBarHideAction != null) {
            toolBarHideAction.hide(hide);
        }
    }

    /**
     * Called after every page finish, including finishes that follow an error.
     */
    public void notifyBridgeReady() {
        jsMethod.bridgeReady();
    }

    /**
     * Hands any download URL, in a new task, to whatever app handles ACTION_VIEW. Exceptions such
     * as having no matching app are swallowed, so the download then silently does nothing.
     */
    class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String arg1, String arg2, String arg3, long arg4) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
            }

        }

    }

    /**
     * Host callbacks: hide shows or hides the toolbar, and share shows or hides its share button.
     */
    public interface ToolBarHideAction {
        void hide(boolean hide);

        void share(boolean show);
    }

    /**
     * Installs the client that drives visibility. onPageStarted fetches the permission and clears
     * the error flag; onReceivedError shows the retry view and hides this view; onPageFinished
     * shows the view only if no error occurred since the start. It is protected so a subclass can
     * supply its own client, and it replaces the client set earlier in initWebView.
     */
    protected void initWebViewClient() {
        setWebViewClient(new InjectingWebViewClient() {
            // Per-client flag. The sequence started, error, finished keeps the view hidden until a
            // retry loads without error.
            boolean isError = false;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isError) {
                    setVisibility(VISIBLE);
                }
                notifyBridgeReady();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                fetchPermission(url);
                isError = false;
                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                StatusViewManager.getInstance().showEmptyOrRetry(getContext(), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry reloads first, which resets jsMethod's post result, then hides the
                        // empty view.
                        reload();
                        StatusViewManager.getInstance().hideEmpty(getContext());
                    }
                }, false);
                isError = true;
                setVisibility(INVISIBLE);

            }

        });
    }

    public void setImmersive(JSMethod.ImmersiveParams immersiveParams) {
        if (toolBarHideAction != null) {
            // Passes immersiveParams.show straight through as the hide flag, so show true hides
            // the toolbar.
            toolBarHideAction.hide(immersiveParams.show);
        }
    }


    // 录音权限请求结果，获得授权后开始录制
    public Unit onAudioRecordResult(RecordOptions params, Boolean granted) {

        // Kotlin-facing permission callback that forwards to beginAudioRecord and returns Unit as
        // null.
        beginAudioRecord(params, granted);
        return null;
    }

    /**
     * Receives every FileUploadEvent posted on the bus, not only this view's upload. Completion
     * sends type 3 with the uploaded URL and the stored size and duration, then frees the
     * recording slot. An error state goes through sendAudioRecordError, and other states are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FileUploadEvent event) {
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing() || ((Activity) getContext()).isDestroyed()) {
                return;
            }
        }
        MediaInfoEntity mediaInfoEntity = event.getData();
        if (mediaInfoEntity.getState() == MediaInfoEntity.STATE_COMPLETION) {
            String callback = callbacks.get(audioRecordKey);
            if (!TextUtils.isEmpty(callback)) {
                //音频上传成功
                callJs(callback, "{\"type\":\"3\",\"recordFilePath\":\"" + mediaInfoEntity
                        .getUrl() + "\",\"recordFileSize\":\"" + recordFileSize + "\",\"duration\":\"" + recordDuration + "\"}");
            }
            recording = false;
            callbacks.remove(audioRecordKey);
        } else if (mediaInfoEntity.getState() == MediaInfoEntity.STATE_ERROR) {

            sendAudioRecordError("上传文件失败");
        }
    }


    /**
     * Reads the last stored coordinates from LocationHelper rather than from the event, and
     * answers any stored location callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent location) {
        String callback = callbacks.get(locationKey);
        if (!TextUtils.isEmpty(callback)) {
            callJs(callback, "{\"longitude\":\"" + LocationHelper
                    .getLongitude(getContext()) + "\",\"latitude\":\"" + LocationHelper
                    .getLatitude(getContext()) + "\"}");
        }

    }

    /**
     * event_code 1 answers the "bind_phone" callback with cancel; other codes are ignored, and the
     * key is not removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(BindPhoneEvent gzbHttpClientEvent) {
        if (null == gzbHttpClientEvent) {
            return;
        }
        if (gzbHttpClientEvent.event_code == 1) {
            // 取消绑定手机
            String callbackFn = callbacks.get(bindPhoneKey);
            String cancel = "{\"status\":\"cancel\"}";
            callJs(callbackFn, cancel);
        }

    }

    /**
     * Only event_code 1 is handled, sending cancel to the login callback; events are ignored while
     * loginDone is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent loginStateChangeEvent) {
        if (null == loginStateChangeEvent) {
            return;
        }
        if (loginDone) {
            return;
        }
        if (loginStateChangeEvent.event_code == 1) {
            // 取消登陆
            String callbackFn = callbacks.get(loginKey);
            String cancel = "{\"status\":\"cancel\"}";
            callJs(callbackFn, cancel);
        }
    }

    /**
     * Matches on hashCode so only the view that started the payment forwards the event's callback
     * and data; exceptions are swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(PayResultEvent event) {
        if (event != null && event.getHashCode() == hashCode()) {
            try {
                callJs(event.getCallback(), event.getData());
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reports success, with the origin from shareHelper, to the callback chosen as in
     * sendShareCancel; sharePending is left unchanged here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ShareSuccessEvent shareSuccessEvent) {
        String callback_str = shareKey;
        if (callbacks.get(onShareKey) != null && !sharePending) {
            callback_str = onShareKey;
        }
        callJs(callbacks.get(callback_str), "{\"origin\":\"" + shareHelper
                .getShareOrigin() + "\",\"status\":\"success\"}");
    }

    /**
     * Sends status 1 when NightModeManager reports night mode, else 0.
     */
    public void sendNetworkStatus(String callback) {
        callJs(callback, "{\"status\":\"" + (NightModeManager.getInstance().isNightMode() ? 1 : 0) + "\"}");
    }

    /**
     * event_code 2 answers the "dynamicPublish" callback with status 1, and any other code with
     * status 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicAddEvent topicAddEvent) {
        String result = topicAddEvent.event_code == 2 ? "{\"status\":\"1\"}" : "{\"status\":\"0\"}";
        callJs(callbacks.get(dynamicPublishKey), result);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(WxAuthEvent wxAuthEvent) {
        // A pending "wxAuthorize" callback takes priority: it gets status 1 with access_token and
        // openid on code 2, else status 0, and its key is removed. Otherwise, if a "wx_login"
        // callback is stored, the user profile is fetched and reposted as a WxUserInfoEvent; that
        // key stays stored.
        if (!TextUtils.isEmpty(callbacks.get(wxAuthorizeKey))) {
            String result = null;
            if (wxAuthEvent.event_code == 2) { // 成功
                result = "{\"status\":\"1\",\"access_token\":\"" + wxAuthEvent.access_token + "\",\"openid\":\"" + wxAuthEvent.openId + "\"}";
            } else {
                result = "{\"status\":\"0\"}";
            }
            callJs(callbacks.get(wxAuthorizeKey), result);
            callbacks.remove(wxAuthorizeKey);
        } else if (!TextUtils.isEmpty(callbacks.get(wxLoginKey))) {
            PlatformWX platformWX = (PlatformWX) PlatformConfig.get(3).platform.getPlatform();
            HttpCallback callback = new HttpCallback<HttpResultEntity<UserInfoWX>>() {
                @Override
                protected void onSuccess(HttpResultEntity<UserInfoWX> data) {
                    if (data != null) {
                        if (data.getObject() != null) {
                            EventBus.getDefault().post(new WxUserInfoEvent(data.getObject()));
                        }
                    }
                }

                @Override
                protected void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    LogUtils.e("wx-log", "getUserInfo failed " + msg);
                }
            };
            platformWX.getUserInfo(callback);

        }
    }


    /**
     * Calls the page's global wxLoginCallBack with nickname, unionid, avatar URL and a fixed
     * package string. Each value is escaped because it sits in a double-quoted literal. The stored
     * "wx_login" callback name is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(WxUserInfoEvent wxUserInfoEvent) {
        UserInfoWX userInfoWX = wxUserInfoEvent.getData();
        if (userInfoWX == null) {
            return;
        }
        loadUrl("javascript:wxLoginCallBack(\"" + escapeJsString(userInfoWX
                .getNickname()) + "\",\"" + escapeJsString(userInfoWX.getUnionid()) + "\",\"" + escapeJsString(userInfoWX
                .getHeadimgurl()) + "\",\"com.example.android.app\")");

    }


    public void fetchPermission(String url) {
        jsMethod.getPermissionFromServer(url);
    }

    /**
     * Shows a one- or two-button dialog and reports the tapped index. With two buttons, buttons[1]
     * is passed first and reports index 1, while buttons[0] reports index 0; e.g. ["Cancel","OK"]
     * passes OK first. Other sizes, null params or null buttons show nothing.
     */
    public void showDialog(JSMethod.DialogParams dialogParams) {
        if (dialogParams != null && dialogParams.buttons != null) {
            if (dialogParams.buttons.size() == 1) {
                ToastUtils.showSingleButtonDialog(context, dialogParams.title, dialogParams.msg, dialogParams.buttons.get(0), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callJs(dialogParams.callback, "{\"index\":\"0\"}");

                    }
                });
            } else if (dialogParams.buttons.size() == 2) {
                ToastUtils.showTwoButtonDialog(context, dialogParams.title, dialogParams.msg, dialogParams.buttons.get(1), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callJs(dialogParams.callback, "{\"index\":\"1\"}");
                    }
                }, dialogParams.buttons.get(0), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callJs(dialogParams.callback, "{\"index\":\"0\"}");

                    }
                });

            }
        }
    }


    /**
     * Unregisters on detach; the check lets this method and destroy both run, in either order.
     * Registration happens only in initWebView, so a view that is attached again receives no
     * events.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Drops the host callback, unregisters from EventBus and stops any recording before the
     * platform destroys the view.
     */
    @Override
    public void destroy() {
        toolBarHideAction = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AudioRecordManager.getInstance().stop();
        super.destroy();
    }
}
