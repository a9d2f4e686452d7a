/*
 * Logs a user in by sending two strings to the server through fmProtocol.requestWithoutInt and
 * reporting the outcome to mILoginStateListener, which is inherited from BasePlatform. On success
 * the returned user entity goes into mLoginResult and is persisted with saveLoginInfo before the
 * listener is told. logout clears that result, the static instance and the stored platform info.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.text.TextUtils;

import app.download.http.HttpCallback;
import cn.pelnevik.lib.third.config.PlatformConfig;
import app.screenshot.PlatformInfoStore;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;

public class PlatformMobile extends BasePlatform {

    private static PlatformMobile instance;

    PlatformMobile() {
        super(PlatformConfig.getConfig(0));
        name = "mobile";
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
        // A request starts only when there are exactly two strings and fmProtocol is non-null.
        // Otherwise the call returns with no callback at all.
        if (null != code && code.length == 2&&null!=fmProtocol) {
            fmProtocol.requestWithoutInt(code[0], code[1],
                    BaseLoginResultEntity.class, new HttpCallback<HttpResultEntity<BaseLoginResultEntity>>() {
                @Override
                protected void onSuccess(HttpResultEntity<BaseLoginResultEntity> result) {
                    // A reply that arrives after the activity is gone or finishing is dropped, so
                    // nothing is saved and no status is sent.
                    if (null == activity || activity.isFinishing()) {
                        return;
                    }
                    if (null == result) {
                        mILoginStateListener.loginStatus(274, "");
                    } else {
                        // When the body has no object, the server's own status and message are
                        // passed on as they are.
                        if (null == result.getObject()) {
                            if(null!=mILoginStateListener){
                                mILoginStateListener.loginStatus(result.getStatus(), result.getMessage());
                            }
                        } else {
                            // useWholeResult picks either the whole entity or only its current
                            // user. If that user is null, mLoginResult is null and the server
                            // status is reported instead of 273.
                            mLoginResult = PlatformConfig.useWholeResult ? result.getObject() : result.getObject().getCurrent_user();
                            saveLoginInfo();
                            if (null != mILoginStateListener && null != mLoginResult) {
                                mILoginStateListener.loginStatus(273, mLoginResult);
                            } else if(null!=mILoginStateListener){
                                mILoginStateListener.loginStatus(result.getStatus(), result.getMessage());
                            }
                        }
                    }
                }

                @Override
                protected void onFailure(int errorCode, String errorMessage) {
                    String errMsg = TextUtils.isEmpty(errorMessage) ? "" : errorMessage;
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
