package cn.pelnevik.lib.views.webview;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseWebViewClient extends WebViewClient {
    /**
     * Receives the parsed scheme, which is null when the URL has none.
     */
    protected abstract boolean isSchemeInWhiteList(String scheme);
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // When the asset cannot be opened, the stack trace is printed and the request falls
        // through to default handling.
        if (url.equals("file:///default_cover")) {
            try {
                InputStream is = view.getContext().getAssets().open("default_cover_webview.gif");
                return new WebResourceResponse("image/gif", "UTF-8", is);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return super.shouldInterceptRequest(view, url);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri
                = Uri.parse(String.valueOf(request.getUrl()));
        String scheme = uri.getScheme();
        // Accepted schemes get the default behavior; returning true otherwise tells the WebView
        // not to load the URL at all.
        if (isSchemeInWhiteList(scheme)) {
           return super.shouldOverrideUrlLoading(view, request);
        } else {
           return true;
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri
                = Uri.parse(url);
        String scheme = uri.getScheme();
        if (isSchemeInWhiteList(scheme)) {
            return super.shouldOverrideUrlLoading(view, url);
        } else {
            return true;
        }
    }
}
