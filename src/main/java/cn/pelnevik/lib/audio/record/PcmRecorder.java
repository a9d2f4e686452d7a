/*
 * Captures microphone PCM into a fixed cache file on a TaskManager thread. start sizes and opens
 * an AudioRecord from the given AudioConfig, then launches readLoop. readLoop copies buffers to
 * the file until recording goes false, records the elapsed time and calls onFinished. stop can be
 * called directly or by a delayed runnable. It shares lock with readLoop, so the stream is never
 * closed in the middle of a write.
 */
package cn.pelnevik.lib.audio.record;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.pelnevik.lib.common.manager.TaskManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PcmRecorder {
    private AudioRecord audioRecord;
    private int bufferSize;

    private FileOutputStream outputStream;

    private PcmListener listener;
    private File pcmFile;

    /**
     * Written by start and stop and polled by readLoop on the worker thread; the loop exits once
     * it turns false.
     */
    private boolean recording = false;

    private final Object lock = new Object();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Held as one instance so removeCallbacks in stop cancels exactly the runnable that start
     * posted.
     */
    private final Runnable stopRunnable = this::stop;

    private long startTime = 0;
    /**
     * Stays 0 until readLoop exits, and is measured from the loop's start, not from
     * startRecording.
     */
    private long durationMillis = 0;

    PcmRecorder() {
    }

    public long getDuration() {
        return durationMillis;
    }

    public File getPcmFile() {
        return pcmFile;
    }

    public void deletePcmFile() {
        if(pcmFile != null && pcmFile.exists()) {
            pcmFile.delete();
        }
    }

    private void closeOutput() {
        try {
            synchronized (lock) {
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                    outputStream = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createPcmFile(Context context) throws IOException {
        // The name is fixed, so each start overwrites the previous recording, and deletePcmFile
        // always targets this same file.
        pcmFile = new File(context.getCacheDir(), "record.pcm");
        if (pcmFile.exists()) {
            pcmFile.delete();
        }
        pcmFile.createNewFile();
        outputStream = new FileOutputStream(pcmFile);
    }

    /**
     * Any count other than 1 maps to stereo, for example 2 or 6.
     */
    private int toChannelConfig(int channelCount) {
        if (channelCount == 1)
            return AudioFormat.CHANNEL_IN_MONO;
        else
            return AudioFormat.CHANNEL_IN_STEREO;
    }

    private void readLoop() {
        startTime = System.currentTimeMillis();
        byte[] buffer = new byte[bufferSize];
        while (recording) {
            int size = audioRecord.read(buffer, 0, bufferSize);
            // Zero or negative results are skipped and the read is retried.
            if (size <= 0) {
                continue;
            }
            if (outputStream != null) {
                try {
                    synchronized (lock) {
                        // Checked again inside the lock because closeOutput may have nulled the
                        // stream after the outer check; a null stream ends the loop.
                        if (outputStream != null) {
                            outputStream.write(buffer, 0, size);
                        } else {
                            // outputStream 已经被关闭
                            break;
                        }
                    }
                } catch (IOException e) {
                    Log.e("FMAudioRecord", e.getMessage());
                }
            }
        }
        // For example, a loop started at 1000 ms that exits at 6500 ms gives 5500.
        durationMillis = System.currentTimeMillis() - startTime;
        if (listener != null) {
            // Runs on the worker thread after every loop exit, including one caused by stop.
            listener.onFinished(pcmFile.getAbsolutePath());
        }
    }

    private void startRecordThread() {
        TaskManager.getInstance().execute(() -> readLoop());
    }

    /**
     * PCM录制监听
     */
    public interface PcmListener {

        /**
         * <p>完成</p>
         *
         * @param path 路径
         */
        void onFinished(String path);

        /**
         * <p>错误</p>
         *
         * @param state   状态码
         * @param message 错误信息
         */
        void onError(int state, String message);

    }

    public void setListener(PcmListener listener) {
        this.listener = listener;
    }

    public void start(Context context, RecordOptions config, AudioConfig audioInfo) {
        try {
            recording = true;
            // The platform minimum for this rate, channel layout and encoding serves as both the
            // AudioRecord buffer and the read chunk size.
            bufferSize = AudioRecord.getMinBufferSize(audioInfo.getSampleRate(),
                    toChannelConfig(audioInfo.getChannelCount()), audioInfo.getPcmEncoding());
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, audioInfo.getSampleRate(),
                    toChannelConfig(audioInfo.getChannelCount()), audioInfo.getPcmEncoding(), bufferSize);
            createPcmFile(context);
            audioRecord.startRecording();
            startRecordThread();
            // A positive getTrackIndex() is used as an auto-stop delay in milliseconds; for
            // example, 30000 stops capture after 30 seconds.
            if (config.getTrackIndex() > 0) {
                mainHandler.postDelayed(stopRunnable, config.getTrackIndex());
            }
        } catch (Exception e) {
            if (listener != null) {
                // Any setup failure is reported with code -1 and the exception message.
                listener.onError(-1, e.getMessage());
            }
        }
    }

    /**
     * Returns early once stopped, so repeated calls are harmless. The output is closed before the
     * AudioRecord so the loop's next write finds no stream and breaks.
     */
    public void stop() {
        if (!recording) {
            return;
        }
        mainHandler.removeCallbacks(stopRunnable);
        closeOutput();
        if (audioRecord != null) {
            try {
                audioRecord.stop();
                audioRecord.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        recording = false;
    }
}
