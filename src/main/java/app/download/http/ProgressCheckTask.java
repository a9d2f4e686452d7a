/*
 * Runnable that DownloadTaskListener posts five seconds after each progress event to restart a
 * download that has stopped advancing. It looks up the task's library id by URL. If the byte count
 * from the last progress event is positive, equals the library's current count and the status is
 * 3, it pauses the task and starts it again through FileDownloader.download.
 */
package app.download.http;

import cn.pelnevik.lib.common.utils.LogUtils;

class ProgressCheckTask implements Runnable {
    final DownloadTaskListener listener;
    ProgressCheckTask(DownloadTaskListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        LogUtils.i(FileDownloader.TAG, "createDownloadTask runnable start");
        // No entry means completed or error already removed it, so there is nothing to check.
        if (!FileDownloader.downloadIds.containsKey(listener.taskId) || FileDownloader.downloadIds.get(listener.taskId) == null) {
            LogUtils.i(FileDownloader.TAG, "createDownloadTask progress download finish");
            return;
        }
        int downloadId = FileDownloader.downloadIds.get(listener.taskId);
        long soFar = com.liulishuo.filedownloader.FileDownloader.getImpl().getSoFar(downloadId);
        LogUtils.i(FileDownloader.TAG, "createDownloadTask progress mLastSoFarBytes:" + listener.lastSoFarBytes + ", getSoFar:" + soFar);
        // The positive check excludes a stall before the first byte. With a last count of 4096, a
        // current count of 4096 and status 3, the task restarts; a current count of 8192 leaves it
        // alone.
        if (listener.lastSoFarBytes > 0 && listener.lastSoFarBytes == com.liulishuo.filedownloader.FileDownloader.getImpl().getSoFar(downloadId) && com.liulishuo.filedownloader.FileDownloader.getImpl().getStatus(downloadId, listener.file.getAbsolutePath()) == 3) {
            LogUtils.i(FileDownloader.TAG, "createDownloadTask progress redownload");
            com.liulishuo.filedownloader.FileDownloader.getImpl().pause(downloadId);
            //重新下载
            FileDownloader.download(listener.taskId, listener.file, listener.handler);
        }
    }
    }
