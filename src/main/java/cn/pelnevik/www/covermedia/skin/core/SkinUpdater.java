/*
 * A static pass-through with no state: resetAll only forwards to SkinManager.resetAll, so Java
 * callers need no instance.
 */
package cn.pelnevik.www.covermedia.skin.core;

/**
 * Entry point for the Java side to reset the skin views after the skin type changed.
 */
public final class SkinUpdater {

    private SkinUpdater() {
    }

    /**
     * Forgets the resolved skin and returns every skinned view to its state before the skin; the
     * next read resolves the skin again.
     */
    public static void resetAll() {
        SkinManager.resetAll();
    }
}
