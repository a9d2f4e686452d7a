/*
 * Fetches article images into the app cache and reports each cached file to one ProgressListener
 * as a path and an image index. The index is stored in the cache file name between '&' separators
 * and read back with split("&")[1]. For example, "/cache/ab12&4&" splits into "/cache/ab12" and
 * "4", since trailing empty strings are dropped. This only works while the cache directory path
 * contains no '&'. Files that already exist are reported at once, and the rest are downloaded
 * through HttpManager, with failed downloads retried.
 */
package cn.pelnevik.www.covermedia.ui.widget.coverwebview;

import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.www.covermedia.util.HashUtils;

import java.io.File;

public class ImageDownloader {
    private ProgressListener progressListener;
    /**
     * Shared across every download in a batch: all failures draw on one retry budget, which
     * preloadImages sets to three times the URL count, so 2 URLs give maxRetries 6.
     */
    int retryCount = 0;
    int maxRetries = 0;

    public void preloadImages(String[] urls) {
        maxRetries = 3 * urls.length;
        for (int i = 0; i < urls.length; i++) {
            String url = urls[i];
            // Null entries are skipped but keep their index, so later images still match their
            // position in the page.
            if (url == null) {
                continue;
            }
            try {
                // File name carries the image index between '&' separators
                File target = new File(FileUtils.getCacheDir(FMApplication.getInstance()), HashUtils.hash(url) + "&" + i + "&");
                if (target.exists()) {
                    if (progressListener != null) {
                        String[] split = target.getAbsolutePath().split("&");
                        progressListener.onProgressUpdate(target.getAbsolutePath(), split[1]);
                    }

                } else {
                    downloadFile(url, target);
                }
            } catch (Exception e) {
                // Errors for one URL are printed and the loop continues with the next.
                e.printStackTrace();
            }
        }
    }

    private void downloadFile(final String url, final File target) {
        HttpManager.getInstance().download(url, target, new FileDownLoadHandler(FMApplication.getInstance()) {
            @Override
            public void onLoading(long bytesWritten, long totalSize) {
                super.onLoading(bytesWritten, totalSize);

            }

            @Override
            public int getSuccessCode() {
                return 0;
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, File file) {
                super.onSuccess(statusCode, file);
                LogUtils.log("BasemediaHolder",file.getAbsolutePath());
                if (progressListener != null) {
                    String[] split = target.getAbsolutePath().split("&");
                    // The index comes from the planned target name rather than the returned file,
                    // so it matches the i used in preloadImages.
                    progressListener.onProgressUpdate(file.getAbsolutePath(), split[1]);
                }
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String content) {
                LogUtils.logError("BasemediaHolder","file download failure:" + content, error);
                LogUtils.logError("BasemediaHolder","file download failure:" + content, error);
                if (target.exists()) {
                    // The partial file is deleted so that a later preloadImages doesn't report it
                    // as cached.
                    target.delete();
                }
                if (retryCount <= maxRetries) {
                    downloadFile(url, target);
                    retryCount++;
                }
            }
        });

    }

    public void cancelDownloads(String[] imageUrls) {
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }


    public interface ProgressListener {
        /**
         * CoverWebView expects two values: the absolute file path first, then the image index as a
         * string.
         */
        void onProgressUpdate(String... progress);
    }
}
