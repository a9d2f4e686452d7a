// Stand-in for the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): the real one uploads to Qiniu's cloud,
// found through AutoZone, which takes no host setting. Uploads go to the app's server instead
// (system property cover.server.url, path "upload/file"); see UploadManager.
package com.qiniu.android.storage;

import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.Zone;

/**
 * Upload settings. useHttps, concurrency and the recorder have no effect in the stand-in (one plain
 * request to the app's server); responseTimeout (seconds) is the read timeout of that request.
 */
public final class Configuration {
    public final boolean useHttps;
    public final int concurrentTaskCount;
    public final boolean useConcurrentResumeUpload;
    public final int responseTimeout;
    public final Zone zone;
    public final Recorder recorder;
    public final KeyGenerator keyGen;

    private Configuration(Builder builder) {
        useHttps = builder.useHttps;
        concurrentTaskCount = builder.concurrentTaskCount;
        useConcurrentResumeUpload = builder.useConcurrentResumeUpload;
        responseTimeout = builder.responseTimeout;
        zone = builder.zone;
        recorder = builder.recorder;
        keyGen = builder.keyGen;
    }

    public static class Builder {
        private boolean useHttps = true;
        private int concurrentTaskCount = 3;
        private boolean useConcurrentResumeUpload = false;
        private int responseTimeout = 60;
        private Zone zone = new AutoZone();
        private Recorder recorder;
        private KeyGenerator keyGen;

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            this.concurrentTaskCount = count;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean use) {
            this.useConcurrentResumeUpload = use;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            this.responseTimeout = seconds;
            return this;
        }

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Builder recorder(Recorder recorder, KeyGenerator keyGen) {
            this.recorder = recorder;
            this.keyGen = keyGen;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
