/*
 * Runs a password reset in two network steps. First, getCode checks the phone number and asks
 * AccountApi.forgetPassword to send an SMS code. Only on a status of 0 does it start the
 * VerifyCodeTimer bound to the get-code view. Then submit sends the phone, code and new password
 * to AccountApi.resetPassword and closes the screen on success. The activity acts as one
 * TextWatcher on all three inputs and turns the submit button on only when every field is long
 * enough. initViews relies on the bound views already being set.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.account.AccountApi;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.ContactUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.www.covermedia.widget.VerifyCodeTimer;

import com.bingtuan.android.app.R;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.tel)
    EditText mTel;
    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.getCode)
    TextView mGetCode;
    @BindView(R.id.auth_code)
    EditText mAuthCode;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.pass)
    EditText mPass;
    @BindView(R.id.divider3)
    View mDivider3;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.hidePwd)
    TextView mHidePwd;
    /**
     * Created in initViews, since it needs the bound mGetCode view, and started only after the SMS
     * request reports status 0.
     */
    VerifyCodeTimer mCountDownButtonHelper;

    @BindView(R.id.myToolBar)
    CoverToolBarLayout mToolBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_fgtpwd;
    }

    @Override
    protected void initViews() {
        mToolBar.setMyTitle(getString(R.string.forget_pwd_title));
        mCountDownButtonHelper = new VerifyCodeTimer(mGetCode, 60, 1);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // One watcher on all three fields means an edit in any of them re-checks the lengths of
        // all three.
        mTel.addTextChangedListener(this);
        mPass.addTextChangedListener(this);
        mAuthCode.addTextChangedListener(this);
        // Starts disabled because the fields are empty; afterTextChanged turns it on later.
        setSubmitBackground(false);
    }

    /**
     * Sets the enabled state and the background together. A disabled button gets the night or day
     * drawable picked through ThemeUtils, while an enabled one gets the same drawable in either
     * mode.
     */
    private void setSubmitBackground(boolean src) {
        mSubmit.setEnabled(src);
        if (!src) {
            if (ThemeUtils.isNightMode(this)) {
                mSubmit.setBackgroundResource(R.drawable.cover_short_normal_button_bg_disable_night);
            } else {
                mSubmit.setBackgroundResource(R.drawable.cover_short_normal_button_bg_disable_day);
            }
        } else {
            mSubmit.setBackgroundResource(R.drawable.cover_short_normal_button_bg);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only lengths are checked here. For example, an 11-character phone, a 6-character code
        // and a 6-character password enable the button, but a 10-character phone keeps it
        // disabled. The text color is switched alongside the background.
        if (mPass.length() >= 6 && mTel.length()>= 11 && mAuthCode.length() >= 6) {
            setSubmitBackground(true);
            mSubmit.setTextColor(getResources().getColor(R.color.bind_enable_text_color));
        } else {
            setSubmitBackground(false);
            mSubmit.setTextColor(getResources().getColor(R.color.bind_disable_text_color));
        }
    }

    @OnClick(R.id.getCode)
    void getCode(View view){
        // An invalid phone stops here with a toast, so no request is sent and the timer does not
        // start.
        if(!ContactUtils.isPhoneValid(mTel.getText().toString())) {
            ToastUtils.showToast(this,R.string.phone_not_valid);
            return;
        }
        // Only the phone number is sent for the code request.
        HashMap map = new HashMap<>();
        map.put("user_name",mTel.getText().toString());
        AccountApi.forgetPassword(map, Object.class, new HttpCallback<HttpResultEntity<Object>>(){
            @Override
            protected void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                ToastUtils.showToast(ForgetPasswordActivity.this, R.string.sms_send_fail);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> data) {
                super.onSuccess(data);
                // Once the activity is finishing, a late response shows nothing and does not start
                // the timer.
                if(ForgetPasswordActivity.this.isFinishing())
                    return;
                // Status 0 counts as sent. Another status shows the server's message, and a null
                // body shows the generic failure toast.
                if(data != null && data.getStatus() == 0){
                    ToastUtils.showToast(ForgetPasswordActivity.this, R.string.sms_send_success);
                    mCountDownButtonHelper.start();
                }else if(data != null){
                    ToastUtils.showMessage(ForgetPasswordActivity.this, data.getMessage());
                }else{
                    ToastUtils.showToast(ForgetPasswordActivity.this, R.string.sms_send_fail);
                }
            }
        });
    }

    @OnClick(R.id.hidePwd)
    void checkPwd(){
        // The selected state tracks visibility. When not selected, the password is shown as plain
        // text and the view becomes selected; the next tap masks it again.
        if(!mHidePwd.isSelected()){
            mPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            mPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mHidePwd.setSelected(!mHidePwd.isSelected());
        // Moves the cursor back to the end of the text after the transformation method is swapped.
        mPass.setSelection(mPass.getText().toString().length());
        mPass.postInvalidate();
    }

    @OnClick(R.id.submit)
    void submit() {
        // The status view goes up before validation. So the short-password return hides it itself,
        // and onFinish hides it once the request ends.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        // Uses the same 6-character minimum as afterTextChanged.
        if(mPass.getText().length() < 6){
            ToastUtils.showHint(this,R.string.password_less_6);
            StatusViewManager.getInstance().hideCurrent(this);
            return;
        }
        HashMap map = new HashMap<>();
        map.put("user_name",mTel.getText().toString());
        map.put("vcode",mAuthCode.getText().toString());
        map.put("new_pwd",mPass.getText().toString());

        AccountApi.resetPassword(map, Object.class, new HttpCallback<HttpResultEntity<Object>>(){
            @Override
            protected void onFailure(int code, String errorMsg) {
                // Unlike getCode, no toast is shown for a failure here.
                super.onFailure(code, errorMsg);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                StatusViewManager.getInstance().hideCurrent(ForgetPasswordActivity.this);
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> data) {
                super.onSuccess(data);
                // Status 0 means the reset succeeded, so the screen closes. Another status shows
                // the server's message, and a null body shows an unknown-error toast.
                if(data != null && data.getStatus() == 0){
                    ToastUtils.showToast(ForgetPasswordActivity.this, R.string.find_pwd_success);
                    ForgetPasswordActivity.this.finish();
                }else if(data != null){
                    ToastUtils.showMessage(ForgetPasswordActivity.this, data.getMessage());
                }else{
                    ToastUtils.showToast(ForgetPasswordActivity.this, R.string.unknown_error);
                }
            }
        });
    }
}
