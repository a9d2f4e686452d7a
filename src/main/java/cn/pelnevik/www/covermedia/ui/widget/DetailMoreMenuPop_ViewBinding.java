/*
 * A ButterKnife Unbinder for DetailMoreMenuPop. Its constructor looks up the theme_switch view in
 * the source as a required SwitchCompat.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class DetailMoreMenuPop_ViewBinding implements Unbinder {
    private DetailMoreMenuPop target;

    public DetailMoreMenuPop_ViewBinding(DetailMoreMenuPop target, View source) {
        SwitchCompat themeSwitch = Utils.findRequiredViewAsType(source, R.id.theme_switch, "field 'mThemeSwitch'", SwitchCompat.class);
        throw null;
    }

    @Override
    public void unbind() {
        DetailMoreMenuPop target = this.target;
        // A null target means the bindings were already cleared, and unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
