/*
 * Names the velsator refresh colour resource as a static int id for code that looks it up by this
 * name.
 */
package app.component.modules.velsator;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class VelsatorColorRes {

    public static final int velsator_refresh_color = R.color.velsator_refresh_color;
}
