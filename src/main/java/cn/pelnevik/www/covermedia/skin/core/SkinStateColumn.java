/*
 * Singleton SkinOptions preset that sets only the third constructor flag to true.
 */
package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 栏目模式
 */
public final class SkinStateColumn extends SkinOptions {

    public static final SkinStateColumn INSTANCE = new SkinStateColumn();

    private SkinStateColumn() {
        super(false, false, true);
    }
}
