package cn.pelnevik.lib.views;

public final class StringResIds {
    /**
     * Constant ids compared against or passed as generated string resources; regenerate them
     * together if resources change.
     */
    public static final int firstResId = 2131951974;
    public static final int secondResId = 2131952144;
    public static final int thirdResId = 2131952399;
}
