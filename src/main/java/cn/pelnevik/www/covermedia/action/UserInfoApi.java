/*
 * Client calls that read and update the logged-in user's profile on the server. refreshUserInfo
 * fetches the profile and copies the avatar and nickname into the login manager's user info. The
 * update methods send one or two fields to the updateUserInfo endpoint through postUpdate. On
 * success, age, birthday and gender are written locally, saved and announced with a
 * ProfileUpdateEvent. Avatar and nickname changes instead go through refreshUserInfo, which saves
 * and broadcasts in turn. Most update methods show a loading view first and hide it when the
 * request ends.
 */
package cn.pelnevik.www.covermedia.action;

import android.content.Context;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.lib.third.data.UserInfoEntity;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import core.app.base.user.login.LoginManager;

public class UserInfoApi {

    public static void refreshUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        Object userid;
        String key;
        // Prefers user_id and falls back to account_id when user_id is 0. For example, user_id 0
        // with account_id 42 sends {"account_id": 42}, while user_id 7 sends {"user_id": 7}.
        if (LoginManager.getInstance().getUserInfo().getUser_id() == 0) {
            userid = LoginManager.getInstance().getUserInfo().getAccount_id();
            key = "account_id";
        } else {
            userid = LoginManager.getInstance().getUserInfo().getUser_id();
            key = "user_id";
        }
        params.put(key, userid);
        HttpManager.getInstance().postData("getUserInfo", params, UserInfoEntity.class, new HttpCallback<HttpResultEntity<UserInfoEntity>>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<UserInfoEntity> response) {
                super.onSuccess(response);
                if (response != null && response.getStatus() == 0) {
                    // Only the avatar and nickname are copied from the response; other profile
                    // fields keep their local values.
                    LoginManager.getInstance().getUserInfo().setAvatar(response.getData().getAvatar());
                    LoginManager.getInstance().getUserInfo().setNickname(response.getData().getNickname());
                    // Persists the updated user info, then posts ProfileUpdateEvent to tell
                    // listeners the profile changed.
                    LoginManager.getInstance().getLoginStorage().saveLoginInfo();
                    EventBus.getDefault().post(new ProfileUpdateEvent());
                }
            }
        });
    }

    public static void updateAgeBirthday(final Context context, final int age, final long birthday) {
        // The loading view shown here is hidden in the callback's onFinish when the request ends.
        StatusViewManager.getInstance().showLoadingNoHint(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("age", age);
        params.put("birthday", birthday);
        postUpdate(context, params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Object> response) {
                // Local age and birthday change only after the server returns status 0.
                if (response.getStatus() == 0) {
                    LoginManager.getInstance().getUserInfo().setAge(age);
                    LoginManager.getInstance().getUserInfo().setBirthday(birthday);
                    LoginManager.getInstance().getLoginStorage().saveLoginInfo();
                    ToastUtils.showSuccess(context, R.string.toast_age_success);
                    EventBus.getDefault().post(new ProfileUpdateEvent());
                } else {
                    ToastUtils.showToast(context, R.string.toast_age_fail);
                }
            }
            @Override
            protected void onFailure(int errorCode, String msg) {
                ToastUtils.showToast(context, R.string.toast_age_fail);

            }
            @Override
            protected void onFinish() {
                super.onFinish();
                StatusViewManager.getInstance().hideLoading(context);
            }
        });
    }

    /**
     * Shows no loading view itself, but hides the current status view on failure. On success the
     * profile is fetched again, so the new avatar comes from the server.
     */
    public static void updateAvatar(final Context context, String path) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("avatar", path);
        postUpdate(context, params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Object> response) {
                if(response != null &&response.getStatus() == 0){
                    // The refresh copies the avatar and nickname from the server and posts
                    // ProfileUpdateEvent, so no local write is done here.
                    UserInfoApi.refreshUserInfo();
                } else {
                    ToastUtils.showMessage(context,response.getMessage());
                    StatusViewManager.getInstance().hideCurrent(context);
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                StatusViewManager.getInstance().hideCurrent(context);
            }
        });
    }

    public static void updateGender(final  Context context, final String gender) {
        StatusViewManager.getInstance().showLoadingNoHint(context);

        HashMap<String, Object> params = new HashMap<>();
        params.put("gender", gender);
        postUpdate(context, params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Object> response) {
                // Gender is written locally only on status 0. A request failure shows no toast
                // here, but still hides the loading view in onFinish.
                if (response.getStatus() == 0) {
                    LoginManager.getInstance().getUserInfo().setGender(gender);
                    LoginManager.getInstance().getLoginStorage().saveLoginInfo();
                    ToastUtils.showSuccess(context, R.string.toast_gender_success);
                    EventBus.getDefault().post(new ProfileUpdateEvent());
                } else {
                    ToastUtils.showToast(context, R.string.toast_gender_fail);
                }
            }
            @Override
            protected void onFailure(int errorCode, String msg) {

            }
            @Override
            protected void onFinish() {
                super.onFinish();
                StatusViewManager.getInstance().hideLoading(context);
            }
        });
    }

    public static void updateNickname(final Context context,String nickname) {
        StatusViewManager.getInstance().showLoadingNoHint(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("nick_name", nickname);
        postUpdate(context, params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Object> response) {
                if(response.getStatus() == 0){
                    // The nickname is not stored locally here; refreshUserInfo fetches it back
                    // from the server. The success toast does not depend on the result of that
                    // refresh.
                    UserInfoApi.refreshUserInfo();
                    ToastUtils.showSuccess(context,R.string.toast_nickname_success);

                } else {
                    // On a non-zero status, the server's message is shown as given.
                    ToastUtils.showMessage(context,response.getMessage());
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                StatusViewManager.getInstance().hideLoading(context);
            }
        });
    }

    /**
     * Sends the given fields to updateUserInfo with the given result class and callback.
     */
    private static void postUpdate(Context context, HashMap params, Class clazz, HttpCallback callback){
        HttpManager.getInstance().postData("updateUserInfo", params, clazz, callback);
    }


}
