/*
 * Builds request parameters for login, account binding and account management, and sends each
 * request through the shared HttpManager singleton's postData. Each call gives postData an
 * endpoint name, the entity class to parse the reply into, and the caller's callback. The
 * SocialLoginApi methods build a new map from their arguments, while the static methods pass on a
 * map the caller has already filled. Nothing is stored between calls, and results reach the caller
 * only through the callback.
 */
package cn.pelnevik.www.covermedia.account;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import app.share.login.SocialLoginApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号相关接口调用
 */

public class AccountApi implements SocialLoginApi {

    /**
     * Sends the user name and password as they are under user_name and password to the login
     * endpoint; no hashing or trimming happens here.
     */
    @Override
    public void requestWithoutInt(String username, String password, Class entityClass, HttpCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_name", username);
        params.put("password", password);
        HttpManager.getInstance().postData("login", params, entityClass, callback);
    }

    /**
     * Third-party login: the platform's open ID, its access token and the platform type go to
     * quickLogin as quick_id, token and type.
     */
    @Override
    public void requestPlatform(String openId, String accessToken, int platform, Class entityClass, HttpCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("quick_id", openId);
        params.put("token", accessToken);
        params.put("type", platform);
        HttpManager.getInstance().postData("quickLogin", params, entityClass, callback);
    }

    /**
     * Uses the same quickLogin endpoint as requestPlatform, but with mobile, vcode and step fields
     * instead of quick_id, token and type.
     */
    @Override
    public void requestPlatformAlt(String mobile, String verifyCode, int step, Class entityClass, HttpCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("vcode", verifyCode);
        params.put("step", step);
        HttpManager.getInstance().postData("quickLogin", params, entityClass, callback);
    }

    /**
     * Sends openId as quick_id, userName under the token key, and platform as type to
     * bindingAccount.
     */
    @Override
    public void requestWithScheme(String openId, String userName, int platform, Class entityClass, HttpCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("quick_id", openId);
        params.put("token", userName);
        params.put("type", platform);
        HttpManager.getInstance().postData("bindingAccount", params, entityClass, callback);
    }

    /**
     * Only the platform type is sent to unBindingAccount, so this call has no account ID of its
     * own.
     */
    @Override
    public void requestByCode(int platform, Class entityClass, HttpCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", platform);
        HttpManager.getInstance().postData("unBindingAccount", params, entityClass, callback);
    }

    // *********************************************** ↑ 第三方登录方法 ↓ 账号管理接口


    /**
     * 找回密码
     */
    public static void forgetPassword(HashMap params, Class entityClass, HttpCallback callback) {
        HttpManager.getInstance().postData("forgetPwd", params, entityClass, callback);
    }

    /**
     * 重置密码
     */
    public static void resetPassword(HashMap params, Class entityClass, HttpCallback callback) {
        HttpManager.getInstance().postData("resetPwd", params, entityClass, callback);
    }

    /**
     * 绑定手机号
     */
    public static void bindMobile(Map params, Class entityClass, HttpCallback callback) {
        HttpManager.getInstance().postData("bindingMobile", params, entityClass, callback);
    }

    /**
     * 注册账号
     */
    public static void registerPhone(HashMap params, Class entityClass, HttpCallback callback) {
        HttpManager.getInstance().postData("regPhone", params, entityClass, callback);
    }

    /**
     * 获取验证码
     */
    public static void sendVerifyCode(Map params, Class entityClass, HttpCallback callback) {
        HttpManager.getInstance().postData("sendVcode", params, entityClass, callback);
    }

}
