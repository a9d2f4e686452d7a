/*
 * Implemented by the hosting context to supply the activity and receive file callbacks.
 */
package cn.pelnevik.lib.views.webview;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;

public interface UploadMonitor {
    Activity getActivity();
    void setUploadMessage(ValueCallback<Uri> uploadMessage);
    void setUploadMessageAboveL(ValueCallback<Uri[]> uploadMessage);
}
