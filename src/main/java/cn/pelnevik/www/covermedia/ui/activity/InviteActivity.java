/*
 * Lets the user enter a friend's invite code and posts it to "/invite/activate". An empty code is
 * rejected with a toast before any request. A status view is shown while the request runs and
 * hidden when it finishes. Success shows a toast and closes the screen; a failure shows the
 * server's message, or a fixed text when there is none.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;

import com.bingtuan.android.app.R;

import java.util.HashMap;

/**
 * Entering a friend's invite code (layout invite_act); the code is activated on the server.
 */
public class InviteActivity extends BaseActivity {

    LinearLayout mLayout;
    ImageView finish;
    EditText etCode;

    public static void invoke(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.invite_act;
    }

    /**
     * The confirm button: activates the entered code.
     */
    void summit() {
        // Surrounding spaces are trimmed, so a code made only of spaces counts as empty.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "请输入推广码");
            return;
        }
        // Shown before the request and hidden in onFinish, so the status view covers the whole
        // request whatever its outcome.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        HttpManager.getInstance().postData("/invite/activate", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Object> result) {
                if (isFinishing()) {
                    return;
                }
                // Only status 0 counts as activated; any other status keeps the screen open so the
                // code can be corrected.
                if (result != null && result.getStatus() == 0) {
                    ToastUtils.showToast(InviteActivity.this, "激活成功");
                    finish();
                } else {
                    ToastUtils.showToast(InviteActivity.this, result != null && !TextUtils.isEmpty(result.getMessage())
                            ? result.getMessage() : "激活失败");
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                // No toast is shown once the screen is closing.
                if (!isFinishing()) {
                    ToastUtils.showToast(InviteActivity.this, TextUtils.isEmpty(message) ? "激活失败" : message);
                }
            }

            @Override
            protected void onFinish() {
                // Runs after either outcome and hides the status view shown before the request.
                StatusViewManager.getInstance().hideCurrent(InviteActivity.this);
            }
        });
    }

    void back() {
        finish();
    }
}
