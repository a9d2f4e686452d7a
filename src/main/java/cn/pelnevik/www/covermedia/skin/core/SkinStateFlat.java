package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 扁平模式
 */
public final class SkinStateFlat extends SkinOptions {

    /**
     * Shared immutable instance; the constructor is private, so always use INSTANCE.
     */
    public static final SkinStateFlat INSTANCE = new SkinStateFlat();

    private SkinStateFlat() {
        // 第四个参数为默认值掩码：被标记的参数取默认值
        super(false, true, false, 5, null);
    }
}
