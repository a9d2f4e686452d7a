/*
 * Singleton SkinOptions preset that passes false for all three flags, as SkinStateDefault and
 * SkinStateMinimal do.
 */
package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 交替模式
 */
public final class SkinStateAlternate extends SkinOptions {

    public static final SkinStateAlternate INSTANCE = new SkinStateAlternate();

    private SkinStateAlternate() {
        super(false, false, false);
    }
}
