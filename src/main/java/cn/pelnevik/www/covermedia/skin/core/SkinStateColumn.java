package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 栏目模式
 */
public final class SkinStateColumn extends SkinOptions {

    /**
     * Shared immutable instance; always use INSTANCE, because the constructor is private.
     */
    public static final SkinStateColumn INSTANCE = new SkinStateColumn();

    private SkinStateColumn() {
        // 第四个参数为默认值掩码：被标记的参数取默认值
        super(false, false, true, 3, null);
    }
}
