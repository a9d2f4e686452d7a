/*
 * Leaves urls starting with http or https unchanged and prefixes anything else with https.
 */
package app.velsator.util;

public class UrlUtil {
    public static String ensureHttpPrefix(String url) {
        if(url.startsWith("http")) {
            return url;
        } else {
            return "https://"+url;
        }
    }
}
