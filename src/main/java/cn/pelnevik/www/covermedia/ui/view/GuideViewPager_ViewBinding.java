/*
 * Binds GuideViewPager's pager field. The constructor looks up guide_vpager in the source view and
 * casts it to ViewPager, throwing if it is missing or of another type. unbind clears the field.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class GuideViewPager_ViewBinding implements Unbinder {

    private GuideViewPager target;

    public GuideViewPager_ViewBinding(GuideViewPager target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_vpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GuideViewPager target = this.target;
        // Target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
