/*
 * Supplies HttpManager with per-request values: the server address, timeout, login token, device
 * id and fixed app identifiers. The token and base URL are worked out on every call. A login,
 * logout or changed server property is therefore seen by later requests without building a new
 * config.
 */
package cn.pelnevik.www.covermedia.core.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.download.http.HttpConfig;

import cn.pelnevik.lib.common.manager.DeviceIdProvider;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import core.app.base.user.login.LoginManager;

/**
 * The app's settings for HttpManager.init: the server from ServerUrls' setting, the signed-in
 * user's token, this device's id and the app's tenant.
 */
public class AppHttpConfig implements HttpConfig {

    private static final String TENANT_ID = "24";
    private static final long TIMEOUT_SECONDS = 30;

    private final Context context;

    public AppHttpConfig(Context context) {
        // Keeps the application context, so holding this config does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    @Override
    public long getTimeout() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getToken() {
        LoginManager loginManager = LoginManager.getInstance();
        // Returns an empty string, not null, when nobody is logged in.
        return loginManager.isLoggedIn() ? loginManager.getUser().getToken() : "";
    }

    @Override
    public String getDeviceId() {
        return DeviceIdProvider.getDeviceId(context);
    }

    @Override
    public String getBaseUrl() {
        // Calls baseUrl() each time instead of reading ServerUrls' constants, which were fixed
        // when that class loaded.
        return ServerUrls.baseUrl();
    }

    /**
     * No app key is configured for the server.
     */
    @Override
    public String getAppKey() {
        return "";
    }

    /**
     * No fmio account is configured, so its token and app id are empty.
     */
    @Override
    public String getFmioToken() {
        return "";
    }

    @Override
    public String getTenantId() {
        return TENANT_ID;
    }

    @Override
    public String getAppId() {
        return "";
    }

    /**
     * No status is handled globally: every result goes on to its caller, which reads the status.
     */
    @Override
    public boolean checkResult(HttpResultEntity entity) {
        return false;
    }

    @Override
    public boolean isLogEnabled() {
        // Logging follows the debuggable flag of the installed build: on for a debuggable build,
        // off otherwise.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
