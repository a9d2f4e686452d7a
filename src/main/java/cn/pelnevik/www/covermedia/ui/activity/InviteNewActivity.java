/*
 * Shows whether the user's invite code is already activated and lets the user enter and activate
 * one. On open, a status overlay covers the screen while a parameterless "/invite/check" request
 * runs; its result sets isActive, and updateUi switches between the activated panel and the input
 * controls. The activate button posts the code as a form. That request runs on the io scheduler,
 * is observed on the main thread and is auto-disposed at ON_DESTROY. A status of 0 marks the code
 * active; any other status shows the server message.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.InviteCodeCheckInfo;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;

public class InviteNewActivity extends BaseActivity {

    @BindView(R.id.invite_code_back)
    ImageView inviteBackView;
    @BindView(R.id.invite_code_activated_ll)
    LinearLayout inviteCodeActivatedLl;
    @BindView(R.id.invite_code_input_et)
    EditText inviteCodeInputEt;
    @BindView(R.id.invite_code_active)
    TextView inviteCodeActiveTv;
    @BindView(R.id.invite_code_logo)
    ImageView inviteCodeLogo;
    @BindView(R.id.invite_code_input_tip)
    TextView inviteCodeTip;

    /**
     * Defaults to false, so input controls are shown unless the check response says otherwise or
     * an activation succeeds.
     */
    private boolean isActive;

    public static void invoke(Context context) {
        Intent intent = new Intent(context, InviteNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // The overlay stays up until hideCurrent is called from a request callback.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        inviteBackView.setOnClickListener(v -> onBackPressed());
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        HttpManager.getInstance().postData("/invite/check", map, InviteCodeCheckInfo.class, new HttpCallback<HttpResultEntity<InviteCodeCheckInfo>>() {
            @Override
            protected void onSuccess(HttpResultEntity<InviteCodeCheckInfo> inviteCodeCheckInfoHttpResultEntity) {
                super.onSuccess(inviteCodeCheckInfoHttpResultEntity);
                // Views are not touched once the activity is finishing.
                if (isFinishing()) return;
                // A null result or payload keeps the current isActive. The overlay is hidden by
                // onFinish or onFailure, not here.
                if (inviteCodeCheckInfoHttpResultEntity == null || inviteCodeCheckInfoHttpResultEntity.getObject() == null) {
                    return;
                }
                isActive = inviteCodeCheckInfoHttpResultEntity.getObject().isActive();
                updateUi();
            }

            @Override
            protected void onFailure(int failCode, String failMsg) {
                super.onFailure(failCode, failMsg);
                StatusViewManager.getInstance().hideCurrent(InviteNewActivity.this);
                // isActive keeps its previous value, which is false on the first load, so a failed
                // check leaves the input controls visible.
                updateUi();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                StatusViewManager.getInstance().hideCurrent(InviteNewActivity.this);
                updateUi();
            }
        });
    }

    private void updateUi() {
        // The two states are mirror images: the activated panel is shown alone, or the input,
        // button and tip are shown without it.
        if (isActive) {
            inviteCodeActivatedLl.setVisibility(View.VISIBLE);
            inviteCodeInputEt.setVisibility(View.GONE);
            inviteCodeActiveTv.setVisibility(View.GONE);
            inviteCodeTip.setVisibility(View.GONE);
        } else {
            inviteCodeActivatedLl.setVisibility(View.GONE);
            inviteCodeInputEt.setVisibility(View.VISIBLE);
            inviteCodeActiveTv.setVisibility(View.VISIBLE);
            inviteCodeTip.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.invite_code_active)
    public void onViewClicked() {
        String code = inviteCodeInputEt.getText().toString();
        // TextUtils.isEmpty rejects only an empty string, so a code of spaces is still sent.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "请输入推广码");
            return;
        }
        StatusViewManager.getInstance().showDefaultEmpty(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        HttpManager.getInstance().postFormRequest("/invite/activate", params).parse().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpCallback<HttpResultEntity<String>>() {
            @Override
            protected void onSuccess(HttpResultEntity<String> stringHttpResultEntity) {
                StatusViewManager.getInstance().hideCurrent(InviteNewActivity.this);
                if (stringHttpResultEntity != null) {
                    // Status 0 is treated as success. Any other status leaves isActive unchanged
                    // and shows the server's message.
                    if (stringHttpResultEntity.getStatus() != 0) {
                        ToastUtils.showToast(InviteNewActivity.this, stringHttpResultEntity.getMessage());
                    } else {
                        isActive = true;
                        updateUi();
                    }
                } else {
                    ToastUtils.showToast(InviteNewActivity.this, "激活失败");
                }
            }

            @Override
            protected void onFailure(int failCode, String failMsg) {
                StatusViewManager.getInstance().hideCurrent(InviteNewActivity.this);
                // An empty failure message falls back to a connection-failure string from the
                // record library's resources.
                if (!TextUtils.isEmpty(failMsg)) {
                    ToastUtils.showToast(InviteNewActivity.this, failMsg);
                } else {
                    ToastUtils.showToast(InviteNewActivity.this, getString(cn.pelnevik.lib.record.R.string.http_connect_fail));
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.invite_new_activity_layout;
    }

    @Override
    protected void setStatusBarColor(int color) {
        // On unsupported devices the status bar is left as it is.
        if (!StatusBarUtils.isSupported()) return;
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        // If setting the non-dark status bar theme reports success, the color is not applied;
        // otherwise the given color is set.
        if (StatusBarUtils.setStatusBarDarkTheme(this, false)) return;
        StatusBarUtils.setStatusBarColor(this, color);
    }
}
