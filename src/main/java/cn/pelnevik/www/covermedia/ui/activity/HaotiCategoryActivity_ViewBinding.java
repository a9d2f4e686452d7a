/*
 * Links `HaotiCategoryActivity`'s bound fields and click methods to views in its inflated layout.
 * The constructor finds the tab layout and pager by id and casts them into the activity's fields.
 * It also attaches debounced click listeners to the back and enter views, which call `onBackClick`
 * and `onEnterCLick`. Both clickable views are kept in fields so that `unbind` can detach their
 * listeners.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public class HaotiCategoryActivity_ViewBinding implements Unbinder {
    private HaotiCategoryActivity target;

    private View view2131362791;
    private View view2131363147;

    public HaotiCategoryActivity_ViewBinding(final HaotiCategoryActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing or of the wrong type fails here, and the quoted text names the
        // field in the error message.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tl_haoti_tab, "field 'tab'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.vp_haoti_pager, "field 'pager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onBackClick'");
        view2131362791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_haoti_enter, "method 'onEnterCLick'");
        view2131363147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEnterCLick();
            }
        });

    }

    @Override
    public void unbind() {
        HaotiCategoryActivity target = this.target;
        // `unbind` works only once; `target` is cleared on the first call, so a second call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tab = null;
        target.pager = null;

        // Detaching the listeners stops the clickable views from holding on to the activity after
        // it is unbound.
        view2131362791.setOnClickListener(null);
        view2131362791 = null;
        view2131363147.setOnClickListener(null);
        view2131363147 = null;
    }
}
