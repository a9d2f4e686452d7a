/*
 * Callback pair: showMessage receives text plus an int, and onDismiss signals dismissal.
 */
package cn.pelnevik.www.covermedia.velsator;

public interface VelsaTorMessageListener {
    void onDismiss();

    void showMessage(CharSequence charSequence, int i);
}
