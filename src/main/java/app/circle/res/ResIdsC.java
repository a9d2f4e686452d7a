package app.circle.res;

/**
 * Holds a single fixed resource id.
 */
public final class ResIdsC {
    public static final int resId;

    static {
        resId = 2131231849;
    }
}
