/*
 * Singleton SkinOptions preset that sets only the second constructor flag to true.
 */
package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 扁平模式
 */
public final class SkinStateFlat extends SkinOptions {

    public static final SkinStateFlat INSTANCE = new SkinStateFlat();

    private SkinStateFlat() {
        super(false, true, false);
    }
}
