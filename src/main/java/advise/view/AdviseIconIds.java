package advise.view;

/**
 * Holds four icon resource ids fixed at class load.
 */
public final class AdviseIconIds {
    public static final int firstIconId;
    public static final int fourthIconId;
    public static final int secondIconId;
    public static final int thirdIconId;

    static {
        firstIconId = 2131230813;
        secondIconId = 2131230814;
        thirdIconId = 2131230815;
        // The fourth id does not follow the third in sequence.
        fourthIconId = 2131230817;
    }
}
