package app.circle.res;

/**
 * Holds a single fixed resource id.
 */
public final class ResIdsE {
    public static final int resId;

    static {
        resId = 2131558733;
    }
}
