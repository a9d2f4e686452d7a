/*
 * Binds JazzyViewPager's pager field. The constructor looks up jazzy_vpager in the source view as
 * a CoverViewPager, throwing if it is missing or of another type. unbind clears that field.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;

import com.bingtuan.android.app.R;

public class JazzyViewPager_ViewBinding implements Unbinder {
    private JazzyViewPager target;

    public JazzyViewPager_ViewBinding(JazzyViewPager target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.jazzy_vpager, "field 'mViewPager'", CoverViewPager.class);
    }

    @Override
    public void unbind() {
        JazzyViewPager target = this.target;
        // Target is cleared on the first unbind, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
