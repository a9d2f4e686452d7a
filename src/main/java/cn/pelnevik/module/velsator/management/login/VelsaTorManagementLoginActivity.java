/*
 * Signs a user into the VelsaTor management area with phone, email and a verification code sent to
 * the phone. Every text change in the three fields re-runs onEditContentChanged, which checks the
 * phone and email against the regex rules and sets the code button and login button accordingly.
 * Requesting a code posts the phone number and, on status 0, starts a 60-second countdown that
 * hides the code button until it ends. Logging in posts all three values, saves the account and
 * contacts in VelsaTorSession and posts a VelsaTorLoginEvent, which this screen also receives and
 * uses to close itself.
 */
package cn.pelnevik.module.velsator.management.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import app.module.base.service.registry.CustomDataRegistry;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.module.velsator.R;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorUserEntity;
import cn.pelnevik.module.cloudhelp.sdk.event.VelsaTorLoginEvent;
import cn.pelnevik.module.velsator.session.VelsaTorSession;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/velsator/management_login")
public class VelsaTorManagementLoginActivity extends BaseActivity2 implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Allows an optional leading 0, a prefix from 13 to 19, then nine digits. With the exact
     * length of 11 checked in onEditContentChanged, only the form without the 0 passes, e.g.
     * 13812345678.
     */
    private static final String RULE_PHONE = "0?(13|14|15|17|18|19)[0-9]{9}";// 手机号码规则
    private static final String RULE_EMAIL = "\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,14}";// 邮箱规则
    /**
     * 60000 ms in total, with a tick every 1000 ms.
     */
    private static final int TIME_CODE_TOTAL = 1000 * 60;
    private static final int TIME_CODE_INTERVAL = 1000;

    @BindView(3090)
    CoverToolBarLayout toolbar;
    @BindView(R.id.input_phone)
    EditText inputPhone; // 输入手机号
    @BindView(R.id.input_email)
    EditText inputEmail; // 输入email
    @BindView(R.id.input_code)
    EditText inputCode;//输入验证码
    @BindView(R.id.get_phone_code)
    TextView getPhoneCode; //获取验证码
    @BindView(R.id.phone_code_progress)
    TextView phoneCodeProgress; // 倒计时进度
    @BindView(R.id.login)
    TextView login;//登录

    @BindView(R.id.phone_bg)
    View phoneBg; //手机框
    @BindView(R.id.email_bg)
    View emailBg;//邮箱框
    @BindView(R.id.code_bg)
    View codeBg; // 验证码框

    /**
     * At most one timer is held: startCountDownTimer cancels any earlier one, and onDestroy
     * cancels what is left.
     */
    private CountDownTimer countDownTimer;
    /**
     * True from startCountDownTimer until onFinish; while set, onEditContentChanged keeps the code
     * button hidden and the progress text shown.
     */
    private boolean isCrtInCountDoneTime = false;//当前是否是倒计时中

    public static void invoke(Context context) {
        Intent intent = new Intent(context, VelsaTorManagementLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void applyTheme() {
        setTheme(R.style.VelsaTorLoginTheme);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_velsator_management_login_layout;
    }

    @Override
    protected void initViews() {
        super.initViews();
        CustomDataRegistry.get(ACloudHelperInvokeHandler.class).clearVelsaTorManagementUnread(this);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Stays disabled until onEditContentChanged finds all three fields valid.
        login.setEnabled(false);
        // inputPhone 参数重置
        inputPhone.setOnFocusChangeListener(this);
        inputPhone.addTextChangedListener(this);
        getPhoneCode.setTextColor(ContextCompat.getColor(this, R.color.cb_999fa7_40));
        phoneBg.setSelected(false);
        // inputEmail 参数重置
        inputEmail.setOnFocusChangeListener(this);
        inputEmail.addTextChangedListener(this);
        emailBg.setSelected(false);
        // inputCode 参数重置
        inputCode.setOnFocusChangeListener(this);
        inputCode.addTextChangedListener(this);
        codeBg.setSelected(false);
        // 填充本地数据
        inputPhone.setText(VelsaTorSession.getInstance().getPhone(this));
        inputEmail.setText(VelsaTorSession.getInstance().getEmail(this));
    }

    /**
     * Cancelling the old timer first keeps two countdowns from updating the same views.
     */
    private void startCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(TIME_CODE_TOTAL, TIME_CODE_INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds by integer division, e.g. 42700 ms left shows "42s".
                String timeInfo = String.format(Locale.getDefault(), "%ds", millisUntilFinished / 1000);
                phoneCodeProgress.setText(timeInfo);
                phoneCodeProgress.setVisibility(View.VISIBLE);
                getPhoneCode.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFinish() {
                // The flag is cleared before onEditContentChanged so that call brings the code
                // button back, enabled or not according to the current phone.
                isCrtInCountDoneTime = false;
                countDownTimer = null;
                onEditContentChanged();
            }
        };
        isCrtInCountDoneTime = true;
        // Disabled as well as hidden, so the button stays unusable during the countdown;
        // onEditContentChanged sets it again only after onFinish.
        getPhoneCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Marks the background frame of the focused field as selected and clears it on focus loss.
        if (v.getId() == R.id.input_phone) {
            phoneBg.setSelected(hasFocus);
        } else if (v.getId() == R.id.input_email) {
            emailBg.setSelected(hasFocus);
        } else if (v.getId() == R.id.input_code) {
            codeBg.setSelected(hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onEditContentChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Recomputes button states from all three fields, e.g. phone 13812345678, a matching email and
     * any non-empty code enable login; an empty phone has length 0 and disables both the code
     * button and login.
     */
    private void onEditContentChanged() {
        // 检查手机号
        String phoneStr = inputPhone.getText().toString();
        boolean isPhoneLegal = !TextUtils.isEmpty(phoneStr);
        // Lengths other than 11 fail before the regex runs; a length of 11 also means the field is
        // not empty.
        if (phoneStr.length() != 11) {
            isPhoneLegal = false;
        } else if (isPhoneLegal) {
            isPhoneLegal = isMatchRule(phoneStr, RULE_PHONE);
        }
        // During a countdown the code button's enabled state and colour are left as they are, and
        // only visibility is set.
        if (!isCrtInCountDoneTime) {
            if (isPhoneLegal) {
                getPhoneCode.setTextColor(ContextCompat.getColor(this, R.color.login_code_enabled));
                getPhoneCode.setEnabled(true);
            } else {
                getPhoneCode.setTextColor(ContextCompat.getColor(this, R.color.cb_999fa7_40));
                getPhoneCode.setEnabled(false);
            }
            getPhoneCode.setVisibility(View.VISIBLE);
            phoneCodeProgress.setVisibility(View.GONE);
        } else {
            getPhoneCode.setVisibility(View.INVISIBLE);
            phoneCodeProgress.setVisibility(View.VISIBLE);
        }

        // 检查邮箱
        String emailStr = inputEmail.getText().toString();
        boolean isEmailLegal = !TextUtils.isEmpty(emailStr);
        if (isEmailLegal) {
            isEmailLegal = isMatchRule(emailStr, RULE_EMAIL);
        }

        //  检查验证码
        boolean isCodeLegal = !TextUtils.isEmpty(inputCode.getText().toString());
        boolean enableLogin = isPhoneLegal
                && isEmailLegal
                && isCodeLegal;
        login.setEnabled(enableLogin);// 是否可点击
    }

    private boolean isMatchRule(String input, String rule) { //根据规则校验输入项是否合法
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        Pattern pattern = Pattern.compile(rule);
        return pattern.matcher(input).matches();
    }

    @OnClick({R.id.login, R.id.get_phone_code})
    public void onViewClick(View view) {
        if (view.getId() == R.id.login) {
            //登录
            login();
        } else if (view.getId() == R.id.get_phone_code) {
            requestPhoneCode();
        }
    }

    /**
     * Shows a loading hint and posts the phone number. Status 0 starts the countdown; a non-zero
     * status or a failure shows the server message, or a default text when it is empty.
     */
    private void requestPhoneCode() {
        StatusViewManager.getInstance().showLoadingHint(this, getString(R.string.ac_hint_get_phone_code));
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", inputPhone.getText().toString());
        HttpManager.getInstance().postData("rmh/sendVcode", params, Object.class,
                new HttpCallback<HttpResultEntity<Object>>() {

                    @Override
                    protected void onSuccess(HttpResultEntity<Object> entity) {
                        super.onSuccess(entity);
                        // Stops UI work once the activity is finishing, since the reply can arrive
                        // after the user leaves.
                        if (isFinishing()){
                            return;
                        }
                        if (entity.getStatus() == 0) {
                            startCountDownTimer();
                            // Runs right after the flag is set, so the code button is hidden and
                            // the progress text shown before the first tick updates it.
                            onEditContentChanged();
                        }else{
                            String message = entity.getMessage();
                            if (TextUtils.isEmpty(message)) {
                                message = getString(R.string.ac_code_get_failed);
                            }
                            ToastUtils.showText(VelsaTorManagementLoginActivity.this, message);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (isFinishing()){
                            return;
                        }
                        if (TextUtils.isEmpty(message)) {
                            message = getString(R.string.ac_code_get_failed);
                        }
                        ToastUtils.showText(VelsaTorManagementLoginActivity.this, message);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        if (isFinishing()){
                            return;
                        }
                        // Hides the loading hint shown when the request started.
                        StatusViewManager.getInstance().hideCurrent(VelsaTorManagementLoginActivity.this);
                    }
                });
    }

    //登录
    private void login() {
        StatusViewManager.getInstance().showLoadingHint(VelsaTorManagementLoginActivity.this, getString(R.string.ac_hint_login));
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", inputPhone.getText().toString());
        params.put("email", inputEmail.getText().toString());
        params.put("vcode", inputCode.getText().toString());
        HttpManager.getInstance().postData("/rmh/login", params, VelsaTorUserEntity.class,
                new HttpCallback<HttpResultEntity<VelsaTorUserEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<VelsaTorUserEntity> entity) {
                        super.onSuccess(entity);
                        if (isFinishing()){
                            return;
                        }
                        if (entity.getStatus() == 0
                                && entity.getObject() != null) {
                            VelsaTorUserEntity velsaTorUserEntity = entity.getObject();
                            // The login is saved before the contacts; initViews reads phone and
                            // email back from the session, so the next visit pre-fills them.
                            VelsaTorSession.getInstance().saveLogin(velsaTorUserEntity.accountId,
                                    velsaTorUserEntity.accountUsername);
                            VelsaTorSession.getInstance().saveContacts(inputPhone.getText().toString(), inputEmail.getText().toString());
                            ToastUtils.showText(VelsaTorManagementLoginActivity.this, getString(R.string.ac_login_success));
                            CustomDataRegistry.get(ACloudHelperInvokeHandler.class).onHaotiLoginSuccess(VelsaTorManagementLoginActivity.this);
                            // This screen's own handler for the event finishes it, so no explicit
                            // finish is needed here.
                            EventBus.getDefault().post(new VelsaTorLoginEvent());
                        } else {
                            String message = entity.getMessage();
                            if (TextUtils.isEmpty(message)) {
                                message = getString(R.string.ac_login_failed);
                            }
                            ToastUtils.showText(VelsaTorManagementLoginActivity.this, message);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (isFinishing()){
                            return;
                        }
                        if (TextUtils.isEmpty(message)) {
                            message = getString(R.string.ac_login_failed);
                        }
                        ToastUtils.showText(VelsaTorManagementLoginActivity.this, message);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Same finishing guard as above, with the condition inverted.
                        if (!isFinishing()){
                            StatusViewManager.getInstance().hideCurrent(VelsaTorManagementLoginActivity.this);
                        }
                    }
                });
    }

    /**
     * Opens the binding page through the registered handler.
     */
    @OnClick(R.id.bind_haoti)
    public void onBindHaotiClick() {
        CustomDataRegistry.get(ACloudHelperInvokeHandler.class).goBindHaotiPage(this);
    }

    /**
     * Finishes on any VelsaTorLoginEvent, including one posted after a login elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaotiLoginEvent(VelsaTorLoginEvent event) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
