/*
 * Runs account cancellation as a chain of server calls. initViews requests preparation data, and
 * handleData shows the note with each bracketed part coloured and starts a ten-second countdown
 * that enables the cancel button. A click opens the inline SMS verification layout when the
 * account has a mobile number; otherwise it goes straight to the confirmation dialog. A verified
 * code is carried into that dialog, whose confirm action posts the cancellation, logs out, posts
 * LoginStateChangeEvent(2) and clears cached lists. The entity field, set only by the preparation
 * response, feeds every later step.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.account.AccountApi;
import cn.pelnevik.www.covermedia.data.entity.PrepareUnregisterEntity;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.widget.BindAccountDialog;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.ChannelListUtils;
import cn.pelnevik.www.covermedia.util.ContactUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.www.covermedia.widget.VerifyCodeTimer;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description : 注销账号.分两步：<br/>
 * 1.短信验证（账号无手机号时跳过验证）<br/>
 * 2.二次确认弹窗<br/>
 */
public class AccountUnregisterActivity extends BaseActivity {
    @BindView(R.id.unregister_note_tv)
    TextView noteTv;
    @BindView(R.id.unregister_btn)
    TextView btnUnRegister;
    @BindView(R.id.phone_verify_layout)
    ViewGroup verfifyLayout;
    @BindView(R.id.auth_code)
    EditText authCodeEt;
    @BindView(R.id.getCode)
    TextView mGetCode;

    CountDownTimer watchTimer = null;
    /**
     * Null until the preparation request returns data, and handleData finishes the activity while
     * it is still null. getCode and submit expect it to be set.
     */
    PrepareUnregisterEntity entity;
    /**
     * Built anew by each showVerifyDlg call; quitVerify and getCode use it, so both rely on
     * showVerifyDlg having run first.
     */
    VerifyCodeTimer mCountDownButtonHelper;

    /**
     * Shared end point of both preparation callbacks: it hides the loading view, then either
     * finishes with a toast or renders the note and starts the countdown.
     */
    private void handleData(String error) {
        StatusViewManager.getInstance().hideLoading(this);
        if (entity == null) {
            // An empty or null error falls back to a generic network message.
            ToastUtils.showToast(this, TextUtils.isEmpty(error) ? "网络错误，请稍后重试!" : error);
            finish();
            return;
        }
        // The plain note is shown at once so the text is visible while the coloured spans are
        // built off the main thread.
        final String str = getString(R.string.text_unregister_note, entity.getCredits());
        noteTv.setText(str);
        ThreadPoolManager.getInstance().execute(() -> {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
            // curIndex is -1 before the first match and afterwards holds the index of the next
            // "（". Only full-width brackets are matched; ASCII parentheses are ignored.
            int curIndex = -1;
            while (str.substring(curIndex > 0 ? curIndex : 0).contains("（")) {
                int start = curIndex > 0 ? curIndex : str.indexOf("（");
                // end is searched from start, so each span covers the text between a "（" and the
                // first "）" after it, brackets excluded. A "）" is expected to follow every "（".
                int end = str.substring(start).indexOf("）") + start;
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.cor_account_unregister_normal));
                // Example: for "a（b）c（d）" the first pass colours index 2 to 3 ("b") and sets
                // curIndex to 5. The second pass colours 6 to 7 ("d"), then no "（" remains and the
                // loop breaks.
                stringBuilder.setSpan(span, start + 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!str.substring(start + 1).contains("（")) {
                    break;
                }
                curIndex = start + 1 + str.substring(start + 1).indexOf("（");
            }
            // The finished builder replaces the plain text on the main thread, where views may be
            // touched.
            ThreadPoolManager.getInstance().postToMainThread(() -> noteTv.setText(stringBuilder));
        });
        startCountDownTimer();
    }

    public static void invoke(Context context) {
        context.startActivity(new Intent(context, AccountUnregisterActivity.class));
    }

    /**
     * Builds the final confirmation dialog; code is the verified SMS code, or empty when
     * verification was skipped.
     */
    private void showConfirmDlg(String code) {
        BindAccountDialog dialog = BindAccountDialog.create(this)
                .setContentLayout(R.layout.dialog_unbind_alert_layout)
                .setLeftButton("确认注销", 10000L,
                        (v) -> {
                            Map<String, Object> params = new HashMap<>();
                            // With an empty code, the cancel request is posted with no parameters.
                            if (!TextUtils.isEmpty(code))
                                params.put("v_code", code);
                            HttpManager.getInstance().postData("/cancelAccount", params,
                                    Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                                        @Override
                                        protected void onSuccess(HttpResultEntity<Object> result) {
                                            // Only status 0 counts as success. Otherwise the
                                            // server's message, or a generic one for a null
                                            // result, is shown and nothing else happens.
                                            if (result == null || result.getStatus() != 0) {
                                                ToastUtils.showErrorToast(AccountUnregisterActivity.this,
                                                        result != null ? result.getMessage() : "网络错误，请稍后重试!");
                                                return;
                                            }
                                            // Logout is called before the event is posted, so
                                            // subscribers handling code 2 run after logout has
                                            // returned.
                                            LoginManager.getInstance().logout();
                                            EventBus.getDefault().post(new LoginStateChangeEvent(2));
                                            // The cached news lists are cleared on a pool thread,
                                            // not on the main thread.
                                            ThreadPoolManager.getInstance().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DbManager.getInstance().clearNewsListFrom3();
                                                    DbManager.getInstance().clearNewsListFrom2();
                                                }
                                            });
                                            ChannelListUtils.fetchMyChannels(getApplicationContext());
                                        }

                                        @Override
                                        protected void onFailure(int code, String message) {
                                        }
                                    });
                        })
                .setRightButton(getString(cn.pelnevik.lib.record.R.string.cancel), null);
        // tips_top is looked up in the content layout set above and filled in before the dialog is
        // shown.
        TextView tips = dialog.getContentLayout().findViewById(R.id.tips_top);
        tips.setText(R.string.unregister_confirm_tips);
        dialog.show();
    }

    /**
     * Opens the inline verification layout with a cleared code field and a fresh code timer. If
     * the mobile number fails validation, it closes the layout again and jumps to confirmation
     * without a code.
     */
    private void showVerifyDlg() {
        verfifyLayout.setVisibility(View.VISIBLE);
        authCodeEt.setText("");
        TextView mTel = (TextView) verfifyLayout.findViewById(R.id.tel);
        TextView mSubmit = (TextView) verfifyLayout.findViewById(R.id.submit);
        CoverToolBarLayout mToolBar = verfifyLayout.findViewById(R.id.myToolBar);
        mSubmit.setText("下一步");
        // The timer must exist before the validity check, because quitVerify, which that branch
        // calls, cancels it.
        mCountDownButtonHelper = new VerifyCodeTimer(mGetCode, 60, 1);
        if (entity == null || !ContactUtils.isPhoneValid(entity.getMobile())) {
            quitVerify();
            showConfirmDlg("");
        } else {
            mTel.setText(ContactUtils.maskPhoneNumber(entity.getMobile()));
            // Toolbar back goes through onBackPressed, which closes this layout while it is
            // visible.
            mToolBar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * Hides the verification layout and resets the get-code button to enabled with its default
     * label, so a later showVerifyDlg starts clean.
     */
    private void quitVerify() {
        verfifyLayout.setVisibility(View.GONE);
        mCountDownButtonHelper.cancelTimer();
        mGetCode.setEnabled(true);
        mGetCode.setText(R.string.getcode);
        //关闭键盘
        InputMethodManager methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (methodManager != null) {
            methodManager.hideSoftInputFromWindow(authCodeEt.getWindowToken(), 0);
        }
    }

    private void startCountDownTimer() {
        // Runs ten seconds with a 100 ms tick. The label shows millisUntilFinished / 1000 + 1, so
        // 9950 ms reads 10, 8950 ms reads 9 and the last second reads 1, never 0.
        watchTimer = new CountDownTimer(1000 * 10, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnUnRegister.setText(getString(R.string.text_unregister_note_readed_count_down, millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                btnUnRegister.setText(getString(R.string.text_unregister_note_readed));
                // The button is enabled only here, once the full countdown has run.
                btnUnRegister.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_unregister;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The loading view stays up until handleData hides it from either callback.
        StatusViewManager.getInstance().showLoadingNoHint(this);
        HttpManager.getInstance().postData("/user/prepareCancelAccount", null,
                PrepareUnregisterEntity.class, new HttpCallback<HttpResultEntity<PrepareUnregisterEntity>>() {
                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // entity is still null after a failure, so handleData shows the message
                        // and finishes.
                        handleData(message);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<PrepareUnregisterEntity> result) {
                        super.onSuccess(result);
                        String message = "";
                        if (result != null) {
                            entity = result.getData();
                            message = result.getMessage();
                        }
                        handleData(message);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the verification layout and leaves the activity only when the layout
        // is hidden.
        if (verfifyLayout.getVisibility() == View.VISIBLE) {
            quitVerify();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending ticks from writing to the button after the activity is destroyed.
        if (watchTimer != null) {
            watchTimer.cancel();
        }
    }

    @OnClick(R.id.unregister_btn)
    public void goVerify() {
        // A non-empty mobile number leads to SMS verification; without one, the confirmation
        // dialog opens with an empty code.
        if (entity != null && !TextUtils.isEmpty(entity.getMobile())) {
            showVerifyDlg();
        } else {
            showConfirmDlg("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event) {
        // Code 2 matches the event posted after a successful cancellation, and it leads to
        // ContainerActivity.
        if (event.event_code == 2) {
            Intent intent = new Intent(this, ContainerActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.getCode)
    public void getCode() {
        // Needs entity to be set and mCountDownButtonHelper to be built by showVerifyDlg. The
        // timer starts before the request, so the button counts down whether sending succeeds or
        // fails.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", entity.getMobile());
        mCountDownButtonHelper.start();
        AccountApi.sendVerifyCode(params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {

            @Override
            protected void onFailure(int code, String message) {
                ToastUtils.showToast(AccountUnregisterActivity.this, "发送失败");
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> result) {
                if (result != null && result.getStatus() == 0) {
                    ToastUtils.showToast(AccountUnregisterActivity.this, "发送成功");
                }
            }
        });
    }

    @OnClick(R.id.submit)
    public void submit() {
        StatusViewManager.getInstance().showLoadingNoHint(this);
        // The code is read once here and captured, so clearing the field later does not change
        // what is passed to showConfirmDlg.
        String v_code = authCodeEt.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", entity.getMobile());
        params.put("v_code", v_code);
        HttpManager.getInstance().postData("/user/cancelAccountCheckVCode",
                params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        ToastUtils.showErrorToast(AccountUnregisterActivity.this, "验证失败");
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        StatusViewManager.getInstance().hideLoading(AccountUnregisterActivity.this);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<Object> result) {
                        super.onSuccess(result);
                        if (result != null) {
                            if (result.getStatus() == 0) {
                                // On status 0, verification is closed before the confirmation
                                // dialog opens with the checked code.
                                quitVerify();
                                showConfirmDlg(v_code);
                                authCodeEt.setText("");
                            } else {
                                ToastUtils.showErrorToast(AccountUnregisterActivity.this, result.getMessage());
                            }
                        } else {
                            ToastUtils.showErrorToast(AccountUnregisterActivity.this, "验证失败");
                        }
                    }
                });

    }
}
