/*
 * Encodes a raw PCM file to MP3 through the native SimpleLame converter, on the calling thread. It
 * writes into a new file under cache/mp3 and hands that file to the listener.
 */
package cn.pelnevik.lib.audio.record;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class Mp3Encoder {
    private EncodeCallback listener;
    private File mp3File;

    public interface EncodeCallback {
        void onFailed(int code, String message);
        void onEncoded(File mp3);
    }

    Mp3Encoder() {

    }

    /**
     * Creates cache/mp3 if needed plus an empty file with a random name, so each encode gets its
     * own output.
     */
    private void createMp3File(Context context) throws IOException {
        File dir = new File(context.getCacheDir().getAbsolutePath() + "/mp3");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.mp3File = new File(dir, UUID.randomUUID().toString() + ".mp3");
        this.mp3File.createNewFile();
    }

    public void encode(Context context, File pcm, AudioConfig outputConfig) {
        try {
            createMp3File(context);
            // The configured sample rate serves as both input and output rate, so no resampling is
            // requested; bit rate is passed in kilobits, e.g. 192000 becomes 192.
            SimpleLame.convert(
                    pcm.getAbsolutePath(),
                    mp3File.getAbsolutePath(),
                    outputConfig.getSampleRate(),
                    outputConfig.getChannelCount(),
                    outputConfig.getSampleRate(),
                    outputConfig.getBitRate() / 1000,
                    7
            );

            // convert returns nothing, so onEncoded fires whenever it returns without throwing.
            if (listener != null) {
                listener.onEncoded(mp3File);
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailed(-1, "编码失败：" + e.getMessage());
            }
        }
    }

    public void setListener(EncodeCallback listener) {
        this.listener = listener;
    }

}
