/*
 * Adapts a Kotlin one-argument function to SafeWebView: when the recorder reports its Boolean
 * result, invoke passes it with the captured RecordOptions to onAudioRecordResult and returns null
 * as the function value.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

import cn.pelnevik.lib.audio.record.RecordOptions;

import kotlin.jvm.functions.Function1;

public final class WebViewRecorderCallback implements Function1 {
    public final RecordOptions recorder;

    public final SafeWebView webView;

    public WebViewRecorderCallback(SafeWebView webViewReceiver1, RecordOptions recorder) {
        this.webView = webViewReceiver1;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke(Object result) {
        this.webView.onAudioRecordResult(this.recorder, (Boolean) result);
        return null;
    }
}
