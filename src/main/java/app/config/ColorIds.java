package app.config;

/**
 * Fixed color resource ids used as plain constants.
 */
public final class ColorIds {
    public static final int colorDivider = 2131099976;
    public static final int colorHint = 2131099977;
    public static final int colorPrimary = 2131099703;
    public static final int colorText = 2131099975;
}
