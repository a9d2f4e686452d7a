/*
 * WebView client that serves two bundled raw resources for requests whose URL contains marker
 * words, and opens every non-http link in an outside app instead of loading it.
 * shouldOverrideUrlLoading asks goOther first and falls back to the default handling only for http
 * and https URLs.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.FMApplication;

import com.bingtuan.android.app.R;

public class InjectingWebViewClient extends WebViewClient {

    /**
     * 判断是否是跳转其他app
     *
     * @return true跳转 false不跳转
     */
    protected boolean goOther(Uri uri) {
        // The prefix test covers both http and https; any other scheme, such as tel:, is handed
        // off.
        if (uri.toString().startsWith("http")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The intent is started from the activity on top of ActivityStack; NEW_TASK lets it
            // open in the target app's own task.
            ActivityStack.getInstance().getCurrentActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can open the link
        }
        // Returns true even when no app could open the link, so the WebView never loads a non-http
        // URL itself.
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = super.shouldInterceptRequest(view, request);

        if (request.getUrl() == null) {
            return response;
        }

        String url = request.getUrl().toString();

        // Matching is by substring anywhere in the URL, query included: normal and custom share
        // one resource, bold gets the other, and any other URL keeps the superclass response.
        if (url.contains("injection_normal") || url.contains("injection_custom")) {
            response = new WebResourceResponse("application/octet-stream",
                    "UTF8", FMApplication.getInstance().getResources()
                    .openRawResource(R.raw.fzsyjw));
        } else if (url.contains("injection_bold")) {
            response = new WebResourceResponse("application/octet-stream",
                    "UTF8", FMApplication.getInstance().getResources()
                    .openRawResource(R.raw.fzs3jw));
        }

        return response;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return goOther(Uri.parse(url)) || super.shouldOverrideUrlLoading(view, url);
    }
}
