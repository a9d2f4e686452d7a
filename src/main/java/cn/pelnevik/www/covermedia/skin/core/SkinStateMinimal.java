/*
 * Singleton SkinOptions preset that passes false for all three flags, as SkinStateDefault and
 * SkinStateAlternate do.
 */
package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 极简
 */
public final class SkinStateMinimal extends SkinOptions {

    public static final SkinStateMinimal INSTANCE = new SkinStateMinimal();

    private SkinStateMinimal() {
        super(false, false, false);
    }
}
