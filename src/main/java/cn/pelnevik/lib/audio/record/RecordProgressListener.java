/*
 * AudioRecordManager calls these on the main thread as a run starts, progresses, succeeds or
 * fails.
 */
package cn.pelnevik.lib.audio.record;

public interface RecordProgressListener {
    /**
     * 开始录制
     */
    void onStart();

    void onProcessing(String message);

    void onSuccess(String path, long length, long duration);
    void onFailed(int code, String message);
}
