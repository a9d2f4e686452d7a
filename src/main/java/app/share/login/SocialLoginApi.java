/*
 * Declares five social-login requests, each taking a response class to parse into and an
 * HttpCallback for the result; they differ in whether they also take a base URL, scheme, parse
 * flag, app key or platform code.
 */
package app.share.login;

import app.download.http.HttpCallback;

public interface SocialLoginApi {
    void requestWithScheme(String baseUrl, String scheme, int parseFlag, Class responseCls, HttpCallback callback);

    void requestWithoutInt(String baseUrl, String scheme, Class responseCls, HttpCallback callback);

    void requestByCode(int platformCode, Class responseCls, HttpCallback callback);

    void requestPlatform(String baseUrl, String appKey, int platformCode, Class responseCls, HttpCallback callback);

    void requestPlatformAlt(String baseUrl, String appKey, int platformCode, Class responseCls, HttpCallback callback);
}
