/*
 * Logs a user in by sending two strings, plus the fixed argument 2, through
 * fmProtocol.requestPlatformAlt and reporting the outcome to the inherited mILoginStateListener.
 * The flow mirrors PlatformMobile, except that a reply without an object counts as failure 274 and
 * carries the server's message. A successful entity is stored in mLoginResult and saved with
 * saveLoginInfo before the listener is told. logout clears it and the stored platform info.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.text.TextUtils;

import app.download.http.HttpCallback;
import cn.pelnevik.lib.third.config.PlatformConfig;
import app.screenshot.PlatformInfoStore;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;

public class PlatformSmsCode extends BasePlatform {

    private static PlatformSmsCode instance;

    PlatformSmsCode() {
        super(PlatformConfig.getConfig(6));
        name = "code";
    }


    private static void clearInstance() {
        instance = null;
    }

    @Override
    protected void loadPlatformInfo() {

    }

    // Login status 274 reports a failure, 273 a successful login.
    @Override
    public void login(final Activity activity, String... code) {
        // Needs exactly two strings and a non-null fmProtocol; any other input returns without any
        // callback.
        if (null != code && code.length == 2&&null!=fmProtocol) {
            fmProtocol.requestPlatformAlt(code[0], code[1], 2,
                    BaseLoginResultEntity.class, new HttpCallback<HttpResultEntity<BaseLoginResultEntity>>() {
                @Override
                protected void onSuccess(HttpResultEntity<BaseLoginResultEntity> result) {
                    // A late reply for a gone or finishing activity is ignored, so nothing is
                    // saved.
                    if (null == activity || activity.isFinishing()) {
                        return;
                    }
                    if (null == result) {
                        mILoginStateListener.loginStatus(274, "");
                    } else {
                        if (null == result.getObject()) {
                            if(null!=mILoginStateListener){
                                mILoginStateListener.loginStatus(274, result.getMessage());
                            }
                        } else {
                            // useWholeResult selects either the whole entity or just its current
                            // user. A null user leaves mLoginResult null, and the server's status
                            // is sent in place of 273.
                            mLoginResult = PlatformConfig.useWholeResult ? result.getObject() : result.getObject().getCurrent_user();
                            saveLoginInfo();
                            if (null != mILoginStateListener && null != mLoginResult) {
                                mILoginStateListener.loginStatus(273, mLoginResult);
                            } else if (null != mILoginStateListener) {
                                mILoginStateListener.loginStatus(result.getStatus(), result.getMessage());
                            }
                        }
                    }
                }

                @Override
                protected void onFailure(int errorCode, String errorMessage) {
                    String errMsg = TextUtils.isEmpty(errorMessage) ? "" : errorMessage;
                    // A null or empty message is sent as an empty string. errorCode is not passed
                    // on, and the status here is always 274.
                    mILoginStateListener.loginStatus(274, errMsg);
                }
            });
        }
    }

    @Override
    public void bind(Activity activity) {

    }

    @Override
    public void savePlatform() {

    }

    @Override
    public void logout() {
        mLoginResult = null;
        clearInstance();
        PlatformInfoStore.clearPlatformInfo();
    }

    @Override
    public void release() {

    }
}
