/*
 * Binds InviteActivity's code container, finish image and code input. It also wires debounced
 * clicks on the finish view to summit() and on the back button to back(). Both clicked views are
 * kept in fields only so that unbind can detach their listeners. The back button is not stored on
 * the target.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class InviteActivity_ViewBinding implements Unbinder {
    private InviteActivity target;

    private View viewFinish;

    private View viewBack;

    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;

        View view;
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.input_code_container, "field 'mLayout'", LinearLayout.class);
        // One lookup serves both as the finish field and as the click target; the description
        // names both for the error message when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'finish' and method 'summit'");
        target.finish = Utils.castView(view, R.id.tv_finish, "field 'finish'", ImageView.class);
        viewFinish = view;
        // ButterKnife's debouncing listener drops a repeated click posted before the first one is
        // handled, so summit() is not fired twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.summit();
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.invite_code_input, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        InviteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.finish = null;
        target.etCode = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the released activity.
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
