// Stand-in for the Kuaishou open SDK (not served). It answers as on a device without the Kuaishou apps:
// sign-in reports an error and no share is sent; it never signs anyone in.
package com.kwai.auth;

public interface ILoginListener {
    void onSuccess(String platform, String code);

    void onCancel();

    void onError(int errCode, String errMsg);
}
