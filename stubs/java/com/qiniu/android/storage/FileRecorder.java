// Stand-in for the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): the real one uploads to Qiniu's cloud,
// found through AutoZone, which takes no host setting. Uploads go to the app's server instead
// (system property cover.server.url, path "upload/file"); see UploadManager.
package com.qiniu.android.storage;

import java.io.File;
import java.io.IOException;

public final class FileRecorder implements Recorder {
    public final String directory;

    public FileRecorder(String directory) throws IOException {
        this.directory = directory;
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("mkdir failed: " + directory);
        }
    }
}
