package app.circle.res;

/**
 * Holds two fixed resource ids.
 */
public final class ResIdsF {
    public static final int resIdFirst;
    public static final int resIdSecond;

    static {
        resIdFirst = 2131690087;
        resIdSecond = 2131690089;
    }
}
