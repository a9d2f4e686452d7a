package app.download.http;

public final class ResIds
{
    /**
     * Set once in the static block; final, so it cannot change at runtime.
     */
    public static final int resId;

    static
    {
        resId = 2131886784;
    }
}
