package cn.pelnevik.lib.views;

public final class ThemeAttrs {
    /**
     * Fixed resource id kept as a constant; it must match the generated value for this build.
     */
    public static final int themeAttrId = 2130969962;
}
