/*
 * Singleton SkinOptions preset that passes false for all three flags, as SkinStateAlternate and
 * SkinStateMinimal do.
 */
package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 默认模式
 */
public final class SkinStateDefault extends SkinOptions {

    public static final SkinStateDefault INSTANCE = new SkinStateDefault();

    private SkinStateDefault() {
        super(false, false, false);
    }
}
