/*
 * Fetches a Weibo user's profile with a GET to the users/show endpoint and parses it into
 * UserWeiboData. The request runs on the RxJava io scheduler, and the callback receives the result
 * on the Android main thread.
 */
package app.share.login;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.third.data.UserWeiboData;

import java.util.HashMap;

public class WeiboApi {
    private static final String WEIBO_USER_INFO_URL = "https://api.weibo.com/2/users/show.json";

    public static void fetchWeiboUser(HashMap params, HttpCallback callback) {
        HttpManager.getInstance().getData(WEIBO_USER_INFO_URL, params).parseAs(UserWeiboData.class).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }
}
