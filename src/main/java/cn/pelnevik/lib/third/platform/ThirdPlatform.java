/*
 * Shared logic for platforms that log in, bind or share through a third-party account. Once a
 * platform has an openId and token, loginServer exchanges them with the app server for a login
 * result. bindAccount and unBindAccount set or clear the matching is_qq, is_weibo or is_wechat
 * flag on the LoginManager's result and save it. All three do nothing until setFmProtocol has
 * supplied a SocialLoginApi. Subclasses record share state in shareWay, type and shareData, then
 * call shareSuccess, shareFail or shareCancel, which forward to the share-menu and score
 * listeners.
 */
package cn.pelnevik.lib.third.platform;

import android.content.Context;

import app.download.http.HttpCallback;
import common.app.base.third.listener.ScoreListener;
import common.app.base.third.listener.ShareMenuListener;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.data.PlatformEntity;

/**
 * 第三方授权基类
 * <p>
 * 使用:<br/>
 * // 授权:<br/>
 * platform.login(Activity activity,String ...params)<br/>
 * // 分享:<br/>
 * platform.sendWeibo(Activity activity, String msg)
 */
public abstract class ThirdPlatform extends BasePlatform {

    public static final String SHARE_WAY_QQ = "qq";
    public static final String SHARE_WAY_QQZ = "qq_zone";
    public static final String SHARE_WAY_WX = "we_chat";
    public static final String SHARE_WAY_WB = "wei_bo";
    public static final String SHARE_WAY_WX_CIRCLE = "we_chat_circle";
    public static final String SHARE_WAY_DD = "ding_ding";
    public static final String SHARE_WAY_POSTER = "poster";
    public static final String SHARE_WAY_LINK = "link";
    public static final String SHARE_WAY_SCREENSHOT = "screenshot";
    public static final String SHARE_WAY_KS = "kuaishou"; // 快手
    public static final String SHARE_WAY_DY = "douyin"; // 抖音
    public static final int CAN_NOT_GET_SCORE = -1001;
    /**
     * shareData, type and context are passed unchanged to the score listener when a share
     * succeeds.
     */
    protected String shareData;
    protected int type;
    protected int defaultShareImageResId;
    protected String shareWay;

    public static final int SHARE_TYPE_OUT_CHAIN = 10;

    /**
     * Read by subclasses' auth callbacks to choose binding over logging in; clear() resets it.
     */
    protected boolean isBind = false;
    protected Context context;
    protected ShareMenuListener mShareResultListener;
    protected ScoreListener mScoreListener;

    public ThirdPlatform(Context context, PlatformEntity p) {
        super(p);
        this.context = context;
    }

    public void bindAccount(String openId, String token) {
        if (fmProtocol == null) return;
        // A response with status 0 marks the platform as bound. Types 1, 2 and 3 set the QQ, Weibo
        // and WeChat flag; any other type changes nothing. Failures and non-zero statuses are
        // ignored.
        fmProtocol.requestWithScheme(openId, token, platform.getPlatform_type(),
                BaseLoginResultEntity.class, new HttpCallback<HttpResultEntity<BaseLoginResultEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<BaseLoginResultEntity> response) {
                        if (response != null && response.getStatus() == 0) {
                            BaseLoginResultEntity loginResultEntity = LoginManager.getInstance().getLoginResult();
                            if (loginResultEntity != null) {
                                switch (platform.getPlatform_type()) {
                                    case 1:
                                        loginResultEntity.setIs_qq(true);
                                        break;

                                    case 2:
                                        loginResultEntity.setIs_weibo(true);
                                        break;

                                    case 3:
                                        loginResultEntity.setIs_wechat(true);
                                        break;

                                    default:
                                        break;
                                }
                                // The flag was changed on LoginManager's result, so it is saved
                                // through LoginManager's current platform rather than through this
                                // object.
                                LoginManager.getInstance().getCurrentPlatform().saveLoginInfo();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String message) {
                    }
                });
    }

    /**
     * Resets share state and the bind flag and drops the context. After this, shareSuccess passes
     * a null context to the score listener.
     */
    protected void clear() {
        context = null;
        shareData = "";
        type = 0;
        isBind = false;
    }


    /**
     * On success with a non-null object, the result is stored in mLoginResult and persisted before
     * the listener gets 273 with it. Any other outcome gives 274 with the server message, or an
     * empty string when the response itself is null.
     */
    public void loginServer(String openId, String token) {
        if (fmProtocol == null) return;
        fmProtocol.requestPlatform(openId, token, platform.getPlatform_type(),
                BaseLoginResultEntity.class,
                new HttpCallback<HttpResultEntity<BaseLoginResultEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<BaseLoginResultEntity> response) {
                        String message = "";
                        if (null != response) {
                            message = response.getMessage();
                            // Assigned before the null check, so a response without an object also
                            // clears any earlier login result.
                            mLoginResult = response.getObject();
                            if (null != mLoginResult) {
                                // saveLoginInfo writes mLoginResult first and then the subclass's
                                // token data.
                                saveLoginInfo();
                                if (null != mILoginStateListener) {
                                    mILoginStateListener.loginStatus(273, mLoginResult);
                                }
                                return;
                            }
                        }
                        if (null != mILoginStateListener) {
                            mILoginStateListener.loginStatus(274, message);
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String message) {
                        if (null != mILoginStateListener) {
                            mILoginStateListener.loginStatus(274, message);
                        }
                    }
                });
    }

    @Override
    public void logout() {
        // Only the login result is cleared here. PlatformWeibo also clears its token and stored
        // info.
        mLoginResult = null;
    }

    public void setDefaultShareImageResId(int defaultShareImageResId) {
        this.defaultShareImageResId = defaultShareImageResId;
    }

    public void setScoreListener(ScoreListener listener) {
        mScoreListener = listener;
    }

    public void setShareResultListener(ShareMenuListener listener) {
        mShareResultListener = listener;
    }

    public void setShareWay(String shareWay) {
        this.shareWay = shareWay;
    }

    /**
     * Cancel and fail only notify the share-menu listener; no score is reported.
     */
    protected void shareCancel() {
        if (null != mShareResultListener) {
            mShareResultListener.onShareCancel(shareWay);
        }
    }

    protected void shareFail() {
        if (null != mShareResultListener) {
            mShareResultListener.onShareFail(shareWay);
        }
    }

    /**
     * Both listeners are optional. The score listener is called after the share-menu listener,
     * with the current context, type and shareData.
     */
    protected void shareSuccess() {
        if (null != mShareResultListener) {
            mShareResultListener.onShareSuccess(shareWay);
        }
        if (null != mScoreListener) {
            mScoreListener.onShareScore(context, type, shareData);
        }
    }

    /**
     * Mirror of bindAccount: status 0 clears the flag for platform types 1 to 3 and saves, and
     * failures are only logged.
     */
    public void unBindAccount() {
        if (fmProtocol == null) return;
        fmProtocol.requestByCode(platform.getPlatform_type(), Object.class,
                new HttpCallback<HttpResultEntity<Object>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<Object> response) {
                        if (response != null && response.getStatus() == 0) {
                            BaseLoginResultEntity loginResultEntity = LoginManager.getInstance().getLoginResult();
                            if (loginResultEntity != null) {
                                switch (platform.getPlatform_type()) {
                                    case 1:
                                        loginResultEntity.setIs_qq(false);
                                        break;

                                    case 2:
                                        loginResultEntity.setIs_weibo(false);
                                        break;

                                    case 3:
                                        loginResultEntity.setIs_wechat(false);
                                        break;

                                    default:
                                        break;
                                }
                                LoginManager.getInstance().getCurrentPlatform().saveLoginInfo();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String message) {
                        LogUtils.d(message);
                    }
                });
    }
}
