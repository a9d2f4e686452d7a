/*
 * JavaScript bridge with one call, wxlogin, which takes no arguments from the page and always
 * replies to the fixed callback wxLoginCallBack. The login is posted to a Handler on the
 * constructing thread's looper, as in JSMethod.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

public class WxLoginBridge {

    public static String bridgeName = "android";
    private SafeWebView webView;
    private Handler handler;
    private Gson gson = new Gson();

    WxLoginBridge(SafeWebView webView) {
        this.webView = webView;
        this.handler = new Handler();
    }

    @JavascriptInterface
    public void wxlogin() {
        final JSMethod.BaseParams params = new JSMethod.BaseParams();
        params.callback = "wxLoginCallBack";
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.wxLogin(params);
            }
        });
    }

}
