/*
 * Runs media uploads on a shared cached thread pool and reports each upload's progress, completion
 * or failure by posting a FileUploadEvent on the default EventBus, with the mutated
 * MediaInfoEntity as its data. submit derives a tag from the entity's path, cancels and replaces
 * any task already held under that tag, and picks the OBS-backed task for type 3 or the
 * Qiniu-backed task for any other type. Each task's run first calls the base run, which fills
 * comPath and, for images and GIFs with unknown dimensions, decodes the bitmap to read its size;
 * the subclass then streams the content URI to its service. Both subclasses get the upload length
 * from getContentLength. release drops all tasks, shuts the pool down and clears the singleton, so
 * the next getInstance builds a new manager.
 */
package cn.pelnevik.business.common.mediapick.utils;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import app.core.lib.module.base.AppContextHolder;
import app.module.base.service.registry.CustomDataRegistry;
import app.config.ConfigData;
import app.config.ConfigProvider;

import cn.pelnevik.business.common.mediapick.data.FileUploadEvent;
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.lib.common.utils.FileUtils;

import com.obs.services.ObsClient;
import com.obs.services.model.ObjectMetadata;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.PutObjectRequest;
import com.obs.services.model.PutObjectResult;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.FileRecorder;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MediaPickManager {
    /**
     * Created lazily by getInstance and reset to null by release, so a later getInstance builds a
     * fresh manager.
     */
    private static MediaPickManager instance;
    /**
     * Static, so it is shared across managers; submit creates it on first use and again after
     * release has shut it down and nulled it.
     */
    private static ExecutorService executor;
    /**
     * Tasks keyed by buildTag, so there is at most one entry per entity path; entries leave the
     * map only through cancel, submit's replacement or release, never when an upload finishes.
     */
    private final HashMap<String, UploadTask> tasks = new HashMap<>();

    private MediaPickManager() {
        init();
    }

    private void init() {

    }

    /**
     * Entities with equal paths share a key: path "/a.jpg" gives "tag=/a.jpg" for both.
     */
    private String buildTag(MediaInfoEntity entity) {
        return "tag=" + entity.getPath();
    }

    /**
     * The size the content provider gives for the URI; where it gives none (a file URI, a
     * provider without the column), the stream's available().
     */
    private long getContentLength(Uri uri, InputStream input) throws IOException {
        // A RuntimeException from the query is swallowed so the stream fallback still runs; an
        // IOException from available() goes to the caller's catch block.
        try (Cursor cursor = AppContextHolder.getContext().getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            // no size column: fall back to the stream
        }
        return input.available();
    }

    public static MediaPickManager getInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both saw null from each building a manager.
        if (instance == null) {
            synchronized (MediaPickManager.class) {
                if (instance == null) {
                    instance = new MediaPickManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only sets the task's cancelled flag and forgets it; the running thread is not interrupted,
     * so the Qiniu upload stops through its cancellation signal and the OBS task only suppresses
     * its final event.
     */
    public void cancel(MediaInfoEntity info) {
        final String tag = buildTag(info);
        if (tasks.containsKey(tag)) {
            UploadTask task = tasks.get(tag);
            task.cancel();
            tasks.remove(tag);
        }
    }

    public void release() {
        tasks.clear();
        if (executor != null) {
            // shutdownNow interrupts the pool threads but leaves each task's cancelled flag unset.
            executor.shutdownNow();
            executor = null;
        }
        instance = null;
    }

    /**
     * Type 3 selects the OBS task; type 2 and every other value select the Qiniu task, e.g. type 1
     * uploads through Qiniu.
     */
    public void submit(MediaInfoEntity entity, int type) {
        final String tag = buildTag(entity);
        // Cancelling the old task before replacing it keeps its later completion result from being
        // posted, so only the new task reports a final state for this path.
        if (tasks.containsKey(tag)) {
            UploadTask old = tasks.get(tag);
            if (old != null) {
                old.cancel();
            }
            tasks.remove(tag);
        }

        UploadTask task;
        if (type == 2) {
            task = new QiniuUploadTask(entity);
        } else if (type == 3) {
            task = new ObsUploadTask(entity);
        } else {
            task = new QiniuUploadTask(entity);
        }
        tasks.put(tag, task);
        // Recreates the pool both after release nulled it and after an external shutdown.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
        executor.execute(task);
    }

    // Upload states: 1 = failed, 2 = uploading, 3 = finished
    private class QiniuUploadTask extends UploadTask {
        private UploadManager uploader;
        private UploadOptions options;

        public QiniuUploadTask(MediaInfoEntity entity) {
            super(entity);
            try {
                // No custom params, the entity's MIME type, CRC check off, progress routed to
                // onProgress, and a cancellation signal that polls the cancelled flag so cancel()
                // stops the upload inside the SDK.
                options = new UploadOptions(null, entity.getMimeType(), false, (key, percent) -> onProgress(key, percent), () -> isCancelled());
                // HTTPS, three concurrent resumable parts, a 90-second response timeout and
                // automatic region choice; the FileRecorder keeps resume records under the app's
                // root directory so an interrupted upload can continue.
                Configuration config = new Configuration.Builder()
                        .useHttps(true)
                        .concurrentTaskCount(3)
                        .useConcurrentResumeUpload(true)
                        .responseTimeout(90)
                        .zone(new AutoZone())
                        .recorder(new FileRecorder(FileUtils.getRootDir(AppContextHolder.getContext()).getAbsolutePath()), new KeyGenerator() {
                            @Override
                            public String gen(String key, File file) {
                                // The record key joins upload key and file path with "_._": key
                                // "k1" and "/sdcard/a.jpg" give "k1_._/sdcard/a.jpg", keeping
                                // records for the same key but different files apart.
                                return key + "_._" + file.getAbsolutePath();
                            }

                            @Override
                            public String gen(String key, String filePath) {
                                return key + "_._" + filePath;
                            }
                        })
                        .build();
                uploader = new UploadManager(config);
            } catch (Exception e) {
                // Setup failure marks the task cancelled and reports an error immediately, before
                // submit hands the task to the pool.
                cancelled = true;
                entity.setState(MediaInfoEntity.STATE_ERROR);
                BaseEvent event = new FileUploadEvent();
                event.data = entity;
                EventBus.getDefault().post(event);
            }
        }

        private void onProgress(String key, double percent) {
            // Scales the 0 to 1 fraction to a rounded percent: 0.456 gives 46, while 0.996 gives
            // 100 and is dropped, so only the completion handler reports 100.
            final int percent_new = Math.round((float) percent * 100);
            if (percent_new > 99) {
                return;
            }
            BaseEvent event = new FileUploadEvent();
            entity.setProgress(percent_new);
            entity.setState(MediaInfoEntity.STATE_LOADING);
            event.data = entity;
            EventBus.getDefault().post(event);
        }

        private boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void run() {
            super.run();
            try {
                InputStream input = AppContextHolder.getContext().getContentResolver().openInputStream(Uri.parse(entity.getUri()));
                // The Qiniu put call returns once the upload is queued; the outcome arrives later
                // in complete on the SDK's callback.
                uploader.put(input, String.valueOf(entity.getId()), getContentLength(Uri.parse(entity.getUri()), input), entity.getName(), entity.getKey(), entity.getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // A task replaced by submit or cancelled posts nothing here, even if the
                        // upload succeeded.
                        if (cancelled) {
                            return;
                        }
                        BaseEvent event = new FileUploadEvent();
                        if (info.isOK()) {
                            entity.setProgress(100);
                            entity.setState(MediaInfoEntity.STATE_COMPLETION);
                            // The server response is kept as a JSON string only on success.
                            entity.setResponse(response.toString());
                        } else {
                            entity.setState(MediaInfoEntity.STATE_ERROR);
                        }
                        event.data = entity;
                        EventBus.getDefault().post(event);
                    }
                }, options);
            } catch (Exception e) {
                // Reached when the URI cannot be opened or the size lookup fails; unlike complete,
                // this path posts the error without checking cancelled.
                BaseEvent event = new FileUploadEvent();
                entity.setState(MediaInfoEntity.STATE_ERROR);
                event.data = entity;
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Uploads with a blocking ObsClient.putObject on the pool thread, authenticating with the
     * entity's own ak, sk, token and endpoint, and reporting progress through the request's
     * listener.
     */
    private class ObsUploadTask extends UploadTask {
        private ObsClient client;
        private PutObjectRequest request;

        public ObsUploadTask(MediaInfoEntity entity) {
            super(entity);
            // The client is built when submit creates the task, on the caller's thread, before the
            // task runs.
            client = new ObsClient(entity.getAk(), entity.getSk(), entity.getToken(), entity.getEndPoint());
        }


        private void onProgress(ProgressStatus status) {
            int percent = status.getTransferPercentage();
            // As in the Qiniu task, reports above 99 are skipped so 100 comes only from the
            // success branch.
            if (percent > 99) {
                return;
            }
            long size = status.getTotalBytes();
            BaseEvent event = new FileUploadEvent();
            entity.setProgress(percent);
            entity.setState(MediaInfoEntity.STATE_LOADING);
            // Total bytes in whole KB by integer division: 1,500,000 bytes gives 1464.
            entity.setSize((int) (size / 1024));
            event.data = entity;
            EventBus.getDefault().post(event);
        }

        @Override
        public void cancel() {
            super.cancel();
        }

        @Override
        public void run() {
            super.run();
            try {
                // Posts a 0% loading state before the request is built, so listeners see the start
                // even if no progress callback follows.
                BaseEvent start = new FileUploadEvent();
                entity.setProgress(0);
                entity.setState(MediaInfoEntity.STATE_LOADING);
                start.data = entity;
                EventBus.getDefault().post(start);
                request = new PutObjectRequest(entity.getBucketName(), entity.getKey());
                request.setInput(AppContextHolder.getContext().getContentResolver().openInputStream(Uri.parse(entity.getUri())));
                request.setIsEncodeHeaders(false);
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentType(entity.getMimeType());
                // The length comes from the provider's size column or, failing that, the request
                // stream's available().
                metadata.setContentLength(getContentLength(Uri.parse(entity.getUri()), request.getInput()));
                request.setMetadata(metadata);
                ConfigData data = CustomDataRegistry.get(ConfigProvider.class).getCustomData();
                int mSize = data.maxLength;
                long size = metadata.getContentLength();
                // Report progress at most about 200 times, but never more often than every mSize KB
                long interval = (long) (size / 200f);
                // maxLength is read as KB; the larger interval wins. Example: 10,000,000 bytes
                // gives 50,000, maxLength 100 gives 102,400, so the interval is 102,400 and about
                // 97 progress reports follow.
                long interval_max = mSize * 1024L;
                interval = Math.max(interval, interval_max);
                request.setProgressInterval(interval);
                request.setProgressListener(status -> onProgress(status));
                // Blocks until the upload ends; cancel does not abort it, so a cancelled task's
                // result is discarded by the check below.
                PutObjectResult result = client.putObject(request);
                if (cancelled) {
                    return;
                }
                int code = result.getStatusCode();
                BaseEvent event = new FileUploadEvent();
                // Any status below 300 counts as success; the URL is host, "/" and object key,
                // e.g. host "H" and key "a/b.jpg" give "H/a/b.jpg".
                if (code < 300) {
                    entity.setProgress(100);
                    entity.setState(MediaInfoEntity.STATE_COMPLETION);
                    entity.setUrl(entity.getHost() + "/" + result.getObjectKey());
                } else {
                    entity.setState(MediaInfoEntity.STATE_ERROR);
                }
                event.data = entity;
                EventBus.getDefault().post(event);
            } catch (Exception e) {
                e.printStackTrace();
                // Failures after cancellation are logged but not posted.
                if (cancelled) {
                    return;
                }
                BaseEvent event = new FileUploadEvent();
                entity.setState(MediaInfoEntity.STATE_ERROR);
                event.data = entity;
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Base runnable holding the entity and the cancelled flag; both subclasses call super.run
     * first, so image dimensions are filled before the upload starts.
     */
    private class UploadTask implements Runnable {
        protected MediaInfoEntity entity;
        protected boolean cancelled;

        public UploadTask(MediaInfoEntity entity) {
            this.entity = entity;
        }

        public void cancel() {
            cancelled = true;
        }

        // Fills in the image size before uploading when it is not known yet
        @Override
        public void run() {
            // comPath is set for every entity, including those that are not images.
            entity.setComPath(entity.getPath());
            if (!entity.isGIF() && !entity.isImage()) {
                return;
            }
            // Decoding is skipped only when both dimensions are positive; a width or height of 0
            // forces a decode.
            if (entity.imgWidth > 0 && entity.imgHeight > 0) {
                return;
            }
            try {
                // Decodes the whole image only to read its size; an undecodable stream returns
                // null and leaves the dimensions as they were.
                Bitmap bitmap = BitmapFactory.decodeStream(AppContextHolder.getContext().getContentResolver().openInputStream(Uri.parse(entity.getUri())));
                if (bitmap != null) {
                    entity.imgWidth = bitmap.getWidth();
                    entity.imgHeight = bitmap.getHeight();
                    bitmap.recycle();
                }
            } catch (FileNotFoundException e) {
                // A missing file is only logged; the subclass upload still runs afterwards.
                e.printStackTrace();
            }
        }
    }
}
