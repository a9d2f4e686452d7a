// Stand-in for the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): the real one uploads to Qiniu's cloud,
// found through AutoZone, which takes no host setting. Uploads go to the app's server instead
// (system property cover.server.url, path "upload/file"); see UploadManager.
package com.qiniu.android.http;

/** Outcome of one upload: the HTTP status, or a negative code when no answer came back. */
public final class ResponseInfo {
    public static final int NetworkError = -1;
    public static final int Cancelled = -2;
    public static final int InvalidArgument = -4;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    public boolean isCancelled() {
        return statusCode == Cancelled;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
