/*
 * Assigns RobotMultiNewsView's root layout, its two shadow views, the ViewPager and the TabLayout
 * from the source view by id, and nulls those five fields on unbind. initView registers its tab
 * listener right after binding, so every lookup here must succeed first.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;
import com.google.android.material.tabs.TabLayout;

public class RobotMultiNewsView_ViewBinding implements Unbinder {
    private RobotMultiNewsView target;

    public RobotMultiNewsView_ViewBinding(RobotMultiNewsView target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        // The shadows are bound as plain View, because only their backgrounds are ever changed.
        target.shadowAbove = Utils.findRequiredView(source, R.id.s_above, "field 'shadowAbove'");
        target.shadowBelow = Utils.findRequiredView(source, R.id.s_below, "field 'shadowBelow'");
        target.wrapViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_news, "field 'wrapViewPager'", ViewPager.class);
        target.tabLayoutView = Utils.findRequiredViewAsType(source, R.id.tabLayout_news, "field 'tabLayoutView'", TabLayout.class);
    }

    @Override
    public void unbind() {
        RobotMultiNewsView target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.shadowAbove = null;
        target.shadowBelow = null;
        target.wrapViewPager = null;
        target.tabLayoutView = null;
    }
}
