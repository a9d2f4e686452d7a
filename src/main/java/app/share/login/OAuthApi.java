/*
 * Sends GET requests to the WeChat OAuth access-token and user-info endpoints and parses each
 * response into the given class. Each request runs on the RxJava io scheduler and delivers its
 * result to the callback on the Android main thread.
 */
package app.share.login;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import java.util.HashMap;

public class OAuthApi {
    private static final String WX_AUTH_CODE_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
    private static final String WX_USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";

    public static void requestAccessToken(HashMap params, Class cls, HttpCallback callback) {
        HttpManager.getInstance().getData(WX_AUTH_CODE_URL, params).parseAs(cls).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public static void requestUserInfo(HashMap params, Class cls, HttpCallback callback) {
        HttpManager.getInstance().getData(WX_USER_INFO_URL, params).parseAs(cls).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }
}
