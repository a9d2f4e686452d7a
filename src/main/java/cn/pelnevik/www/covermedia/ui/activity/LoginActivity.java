/*
 * Signs the user in with a phone number and password, or through WeChat, QQ or Weibo, using the
 * same BasePlatform path for all of them. The login button is enabled only once both fields are
 * long enough. A tap is then checked for a valid phone number, password length and the agreement
 * box before startLogin runs. The platform reports back through loginStatus. Success notifies
 * LoginManager and closes the screen, and backing out without success tells LoginManager the
 * sign-in was cancelled.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import common.app.base.third.listener.LoginStateListener;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.common.aop.SingleClickAspect;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.third.data.PlatformConstant;
import cn.pelnevik.lib.third.platform.BasePlatform;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.account.AccountApi;
import cn.pelnevik.www.covermedia.core.config.ServerUrls;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.ContactUtils;

import com.bingtuan.android.app.R;

import org.aspectj.lang.JoinPoint;

/**
 * Sign-in screen (layout act_login): phone number and password against the app's "login"
 * endpoint, or a partner app (WeChat, QQ, Weibo). The user terms must be accepted first. A
 * successful sign-in is handed to LoginManager, which runs the actions that waited for it; backing
 * out cancels them.
 */
public class LoginActivity extends BaseActivity implements TextWatcher, LoginStateListener {

    /** Platform status of a sign-in the server accepted. */
    private static final int STATUS_LOGIN_SUCCESS = 273;
    /** Platform status of a failed sign-in. */
    private static final int STATUS_LOGIN_FAILED = 274;
    /**
     * Used both to enable the button and to validate the password on submit.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;
    /**
     * In milliseconds: taps on the login button closer together than this are dropped.
     */
    private static final long CLICK_INTERVAL = 1000;

    private CoverToolBarLayout mToolBar;
    private EditText mTel;
    private EditText mPass;
    private TextView mLogin;
    private TextView mForgetPassword;
    private CheckBox mCheckbox;
    private TextView mUserIterms;
    private TextView mUserPrivacy;

    /** The platform of the sign-in running now. */
    private BasePlatform platform;
    /**
     * Set only on a reported success, so onBackPressed can tell a finished sign-in from an
     * abandoned one.
     */
    private boolean loggedIn;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_login;
    }

    @Override
    protected void initViews() {
        mToolBar = findViewById(R.id.login_layout);
        mTel = findViewById(R.id.tel);
        mPass = findViewById(R.id.pass);
        mLogin = findViewById(R.id.login);
        mForgetPassword = findViewById(R.id.forgetPassword);
        mCheckbox = findViewById(R.id.checkbox);
        mUserIterms = findViewById(R.id.user_iterms);
        mUserPrivacy = findViewById(R.id.user_privacy);

        mToolBar.setMyTitle(getString(R.string.login));
        mToolBar.setNavigationIcon(ThemeUtils.isNightMode(this) ? R.mipmap.ic_back_night : R.mipmap.ic_back_day);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both fields share this activity as their watcher, so editing either one re-checks the
        // button state.
        mTel.addTextChangedListener(this);
        mPass.addTextChangedListener(this);
        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(v);
            }
        });
        mForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
            }
        });
        mUserIterms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.invoke(LoginActivity.this, ServerUrls.USER_AGREEMENT_URL);
            }
        });
        mUserPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.invoke(LoginActivity.this, ServerUrls.WAP_BASE_URL + "privacy.html");
            }
        });
        findViewById(R.id.wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginWith(PlatformConstant.PLATFORM_WX);
            }
        });
        findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginWith(PlatformConstant.PLATFORM_QQ);
            }
        });
        findViewById(R.id.weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginWith(PlatformConstant.PLATFORM_WEIBO);
            }
        });
        // The fields start empty, so the button starts disabled until afterTextChanged first
        // enables it.
        setLoginEnabled(false);
    }

    private void setLoginEnabled(boolean enabled) {
        mLogin.setEnabled(enabled);
        // The text colour follows the enabled state, so a disabled button also looks inactive.
        mLogin.setTextColor(getResources().getColor(enabled ? R.color.bind_enable_text_color : R.color.bind_disable_text_color));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Login is possible once an 11-digit number and a password of at least 6 characters are in.
        setLoginEnabled(mTel.length() >= 11 && mPass.length() >= MIN_PASSWORD_LENGTH);
    }

    /**
     * The login button; a second tap within a second is dropped.
     */
    public void login(View view) {
        // The click time check comes first; a second tap within CLICK_INTERVAL ends here before
        // any validation or request.
        if (SingleClickAspect.isFastDoubleClick(CLICK_INTERVAL)) {
            return;
        }
        login_aroundBody0(this, view, null);
    }

    static final void login_aroundBody0(LoginActivity activity, View view, JoinPoint joinPoint) {
        // Forwards the tap to the password sign-in.
        activity.loginWithPassword();
    }

    private boolean checkAgreed() {
        // Every sign-in path calls this first, so nothing reaches a platform while the terms box
        // is unticked.
        if (!mCheckbox.isChecked()) {
            ToastUtils.showToast(this, getString(R.string.please_agree_iterms));
            return false;
        }
        return true;
    }

    private void loginWithPassword() {
        String phone = mTel.getText().toString().trim();
        String password = mPass.getText().toString();
        // The button only checks field lengths, so the number's format is checked here before
        // sending.
        if (!ContactUtils.isPhoneValid(phone)) {
            ToastUtils.showToast(this, "请输入正确的手机号码！");
            return;
        }
        // Checks are ordered phone, password, agreement, so only the first problem is reported.
        // For example, a 5-character password with the box unticked shows only the password
        // message.
        if (TextUtils.isEmpty(password) || password.length() < MIN_PASSWORD_LENGTH) {
            ToastUtils.showToast(this, "请输入至少6位密码！");
            return;
        }
        if (!checkAgreed()) {
            return;
        }
        // The phone platform receives the number and password as its parameters.
        startLogin(PlatformConstant.PLATFORM_PHONE, phone, password);
    }

    /**
     * Sign-in through a partner app; the platform reports the result to loginStatus.
     */
    private void loginWith(int platformType) {
        if (!checkAgreed()) {
            return;
        }
        startLogin(platformType);
    }

    /**
     * Replaces any earlier platform with the one for this attempt. Partner sign-ins pass no
     * parameters, and the phone sign-in passes number then password.
     */
    private void startLogin(int platformType, String... params) {
        platform = BasePlatform.getPlatform(this, platformType);
        if (platform == null) {
            ToastUtils.showToast(this, "暂不支持该登录方式");
            return;
        }
        // The protocol and listener are set before login is called, so the result can only come
        // back to this screen.
        platform.setFmProtocol(new AccountApi());
        platform.setILoginStateListener(this);
        // The status view stays up until loginStatus hides it.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        platform.login(this, params);
    }

    @Override
    public void loginStatus(int status, Object data) {
        // A result arriving after the screen started closing is ignored, including a success,
        // which then never reaches LoginManager.
        if (isFinishing()) {
            return;
        }
        StatusViewManager.getInstance().hideCurrent(this);
        if (status == STATUS_LOGIN_SUCCESS) {
            loggedIn = true;
            ToastUtils.showToast(this, getString(R.string.login_success));
            // LoginManager gets the platform that produced the success before the screen closes.
            LoginManager.getInstance().onLoginSuccess(platform);
            finish();
            return;
        }
        // A failure carries the server message, if any.
        String message = data instanceof String ? (String) data : null;
        ToastUtils.showToast(this, TextUtils.isEmpty(message) ? "登录失败" : message);
    }

    @Override
    public void onBackPressed() {
        // Only a back press without a reported success cancels, so a success followed by finish()
        // never reports a cancel.
        super.onBackPressed();
        if (!loggedIn) {
            LoginManager.getInstance().onLoginCancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is detached before release, so a late result from the platform no longer
        // calls into this destroyed screen.
        if (platform != null) {
            platform.setILoginStateListener(null);
            platform.release();
        }
    }
}
