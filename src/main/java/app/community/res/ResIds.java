package app.community.res;

public final class ResIds {

    /**
     * Held as literals rather than R references, so they must be updated by hand if resource ids
     * are regenerated.
     */
    public final static int lightIconRes;

    public final static int darkIconRes;

    // drawable resource ids
    static {
        lightIconRes = 2131230972;
        darkIconRes = 2131230989;
    }


}
