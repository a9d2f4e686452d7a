/*
 * Connects a GovHeadViewHolder to its img_head_gov view, storing it in mGovHead and routing its
 * clicks to onClickHeadImg. unbind clears the field and the listener; a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class GovHeadViewHolder_ViewBinding implements Unbinder {
    private GovHeadViewHolder target;

    private View view2131362926;

    public GovHeadViewHolder_ViewBinding(final GovHeadViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_head_gov, "field 'mGovHead' and method 'onClickHeadImg'");
        target.mGovHead = Utils.castView(view, R.id.img_head_gov, "field 'mGovHead'", ImageView.class);
        // The view is kept so unbind can detach its listener.
        view2131362926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHeadImg();
            }
        });
    }

    @Override
    public void unbind() {
        GovHeadViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGovHead = null;

        // Detaching the listener stops the view from keeping the released holder reachable.
        view2131362926.setOnClickListener(null);
        view2131362926 = null;
    }
}
