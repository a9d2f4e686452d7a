/*
 * Builds the common request parameters as a flat string map, and renders any such map as a
 * URL-encoded query. getMapParams adds the fixed fields, reads the app version through versionName
 * and serialises the caller's map with the shared Gson instance. getParams then joins the map's
 * pairs with ampersands.
 */
package cn.pelnevik.lib.http.data.entity;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.download.http.HttpManager;

import cn.pelnevik.lib.common.manager.GsonHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * The parameters every request carries: client, app version, device id, user token and time, with
 * the caller's own parameters serialised as JSON under "data".
 */
public class HttpRequestEntity {

    private final Context context;
    private final Map params;
    private final String token;
    private final String deviceId;

    public HttpRequestEntity(Context context, Map params, String token, String deviceId) {
        this.context = context;
        this.params = params;
        this.token = token;
        this.deviceId = deviceId;
    }

    /**
     * Takes the device id from the HTTP config, when there is one.
     */
    public HttpRequestEntity(Context context, Map params, String token) {
        // A null config leaves the device id null, which getMapParams sends as an empty string.
        this(context, params, token, HttpManager.getConfig() == null ? null : HttpManager.getConfig().getDeviceId());
    }

    /**
     * Each call builds a new map with a fresh millisecond timestamp, so two calls differ. A null
     * token or device id becomes "", and null params become "{}", so every key is always present.
     */
    public HashMap<String, String> getMapParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("client", "android");
        map.put("version", versionName());
        map.put("device_id", deviceId == null ? "" : deviceId);
        map.put("token", token == null ? "" : token);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("data", GsonHolder.getGson().toJson(params == null ? new HashMap<>() : params));
        return map;
    }

    /**
     * The map as a URL-encoded query string, e.g. {a=1, b=x y} gives a=1&b=x+y.
     */
    public String getParams(Map<String, String> map) {
        // Pairs follow the map's iteration order, which a HashMap does not fix; an empty map gives
        // an empty string.
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return builder.toString();
    }

    private static String encode(String value) {
        try {
            // UTF-8 is a standard charset, so the exception branch is not expected to run; null
            // keys or values encode as empty.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Falls back to an empty string when there is no context, when the package lookup throws, or
     * when the version name is unset.
     */
    private String versionName() {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
