package advise.view;

/**
 * Holds a string resource id fixed at class load.
 */
public final class AdviseStringIds {
    public static final int stringId;

    static {
        stringId = 2131951974;
    }
}
