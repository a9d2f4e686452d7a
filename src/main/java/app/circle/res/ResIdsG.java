package app.circle.res;

/**
 * Holds two fixed resource ids.
 */
public final class ResIdsG {
    public static final int resIdFirst;
    public static final int resIdSecond;

    static {
        resIdFirst = 2131886587;
        resIdSecond = 2131886588;
    }
}
