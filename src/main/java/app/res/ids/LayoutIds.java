package app.res.ids;

/**
 * 资源 id 常量
 */
public final class LayoutIds {


    /**
     * Hardcoded resource id. It stays valid only while it matches the build's generated value.
     */
    public static final int layoutRes = 2130969616;



}
