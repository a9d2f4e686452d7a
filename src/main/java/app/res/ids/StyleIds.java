package app.res.ids;

/**
 * 资源 id 常量
 */
public final class StyleIds {
    /**
     * Hardcoded style ids. They stay valid only while the build assigns these exact values.
     */
    public static final int firstStyle=2131951974;

    public static final int secondStyle =2131952539;


}
