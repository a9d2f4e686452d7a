/*
 * Butterknife binding that assigns the toolbar, tab bar and pager fields of PublishCenterActivity
 * from the inflated layout and nulls them on unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.publish;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public class PublishCenterActivity_ViewBinding implements Unbinder {
    private PublishCenterActivity target;

    public PublishCenterActivity_ViewBinding(PublishCenterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // A layout change therefore fails here at bind time instead of later as a null or wrongly
        // typed field.
        target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.myToolBar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.pub_type_tab_bar, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pub_type_container, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PublishCenterActivity target = this.target;
        // Calling unbind a second time throws, since target is null after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.myToolBarLayout = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
