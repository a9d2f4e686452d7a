/*
 * Binds InviteNewActivity's six views, failing through ButterKnife if any id is missing or has the
 * wrong type. The activate text view is also wired to onViewClicked through a debounced listener.
 * The back image is bound only as a field, because its click handler is set in the activity's
 * initViews. unbind nulls all six fields, detaches the activate listener and throws on a second
 * call.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class InviteNewActivity_ViewBinding implements Unbinder {
    private InviteNewActivity target;

    private View viewInviteCodeActive;

    public InviteNewActivity_ViewBinding(final InviteNewActivity target, View source) {
        this.target = target;

        View view;
        target.inviteBackView = Utils.findRequiredViewAsType(source, R.id.invite_code_back, "field 'inviteBackView'", ImageView.class);
        target.inviteCodeActivatedLl = Utils.findRequiredViewAsType(source, R.id.invite_code_activated_ll, "field 'inviteCodeActivatedLl'", LinearLayout.class);
        target.inviteCodeInputEt = Utils.findRequiredViewAsType(source, R.id.invite_code_input_et, "field 'inviteCodeInputEt'", EditText.class);
        // The activate view is looked up once and used both as the field and as the click target;
        // the description string names both for the missing-view error.
        view = Utils.findRequiredView(source, R.id.invite_code_active, "field 'inviteCodeActiveTv' and method 'onViewClicked'");
        target.inviteCodeActiveTv = Utils.castView(view, R.id.invite_code_active, "field 'inviteCodeActiveTv'", TextView.class);
        viewInviteCodeActive = view;
        // Debouncing keeps a fast double tap from starting two activation requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.inviteCodeLogo = Utils.findRequiredViewAsType(source, R.id.invite_code_logo, "field 'inviteCodeLogo'", ImageView.class);
        target.inviteCodeTip = Utils.findRequiredViewAsType(source, R.id.invite_code_input_tip, "field 'inviteCodeTip'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteBackView = null;
        target.inviteCodeActivatedLl = null;
        target.inviteCodeInputEt = null;
        target.inviteCodeActiveTv = null;
        target.inviteCodeLogo = null;
        target.inviteCodeTip = null;

        // The listener is cleared before the reference is dropped, so the released activity cannot
        // be called from this view.
        viewInviteCodeActive.setOnClickListener(null);
        viewInviteCodeActive = null;
    }
}
