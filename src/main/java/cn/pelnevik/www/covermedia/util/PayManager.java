/*
 * Turns a web page's pay request into a WeChat PayReq and sends it through the WeChat platform
 * object. Every failure before the request leaves becomes a fail event on the default EventBus.
 * The event is tagged with the web view hash and JS callback name so the right page can answer. A
 * request that WeChat accepts posts nothing here.
 */
package cn.pelnevik.www.covermedia.util;

import android.text.TextUtils;

import cn.pelnevik.lib.third.platform.BasePlatform;
import cn.pelnevik.lib.third.platform.PlatformWX;
import cn.pelnevik.www.covermedia.event.PayResultEvent;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.webview.JSMethod;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payments asked for by a web page. Type 1 is WeChat Pay: data is the order JSON from the
 * server (appid, partnerid, prepayid, package, noncestr, timestamp, sign) and is handed to the
 * WeChat app. Any failure to start the payment (unknown type, bad order, WeChat missing) is
 * reported right away as a {@link PayResultEvent} for the page's callback, with
 * {@code {"status":"fail","msg":...}}.
 */
public class PayManager {

    public static final int TYPE_WECHAT = 1;
    /**
     * Platform id handed to BasePlatform.getPlatform; the returned object is used only if it is a
     * PlatformWX.
     */
    private static final int PLATFORM_WX = 3;

    private static final PayManager INSTANCE = new PayManager();

    private PayManager() {
    }

    public static PayManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param webViewHash identifies the web view that asked; the result event carries it back
     */
    public void pay(BaseActivity activity, int webViewHash, JSMethod.PayParams params) {
        // With no params there is no callback name to answer, so nothing is posted.
        if (params == null) {
            return;
        }
        if (activity == null || params.type != TYPE_WECHAT || TextUtils.isEmpty(params.data)) {
            fail(webViewHash, params.callback, "unsupported payment");
            return;
        }
        PayReq req = new PayReq();
        try {
            JSONObject order = new JSONObject(params.data);
            // optString gives "" for a missing key, so an order lacking a field still builds a
            // request; only text that is not a JSON object fails here.
            req.appId = order.optString("appid");
            req.partnerId = order.optString("partnerid");
            req.prepayId = order.optString("prepayid");
            // When the order has no package field, Sign=WXPay is used.
            req.packageValue = order.optString("package", "Sign=WXPay");
            req.nonceStr = order.optString("noncestr");
            req.timeStamp = order.optString("timestamp");
            req.sign = order.optString("sign");
        } catch (JSONException e) {
            fail(webViewHash, params.callback, "bad order");
            return;
        }
        BasePlatform platform = BasePlatform.getPlatform(activity, PLATFORM_WX);
        // A missing platform, a null API or no WeChat app installed are all reported as not
        // installed.
        if (!(platform instanceof PlatformWX) || ((PlatformWX) platform).mApi == null
                || !((PlatformWX) platform).mApi.isWXAppInstalled()) {
            fail(webViewHash, params.callback, "wechat not installed");
            return;
        }
        // sendReq returning false means the request never reached WeChat; on true nothing more
        // happens here.
        if (!((PlatformWX) platform).mApi.sendReq(req)) {
            fail(webViewHash, params.callback, "wechat refused the request");
        }
    }

    /**
     * The result is e.g. {"status":"fail","msg":"bad order"}; a put error is ignored, since keys
     * and values are plain strings.
     */
    private void fail(int webViewHash, String callback, String message) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", "fail");
            result.put("msg", message);
        } catch (JSONException ignored) {
        }
        EventBus.getDefault().post(new PayResultEvent(webViewHash, callback, result.toString()));
    }
}
