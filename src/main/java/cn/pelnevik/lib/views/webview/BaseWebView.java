/*
 * Configures a WebView and adds opt-in features, each enabled by its own call. allowBridge exposes
 * a BaseJsMethod under JS_BRIDGE_NAME. From then on, every loadUrl overload passes its URL to that
 * object's permission check before loading. allowGetFile installs a chrome client that reports
 * progress to the listener and sends file-input requests to the hosting context when it implements
 * UploadMonitor. callback runs a named page function with a JSON string, and setUserAgent tags the
 * user agent with the version, channel and device id.
 */
package cn.pelnevik.lib.views.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.pelnevik.lib.common.manager.DeviceIdProvider;
import cn.pelnevik.lib.common.utils.FileUtils;

import java.util.Map;

/**
 * 说明 ：基础WebView
 */
public class BaseWebView extends WebView {

    IWebLoadingListener listener;
    private BaseJsMethod jsMethod;

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {

        int version = Build.VERSION.SDK_INT;
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        // Mixed-content mode exists only from API 21, so older versions keep their default.
        if (version >= 21) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    /**
     * 桥接原生与js
     *
     * @param jsMethod 暴露给 js 的原生方法需要放在该类中
     */
    @SuppressLint("JavascriptInterface")
    public void allowBridge(BaseJsMethod jsMethod) {
        // Kept so both loadUrl overloads can run the permission check on every URL.
        this.jsMethod = jsMethod;
        this.addJavascriptInterface(jsMethod, BaseJsMethod.JS_BRIDGE_NAME);
    }

    public void allowGetFile() {
        getSettings().setAllowFileAccess(true);

        UploadMonitor monitor = null;
        // Only a context that itself implements UploadMonitor receives file requests; otherwise
        // the monitor is null and no chooser is launched.
        if (getContext() instanceof UploadMonitor) {
            monitor = (UploadMonitor) getContext();
        }

        InjectedChromeClient chromeClient = new InjectedChromeClient(monitor) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The listener may be null or set later, so it is read on every progress change.
                if (null != listener) {
                    listener.progress(newProgress);
                }

            }
        };

        setWebChromeClient(chromeClient);

    }

    public void allowUseCookie() {
        //适配WebView不能使用第三方cookie的情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }
    }

    /**
     * 回调
     *
     * @param callback js回调方法名
     * @param json     字符串参数
     */
    public void callback(String callback, String json) {
        if (!TextUtils.isEmpty(callback)) {
            // Builds a call with the JSON in single quotes, e.g. callback "onPay" with {"a":1}
            // loads javascript:onPay('{"a":1}'); an empty or null name does nothing.
            loadUrl("javascript:" + callback + "('" + json + "')");
        }
    }

    @Override
    public void loadUrl(String url) {

        // The permission check runs before the load starts, so the decision precedes the page.
        if (null != jsMethod) {
            jsMethod.getPermissionFromServer(url);
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (null != jsMethod) {
            jsMethod.getPermissionFromServer(url);
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * 设置网页容器UA
     *
     * @param channel 渠道号
     */
    public void setUserAgent(String channel) {
        String userAgentString = getSettings().getUserAgentString();
        // Guards against a null default so the appended text never follows the word "null".
        if (TextUtils.isEmpty(userAgentString)) {
            userAgentString = "";
        }
        // Appends " PelneVik/<version> (<channel>_<version>_android_<deviceId>)" to the existing
        // agent string.
        getSettings().setUserAgentString(userAgentString + " PelneVik/" + FileUtils.getVersionName(getContext()) + " (" + channel + "_" + FileUtils.getVersionName(getContext()) + "_android_" + DeviceIdProvider.getDeviceId(getContext()) + ")");
    }

    public void setListener(IWebLoadingListener listener) {
        this.listener = listener;
    }



}
