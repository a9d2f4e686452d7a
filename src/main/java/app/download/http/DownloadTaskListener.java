/*
 * Relays one FileDownloader library task's lifecycle events to a FileDownLoadHandler, posting each
 * handler call through TaskManager and logging every event. The connected callback creates a
 * main-looper Handler and stores the total size. Each progress event records the bytes so far and
 * re-arms a five-second ProgressCheckTask, so a download that stops advancing can be restarted.
 * The completed and error callbacks remove the task's entry from FileDownloader.downloadIds, which
 * the check task reads, and cancel the pending check. Error also deletes the target file and its
 * temp file.
 */
package app.download.http;

import android.os.Handler;
import android.os.Looper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import java.io.File;

class DownloadTaskListener extends FileDownloadSampleListener {
    /**
     * Key into FileDownloader.downloadIds; FileDownloader passes the download URL here.
     */
    final String taskId;
    final File file;
    final FileDownLoadHandler handler;
    private Handler mainHandler;
    /**
     * A single Runnable instance is kept so removeCallbacks cancels exactly the check that
     * progress posted.
     */
    private Runnable progressRunnable = new ProgressCheckTask(this);
    /**
     * Package-private so ProgressCheckTask can compare it with the library's current byte count.
     */
    long lastSoFarBytes;
    private long totalBytes;

    DownloadTaskListener(String taskId, File file, FileDownLoadHandler handler) {
        this.taskId = taskId;
        this.file = file;
        this.handler = handler;
    }

    //下载完毕
    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        LogUtils.i(FileDownloader.TAG, "createDownloadTask completed file:" + file.getAbsolutePath());
        // notifySuccess reads totalBytes, which is set in connected.
        TaskManager.getInstance().post(()-> notifySuccess(handler, file));
        // Once the id is removed, any check that still runs finds no entry and returns early.
        FileDownloader.downloadIds.remove(taskId);
        if (mainHandler != null)
            mainHandler.removeCallbacks(progressRunnable);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isResume, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isResume, soFarBytes, totalBytes);
        LogUtils.i(FileDownloader.TAG, "createDownloadTask connected soFarBytes:" + soFarBytes + ", totalBytes:" + totalBytes);
        this.totalBytes = totalBytes;
        // mainHandler stays null until connected runs, so progress events before that post no
        // check.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        super.error(task, e);
        LogUtils.i(FileDownloader.TAG, "createDownloadTask progress error:" + e.getMessage());
        TaskManager.getInstance().post(()-> {
            // The code 400 is passed for every library error, whatever its cause.
            if (handler != null)
                handler.onFailure(400, e, e.getMessage());
        });

        //下载失败，删除临时文件
        try {
            // Both the target path and the library's temp path for it are deleted, so no partial
            // data is left at either path.
            new File(file.getAbsolutePath()).delete();
            new File(FileDownloadUtils.getTempPath(file.getAbsolutePath())).delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        FileDownloader.downloadIds.remove(taskId);
        if (mainHandler != null)
            mainHandler.removeCallbacks(progressRunnable);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        LogUtils.i(FileDownloader.TAG, "createDownloadTask paused soFarBytes:" + soFarBytes + ", totalBytes:" + totalBytes);
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.pending(task, soFarBytes, totalBytes);
        LogUtils.i(FileDownloader.TAG, "createDownloadTask pending soFarBytes:" + soFarBytes + ", totalBytes:" + totalBytes);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        LogUtils.i(FileDownloader.TAG, "createDownloadTask progress soFarBytes:" + soFarBytes + ", totalBytes:" + totalBytes);
        TaskManager.getInstance().post(()-> {
            if (handler != null)
                handler.onLoading(totalBytes, soFarBytes);
        });

        lastSoFarBytes = soFarBytes;
        //增加下载任务超时回调
        if (mainHandler != null) {
            // Removing before posting keeps at most one check pending. While progress events
            // arrive less than 5 seconds apart, the check keeps being pushed back, so it only runs
            // after 5 seconds without progress.
            mainHandler.removeCallbacks(progressRunnable);
            mainHandler.postDelayed(progressRunnable, 5000);
        }
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        super.warn(task);
        LogUtils.i(FileDownloader.TAG, "createDownloadTask warn");
    }

    private void notifySuccess(FileDownLoadHandler handler, File file) {
        if (handler == null)
            return;
        // A known size sends a final full-progress call first; for example, totalBytes 1000 gives
        // onLoading(1000, 1000). A size of 0 or less skips straight to onSuccess.
        if (totalBytes > 0) {
            handler.onLoading(totalBytes, totalBytes);
        }
        handler.onSuccess(0, file);

    }
}
