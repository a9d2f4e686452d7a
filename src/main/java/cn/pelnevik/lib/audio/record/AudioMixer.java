/*
 * Mixes a recorded PCM file with a background PCM file into cache/mix.pcm, treating both as 16-bit
 * little-endian samples. mix reads both in 2048-byte chunks and adds each background sample,
 * scaled by the options' volume, to the matching recorded sample. It then clamps the sum to the
 * 16-bit range, so the output is exactly as long as the recorded file. cancel clears the flag the
 * loop checks and deletes the output, and a finished run reports through onMixed or onFailed.
 */
package cn.pelnevik.lib.audio.record;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AudioMixer {
    private boolean mixing = false;
    private File mixFile;
    private MixCallback listener;

    public interface MixCallback {
        void onFailed(int code, String message);
        void onMixed(File mixedPcm);
    }

    AudioMixer() {

    }

    /**
     * Uses one fixed file name, so each mix replaces the previous result.
     */
    private void createMixFile(Context context) throws IOException {
        this.mixFile = new File(context.getCacheDir(), "mix.pcm");
        if (mixFile.exists()) {
            mixFile.delete();
        }
        mixFile.createNewFile();
    }

    public void mix(Context context, RecordOptions options, File pcm, File bgm) {
        mixing = true;
        // Volume is a percentage, e.g. 50 scales background samples by 0.5.
        float volume = options.getVolume() / 100.0f;
        RandomAccessFile musicFile = null;
        RandomAccessFile bgmFile = null;
        RandomAccessFile mixFile = null;

        try {
            createMixFile(context);

            musicFile = new RandomAccessFile(pcm, "r");
            bgmFile = new RandomAccessFile(bgm, "r");
            mixFile = new RandomAccessFile(this.mixFile, "rw");

            int size = 2048;
            byte[] buf1 = new byte[size];
            byte[] buf2 = new byte[size];
            byte[] buf3 = new byte[size];
            int len1 = 0;
            int len2 = 0;

            while (len1 != -1) {
                // 取消时直接结束，不回调结果
                if (!mixing) {
                    // Returning still runs the finally block, so all three files are closed and
                    // the flag is reset.
                    return;
                }

                len1 = musicFile.read(buf1);
                // buf3 starts as the recorded chunk, so any bytes that mixing does not overwrite
                // are written unchanged.
                System.arraycopy(buf1, 0, buf3, 0, size);

                // Once the background has ended and looping is off, len2 stays -1 and the rest of
                // the recording passes through unmixed.
                if (len2 != -1) {
                    len2 = bgmFile.read(buf2);

                    if (options.isLoopBackground()) {
                        // 混音音频时长大于背景音，背景音循环播放
                        if (len2 == -1) {
                            bgmFile.seek(0);
                            len2 = bgmFile.read(buf2);
                        } else {
                            // A short read is topped up from the file's start so the chunk stays
                            // full, e.g. 500 bytes read leaves the other 1548 filled from offset
                            // 0.
                            if (len2 < size) {
                                bgmFile.seek(0);
                                bgmFile.read(buf2, len2, size - len2);
                                len2 = size;
                            }
                        }
                    }

                    // 取小值
                    int len = Math.min(len1, len2);

                    // 按16位采样逐个混合
                    if (len >= 2) {
                        // len is the smaller of the two reads, so a short final recorded chunk
                        // mixes only its own bytes, and a len2 of -1 skips mixing entirely.
                        for (int i = 0; i < len; i += 2) {
                            // 混音音频采样
                            short music = (short) (((buf1[i] & 0xff) | ((buf1[i+1] & 0xff) << 8)));
                            // 背景音乐采样
                            short bg = (short) (((buf2[i] & 0xff) | ((buf2[i+1] & 0xff) << 8)));

                            // Example at volume 1.0: 30000 + 10000 = 40000, which the clamp below
                            // cuts to 32767; at 0.5, 1000 + 2000 gives 2000.
                            int val = (int) (music + bg * volume);
                            if (val > 32767) {
                                val = 32767;
                            } else if (val < -32768){
                                val = -32768;
                            }
                            // Stores the result low byte first, matching the order in which
                            // samples were read.
                            buf3[i] = (byte) (val & 0x00ff);
                            buf3[i+1] = (byte) ((val >>> 8) & 0x00ff);
                        }
                    }
                }
                // Writes only as many bytes as the recording supplied, so a partial last chunk
                // keeps its length and end of file (-1) writes nothing.
                if (len1 > 0) {
                    mixFile.write(buf3, 0, len1);
                }
            }

            if (listener != null) {
                listener.onMixed(this.mixFile);
            }
        }  catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailed(-1, "混流失败：" + e.getMessage());
            }
        } finally {
            if (musicFile != null) {
                try {
                    musicFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bgmFile != null) {
                try {
                    bgmFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (mixFile != null) {
                try {
                    mixFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mixing = false;
        }
    }

    public void cancel() {
        this.mixing = false;
        if (this.mixFile != null && this.mixFile.exists()) {
            mixFile.delete();
        }
    }

    public void setListener(MixCallback listener) {
        this.listener = listener;
    }

}
