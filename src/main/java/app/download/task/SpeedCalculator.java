/*
 * Measures download speed from byte counts supplied by the caller. start and end bracket a whole
 * transfer and set its average speed. update samples progress and recomputes the speed at most
 * once per minInterval. All speeds are bytes per millisecond of uptime.
 */
package app.download.task;

import android.os.SystemClock;

import com.liulishuo.filedownloader.IDownloadSpeed;

public class SpeedCalculator implements IDownloadSpeed.Monitor, SpeedCounter {
   private long startTime;
   private long startBytes;
   private long lastUpdateTime;
   private long lastBytes;
   private int speed;
   private int minInterval = 1000;

   public SpeedCalculator() {
   }

   @Override
   public void setMinInterval(int interval) {
      this.minInterval = interval;
   }

   @Override
   public void end(long bytes) {
      // Without a prior start there is no baseline, so end leaves speed unchanged.
      if (this.startTime <= 0L) {
         return;
      }
      long totalBytes = bytes - this.startBytes;
      // Clearing lastUpdateTime makes the next update record a fresh baseline instead of measuring
      // across the gap.
      this.lastUpdateTime = 0L;
      long elapsed = SystemClock.uptimeMillis() - this.startTime;
      // Average over the whole run; for example, 2,000,000 bytes in 4,000 ms gives 500. Zero
      // elapsed time falls back to the byte total, which avoids a division by zero.
      this.speed = (int)(elapsed > 0L ? totalBytes / elapsed : totalBytes);

   }

   @Override
   public void start(long bytes) {
      this.startTime = SystemClock.uptimeMillis();
      this.startBytes = bytes;
   }

   @Override
   public void update(long bytes) {
      if (this.minInterval <= 0) {
         return;
      } else {
         boolean shouldRecord = true;
         // The first sample after construction, end or reset only records a baseline.
         if (this.lastUpdateTime != 0L) {
            long elapsed = SystemClock.uptimeMillis() - this.lastUpdateTime;
            // Skips when minInterval has not passed, unless speed is still 0, so the first reading
            // appears early. elapsed <= 0 always skips, so the division below always has a
            // positive divisor.
            if (elapsed < (long)this.minInterval && (this.speed != 0 || elapsed <= 0L)) {
               shouldRecord = false;
            } else {
               // For example, 300,000 more bytes over 1,000 ms gives 300; a drop in bytes would go
               // negative and is clamped to 0.
               this.speed = (int)((bytes - this.lastBytes) / elapsed);
               this.speed = Math.max(0, this.speed);
            }
         }

         // Skipped samples keep the old baseline, so the next rate spans the whole time since the
         // last recorded sample.
         if (shouldRecord) {
            this.lastBytes = bytes;
            this.lastUpdateTime = SystemClock.uptimeMillis();
         }

      }
   }

   @Override
   public void reset() {
      this.speed = 0;
      this.lastUpdateTime = 0L;
   }
}
