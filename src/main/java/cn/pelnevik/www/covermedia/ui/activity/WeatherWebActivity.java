/*
 * Intercepts URIs in a web container. Cover-scheme links are routed to news screens through
 * DeepLinkRouter, and the result tells the container whether each URI counts as handled. invoke
 * passes the page address in the "URL" extra.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.util.DeepLinkRouter;

public class WeatherWebActivity extends NewActiveContainerActivity {

    public static void invoke(Context context, String url) {
        Intent intent = new Intent(context, WeatherWebActivity.class);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    @Override
    protected boolean loadScheme(Uri uri) {
        // A scheme-less URI, such as a relative link, returns true without opening anything.
        if (TextUtils.isEmpty(uri.getScheme())) {
            return true;
        }
        if (uri.getScheme().startsWith("cover")) {
            if (uri.getQueryParameterNames().size() > 0) {
                try {
                    // A missing id or flag reaches parseLong or parseInt as null, which throws
                    // NumberFormatException and is caught, so nothing opens.
                    DeepLinkRouter.openNewsItem(this, Long.parseLong(uri
                            .getQueryParameter("id")), Integer.parseInt(uri
                            .getQueryParameter("flag")), false);
                } catch (NumberFormatException e) {
                    // id or flag missing or not numeric: nothing to open
                }
            } else {
                DeepLinkRouter.openNewsEntity(this, null, null, false);
            }
            return true;
        }
        // http and https, in any case, return false; every other scheme, such as "tel:123",
        // returns true.
        return !uri.getScheme().toLowerCase().startsWith("http");
    }
}
