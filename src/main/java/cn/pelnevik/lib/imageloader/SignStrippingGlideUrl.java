/*
 * Gives Glide a cache key with the signing query parameters removed, while the request still goes
 * to the full signed URL handed to the superclass.
 */
package cn.pelnevik.lib.imageloader;

import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Image url whose cache key leaves out the signing parameters of a signed CDN/OSS url, so the same
 * image signed again (new expiry, new signature) is found in the cache instead of downloaded again.
 */
public class SignStrippingGlideUrl extends GlideUrl {

    /**
     * Names are matched exactly and case-sensitively, so a lowercase expires stays in the key.
     */
    private static final Set<String> SIGN_PARAMS = new HashSet<>(Arrays.asList(
            "sign", "auth_key", "Expires", "Signature", "OSSAccessKeyId"));

    private final String cacheKey;

    public SignStrippingGlideUrl(String url, Headers headers) {
        super(url, headers);
        this.cacheKey = stripSign(url);
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    private static String stripSign(String url) {
        Uri uri = Uri.parse(url);
        // Without a query the key is the URL unchanged.
        if (uri.getQuery() == null) {
            return url;
        }
        // The query is rebuilt from decoded values so every other parameter survives; for example
        // a.jpg?w=200&Expires=9&sign=x keys as a.jpg?w=200.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (SIGN_PARAMS.contains(name)) {
                continue;
            }
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        return builder.build().toString();
    }
}
