/*
 * Contract for one file download: status, progress and byte counts, target and temp paths, error
 * and tag. Its configuration setters return the task, so calls can be chained. Nested interfaces
 * cover a control handle, lifecycle hooks, a per-task callback and a speed source.
 */
package app.download.task;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadTask {
   FileDownloadHeader getHeaders();

   int getRetryCount();

   DownloadTask setHeaders(FileDownloadHeader headers);

   boolean isForceRedownload();

   DownloadTask setRetryCount(int count);

   boolean isLargeFile();

   DownloadTask setCallbackProgressMinInterval(int interval);

   boolean isPending();

   String getFilename();

   byte getStatus();

   int getMaxCallbackInterval();

   Throwable getError();

   String getTargetFilePath();

   boolean isRunning();

   DownloadTask setCallbackProgressTimes(int times);

   int getId();

   Object getTag();

   String getUrl();

   int getProgress();

   DownloadTask setPath(String path);

   String getTempPath();

   SpeedSource getSpeedCalculator();

   /**
    * Byte counts come in int and long forms; only the long forms can hold counts past
    * Integer.MAX_VALUE, about 2 GB.
    */
   long getSoFarBytesLong();

   boolean pause();

   boolean isTaskRunning();

   int getSoFarBytes();

   boolean isSyncCallback();

   int start();

   int getTotalBytes();

   int getIndex();

   DownloadTask setPathAsDirectory(String path, boolean asDirectory);

   long getTotalBytesLong();

   /**
    * Handle that drives a task: begin, stop, resetState, cancelAll and status queries. asTask
    * gives back its DownloadTask view.
    */
   public interface TaskHandle {
      void stop();

      boolean isCancelled();

      Object getExtra();

      boolean isFinished();

      DownloadTask asTask();

      boolean isDirty();

      void begin();

      void resetState();

      void cancelAll();

      int getStatusCode();

      FileDownloadListener getListener();

      boolean hasFlag(int flag);
   }

   public interface LifecycleListener {
      void onBegin();

      void onPause();

      void onOver();
   }

   public interface TaskCallback {
      void onTask(DownloadTask task);
   }

   public interface SpeedSource {
      int getSpeed();
   }
}
