/*
 * Stateless shared Kotlin three-argument function that casts its arguments to a Boolean and two
 * Lists and forwards them to the static SafeWebView.onPermissionResult, returning null.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class WebViewTripleCallback implements Function3 {
    public static final WebViewTripleCallback INSTANCE = new WebViewTripleCallback();

    private WebViewTripleCallback() {
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        SafeWebView.onPermissionResult((Boolean) param1, (List) param2, (List) param3);
        return null;
    }
}
