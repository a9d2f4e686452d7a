/*
 * Runs one recording job as a chain of stages: an optional download of a background file, an
 * optional decode of it, microphone PCM capture, an optional mix of the two, then MP3 encoding.
 * Each stage's callback starts the next one. Decode, mix, encode and playback run on a four-thread
 * executor, and capture runs on the recorder's own thread. Results reach the caller's processor
 * through a main-looper Handler. The stages share running, decoded, recorded, audioInfo and
 * mixFilePath. start must come first, and an error message releases every component and shuts the
 * executor down.
 */
package cn.pelnevik.lib.audio.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 录音、混音与编码流程管理
 */
public class AudioRecordManager {

    /**
     * Lazily created by getInstance; all callers share this one manager, so a new start replaces
     * whatever run is in progress.
     */
    private static AudioRecordManager instance;
    private ExecutorService executor;

    private PcmRecorder recorder;
    private FileDownloader downloader;
    private AudioDecoder decoder;
    private Mp3Encoder encoder;
    private AudioMixer mixer;
    private AudioPlayer reporter;

    /**
     * These stay final with constant initializers so they can be used as case labels in the
     * handler's switch.
     */
    private final int errorWhat = -100;
    private final int progressWhat = 100;
    private final int startWhat = 1001;
    /**
     * Set by resetState and cleared first thing in release; every stage callback checks it so
     * callbacks arriving after a release are dropped.
     */
    private boolean running = false;

    private RecordOptions config;
    /**
     * Filled with the downloaded file's path; it is both the decode target and the file the
     * reporter plays, and stays empty when no background path is configured.
     */
    private String mixFilePath = "";
    /**
     * Decoding and recording finish in either order, so both flags must be true before mixing can
     * begin.
     */
    private boolean decoded = false;
    private boolean recorded = false;

    /**
     * Comes from the decoder when decoding, otherwise a fresh AudioConfig carrying only the
     * configured bit rate; the recorder and encoder both read it, so it is always set before a
     * start message is sent.
     */
    private AudioConfig audioInfo;

    private AudioRecordManager() {}

    /**
     * Bound to the main looper, so recording starts and every processor callback happen on the
     * main thread, whatever thread sent the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case errorWhat:
                    // release runs before shutdownNow and clears running first, so callbacks from
                    // tasks interrupted by the shutdown return without effect.
                    release();
                    executor.shutdownNow();
                    if(config.getProcessor() != null) {
                        config.getProcessor().onFailed(msg.arg1, (String) msg.obj);
                    }
                    break;
                case startWhat:
                    startRecording((Context) msg.obj);
                    if (config.isEnabled()) {
                        // When enabled, the background file plays during capture; the recorder's
                        // onFinished stops it.
                        scheduleReport();
                    }
                    if(config.getProcessor() != null) {
                        config.getProcessor().onStart();
                    }
                    break;
                case progressWhat:
                    if(config.getProcessor() != null) {
                        config.getProcessor().onProcessing((String) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Replaces the executor and every component with new instances, so listeners that captured the
     * old instances fail their identity checks and stay silent.
     */
    private void resetState() {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        executor = Executors.newFixedThreadPool(4);
        downloader = new FileDownloader();
        decoder = new AudioDecoder();
        reporter = new AudioPlayer();
        recorder = new PcmRecorder();
        mixer = new AudioMixer();
        encoder = new Mp3Encoder();
        decoded = false;
        recorded = false;
        running = true;
    }

    private void decodeMix(Context context) {
        decoder.decode(context, config.getPath(), mixFilePath);
    }

    private void encodeMp3(Context context, File file) {
        encoder.encode(context, file, audioInfo);
    }

    private void mixAudio(Context context) {
        mixer.mix(context, config, recorder.getPcmFile(), decoder.getOutputFile());
    }

    private void reportAudio() {
        reporter.play(mixFilePath, config.isLoopBackground());
    }

    private void sendStartMessage(Context context) {
        Message msg = Message.obtain();
        msg.what = startWhat;
        msg.obj = context;
        handler.sendMessage(msg);
    }

    private void sendErrorMessage(int code, String message) {
        Message msg = Message.obtain();
        msg.what = errorWhat;
        msg.arg1 = code;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    private void sendProgressMessage(String message) {
        Message msg = Message.obtain();
        msg.what = progressWhat;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    private void startDecode(final Context context) {
        // Captured so the callbacks can tell whether this decoder still belongs to the current
        // run.
        final AudioDecoder current = decoder;
        decoder.setListener(new AudioDecoder.DecodeCallback() {
            @Override
            public void onDecoded(AudioConfig info) {
                Log.d("FMAudioRecord", "解码初始化完成, audioinfo=" + new Gson().toJson(info));
                if (!running || decoder != current) {
                    return;
                }
                audioInfo = info;
                // Recording starts as soon as onDecoded supplies the format, separately from
                // onSuccess, which only marks decoding complete.
                sendStartMessage(context);
            }

            @Override
            public void onFailed(int code, String message) {
                Log.d("FMAudioRecord", "解码失败：" + message);
                if (!running || decoder != current) {
                    return;
                }
                sendErrorMessage(code, message);
            }

            @Override
            public void onSuccess() {
                Log.d("FMAudioRecord", "解码成功");
                if (!running || decoder != current) {
                    return;
                }
                decoded = true;
                // This is one of the two triggers for processRecording; the other is the recorder
                // finishing.
                processRecording(context);
            }
        });
        executor.execute(() -> decodeMix(context));
    }

    private void startEncode(Context context, File file) {
        sendProgressMessage("正在进行音频编码...");
        final Mp3Encoder current = encoder;
        encoder.setListener(new Mp3Encoder.EncodeCallback() {
            @Override
            public void onEncoded(File file) {
                Log.d("FMAudioRecord", "编码完成:" + file.getAbsolutePath());
                if (!running || encoder != current) {
                    return;
                }
                sendProgressMessage("完成");
                // After a successful encode the raw PCM is no longer needed, so it is deleted and
                // the mixer is cancelled.
                recorder.deletePcmFile();
                mixer.cancel();

                // Posted to the handler so onSuccess reaches the processor on the main thread,
                // with the file size and the recorder's measured duration.
                handler.post(() -> notifySuccess(file));
            }

            @Override
            public void onFailed(int code, String message) {
                Log.d("FMAudioRecord", "编码失败：" + message);
                if (!running || encoder != current) {
                    return;
                }
                sendErrorMessage(code, message);
            }

            private void notifySuccess(File file) {
                if (config.getProcessor() != null) {
                    config.getProcessor().onSuccess(file.getAbsolutePath(), file.length(), recorder.getDuration());
                }
            }
        });
        executor.execute(() -> encodeMp3(context, file));
    }

    private void processRecording(Context context) {
        // Mixing happens only when a background path is set and config.isCancelled() is true. For
        // example, with an empty path, or with a path set and isCancelled false, the recorded PCM
        // is encoded directly.
        if (!TextUtils.isEmpty(config.getPath()) && config.isCancelled()) {
            // Called by both the decoder's onSuccess and the recorder's onFinished; only a call
            // that finds both flags set starts the mix.
            if (recorded && decoded) {
                sendProgressMessage("正在生成音频...");
                Log.d("FMAudioRecord", "开始混音");
                final AudioMixer current = mixer;
                mixer.setListener(new AudioMixer.MixCallback() {
                    @Override
                    public void onMixed(File file) {
                        Log.d("FMAudioRecord", "混音完成");
                        if (!running || mixer != current) {
                            return;
                        }
                        startEncode(context, file);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        Log.d("FMAudioRecord", "混音失败：" + message);
                        if (!running || mixer != current) {
                            return;
                        }
                        sendErrorMessage(code, message);
                    }
                });

                // The mixer combines recorder.getPcmFile() with decoder.getOutputFile(), and its
                // onMixed result goes to startEncode.
                executor.execute(() -> mixAudio(context));
            }
        } else if (recorded) {
            sendProgressMessage("正在生成音频...");
            if (!running) {
                return;
            }
            startEncode(context, recorder.getPcmFile());
        }
    };

    private void scheduleReport() {
        executor.execute(() -> reportAudio());
    }

    private void startRecording(Context context) {
        sendProgressMessage("正在录音...");
        Log.d("FMAudioRecord", "开始录音");
        final PcmRecorder current = recorder;
        recorder.setListener(new PcmRecorder.PcmListener() {
            @Override
            public void onFinished(String pcmPath) {
                if (!running || recorder != current) {
                    return;
                }
                Log.d("FMAudioRecord", "录音完成");
                recorded = true;
                // Capture has ended, so the background playback started by scheduleReport is
                // stopped here.
                reporter.stop();
                processRecording(context);
            }

            @Override
            public void onError(int code, String message) {
                Log.d("FMAudioRecord", "音频录制失败：" +message);
                if (!running || recorder != current) {
                    return;
                }
                sendErrorMessage(code, message);
            }
        });
        // Reads audioInfo, which must already be set by the download or decode callbacks.
        recorder.start(context, config, audioInfo);
    }

    /**
     * Checks again inside the lock, so only the first caller to enter it creates the instance.
     */
    public static AudioRecordManager getInstance() {
        if (instance == null) {
            synchronized (AudioRecordManager.class) {
                if (instance == null) {
                    instance = new AudioRecordManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stops and nulls each component, deletes the PCM file and resets the stage flags. The
     * executor is left running here; the error path shuts it down separately.
     */
    public void release() {
        running = false;
        if (downloader != null) {
            downloader.cancel(config.getPath());
            downloader = null;
        }
        if (decoder != null) {
            decoder.stop();
            decoder = null;
        }
        if (reporter != null) {
            reporter.stop();
            reporter = null;
        }
        if (recorder != null) {
            recorder.stop();
            recorder.deletePcmFile();
            recorder = null;
        }
        if (mixer != null) {
            mixer.cancel();
            mixer = null;
        }

        decoded = false;
        recorded = false;
    }

    /**
     * 设置配置并开启流程
     *
     * @param context 上下文环境
     * @param config 配置
     */
    public void start(Context context, RecordOptions config) {
        // Releasing before this.config is replaced lets release cancel the download using the
        // previous run's path.
        if (running) {
            release();
        }

        Log.d("FMAudioRecord", "流程开始");

        this.config = config;
        resetState();

        // 非混音数据不进行下载
        if (TextUtils.isEmpty(this.config.getPath())) {
            // With no background path there is nothing to download or decode, so capture starts
            // right away with a default format.
            audioInfo = new AudioConfig();
            audioInfo.setBitRate(this.config.getBitRate());
            sendStartMessage(context);
        } else {
            sendProgressMessage("正在下载混音文件...");
            Log.d("FMAudioRecord", "开始下载混音文件");
            final FileDownloader current = downloader;
            downloader.download(context, this.config, new FileDownloader.DownloadCallback() {
                @Override
                public void onSuccess(String path) {
                    if (!running || downloader != current) {
                        return;
                    }
                    Log.d("FMAudioRecord", "混音文件下载完成");
                    mixFilePath = path;
                    // When isCancelled is false, the downloaded file is only played back, so no
                    // decoding happens and the default format is used.
                    if (!AudioRecordManager.this.config.isCancelled()) {
                        audioInfo = new AudioConfig();
                        audioInfo.setBitRate(AudioRecordManager.this.config.getBitRate());
                        sendStartMessage(context);
                    } else {
                        startDecode(context);
                    }
                }

                @Override
                public void onFailed(int code, String message) {
                    if (!running || downloader != current) {
                        return;
                    }
                    Log.d("FMAudioRecord", "混音文件下载失败：" + message);
                    sendErrorMessage(code, message);
                }
            });

        }
    }

    /**
     * This only ends capture. The rest of the pipeline continues from the recorder's onFinished.
     * A stop before capture has begun (no PCM file yet, the background file still downloading or
     * decoding) ends the run through the error path, so recording does not start later.
     */
    public void stop() {
        if (!running) {
            return;
        }
        // A null PCM file means recorder.start has not created one yet.
        if (recorder.getPcmFile() == null) {
            sendErrorMessage(-1, "录音已停止");
            return;
        }
        // PcmRecorder.stop returns early if capture already ended, for example after its timed
        // auto-stop.
        recorder.stop();
    }
}
