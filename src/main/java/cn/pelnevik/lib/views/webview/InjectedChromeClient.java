package cn.pelnevik.lib.views.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class InjectedChromeClient extends WebChromeClient {

    private final String TAG = "InjectedChromeClient";
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    private UploadMonitor mUploadMonitor;

    public InjectedChromeClient(UploadMonitor monitor) {
        this.mUploadMonitor = monitor;
    }

    private void openChooserActivity(String type) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(type);
        // Without a monitor or an activity, no chooser is launched.
        if (mUploadMonitor != null && mUploadMonitor.getActivity() != null) {
            mUploadMonitor.getActivity().startActivityForResult(Intent.createChooser(i, "文件选择"), FILE_CHOOSER_RESULT_CODE);
        }
    }

    private void openImageChooserActivity() {
        // Uses the wildcard type, so any kind of file is offered.
        openChooserActivity("*/*");
    }

    private ValueCallback<Uri> uploadMessage;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (null != mUploadMonitor) {
            // The callback is registered before the chooser opens, so the activity's result
            // handling can find it.
            mUploadMonitor.setUploadMessageAboveL(filePathCallback);
        }
        if (fileChooserParams.getAcceptTypes().length > 0 && !TextUtils.isEmpty(fileChooserParams.getAcceptTypes()[0])) {
            openChooserActivity(fileChooserParams.getAcceptTypes()[0]);
        } else {
            openImageChooserActivity();
        }
        // Returning true tells the WebView this client will answer the callback.
        return true;
    }


    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        uploadMessage = uploadMsg;
        if (null != mUploadMonitor) {
            mUploadMonitor.setUploadMessage(uploadMsg);
        }
        openImageChooserActivity();
    }

    /**
     * Takes a raw ValueCallback and otherwise follows the same type rule as the three-argument
     * overload.
     */
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        uploadMessage = uploadMsg;
        if (null != mUploadMonitor) {
            mUploadMonitor.setUploadMessage(uploadMsg);
        }
        if (TextUtils.isEmpty(acceptType)) {
            openImageChooserActivity();
        } else {
            openChooserActivity(acceptType);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        uploadMessage = uploadMsg;
        if (null != mUploadMonitor) {
            mUploadMonitor.setUploadMessage(uploadMsg);
        }
        if (TextUtils.isEmpty(acceptType)) {
            openImageChooserActivity();
        } else {
            openChooserActivity(acceptType);
        }
    }
}
