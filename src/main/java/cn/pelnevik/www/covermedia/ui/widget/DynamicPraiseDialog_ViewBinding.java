/*
 * Connects DynamicPraiseDialog's layout_bg view to its onBackClick method. The constructor finds
 * the view and sets a debouncing click listener that calls the dialog. unbind removes that
 * listener and drops both references.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class DynamicPraiseDialog_ViewBinding implements Unbinder {
    private DynamicPraiseDialog target;

    private View layoutBgView;

    public DynamicPraiseDialog_ViewBinding(final DynamicPraiseDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, naming the method that needed it.
        view = Utils.findRequiredView(source, R.id.layout_bg, "method 'onBackClick'");
        layoutBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        layoutBgView.setOnClickListener(null);
        layoutBgView = null;
    }
}
