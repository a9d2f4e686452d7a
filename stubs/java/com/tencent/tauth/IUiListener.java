// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, not served). It answers as on a device
// without QQ: sign-in and share report an error, nothing is installed; it never signs anyone in.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
