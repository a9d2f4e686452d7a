/*
 * Turns a local audio file into a raw PCM file in the app cache and records the source track's
 * format in an AudioConfig. decode runs on the calling thread: it reads the first audio track's
 * format through MediaExtractor and reports it with onDecoded. It then either reuses a PCM file
 * remembered for the same key in a static map shared by all instances, or runs FFmpegDecode into a
 * new randomly named file. The cache key (path) and the file actually read (filePath) are separate
 * arguments, so a caller can key by source address while decoding a local copy. getOutputFile
 * gives the PCM file once onSuccess has fired.
 */
package cn.pelnevik.lib.audio.record;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

public class AudioDecoder {
    private DecodeCallback listener;
    private boolean decoding = false;//是否解码
    private final AudioConfig config;
    private MediaExtractor extractor;
    private MediaCodec codec;
    private File outputFile;

    public interface DecodeCallback {
        void onFailed(int code, String message);

        void onSuccess();

        void onDecoded(AudioConfig config);
    }

    /**
     * Maps a caller's key to the absolute path of its decoded PCM file; being static, entries
     * outlive any single decoder within the process.
     */
    private static final HashMap<String, String> cachedPaths = new HashMap<>();

    AudioDecoder() {
        this.config = new AudioConfig();
    }

    private void createOutputFile(Context context) throws IOException {
        File dir = new File(context.getCacheDir().getAbsolutePath() + "/pcm");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.outputFile = new File(dir, UUID.randomUUID().toString());
        this.outputFile.createNewFile();
    }

    private static String getCachedPath(String path) {
        return cachedPaths.get(path);
    }

    /**
     * Deletes every file in cache/pcm, but only while the map is empty, so no file a mapped entry
     * points at is ever removed here.
     */
    private void clearPcmCache(Context context) {
        if (cachedPaths.size() == 0) {
            File dir = new File(context.getCacheDir().getAbsolutePath() + "/pcm");
            if (dir.listFiles() != null) {
                File[] files = dir.listFiles();
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Returns the index of the first track whose MIME type starts with "audio/", e.g. 1 for a file
     * with video at track 0 and audio at track 1, or -1 when no track matches.
     */
    private int findAudioTrack(MediaExtractor extractor) {
        int n = extractor.getTrackCount();
        for (int i = 0; i < n; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }

    private static void putCachedPath(String path, String pcmPath) {
        if (pcmPath == null) {
            cachedPaths.remove(path);
        } else {
            cachedPaths.put(path, pcmPath);
        }
    }

    public void decode(final Context context, final String path, final String filePath) {
        try {
            decoding = true;
            clearPcmCache(context);
            extractor = new MediaExtractor();
            extractor.setDataSource(filePath);
            int trackIndex = findAudioTrack(extractor);
            // Code -2 marks a file with no audio track; the other failures in decode report -1.
            if (trackIndex < 0) {
                if (listener != null) {
                    listener.onFailed(-2, "混音文件没有音频轨道");
                }
                decoding = false;
                return;
            }
            MediaFormat format = extractor.getTrackFormat(trackIndex);
            extractor.selectTrack(trackIndex);
            extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            config.setMime(format.getString(MediaFormat.KEY_MIME));
            config.setChannelCount(format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
            config.setSampleRate(format.getInteger(MediaFormat.KEY_SAMPLE_RATE));
            // The container may give no bit rate or duration; those entries are then left unset.
            if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
                config.setBitRate(format.getInteger(MediaFormat.KEY_BIT_RATE));
            }
            if (format.containsKey(MediaFormat.KEY_DURATION)) {
                config.setDurationUs(format.getLong(MediaFormat.KEY_DURATION));
            }
            config.setMaxInputSize(getMaxInputSize(format));
            if (format.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                config.setPcmEncoding(format.getInteger(MediaFormat.KEY_PCM_ENCODING));
            }
            // onDecoded fires before the cache lookup, so the listener receives the format on
            // cache hits as well as fresh decodes.
            if (listener != null) {
                listener.onDecoded(config);
            }
            // 先从缓存中获取，避免重复解码
            String cachedPath = getCachedPath(path);
            // A cached entry counts only if its file still exists; otherwise the stale entry is
            // dropped and the file is decoded again.
            if (!TextUtils.isEmpty(cachedPath)) {
                File cache = new File(cachedPath);
                if (cache.exists()) {
                    this.outputFile = cache;
                    decoding = false;
                    extractor.release();
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    return;
                }
                // 缓存中删除了，需要重新解码
                putCachedPath(path, null);
            }
            // 创建临时保存解码数据的文件
            createOutputFile(context);
            // Ffmpeg解码
            boolean success = FFmpegDecode.decodeAudio(filePath, outputFile.getAbsolutePath());
            // Only a successful decode is remembered, so a failed one is attempted again on the
            // next call with the same key.
            if (success) {
                putCachedPath(path, this.outputFile.getAbsolutePath());
                if (listener != null) {
                    listener.onSuccess();
                }
            } else {
                if (listener != null) {
                    listener.onFailed(-1, "混音文件解码失败1");
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailed(-1, "混音文件解码失败:" + e.getMessage());
            }
        } finally {
            if (extractor != null) {
                extractor.release();
            }
            if (codec != null) {
                codec.release();
            }
            decoding = false;
        }
    }


    /**
     * Returns the format's maximum input buffer size, or 100000 bytes when the key is absent.
     */
    public int getMaxInputSize(MediaFormat mediaFormat) {
        int inputSize;
        if (mediaFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
            inputSize = mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
        } else {
            inputSize = 100000;
        }
        return inputSize;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public void stop() {
        this.decoding = false;
    }

    public void setListener(DecodeCallback listener) {
        this.listener = listener;
    }


}
