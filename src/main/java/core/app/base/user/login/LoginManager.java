package core.app.base.user.login;

import android.content.Context;
import android.text.TextUtils;

import app.lib.base.login.callback.LoginRequestListener;
import app.screenshot.PlatformInfoStore;

import core.app.base.account.callback.LoginCallback;

import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.platform.BasePlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the signed-in user: the platform the user signed in with holds the login result the login
 * endpoint returned, and the result is persisted in the "platform_info" preferences so it survives
 * a restart. Actions that need a signed-in user wait in {@link #pendingCallbacks} until the
 * sign-in ends.
 */
public class LoginManager {

    /** Actions waiting for the current sign-in; run on success, cancelled when the user backs out. */
    public static final List<LoginCallback> pendingCallbacks = new ArrayList<>();

    private static LoginManager instance;

    /** Run once when the next sign-in succeeds, before the pending actions. */
    private final List<LoginCallback> loginCallbacks = new ArrayList<>();

    private BasePlatform currentPlatform;
    private LoginRequestListener loginRequestListener;

    protected LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Restores the user persisted by an earlier sign-in. Call once at application start. */
    public void init(Context context) {
        if (!PlatformInfoStore.isInitialized()) {
            PlatformInfoStore.init(context.getApplicationContext());
        }
        BasePlatform platform = BasePlatform.loadPlatform(context.getApplicationContext());
        if (platform != null && platform.getLoginResult() != null) {
            currentPlatform = platform;
        }
    }

    public void setLoginRequestListener(LoginRequestListener listener) {
        this.loginRequestListener = listener;
    }

    // ---- state -------------------------------------------------------------------------------

    public boolean isLogin() {
        return getUser() != null;
    }

    public boolean isLogin(Context context) {
        return isLogin();
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /** Signed in with a token the server handed out. */
    public boolean isStateValid() {
        BaseLoginResultEntity user = getUser();
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    /** Signed in and a phone number is bound to the account. */
    public boolean isLoginReady() {
        BaseLoginResultEntity user = getUser();
        return user != null && !TextUtils.isEmpty(user.getMobile());
    }

    // ---- the signed-in user ------------------------------------------------------------------

    public BaseLoginResultEntity getUser() {
        return currentPlatform == null ? null : currentPlatform.getLoginResult();
    }

    public BaseLoginResultEntity getUserInfo() {
        return getUser();
    }

    public BaseLoginResultEntity getLoginInfo() {
        return getUser();
    }

    public BaseLoginResultEntity getLoginResult() {
        return getUser();
    }

    public BaseLoginResultEntity getCurrentUser() {
        return getUser();
    }

    public BaseLoginResultEntity getLoginUser() {
        return getUser();
    }

    /** The platform the user signed in with; saveLoginInfo() on it persists the user. */
    public BasePlatform getCurrentPlatform() {
        return currentPlatform;
    }

    public BasePlatform getPlatform() {
        return currentPlatform;
    }

    public BasePlatform getLoginStore() {
        return currentPlatform;
    }

    public BasePlatform getLoginStorage() {
        return currentPlatform;
    }

    // ---- signing in and out ------------------------------------------------------------------

    /**
     * Called by the sign-in screen when the login endpoint accepted the user: the platform holds
     * the result (already saved with saveLoginInfo()). Runs the actions that waited for it.
     */
    public void onLoginSuccess(BasePlatform platform) {
        currentPlatform = platform;
        List<LoginCallback> once = new ArrayList<>(loginCallbacks);
        loginCallbacks.clear();
        if (!once.isEmpty()) {
            // A sign-in listener that takes over waiting actions takes them out of pendingCallbacks.
            for (LoginCallback callback : once) {
                callback.run();
            }
        }
        List<LoginCallback> pending = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (LoginCallback callback : pending) {
            callback.run();
        }
    }

    /** Called by the sign-in screen when the user backs out: the waiting actions are cancelled. */
    public void onLoginCancel() {
        loginCallbacks.clear();
        List<LoginCallback> pending = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (LoginCallback callback : pending) {
            callback.cancel();
        }
    }

    /** Runs the callback once, when the next sign-in succeeds. */
    public void addLoginCallback(LoginCallback callback) {
        if (callback != null) {
            loginCallbacks.add(callback);
        }
    }

    public void logout() {
        if (currentPlatform != null) {
            currentPlatform.logout();
        }
        currentPlatform = null;
        if (PlatformInfoStore.isInitialized()) {
            PlatformInfoStore.clearPlatformInfo();
        }
    }

    /** Opens the sign-in screen when nobody is signed in; true when a user is signed in. */
    public boolean checkLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        if (loginRequestListener != null) {
            loginRequestListener.requireLogin(0, null, false);
        }
        return false;
    }

    public boolean requireLogin(Context context) {
        return checkLogin(context);
    }

    /**
     * Runs the callback now when a user is signed in (and returns true); otherwise it waits for
     * the sign-in the screen opened for it.
     */
    public boolean login(Context context, LoginCallback callback) {
        if (isLogin()) {
            if (callback != null) {
                callback.run();
            }
            return true;
        }
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        checkLogin(context);
        return false;
    }

    public boolean checkLogin(Context context, LoginCallback callback) {
        return login(context, callback);
    }

    public boolean runWithLogin(Context context, LoginCallback callback) {
        return login(context, callback);
    }

    public boolean requireLogin(Context context, LoginCallback callback) {
        return login(context, callback);
    }

    public boolean requireLogin(LoginCallback callback) {
        return login(null, callback);
    }

    public boolean doAfterLogin(Context context, LoginCallback callback) {
        return login(context, callback);
    }

    public boolean checkLoginAndRun(Context context, LoginCallback callback) {
        return login(context, callback);
    }

    public boolean checkLoginThen(Context context, LoginCallback callback) {
        return login(context, callback);
    }

    public boolean runWithAccountCheck(Context context, LoginCallback callback) {
        return login(context, callback);
    }

    public boolean requirePublishAuth(Context context, LoginCallback callback) {
        return login(context, callback);
    }

    public boolean requireLoginForPublish(Context context, LoginCallback callback) {
        return login(context, callback);
    }

    /**
     * Runs the callback when the signed-in user has a phone number bound; otherwise signs in
     * and/or opens the phone binding first, which runs or cancels the waiting callback.
     */
    public boolean checkBindPhone(Context context, LoginCallback callback) {
        if (!isLogin()) {
            return login(context, new LoginCallback() {
                @Override
                public void run() {
                    checkBindPhone(context, callback);
                }

                @Override
                public void cancel() {
                    if (callback != null) {
                        callback.cancel();
                    }
                }
            });
        }
        if (isLoginReady()) {
            if (callback != null) {
                callback.run();
            }
            return true;
        }
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        if (loginRequestListener != null) {
            loginRequestListener.openPhoneBind(0, null);
        }
        return false;
    }

    public boolean runWithVerifiedLogin(Context context, LoginCallback callback) {
        return checkBindPhone(context, callback);
    }
}
