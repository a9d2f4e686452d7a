/*
 * Builds the server addresses from one base URL plus a few fixed paths.
 */
package cn.pelnevik.www.covermedia.core.config;

/**
 * Addresses of the app's server. The base URL is the system property {@value #SERVER_URL_PROPERTY}
 * (e.g. http://127.0.0.1:8080/), else the loopback address of the stand-alone stub server; the
 * other addresses hang off it. Read once, when the class loads.
 */
public final class ServerUrls {

    public static final String SERVER_URL_PROPERTY = "cover.server.url";
    static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    /**
     * Fixed at class load. Setting the property later changes what baseUrl() returns, but not
     * these constants or anything built from them.
     */
    public static final String apiBaseUrl = baseUrl();
    public static final String apiBaseUrlAlt = apiBaseUrl;
    public static final String API_BASE_URL = apiBaseUrl;
    public static final String WAP_BASE_URL = apiBaseUrl + "wap/";
    public static final String USER_AGREEMENT_URL = WAP_BASE_URL + "pact.html";
    public static final String REFERER = apiBaseUrl;

    private ServerUrls() {
    }

    /**
     * The current setting, always ending in "/" so paths can be appended.
     */
    public static String baseUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_SERVER_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
