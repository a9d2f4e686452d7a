package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 极简
 */
public final class SkinStateMinimal extends SkinOptions {

    /**
     * Shared immutable instance; the constructor is private, so always use INSTANCE.
     */
    public static final SkinStateMinimal INSTANCE = new SkinStateMinimal();

    private SkinStateMinimal() {
        // 第四个参数为默认值掩码：全部参数取默认值
        super(false, false, false, 7, null);
    }
}
