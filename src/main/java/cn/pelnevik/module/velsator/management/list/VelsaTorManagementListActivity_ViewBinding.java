/*
 * Binds the activity's four view fields by id from a source view, routes clicks on the logout view
 * to onViewClick, and in unbind clears those fields and the click listener again.
 */
package cn.pelnevik.module.velsator.management.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.module.velsator.R;

public class VelsaTorManagementListActivity_ViewBinding implements Unbinder {
    private VelsaTorManagementListActivity target;

    /**
     * Kept so unbind can remove the click listener after the target's own field has been set to
     * null.
     */
    private View viewLogout;

    public VelsaTorManagementListActivity_ViewBinding(final VelsaTorManagementListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CoverToolBarLayout.class);
        // A missing id makes the lookup fail, and the string names the field and method in the
        // error message.
        view = Utils.findRequiredView(source, R.id.login_out_view, "field 'logoutView' and method 'onViewClick'");
        target.logoutView = view;
        viewLogout = view;
        // Drops clicks that arrive right after one just handled, so a burst of taps calls
        // onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CoverViewPager.class);
    }

    @Override
    public void unbind() {
        VelsaTorManagementListActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.logoutView = null;
        target.tabLayout = null;
        target.pager = null;

        // Removing the listener drops the reference from the view back to the activity.
        viewLogout.setOnClickListener(null);
        viewLogout = null;
    }
}
