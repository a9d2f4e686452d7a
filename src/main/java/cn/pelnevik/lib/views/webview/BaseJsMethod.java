/*
 * Controls when a WebView's JavaScript bridge is announced as ready. A page URL is allowed at once
 * if the subclass whitelists it; otherwise the decision is left to checkIsAllow. The JS ready
 * callback needs both a permission result and a loaded page, so it fires on whichever arrives
 * second.
 */
package cn.pelnevik.lib.views.webview;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;

public abstract class BaseJsMethod {

    /**
     * JS调用原生时注入到JavaScript中的名称
     */
    public static String JS_BRIDGE_NAME = "AndroidBridging";
    private BaseWebView mWebView;
    private Gson gson = new Gson();

    protected boolean allowed = false;
    protected boolean hasResult = false;
    private boolean postResult = false;
    private boolean loaded = false;

    BaseJsMethod(BaseWebView view) {
        this.mWebView = view;
    }

    /**
     * 获取用于前端解析数据的Gson
     */
    public Gson getGson() {
        return gson;
    }

    public void getPermissionFromServer(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Matches both http and https; other schemes return without setting hasResult, so ready
        // never fires for them.
        if (!url.startsWith("http")) {
            return;
        }

        Uri uri = Uri.parse(url);

        if (isInWhiteList(uri)) {
            this.allowed = true;
            hasResult = true;
            bridgeReady(allowed);
        } else {
            checkIsAllow();
        }

    }

    protected abstract boolean isInWhiteList(Uri uri);

    protected abstract void checkIsAllow();

    /**
     * 判断交互权限授权情况
     *
     * @param isAllowed 是否允许
     */
    protected void bridgeReady(boolean isAllowed) {
        // postResult keeps the ready script from running twice, even when both paths call this.
        if (hasResult && loaded && !postResult) {
            //标注已经完成ready回调
            mWebView.loadUrl("javascript:window.COVERAPP_CallBack_ready()");
            postResult = true;
        }
    }

    void bridgeReady() {
        // Marks the page as loaded.
        loaded = true;
        bridgeReady(allowed);
    }

    /**
     * 无权限回调
     *
     * @param callback js回调方法名
     */
    protected void callbackPermissionDeny(String callback) {
        // Sends a fixed "notsupport" status JSON to the named JS callback.
        mWebView.callback(callback, "{\"status\":\"notsupport\"}");
    }
}
