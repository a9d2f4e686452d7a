// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, not served). It answers as on a device
// without QQ: sign-in and share report an error, nothing is installed; it never signs anyone in.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Fetching a profile needs QQ's server, which this host cannot reach: reports an error. */
    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, token == null || !token.isSessionValid()
                    ? "not signed in to QQ" : "QQ's server cannot be reached from this host", null));
        }
    }
}
