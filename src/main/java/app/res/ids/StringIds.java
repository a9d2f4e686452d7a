package app.res.ids;

/**
 * 资源 id 常量
 */
public final class StringIds {

    /**
     * Hardcoded string ids. They stay valid only while the build assigns these exact values.
     */
    public static final int firstString=2131887130;

    public static final int secondString =2131887161;


}
