/*
 * Supplies the settings HttpManager reads: the base URL, the timeout, tokens and ids for headers
 * and params, a result check and a logging switch.
 */
package app.download.http;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

public interface HttpConfig {
    String getAppName();

    long getTimeout();

    String getToken();

    String getDeviceId();

    String getBaseUrl();

    String getAppKey();

    String getFmioToken();

    String getTenantId();

    String getAppId();

    boolean checkResult(HttpResultEntity entity);

    boolean isLogEnabled();
}
