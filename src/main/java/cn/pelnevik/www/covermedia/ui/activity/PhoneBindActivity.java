/*
 * Binds a phone number to the logged-in account. Requesting a code starts a countdown on the
 * get-code view and calls AccountApi.sendVerifyCode. Submit sends the number and code to
 * AccountApi.bindMobile, and it is enabled only while the code field holds six or more characters.
 * The result is broadcast as a BindPhoneEvent: 0 after a successful bind, and 1 when the user
 * leaves through the toolbar or the back key. In both cases the shared
 * LoginManager.pendingCallbacks list is drained, running each callback on success or cancelling
 * each one on leave.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.account.AccountApi;
import cn.pelnevik.www.covermedia.event.BindPhoneEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.ContactUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.www.covermedia.widget.VerifyCodeTimer;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PhoneBindActivity extends BaseActivity {
    @BindView(R.id.myToolBar)
    CoverToolBarLayout mToolBar;
    @BindView(R.id.tel)
    EditText mTel;
    @BindView(R.id.auth_code)
    EditText mAuthCode;
    @BindView(R.id.getCode)
    TextView mGetCode;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.divider2)
    View mDivider2;

    /**
     * Created in initViews with arguments 60 and 1, and started each time a valid number requests
     * a code.
     */
    VerifyCodeTimer mCountDownButtonHelper;

    /**
     * Sets whether submit is enabled and picks its background. The disabled look has separate day
     * and night drawables chosen through ThemeUtils, while the enabled look is shared; text color
     * is set separately by the watcher.
     */
    private void setSubmitBackground(boolean edit) {
        mSubmit.setEnabled(edit);
        if (!edit) {
            if (ThemeUtils.isNightMode(this)) {
                mSubmit.setBackgroundResource(R.drawable.cover_long_normal_button_bg_disable_night);
            } else {
                mSubmit.setBackgroundResource(R.drawable.cover_long_normal_button_bg_disable_day);
            }
        } else {
            mSubmit.setBackgroundResource(R.drawable.cover_long_normal_button_bg);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_phone_bind;
    }

    @Override
    protected void initViews() {
        mAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six characters is the threshold: "12345" keeps submit disabled and "123456"
                // enables it.
                if (mAuthCode.getText().length() < 6) {
                    setSubmitBackground(false);
                    mSubmit.setTextColor(getResources().getColor(R.color.bind_disable_text_color));
                } else {
                    mSubmit.setTextColor(getResources().getColor(R.color.bind_enable_text_color));
                    setSubmitBackground(true);
                }
            }
        });
        mToolBar.setMyTitle(getString(R.string.text_profile_phone_bind));
        // Wraps mGetCode, so the countdown is shown on the same view the user taps to request a
        // code.
        mCountDownButtonHelper = new VerifyCodeTimer(mGetCode, 60, 1);
        mToolBar.setNavigationIcon(ThemeUtils.isNightMode(this) ? R.mipmap.ic_back_night : R.mipmap.ic_back_day);
        // Toolbar back matches onBackPressed: finish, cancel the pending login callbacks, then
        // post BindPhoneEvent(1).
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                executeCancelAction();
                EventBus.getDefault().post(new BindPhoneEvent(1));
            }
        });
        // The watcher fires only on edits, so the initial disabled state must be set here while
        // the code field is still empty.
        setSubmitBackground(false);
    }

    @OnClick(R.id.getCode)
    void getCode(View view) {
        // The number must pass ContactUtils.isPhoneValid. Otherwise a toast asks for a phone
        // number, and neither the countdown nor the request starts.
        if (!ContactUtils.isPhoneValid(mTel.getText().toString())) {
            ToastUtils.showToast(this, "请输入手机号码！");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mTel.getText().toString());
        // The countdown starts before the request completes, so it keeps running even if the send
        // fails.
        mCountDownButtonHelper.start();
        AccountApi.sendVerifyCode(params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onFailure(int code, String message) {
                ToastUtils.showToast(PhoneBindActivity.this, "发送失败");
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> data) {

                // A null body or a nonzero status ends without any toast.
                if (data == null || data.getStatus() != 0) {
                    return;
                }
                ToastUtils.showToast(PhoneBindActivity.this, "发送成功");

            }
        });

    }

    @OnClick(R.id.submit)
    void submit() {
        // The status view shown here is removed by hideCurrent in onFinish.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        Map<String, Object> params = new HashMap<>();
        // The number is read into a final local, so the success path stores exactly the number
        // that was submitted.
        final String phone = mTel.getText().toString();
        params.put("mobile", mTel.getText().toString());
        params.put("vcode", mAuthCode.getText().toString());
        AccountApi.bindMobile(params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onFailure(int code, String message) {
                // 弹出错误信息
                if (!TextUtils.isEmpty(message)) {
                    // A null or empty failure message shows nothing.
                    ToastUtils.showMessage(PhoneBindActivity.this, message, true);
                }
            }

            @Override
            public void onFinish() {
                StatusViewManager.getInstance().hideCurrent(PhoneBindActivity.this);

            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> cloudResultEntity) {
                // A response that arrives after the screen has started closing is ignored.
                if (PhoneBindActivity.this.isFinishing()) return;
                // Success order: store and persist the mobile on the cached user info, run and
                // clear the pending login callbacks, notify ScoreTaskManager with false, post
                // BindPhoneEvent(0), then finish.
                if (cloudResultEntity != null && cloudResultEntity.getStatus() == 0) {
                    LoginManager.getInstance().getUserInfo().setMobile(phone);
                    LoginManager.getInstance().getLoginStore().saveLoginInfo();
                    executeSuccessAction();
                    ScoreTaskManager.getInstance().onBindPhone(false);
                    EventBus.getDefault().post(new BindPhoneEvent(0));
                    finish();
                } else if (cloudResultEntity != null) {
                    ToastUtils.showToast(PhoneBindActivity.this, cloudResultEntity.getMessage());
                } else {
                    // A null body gets a generic unknown-error toast, unlike sendVerifyCode, which
                    // stays silent in that case.
                    ToastUtils.showToast(PhoneBindActivity.this, "未知错误！");
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, this cancels the pending login callbacks and posts
        // BindPhoneEvent(1), the same as the toolbar path.
        executeCancelAction();
        EventBus.getDefault().post(new BindPhoneEvent(1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Cancels each pending login callback and empties the shared list, so none of them can run
     * later; a null list is skipped.
     */
    private void executeCancelAction() {
        List<LoginCallback> pendingCallbacks = LoginManager.pendingCallbacks;
        if (pendingCallbacks != null) {
            for (LoginCallback lc : pendingCallbacks) {
                lc.cancel();
            }
            // Clearing after the loop, not inside it, avoids changing the list while iterating
            // over it.
            pendingCallbacks.clear();
        }
    }

    /**
     * Drains the list the same way as executeCancelAction, but calls run() on each callback, so
     * callers waiting on a bound phone continue.
     */
    private void executeSuccessAction() {
        List<LoginCallback> pendingCallbacks = LoginManager.pendingCallbacks;
        if (pendingCallbacks != null) {
            for (LoginCallback lc : pendingCallbacks) {
                lc.run();
            }
            pendingCallbacks.clear();
        }
    }
}
