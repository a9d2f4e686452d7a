/*
 * Reloads the logged-in user's profile from the server, copies a few fields into the stored user,
 * and saves it. Nothing happens when no one is logged in. It inherits LoginManager's static
 * getInstance, so it works on the same login state.
 */
package cn.pelnevik.www.covermedia.account;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.UserInfoEntity;

import java.util.HashMap;

public class UserInfoRefresher extends LoginManager {

    /**
     * 刷新用户信息
     * 排除掉uid的修改，其余都前后统一
     */
    public static void refreshUserInfo() {
        if (getInstance().isLogin()) {
            HashMap<String, Object> params = new HashMap<>();
            // The current user_id is the key for the request. Only the fields below are
            // overwritten from the reply.
            params.put("user_id", getInstance().getUser().getUser_id());
            HttpManager.getInstance().postData("getUserInfo", params, UserInfoEntity.class, new HttpCallback<HttpResultEntity<UserInfoEntity>>() {
                @Override
                protected void onSuccess(HttpResultEntity<UserInfoEntity> entity) {
                    super.onSuccess(entity);
                    if (entity != null && entity.getObject() != null) {
                        // If a setter or the save throws, the exception is caught and dropped.
                        // Fields set before the failure stay changed in memory and are not saved.
                        try {
                            // The reply's userId is stored as account_id, not as user_id.
                            getInstance().getUser().setAccount_id(entity.getObject().getUserId());
                            getInstance().getUser().setLabel_kind(entity.getObject().getLabel_kind());
                            getInstance().getUser().setAvatar(entity.getObject().getAvatar());
                            getInstance().getUser().setNickname(entity.getObject().getNickname());
                            // Saves the updated user through the login store, so the new values
                            // outlast this session.
                            getInstance().getLoginStore().saveLoginInfo();
                        } catch (Exception ex) {
                        }
                    }
                }
            });
        }
    }
}
