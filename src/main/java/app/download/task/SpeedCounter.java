/*
 * Implemented by whatever measures download speed; callers only adjust its sampling interval.
 */
package app.download.task;

/**
 * How often the speed is sampled, in milliseconds; 0 or less turns sampling off.
 */
public interface SpeedCounter {

   void setMinInterval(int interval);
}
