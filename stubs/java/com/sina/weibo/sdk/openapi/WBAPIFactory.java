// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core): the real one needs its native libraries, built
// only for devices, and Weibo's servers. It answers as on a device without the Weibo app and
// without web sign-in: nothing is installed, sign-in and share fail; it never signs anyone in.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    /** Error code the stand-in reports when Weibo would be needed. */
    static final int ERROR_NOT_INSTALLED = -1;
    static final String NOT_INSTALLED = "Weibo is not installed";

    public static IWBAPI createWBAPI(Context context) {
        return new LocalWBAPI();
    }

    /** The API on a host without the Weibo app: registration is local; sign-in and share fail. */
    static final class LocalWBAPI implements IWBAPI {
        @Override
        public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
            if (listener != null) {
                listener.onInitSuccess();
            }
        }

        @Override
        public boolean isWBAppInstalled() {
            return false;
        }

        @Override
        public void authorize(Activity activity, WbAuthListener listener) {
            if (listener != null) {
                listener.onError(new UiError(ERROR_NOT_INSTALLED, NOT_INSTALLED,
                        "no Weibo app and no web sign-in on this host"));
            }
        }

        @Override
        public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            // No sign-in screen was started, so there is no result to hand on.
        }

        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            // Nothing can receive the message; no share screen is started and no result follows.
        }

        @Override
        public void doResultIntent(Intent data, WbShareCallback callback) {
            if (callback != null) {
                callback.onError(new UiError(ERROR_NOT_INSTALLED, NOT_INSTALLED, "no share result"));
            }
        }
    }
}
