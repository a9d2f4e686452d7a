package app.res.ids;

/**
 * 资源 id 常量
 */
public final class DrawableIds {

    /**
     * Hardcoded drawable ids. They stay valid only while the build assigns these exact values.
     */
    public static final int firstRes=2131165187;

    public static final int secondRes =2131165554;

    public static final int thirdRes =2131165571;
}
