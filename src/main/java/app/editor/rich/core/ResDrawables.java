/*
 * Two drawable ids, the normal and error icons, copied from the generated R class.
 */
package app.editor.rich.core;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ResDrawables {

    public static final int errorIcon = R.drawable.errorIcon;
    public static final int icon = R.drawable.icon;
}
