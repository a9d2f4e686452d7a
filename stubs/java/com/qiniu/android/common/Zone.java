// Stand-in for the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): the real one uploads to Qiniu's cloud,
// found through AutoZone, which takes no host setting. Uploads go to the app's server instead
// (system property cover.server.url, path "upload/file"); see UploadManager.
package com.qiniu.android.common;

/** Where uploads go. The stand-in has one destination, the app's server, so a zone carries no data. */
public abstract class Zone {
}
