package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 默认模式
 */
public final class SkinStateDefault extends SkinOptions {

    /**
     * Shared immutable instance; the constructor is private, so always use INSTANCE.
     */
    public static final SkinStateDefault INSTANCE = new SkinStateDefault();

    private SkinStateDefault() {
        // 第四个参数为默认值掩码：全部参数取默认值
        super(false, false, false, 7, null);
    }
}
