/*
 * Looks up the activity's views by id, stores them in its package-visible fields and routes clicks
 * on three views to goVerify, getCode and submit. The clicked views are kept so unbind can detach
 * their listeners. unbind then nulls every field it filled, and it may run only once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AccountUnregisterActivity_ViewBinding implements Unbinder {
    private AccountUnregisterActivity target;

    /**
     * Held only so unbind can clear the click listeners; the submit view has no matching field in
     * the activity.
     */
    private View viewUnregisterBtn;
    private View viewGetCode;
    private View viewSubmit;

    public AccountUnregisterActivity_ViewBinding(final AccountUnregisterActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: Utils.findRequiredView throws when the id is absent, and the
        // description string names the field or method in that error.
        target.noteTv = Utils.findRequiredViewAsType(source, R.id.unregister_note_tv, "field 'noteTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unregister_btn, "field 'btnUnRegister' and method 'goVerify'");
        target.btnUnRegister = Utils.castView(view, R.id.unregister_btn, "field 'btnUnRegister'", TextView.class);
        viewUnregisterBtn = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables, so a quick double
        // tap calls goVerify once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goVerify();
            }
        });
        target.verfifyLayout = Utils.findRequiredViewAsType(source, R.id.phone_verify_layout, "field 'verfifyLayout'", ViewGroup.class);
        target.authCodeEt = Utils.findRequiredViewAsType(source, R.id.auth_code, "field 'authCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.getCode, "field 'mGetCode' and method 'getCode'");
        target.mGetCode = Utils.castView(view, R.id.getCode, "field 'mGetCode'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        AccountUnregisterActivity target = this.target;
        // A second unbind throws; target is cleared first, so this check trips on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noteTv = null;
        target.btnUnRegister = null;
        target.verfifyLayout = null;
        target.authCodeEt = null;
        target.mGetCode = null;

        viewUnregisterBtn.setOnClickListener(null);
        viewUnregisterBtn = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
