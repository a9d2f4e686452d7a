/*
 * Singleton SkinOptions preset that sets only the first constructor flag to true.
 */
package cn.pelnevik.www.covermedia.skin.core;

/**
 * description : 封面模式
 */
public final class SkinStateHeader extends SkinOptions {

    public static final SkinStateHeader INSTANCE = new SkinStateHeader();

    private SkinStateHeader() {
        super(true, false, false);
    }
}
