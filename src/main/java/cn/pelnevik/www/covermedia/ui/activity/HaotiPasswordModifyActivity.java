/*
 * Lets the user set a new password for the account given by pgcUserId. A text watcher enables the
 * submit button once both fields have at least 8 characters. A click runs checkFormat, whose
 * checks go in order: not empty, length 8 to 20, both fields equal, regex. Each check writes its
 * own warning, and the first failure stops the rest. A password that passes is AES-encrypted and
 * posted to account/updateRmhPwd with the user id and every extra entry from the caller; success
 * closes the screen.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.AesCipher;
import cn.pelnevik.www.covermedia.util.KeyboardUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.regex.Pattern;

public class HaotiPasswordModifyActivity extends BaseActivity implements  TextWatcher{

    @BindView(R.id.editText_newPassword)EditText ettNewPassword;
    @BindView(R.id.editText_confirmPassword) EditText etConfirmPassword;
    @BindView(R.id.buttonComplete) TextView completeBtn;
    @BindView(R.id.submit_warn) TextView submitWarn;
    @BindView(R.id.my_toolbar) CoverToolBarLayout myToolBarLayout;
    private static final int MIN_LENGTH = 8;
    private static final int MAX_LENGTH = 20;
    //8到20个字符，至少1位数字，1位字母，1位特殊字符(注：不能包含空格)
    public static final String HAO_TI_PWD_REGEX = "^(?=(.*[A-Za-z])+)(?=(.*[\\d])+)(?=(.*[\\W])+)(?!.*\\s).{8,20}$";
    private static final String paramsPgcUserId = "pgcUserId";
    private static final String paramsOther = "paramsOther";
    private HashMap<String, Object> mOtherInfo;
    private long mPgcUserId;
    private boolean isOkPWD() {
        // The text is trimmed before matching, but any whitespace left inside still fails the
        // no-whitespace lookahead.
        boolean result = Pattern.compile(HAO_TI_PWD_REGEX).matcher(ettNewPassword.getText().toString().trim()).find();
        if(!result) {
            submitWarn.setText(getString(R.string.text_haoti_password_hint));
        }
        return result;
    }

    /**
     * Starts the screen for a result with request code 0. otherInfo travels as a Serializable
     * extra and is later merged into the request.
     */
    public static void go(Activity activity, long pgcUserId,HashMap<String, Object> otherInfo) {
        Intent intent = new Intent(activity, HaotiPasswordModifyActivity.class);
        intent.putExtra(paramsPgcUserId, pgcUserId);
        intent.putExtra(paramsOther, otherInfo);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_haoti_password_modify;
    }

    @Override
    protected void initParams() {
        super.initParams();
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is missing.
            mPgcUserId = intent.getLongExtra(paramsPgcUserId, 0);
            mOtherInfo = (HashMap<String, Object>)intent.getSerializableExtra(paramsOther);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        ettNewPassword.addTextChangedListener(this);
        etConfirmPassword.addTextChangedListener(this);
        // Both fields share one filter array.
        InputFilter[] filters = {new NoSpaceFilter()};
        ettNewPassword.setFilters(filters);
        etConfirmPassword.setFilters(filters);
        myToolBarLayout.setBackgroundColor(getResources().getColor(R.color.tablayout_bg));
        myToolBarLayout.setBackImageResource(R.mipmap.ic_back);
    }

    @OnClick(R.id.buttonComplete)
    public void updatePassword(){
        KeyboardUtils.hideKeyboard(this);
        updatePasswordFromServer();
    }
    /**
     * Nothing is sent unless checkFormat passes; the failing check has already shown its warning.
     */
    private void updatePasswordFromServer(){
        if (checkFormat()) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            // Only the new-password field is encrypted and sent; the confirm field is used only
            // for the equality check.
            paramsMap.put("password", AesCipher.encryptAesBase64(getEditContent(ettNewPassword),
                    "YOUR_16_BYTE_KEY"));
            paramsMap.put(paramsPgcUserId, mPgcUserId);
            // The caller's entries are copied last, so a key named "password" or "pgcUserId"
            // replaces the value set above.
            for (String key: mOtherInfo.keySet()) {
                paramsMap.put(key, mOtherInfo.get(key));
            }
            // The loading view is hidden in onFinish, which runs after both success and failure.
            StatusViewManager.getInstance().showLoadingNoHint(this);
            HttpManager.getInstance().postData("account/updateRmhPwd", paramsMap, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                @Override
                protected void onSuccess(HttpResultEntity<Object> data) {
                    super.onSuccess(data);
                    if (isFinishing())
                        return;
                    // Status 0 means success. Any other status shows the server's message and
                    // keeps the screen open.
                    if (data != null && data.getStatus() == 0) {
                        ToastUtils.showToast(HaotiPasswordModifyActivity.this, getString(R.string.toast_password_success));
                        setResult(RESULT_CANCELED);
                        finish();
                    } else if (data != null) {
                        ToastUtils.showToast(HaotiPasswordModifyActivity.this, data.getMessage());
                    }
                }

                @Override
                protected void onFailure(int code, String message) {
                    super.onFailure(code, message);
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                    StatusViewManager.getInstance().hideLoading(HaotiPasswordModifyActivity.this);
                }
            });
        }
    }

    private boolean checkNotEmpty(EditText content) {
        boolean result = !TextUtils.isEmpty(content.getText().toString().trim());
        if (!result) {
            submitWarn.setText(getString(R.string.text_haoti_empty_hint));
        }
        return result;
    }

    /**
     * Checks the untrimmed length. For example, 7 characters shows the small warning with 8, and
     * 21 shows the big warning with 20.
     */
    private boolean checkPasswordFormat(EditText editText) {
        String pwd = editText.getText().toString();
        int len = pwd.length();
        if (len < MIN_LENGTH) {
            submitWarn.setText(getString(R.string.text_haoti_pwd_warn_small, MIN_LENGTH));
            return false;
        }
        if (len > MAX_LENGTH) {
            submitWarn.setText(getString(R.string.text_haoti_pwd_warn_big, MAX_LENGTH));
            return false;
        }
        return true;
    }

    /**
     * The checks short-circuit, so only the first failing rule's warning stays on screen.
     */
    private boolean checkFormat() {
        // 不为空
        boolean result = checkNotEmpty(ettNewPassword) && checkNotEmpty(etConfirmPassword);

        if (result) {
            result = checkPasswordFormat(ettNewPassword) && checkPasswordFormat(etConfirmPassword);
        }

        if (result) {
            result = checkPasswordEqual(ettNewPassword, etConfirmPassword);
        }

        if (result) {
            result = isOkPWD();
        }
        return result;
    }

    private boolean checkPasswordEqual(EditText et1, EditText et2) {
        String content1 = et1.getText().toString();
        String content2 = et2.getText().toString();
        boolean result = content1.equals(content2);
        if (!result) {
            submitWarn.setText(getString(R.string.text_haoti_different_hint));
        }
        return result;
    }

    /**
     * 获取EditText中的内容
     */
    private String getEditContent(EditText editText){
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The 8 here matches MIN_LENGTH. The button state is recomputed after every edit to either
        // field, and each edit resets the warning line to the format hint.
        if(etConfirmPassword.length() >= 8 && ettNewPassword.length() >= 8){
            completeBtn.setEnabled(true);
            completeBtn.setBackgroundResource(R.mipmap.ic_submittable);
        }else{
            completeBtn.setEnabled(false);
            completeBtn.setBackgroundResource(R.mipmap.ic_not_submittable);
        }
        submitWarn.setText(getString(R.string.text_haoti_password_format));
    }

    public static class NoSpaceFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Drops inserted text only when it is exactly one space. Longer input that contains
            // spaces gets through and is rejected later by the regex. Returning null keeps the
            // source text unchanged.
            if (source.equals(" "))
                return "";
            return null;
        }
    }
}
