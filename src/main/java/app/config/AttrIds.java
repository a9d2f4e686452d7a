package app.config;

/**
 * Fixed attribute resource ids used as plain constants.
 */
public final class AttrIds {
    public static final int attrPaddingEnd = 2130771997;
    public static final int attrPaddingStart = 2130771996;
}
