/*
 * Holds, as static int fields, the drawable ids that the circle module's code reads, each copied
 * from the R.drawable entry of the same name so the module refers to one class.
 */
package core.app.community.circle.module;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class CircleDrawables {

    public static final int emptyIcon = R.drawable.emptyIcon;
    public static final int emptyImage = R.drawable.emptyImage;
    public static final int emptyLoggedIn = R.drawable.emptyLoggedIn;
    public static final int emptyLoggedOut = R.drawable.emptyLoggedOut;
    /**
     * Back and share icons come in Dark and Light pairs; follow, message and empty-state icons
     * come in two states each.
     */
    public static final int icBackDark = R.drawable.icBackDark;
    public static final int icBackLight = R.drawable.icBackLight;
    public static final int icFollow = R.drawable.icFollow;
    public static final int icFollowed = R.drawable.icFollowed;
    public static final int icMessage = R.drawable.icMessage;
    public static final int icMessageBadge = R.drawable.icMessageBadge;
    public static final int icShareDark = R.drawable.icShareDark;
    public static final int icShareLight = R.drawable.icShareLight;
    public static final int lightIconRes = R.drawable.lightIconRes;
}
