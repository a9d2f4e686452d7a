/*
 * Builds an absolute API URL with the common request parameters appended as a query string. One
 * shared instance is created lazily through the holder class. buildSignedUrl takes the login token
 * when a user is logged in, lets HttpRequestEntity produce the parameter map, removes the "data"
 * entry, encodes the rest and appends it to the base URL plus path.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.text.TextUtils;

import core.app.base.user.login.LoginManager;
import cn.pelnevik.lib.http.data.entity.HttpRequestEntity;
import cn.pelnevik.www.covermedia.core.config.ServerUrls;

import java.util.HashMap;

@Deprecated
public class RequestUrlBuilder {

    private static class InstanceHolder {
        private static final RequestUrlBuilder instance = new RequestUrlBuilder();
    }

    public static final RequestUrlBuilder getInstance() {
        return InstanceHolder.instance;
    }

    private RequestUrlBuilder() {

    }

    /**
     * A null or empty path yields just the base URL; altServer selects the alternate base.
     */
    private String prependBaseUrl(String url, boolean altServer) {
        if (TextUtils.isEmpty(url)) url = "";
        return (altServer ? ServerUrls.apiBaseUrlAlt : ServerUrls.apiBaseUrl) + url;
    }

    public String buildSignedUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) url = "";
        HashMap<String, String> params = new HashMap<>();
        // When nobody is logged in, the token stays "" and the entity is built with that.
        String token = "";
        if (LoginManager.getInstance().isLoggedIn()) {
            token = LoginManager.getInstance().getUser().getToken();
        }
        HttpRequestEntity httpRequestEntity = new HttpRequestEntity(context, params, token);
        HashMap<String, String> allParams = httpRequestEntity.getMapParams();
        // The "data" entry is dropped so it is not written into the URL.
        allParams.remove("data");
        String encoded = httpRequestEntity.getParams(allParams);
        String urlLocal = prependBaseUrl(url, false);
        // The parameters are joined with "&" when the URL already has a query, otherwise with "?".
        return urlLocal.contains("?") ? (urlLocal + "&" + encoded) : (urlLocal + "?" + encoded);
    }


}
