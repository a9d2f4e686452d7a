// Stand-in for the Kuaishou open SDK (not served). It answers as on a device without the Kuaishou apps:
// sign-in reports an error and no share is sent; it never signs anyone in.
package com.kwai.auth;

import android.app.Activity;
import android.app.Application;

import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

public class KwaiAuthAPI {
    static final int ERROR_NOT_INSTALLED = -1;

    private static KwaiAuthAPI instance;

    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new KwaiAuthAPI();
        }
    }

    public static synchronized KwaiAuthAPI getInstance() {
        if (instance == null) {
            instance = new KwaiAuthAPI();
        }
        return instance;
    }

    /** No Kuaishou app can answer the request: reports the error to the listener, returns false. */
    public boolean sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        if (listener != null) {
            listener.onError(ERROR_NOT_INSTALLED, "Kuaishou is not installed");
        }
        return false;
    }
}
