/*
 * Carries a success flag fixed by the constructor; with no setter, it cannot change afterward.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * WebView加载完成后发出的事件
 */

public class WebViewLayoutFinishEvent {
    private boolean success;

    public WebViewLayoutFinishEvent(boolean isSuccess) {
        this.success = isSuccess;
    }

    public boolean isSuccess() {
        return success;
    }
}
