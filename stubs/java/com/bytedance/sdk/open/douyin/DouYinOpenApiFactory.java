// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk-china-external, not served). It
// answers as on a device without Douyin: the app is not installed and no share is sent.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;
    private static boolean debuggable;

    public static boolean init(DouYinOpenConfig config) {
        DouYinOpenApiFactory.config = config;
        return config != null;
    }

    public static void setDebuggable(boolean debuggable) {
        DouYinOpenApiFactory.debuggable = debuggable;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new NotInstalledApi();
    }

    /** The API on a host without Douyin. */
    static final class NotInstalledApi implements DouYinOpenApi {
        @Override
        public boolean isAppInstalled() {
            return false;
        }

        @Override
        public boolean isAppSupportShareToContacts() {
            return false;
        }

        @Override
        public boolean shareToContacts(ShareToContact.Request request) {
            return false;
        }

        /** No intent here comes from Douyin, so none is handled. */
        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            return false;
        }
    }
}
