// Stand-in for the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): the real one uploads to Qiniu's cloud,
// found through AutoZone, which takes no host setting. Uploads go to the app's server instead
// (system property cover.server.url, path "upload/file"); see UploadManager.
package com.qiniu.android.common;

public final class AutoZone extends Zone {
    public AutoZone() {
    }
}
