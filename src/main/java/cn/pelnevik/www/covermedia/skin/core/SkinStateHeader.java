package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 封面模式
 */
public final class SkinStateHeader extends SkinOptions {

    /**
     * Shared immutable instance; the constructor is private, so always use INSTANCE.
     */
    public static final SkinStateHeader INSTANCE = new SkinStateHeader();

    private SkinStateHeader() {
        // 第四个参数为默认值掩码：被标记的参数取默认值
        super(true, false, false, 6, null);
    }
}
