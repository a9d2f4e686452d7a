/*
 * A WebView for article pages that turns each inline image into a clickable item reporting its
 * index and swaps image sources for locally cached copies. Loads go through CoverWebViewClient:
 * when a page finishes it injects the click script and then replays every cached image recorded so
 * far, and it posts a WebViewLayoutFinishEvent with the load result. ImageDownloader calls
 * onProgressUpdate with a file path and an image index. Those pairs are kept in localImages so
 * they survive page reloads. Clicks travel from JavaScript through ImageJavascriptInterface to the
 * ImageItemListener.
 */
package cn.pelnevik.www.covermedia.ui.widget.coverwebview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.view.MotionEventCompat;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.event.WebViewLayoutFinishEvent;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;
import cn.pelnevik.www.covermedia.ui.activity.WikiActivity;
import cn.pelnevik.www.covermedia.ui.widget.webview.InjectingWebViewClient;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;
import cn.pelnevik.lib.common.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * Custom WebView which makes images clickable and swaps in locally cached images
 */
public class CoverWebView extends SafeWebView implements ImageDownloader.ProgressListener {

    /**
     * Looked up once per class load through reflection; if the class or field is absent the
     * exception is swallowed, this stays null and destroy skips clearing it.
     */
    private static Field configCallbackField;

    static {
        try {
            Class browserFrame = Class.forName("android.webkit.BrowserFrame");
            configCallbackField = browserFrame.getDeclaredField("sConfigCallback");
            configCallbackField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }
    /* Working variables */
    protected boolean clampedX = false;
    /**
     * Vertical clamp flag written by onOverScrolled; onTouchEvent reads it during moves and resets
     * it on each new touch.
     */
    protected boolean clampedY = false;
    private boolean pageFinished = false;
    private CoverWebViewClient webViewClient;
    private ImageDownloader imageDownloader;
    private String[] imageUrls;
    private WebSettings settings;
    private ImageItemListener imageListener;
    /**
     * Maps an img element's position in document order to the absolute path of its cached file, so
     * restoreLocalImages can reapply sources after the page is reloaded.
     */
    private SparseArray<String> localImages;

    public CoverWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        initWebView();
    }

    private void injectImageClickScript() {
        // Gives every img its position in getElementsByTagName as a string in data and an onclick
        // that passes it to the imagelistener bridge; images whose parent link has a non-empty
        // href keep no handler but still use up an index, so numbers match localImages keys.
        loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");var imgurl=''; for(var i=0;i<objs.length;i++)  {var parentNode = objs[i].parentNode;if (parentNode.nodeName == \"A\") {if (parentNode.href.trim().length > 0) {continue;}}objs[i].data=i+'';    objs[i].onclick=function()      {          window.imagelistener.openImage(this.data);      }  }})()");

    }

    /**
     * Exposed to page scripts as HtmlViewer; showHTML shows whatever string the page passes as a
     * long toast.
     */
    class MyLog {
        @JavascriptInterface
        public void showHTML(String html) {
            ToastUtils.showToast(context, html, Toast.LENGTH_LONG);

        }

    }


    private void restoreLocalImages() {
        // Posted so the script runs on the view's message queue after onPageFinished returns; with
        // an empty map nothing is loaded.
        post(new Runnable() {
            @Override
            public void run() {
                if (localImages.size() == 0) {
                    return;
                }
                StringBuffer sb = new StringBuffer("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); ");
                for (int i = 0; i < localImages.size(); i++) {
                    // Each entry gets its own variable name, so several replacements can share one
                    // function body; an index past the end of the list yields undefined and is
                    // skipped.
                    sb.append("var obj" + i + "=objs[" + localImages.keyAt(i) + "];");
                    sb.append("if(typeof(obj" + i + ")!=='undefined') {");
                    sb.append("var imgSrc =obj" + i + ".getAttribute(\"src\");");
                    sb.append("if(\""+localImages.valueAt(i)+"\"!==imgSrc){");
                    sb.append("obj" + i + ".setAttribute(\"src\",\"file://" + localImages.valueAt(i) + "\");}}");
                }

                sb.append("})()");
                loadUrl(sb.toString());
            }
        });

    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN) private void initWebView() {
        // Created first because onProgressUpdate and restoreLocalImages use it as soon as the
        // downloader reports.
        localImages = new SparseArray<>();
        /* Set our custom web view client */
        webViewClient = new CoverWebViewClient();

        /* Generally good web settings */

        this.setPadding(0, 0, 0, 0);
        settings = getSettings();
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        addJavascriptInterface(new MyLog(), "HtmlViewer");
        // The bridge name must match window.imagelistener in the injected click script.
        addJavascriptInterface(new ImageJavascriptInterface(), "imagelistener");
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);

        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        setWebViewClient(webViewClient);
        imageDownloader = new ImageDownloader();
        // Registers this view as the target for cached-file reports, which arrive as path and
        // index pairs.
        imageDownloader.setProgressListener(this);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 支持插件
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
    }

    @Override public void destroy() {
        // Listeners and the downloader's callback are detached before super.destroy(), so a late
        // download or click can't reach a destroyed view.
        imageDownloader.cancelDownloads(imageUrls);
        setListener(null);
        imageDownloader.setProgressListener(null);
        setWebChromeClient(null);
        webViewClient = null;
        imageDownloader = null;
        removeAllViews();
        super.destroy();

        try {
            if (configCallbackField != null) {
                // Sets the static field to null after the view is destroyed; a failure here is
                // rethrown unchecked rather than ignored.
                configCallbackField.set(null, null);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Stored for onTouchEvent, which lets the parent take over a move once vertical scrolling
        // hits an edge.
        this.clampedX = clampedX;
        this.clampedY = clampedY;
    }

    @Override public void onProgressUpdate(final String... values) {
        if (values != null && values.length >= 2) {
            // values[0] is the cached file's absolute path and values[1] is the image index as a
            // string; storing them here lets restoreLocalImages reapply the swap after a reload.
            localImages.put(Integer.parseInt(values[1]), values[0]);
        }
        this.postDelayed(new Runnable() {
            @Override public void run() {
                try {

                    loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var obj=objs["
                            + values[1] + "];" + "if(typeof(obj)=='undefined') return;"
                            + "var imgSrc =objs[" + values[1] + "].getAttribute(\"src\");"
                            + "if(\"" + values[0] + "\"!==imgSrc){objs[" + values[1] + "].setAttribute(\"src\",\"file://" + values[0]
                            + "\");}})()");
                } catch (Exception e) {

                }
            }
        }, 200);
    }


    /**
     * Keeps the parent from intercepting touches, except while moving with the content clamped vertically.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        // The default branch has no break, so every action except UP first disallows interception
        // and then falls into the inner switch, which decides the final value.
        switch (action) {
        default:
            getParent().requestDisallowInterceptTouchEvent(true);
        case MotionEvent.ACTION_UP:
            switch (action) {
            case MotionEvent.ACTION_DOWN:
                clampedX = false;
                clampedY = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                // During a move the parent may intercept only when the content is clamped
                // vertically; for example, with clampedY true the outer call sets true and this
                // call then sets false.
                getParent().requestDisallowInterceptTouchEvent(!clampedY);
                break;

            default:
                // UP, CANCEL and any other action hand interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Web view client which hooks image clicks after loading and reports the load result
     */
    public class CoverWebViewClient extends InjectingWebViewClient {


        /**
         * Set for the current load only: onPageStarted clears it and onReceivedError sets it, so
         * onPageFinished posts a success event only for a load without errors.
         */
        boolean isError = false;

        @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
        @Override public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            pageFinished = true;
            // JavaScript is switched on again before the scripts are injected, because both rely
            // on javascript: URLs.
            settings.setJavaScriptEnabled(true);
            injectImageClickScript();
            // Runs after the click script, so cached sources are applied to the same img list the
            // indices refer to.
            restoreLocalImages();
            if (!isError) {
                EventBus.getDefault().post(new WebViewLayoutFinishEvent(true));
            }

        }

        @Override public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            pageFinished = false;
            isError = false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            isError = true;
            // The failure event is posted at once; the later onPageFinished then skips its success
            // event because isError is set.
            EventBus.getDefault().post(new WebViewLayoutFinishEvent(false));
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            final WebResourceResponse response = super.shouldInterceptRequest(view, request);
            if (request.getUrl() != null && request.getUrl().toString().equals("file:///default_cover")) {
                try {
                    InputStream open = FMApplication.getInstance().getAssets().open("default_cover_webview.gif");
                    return new WebResourceResponse("image/gif", "UTF-8", open);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // An empty URL is reported as handled, so nothing loads.
            if (TextUtils.isEmpty(url)) {
                return true;
            }
            // Every branch starts an activity and returns true, so the WebView never navigates
            // away from the current page.
            if (url.indexOf("activity://") == 0) {
                Intent intent = null;
                String replace = url.substring("activity://".length());
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    try {
                        String[] split = replace.split("//", 2);
                        if (split != null && split.length == 2) {
                            if (!":".equals(split[0].substring(split[0].length() - 1))) {
                                replace = split[0] + "://" + split[1];
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", replace);
                intent.putExtra("title", "  ");
                intent.putExtra("back", true);
                context.startActivity(intent);
                return true;
            } else if (url.indexOf("wiki://") == 0) {
                Intent intent = null;
                String replace = url.substring("wiki://".length());
                intent = new Intent(context, WikiActivity.class);
                intent.putExtra("URL", replace);
                context.startActivity(intent);
                return true;
            } else {
                // Any other URL, including plain web links, opens in NewActiveContainerActivity
                // with the full URL.
                final Intent i = new Intent(context, NewActiveContainerActivity.class);
                i.putExtra("URL", url);
                i.putExtra("title", "  ");
                i.putExtra("back", true);
                context.startActivity(i);
                return true;
            }
        }
    }


    public class ImageJavascriptInterface {

        @JavascriptInterface public void openImage(final String s) {

            if (imageListener != null) {
                // The string comes from the data index set by the click script and is parsed back
                // to the image's position in document order.
                imageListener.onClick(Integer.parseInt(s));
            }
        }

    }

    public void setListener(ImageItemListener listener) {
        this.imageListener = listener;
    }

    /**
     * 设置字体
     * @param textSize
     */
    public void setTextSize(WebSettings.TextSize textSize) {
        // Relies on settings, which is assigned in initWebView during construction.
        settings.setTextSize(textSize);
    }

    public interface ImageItemListener {
        /**
         * Receives the clicked image's index in document order, the same numbering used for cached
         * images.
         */
        void onClick(int post);
    }

}
