/*
 * Collects an email, a password, a phone number and an SMS code, and checks them on every change
 * to enable or disable the get-code and submit buttons. A valid submit first posts the fields to
 * look up the account. If the lookup succeeds and the typed password passes the strength rule, a
 * confirm dialog appears, and its confirm posts the same fields again to bind. A weak password
 * opens a password change screen instead. isStartCountDown is shared by the code request, the
 * timer listener and onInputViewChanged, so while a countdown runs the timer, not the input check,
 * controls the get-code button. isSafeCheck only changes what follows a successful bind.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.apply;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.module.cloudhelp.sdk.event.VelsaTorLoginEvent;
import cn.pelnevik.www.covermedia.account.AccountApi;
import cn.pelnevik.www.covermedia.data.entity.HaotiInfoEntity;
import cn.pelnevik.www.covermedia.core.config.ServerUrls;
import cn.pelnevik.www.covermedia.widget.VerifyCodeTimer;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiPasswordModifyActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.widget.BindHaotiConfirmDialog;
import cn.pelnevik.www.covermedia.util.AesCipher;
import cn.pelnevik.www.covermedia.util.ContactUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.module.base.service.registry.CustomDataRegistry;

public class HaotiCertificationSubmitActivity extends BaseActivity {

    /**
     * Used whenever the server returns no message, in both the lookup and the bind callbacks.
     */
    private static final String CERTIFICATION_DEFAULT_ERROR_MSG = "绑定失败，请重新绑定！";
    private AppCompatEditText mEditEmail;
    private AppCompatEditText mEditPwd;
    private AppCompatEditText mEditPhone;
    private AppCompatEditText mEditCode;
    private TextView mBtnGetCode;
    private CheckBox mCheckBox;
    private Button mBtnSubmit;
    private TextView mLabelRules;
    /**
     * Set by a successful code request and cleared by the timer listener; while it is set,
     * onInputViewChanged leaves the get-code button alone.
     */
    private boolean isStartCountDown = false;
    private VerifyCodeTimer mCountDownButtonHelper;
    /**
     * Read once in initParams; it stays false when the screen is opened through the one-argument
     * invoke.
     */
    private boolean isSafeCheck;

    public static void invoke(Context context) {
        Intent intent = new Intent(context, HaotiCertificationSubmitActivity.class);
        context.startActivity(intent);
    }

    public static void invoke(Context context, boolean isSafeCheck) {
        Intent intent = new Intent(context, HaotiCertificationSubmitActivity.class);
        intent.putExtra("isSafeCheck", isSafeCheck);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_haoti_certification_submit;
    }

    @Override
    protected void initListener() {
        // The checkbox and all four fields re-run onInputViewChanged, so both buttons follow every
        // keystroke or toggle. These fields are assigned only in initViews, so that method must
        // run first.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onInputViewChanged());
        mBtnGetCode.setOnClickListener(v -> onGetCodeClicked());
        mEditEmail.addTextChangedListener(new InputTextWatcher());
        mEditPwd.addTextChangedListener(new InputTextWatcher());
        mEditPhone.addTextChangedListener(new InputTextWatcher());
        mEditCode.addTextChangedListener(new InputTextWatcher());
        mBtnSubmit.setOnClickListener(v -> onSubmit());
        // When the timer calls back, the button becomes clickable again and the flag clears, which
        // hands its enabled state back to onInputViewChanged.
        mCountDownButtonHelper.setListener(() -> {
            isStartCountDown = false;
            mBtnGetCode.setClickable(true);
        });
        mLabelRules.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), NewActiveContainerActivity.class);
            intent.putExtra("URL", ServerUrls.USER_AGREEMENT_URL);
            startActivity(intent);
        });
        // Runs once up front so both buttons match the form before any input arrives.
        onInputViewChanged();
    }

    @Override
    protected void initParams() {
        super.initParams();
        if (getIntent() != null) {
            isSafeCheck = getIntent().getBooleanExtra("isSafeCheck", false);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mEditEmail = (AppCompatEditText) findViewById(R.id.edit_email);
        mEditPwd = (AppCompatEditText) findViewById(R.id.edit_pwd);
        mEditPhone = (AppCompatEditText) findViewById(R.id.edit_phone);
        mEditCode = (AppCompatEditText) findViewById(R.id.edit_code);
        mBtnGetCode = (TextView) findViewById(R.id.btn_get_code);
        mCheckBox = (CheckBox) findViewById(R.id.check_box);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        mLabelRules = (TextView) findViewById(R.id.label_rules);
        mCountDownButtonHelper = new VerifyCodeTimer(mBtnGetCode, 60, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the password and the code whenever a started activity returns, so both must be
        // typed again. The null check covers a result that arrives before initViews has run.
        if (mEditPwd != null) {
            mEditPwd.requestFocus();
            mEditPwd.setText("");
            mEditCode.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaotiLoginEvent(VelsaTorLoginEvent event) {
        finish();
    }

    private class InputTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onInputViewChanged();
        }
    }

    private void onGetCodeClicked() {
        // Clickable is false during a countdown, so repeat taps are ignored until the timer
        // listener restores it.
        if (!mBtnGetCode.isEnabled() || !mBtnGetCode.isClickable()) {
            return;
        }
        final String mobile = getEditContent(mEditPhone);

        // The number is checked again on each tap; an invalid one shows a toast and sends no
        // request.
        if (!ContactUtils.isPhoneValid(mobile)) {
            showToast(R.string.phone_not_valid);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);

        AccountApi.sendVerifyCode(params, BaseLoginResultEntity.class, new HttpCallback<HttpResultEntity<BaseLoginResultEntity>>() {
            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onFailure(int error, String message) {
                ToastUtils.showText(HaotiCertificationSubmitActivity.this, TextUtils.isEmpty(message)
                        ? getString(R.string.send_failure) : "获取验证码失败，请稍后重试！");
            }

            @Override
            protected void onSuccess(HttpResultEntity<BaseLoginResultEntity> resultEntity) {
                super.onSuccess(resultEntity);
                if (isFinishing()) {
                    return;
                }

                // Only status 0 starts the countdown and shows the success toast; any other status
                // ends silently and leaves the button clickable.
                if (resultEntity.getStatus() == 0) {
                    startCountDown();
                    ToastUtils.showText(HaotiCertificationSubmitActivity.this, getString(R.string.send_success));
                }

            }
        });
    }

    private void onInputViewChanged() {
        String email = getEditContent(mEditEmail);
        String pwd = getEditContent(mEditPwd);
        String mobile = getEditContent(mEditPhone);
        String code = getEditContent(mEditCode);
        boolean validPhone = ContactUtils.isPhoneValid(mobile);
        // while counting down the timer owns the button state
        if (!isStartCountDown && !((validPhone == mBtnGetCode.isEnabled()))) {
            mBtnGetCode.setEnabled(validPhone);
        }

        // All five must hold: a valid email, a non-empty password, a valid phone, a non-empty code
        // and a ticked checkbox. onSubmit checks the same five in the same order.
        boolean validSubmit = ContactUtils.isEmailValid(email) && !TextUtils.isEmpty(pwd)
                && (validPhone && !TextUtils.isEmpty(code) && mCheckBox.isChecked());

        mBtnSubmit.setEnabled(validSubmit);

    }

    private void startCountDown() {
        mBtnGetCode.setClickable(false);
        isStartCountDown = true;
        mCountDownButtonHelper.start();
    }

    private String getEditContent(AppCompatEditText editText) {
        // Turns a null Editable into an empty string, so callers never see null.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    private void onSubmit() {
        // The first failed check picks the toast, so when several inputs are wrong only the
        // earliest in the order email, password, phone, code, checkbox is reported. Each branch
        // that falls through sets a string, so the initial 0 is never shown.
        int strId = 0;
        if (!ContactUtils.isEmailValid(getEditContent(mEditEmail))) {
            strId = R.string.haoti_certification_submit_tips_input_email;
        } else if (TextUtils.isEmpty(getEditContent(mEditPwd))) {
            strId = R.string.haoti_certification_submit_tips_input_pwd;
        } else if (!ContactUtils.isPhoneValid(getEditContent(mEditPhone))) {
            strId = R.string.haoti_certification_submit_tips_input_phone_number;
        } else if (TextUtils.isEmpty(getEditContent(mEditCode))) {
            strId = R.string.vcode_input_please;
        } else if (!mCheckBox.isChecked()) {
            strId = R.string.haoti_certification_submit_tips_check_protocol;
        } else {
            queryHaotiInfo();
            return;
        }
        showToast(strId);
    }

    private void showToast(int resId) {
        ToastUtils.showTextRes(this, resId);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void queryHaotiInfo() {
        // The status view stays up until a callback hides it; both callbacks hide it unless the
        // screen is finishing.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        Map<String, String> params = new HashMap<>();
        params.put("email", getEditContent(mEditEmail));
        // The password is sent as the output of AesCipher.encryptAesBase64, not as typed;
        // bindHaoti repeats the same transform.
        params.put("password", AesCipher.encryptAesBase64(getEditContent(mEditPwd), "YOUR_PGC_AES_KEY"));
        params.put("mobile", getEditContent(mEditPhone));
        params.put("smsCode", getEditContent(mEditCode));

        HttpManager.getInstance().postData("account/getPgcAccountInfo", params, HaotiInfoEntity.class, new HttpCallback<HttpResultEntity<HaotiInfoEntity>>() {
            @Override
            protected void onFailure(int error, String message) {
                super.onFailure(error, message);
                if (isFinishing()) {
                    return;
                }
                StatusViewManager.getInstance().hideCurrent(HaotiCertificationSubmitActivity.this);
                if (TextUtils.isEmpty(message)) {
                    message = CERTIFICATION_DEFAULT_ERROR_MSG;
                }
                ToastUtils.showText(getBaseContext(), message);
            }

            @Override
            protected void onSuccess(HttpResultEntity<HaotiInfoEntity> resultEntity) {
                super.onSuccess(resultEntity);
                if (isFinishing()) {
                    return;
                }
                StatusViewManager.getInstance().hideCurrent(HaotiCertificationSubmitActivity.this);
                HaotiInfoEntity haotiInfoEntity = resultEntity.getData();
                // Success needs both status 0 and a data body. Anything else goes through
                // onFailure with the server message, which reuses its hide-and-toast handling; for
                // example, a non-zero status with a message shows that message.
                if (resultEntity.getStatus() == 0 && haotiInfoEntity != null) {
                    // The strength rule is applied to the typed password only after the server has
                    // accepted the credentials.
                    if (isOkPWD()) {
                        showBindConfirmDialog(haotiInfoEntity);
                    } else {
                        // a weak password has to be changed before binding
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("email", params.get("email"));
                        // oldPassword takes the already transformed value from params, not the
                        // typed text, and the user id comes from the lookup result.
                        map.put("oldPassword", params.get("password"));
                        map.put("mobile", params.get("mobile"));
                        HaotiPasswordModifyActivity.go(HaotiCertificationSubmitActivity.this, haotiInfoEntity.getPgcUserId(), map);
                    }
                } else {
                    onFailure(0, resultEntity.getMessage());
                }
            }
        });
    }

    /**
     * The request is built from the current form fields, the same four that the lookup sends. info
     * is used only to record the pro account after a successful bind.
     */
    private void bindHaoti(HaotiInfoEntity info) {
        StatusViewManager.getInstance().showDefaultEmpty(this);
        Map<String, String> map = new HashMap<>();
        map.put("email", getEditContent(mEditEmail));
        map.put("password", AesCipher.encryptAesBase64(getEditContent(mEditPwd), "YOUR_PGC_AES_KEY"));
        map.put("mobile", getEditContent(mEditPhone));
        map.put("smsCode", getEditContent(mEditCode));
        HttpManager.getInstance().postData("account/authentication", map, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onFailure(int error, String message) {
                super.onFailure(error, message);
                if (isFinishing()) {
                    return;
                }
                StatusViewManager.getInstance().hideCurrent(HaotiCertificationSubmitActivity.this);
                if (TextUtils.isEmpty(message)) {
                    message = CERTIFICATION_DEFAULT_ERROR_MSG;
                }
                ToastUtils.showText(getBaseContext(), message);
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> resultEntity) {
                super.onSuccess(resultEntity);
                if (isFinishing()) {
                    return;
                }
                StatusViewManager.getInstance().hideCurrent(HaotiCertificationSubmitActivity.this);
                String message = resultEntity.getMessage();
                if (resultEntity.getStatus() == 0) {
                    // With isSafeCheck set, the screen simply closes. Otherwise the account is
                    // recorded, management opens, and the posted VelsaTorLoginEvent is the event
                    // the onHaotiLoginEvent handlers finish on.
                    if(isSafeCheck){
                        ToastUtils.showText(getBaseContext(), "绑定成功");
                        finish();
                    }else{
                        ToastUtils.showText(getBaseContext(), "绑定成功，您可在APP端发布团炬号文章了！");
                        // Recording the account first means a later FollowActions.isProAccount
                        // check, as in HaotiApplyActivity, goes straight to management.
                        FollowActions.updateProAccount(info);
                        CustomDataRegistry.get(ACloudHelperInvokeHandler.class).goVelsaTorManagement(HaotiCertificationSubmitActivity.this);
                        EventBus.getDefault().post(new VelsaTorLoginEvent());
                    }
                } else {
                    // A non-zero status is handled here instead of through onFailure, but it uses
                    // the same fallback text.
                    if (TextUtils.isEmpty(message)) {
                        message = CERTIFICATION_DEFAULT_ERROR_MSG;
                    }
                    ToastUtils.showText(getBaseContext(), message);

                }
            }
        });
    }

    private void showBindConfirmDialog(HaotiInfoEntity info) {
        // Binding happens only on confirm; cancel leaves the form as it is, so the user can submit
        // again.
        BindHaotiConfirmDialog dialog = new BindHaotiConfirmDialog(this, info, new BindHaotiConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                bindHaoti(info);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    // letters, digits and a symbol, 8 to 20 characters, no whitespace
    private boolean isOkPWD() {
        String password = getEditContent(mEditPwd);
        // Each lookahead needs one match anywhere in the string: a letter, a digit and a non-word
        // character. In Java, non-word characters exclude the underscore. With ^ and $ in the
        // pattern, find acts as a whole-string match. For example, abc12345! passes with 9
        // characters, abc12345 fails for lack of a symbol, and abc_1234 fails because the
        // underscore does not count.
        Pattern pattern = Pattern.compile("^(?=(.*[A-Za-z])+)(?=(.*[\\d])+)(?=(.*[\\W])+)(?!.*\\s).{8,20}$");
        Matcher matcher = pattern.matcher(password);
        return matcher.find();
    }

}
