package advise.view;

/**
 * Holds a resource id fixed at class load.
 */
public final class AdviseDimenIds {
    public static final int dimenId;

    static {
        dimenId = 2131165185;
    }
}
