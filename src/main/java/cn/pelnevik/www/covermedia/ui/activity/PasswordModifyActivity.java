/*
 * Changes the account password. A text watcher on all three fields enables the complete button
 * only once each holds at least six characters. A click runs a short-circuit chain of local checks
 * and, if all pass, posts the old and new password to "modifyPwd". Each failing check shows its
 * own toast and stops the chain, so the user sees at most one message per click. A status of 0
 * shows a success toast and closes the screen.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Editable;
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
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

public class PasswordModifyActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.editText_oldPassword)
    EditText etOldPassword;
    @BindView(R.id.editText_newPassword)
    EditText ettNewPassword;
    @BindView(R.id.editText_confirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.buttonComplete)
    TextView completeBtn;
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;

    //最大支持输入的长度
    private static final int MAX_LENGTH = 16;
    //最小支持输入的长度
    private static final int MIN_LENGTH = 6;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_password_modify;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The activity itself is the watcher for all three fields, so any edit re-evaluates the
        // button state in afterTextChanged.
        ettNewPassword.addTextChangedListener(this);
        etOldPassword.addTextChangedListener(this);
        etConfirmPassword.addTextChangedListener(this);
        myToolBarLayout.setBackgroundColor(getResources().getColor(R.color.tablayout_bg));
    }

    /**
     * 按钮点击事件
     */
    @OnClick(R.id.buttonComplete)
    public void updatePassword() {
        // All validation and the request happen in updatePasswordFromServer.
        updatePasswordFromServer();
    }


    /**
     * 校验密码格式
     *
     * @return 是否匹配的结果
     */
    private boolean checkFormat() {
        // Order matters, because only the first failing check reports. Example: old "abc123", new
        // "abc123", confirm "abc124" passes the presence and length checks, then fails at the
        // same-password check, so the mismatch toast never appears.
        boolean flag = true;
        //先判断旧密码是否有输入
        flag = checkOldPwd(etOldPassword);
        // An empty old password stops the chain here without any toast.
        if (flag) {
            // The && stops at the first field shorter than six characters, so the length toast
            // appears once.
            flag = checkPasswordFormat(etOldPassword) && checkPasswordFormat(ettNewPassword) && checkPasswordFormat(etConfirmPassword);
        }
        //判断输入的新旧密码是否一致
        if (flag) {
            flag = checkOldAndNewPwd(etOldPassword, ettNewPassword);
        }
        //判断输入的新密码和确认密码是否一致
        if (flag) {
            flag = checkPasswordEqual(ettNewPassword, etConfirmPassword);
        }
        return flag;
    }

    /**
     * 判断输入的新旧密码是否一致
     *
     * @return 是否一致
     */
    private boolean checkOldAndNewPwd(EditText old, EditText pwd) {
        // Compares the full text exactly; any difference, including case, counts as a new
        // password.
        if (old.getText().toString().equals(pwd.getText().toString())) {
            ToastUtils.showText(this, getString(R.string.text_same_old_and_new_pwd));
            return false;
        }
        return true;
    }

    /**
     * 判断旧密码是否有输入
     *
     * @param old
     * @return
     */
    private boolean checkOldPwd(EditText old) {
        if (old.getText().length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断密码两次输入的格式是否一致
     *
     * @param pwd
     * @param confrim
     * @return
     */
    private boolean checkPasswordEqual(EditText pwd, EditText confrim) {
        if (pwd.getText().toString().equals(confrim.getText().toString())) {
            return true;
        }
        ToastUtils.showText(this, getString(R.string.text_confirm_password_error));
        return false;
    }

    /**
     * 判断密码输入的格式
     *
     * @param pwd
     * @return
     */
    private boolean checkPasswordFormat(EditText pwd) {
        // Only the minimum length is checked; MAX_LENGTH is not applied in this method.
        if (pwd.getText().toString().length() < MIN_LENGTH) {
            ToastUtils.showText(this, getString(R.string.text_password_format));
            return false;
        }
        return true;
    }

    private void updatePasswordFromServer() {
        // A failed check returns before the loading overlay is shown, so nothing has to be hidden.
        if (!checkFormat()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The confirm field is not sent; it takes part only in the local equality check.
        params.put("password", etOldPassword.getText().toString());
        params.put("new_pwd", ettNewPassword.getText().toString());
        StatusViewManager.getInstance().showLoadingNoHint(this);
        HttpManager.getInstance().postData("modifyPwd", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                StatusViewManager.getInstance().hideLoading(PasswordModifyActivity.this);
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> data) {
                super.onSuccess(data);
                // A response that arrives after the screen has started closing is ignored.
                if (PasswordModifyActivity.this.isFinishing()) return;
                // A null body shows nothing; a nonzero status shows the server's message and keeps
                // the screen open.
                if (data != null && data.getStatus() == 0) {
                    ToastUtils.showToast(PasswordModifyActivity.this, getString(R.string.toast_password_success));
                    PasswordModifyActivity.this.finish();
                } else if (data != null) {
                    ToastUtils.showToast(PasswordModifyActivity.this, data.getMessage());
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Needs all three lengths to be at least six. Example: lengths 6, 6 and 5 keep the button
        // disabled, and typing one more confirm character enables it and switches its text color.
        if (etConfirmPassword.length() >= MIN_LENGTH && etOldPassword.length() >= MIN_LENGTH && ettNewPassword.length() >= MIN_LENGTH) {
            completeBtn.setEnabled(true);
            completeBtn.setTextColor(getResources().getColor(R.color.bind_enable_text_color));
        } else {
            completeBtn.setEnabled(false);
            completeBtn.setTextColor(getResources().getColor(R.color.bind_disable_text_color));

        }
    }

}
