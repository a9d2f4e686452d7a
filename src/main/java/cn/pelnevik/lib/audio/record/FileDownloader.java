/*
 * Downloads a remote file into cache/download through HttpManager and passes its local path to a
 * DownloadCallback. An earlier download of the same address is reused when its file still exists.
 * The two static collections are shared by all instances: cachedPaths maps an address to a
 * finished file, and pendingPaths holds the files still being written, which clearDownloadCache
 * (run at the start of each download) leaves alone. On a cache hit the callback fires
 * synchronously; otherwise it fires when HttpManager's handler reports success or failure.
 */
package cn.pelnevik.lib.audio.record;

import android.content.Context;
import android.text.TextUtils;

import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

public class FileDownloader {
    /**
     * Address-to-file map, filled only when a download succeeds.
     */
    private static final HashMap<String, String> cachedPaths = new HashMap<>();
    /**
     * Absolute paths of target files with a download in flight; each is removed on success or on
     * failure.
     */
    private static final HashSet<String> pendingPaths = new HashSet<>();

    private static String getCachedPath(String path) {
        return cachedPaths.get(path);
    }

    /**
     * Empties the download dir only while nothing is mapped, sparing files still downloading, so
     * live files survive.
     */
    private void clearDownloadCache(Context context) {
        if (cachedPaths.size() == 0) {
            File downloadDir = new File(context.getCacheDir().getAbsolutePath() + "/download");
            if (downloadDir.listFiles() != null) {
                File[] files = downloadDir.listFiles();
                for (File cacheFile : files) {
                    if (!pendingPaths.contains(cacheFile.getAbsolutePath())) {
                        cacheFile.delete();
                    }
                }
            }
        }
    }

    private static void putCachedPath(String path, String pcmPath) {
        if (pcmPath == null) {
            cachedPaths.remove(path);
        } else {
            cachedPaths.put(path, pcmPath);
        }
    }

    public interface DownloadCallback {

        void onFailed(int code, String message);

        void onSuccess(String filePath);
    }

    FileDownloader() {

    }

    public void download(Context context, final RecordOptions options, final DownloadCallback
            callback) {
        clearDownloadCache(context);

        // 先从缓存中获取
        String cachedPah = getCachedPath(options.getPath());
        // A hit requires that the file still exists; otherwise the entry is removed and the file
        // is fetched again.
        if (!TextUtils.isEmpty(cachedPah)) {
            File cache = new File(cachedPah);
            if (cache.exists()) {
                if (callback != null) {
                    callback.onSuccess(cache.getAbsolutePath());
                }
                return;
            }
            putCachedPath(options.getPath(), null);
        }
        final File cacheDir = context.getCacheDir();
        // A random name per download keeps two fetches of the same address from writing into one
        // file.
        final File filepath = new File(cacheDir.getAbsolutePath() + "/download", UUID.randomUUID().toString());
        // Registered before the request starts, so a cache clear run by a later download skips
        // this file while it is being written.
        pendingPaths.add(filepath.getAbsolutePath());
        HttpManager.getInstance().download(options.getPath(), filepath, new
                FileDownLoadHandler(context) {

                    @Override
                    public int getSuccessCode() {
                        return 0;
                    }

                    @Override
                    public void onSuccess(final int statusCode, final File response) {
                        super.onSuccess(statusCode, response);
                        pendingPaths.remove(filepath.getAbsolutePath());
                        // Keys the result by options.getPath() and stores the file the handler
                        // reports.
                        putCachedPath(options.getPath(), response.getAbsolutePath());

                        if (callback != null) {
                            callback.onSuccess(response.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onFailure(final int statusCode, final Throwable error,
                                          final String errorMessage) {
                        super.onFailure(statusCode, error, errorMessage);
                        // Failed downloads are never mapped, so the next call for the same address
                        // fetches again.
                        pendingPaths.remove(filepath.getAbsolutePath());


                        if (callback != null) {
                            callback.onFailed(statusCode, errorMessage);
                        }
                    }
                });
    }

    /**
     * Cancels by address, the same string download passes to HttpManager.
     */
    public void cancel(String url) {
        HttpManager.getInstance().cancelDownload(url);
    }
}
