/*
 * Reads text aloud through an online speech engine, one chunk at a time. speak() splits the text
 * into short chunks, fires onStart and speaks the first chunk. Each later chunk is spoken when a
 * message with what 1 reaches the main-thread handler, which is passed to both the engine and its
 * SpeechHandlerListener. When the queue runs out, playNextChunk fires onFinish. stop() and pause()
 * pause and resume the engine, and release() stops it.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.news;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.ui.widget.media.baidu.util.Auth;
import cn.pelnevik.www.covermedia.ui.widget.media.news.audio.AudioStateListener;
import cn.pelnevik.www.covermedia.ui.widget.speech.tts.control.OnlineTtsEngine;
import cn.pelnevik.www.covermedia.ui.widget.speech.tts.control.TtsEngine;
import cn.pelnevik.www.covermedia.ui.widget.speech.tts.control.TtsSynthesizerConfig;
import cn.pelnevik.www.covermedia.ui.widget.speech.SpeechHandlerListener;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TtsPlayer {
    /**
     * Credentials read from Auth in the constructor and passed into the engine config.
     */
    protected String appId;

    protected String apiKey;

    protected String secretKey;

    protected TtsMode ttsMode = TtsMode.ONLINE;
    /**
     * Stays null when the Auth check fails; every use of it checks for null first.
     */
    protected TtsEngine synthesizer;

    private AudioStateListener callback;
    /**
     * Chunks of the current text, rebuilt by each speak() call; chunkIndex points at the next
     * chunk to speak.
     */
    private List<String> textQueue = new ArrayList<>();
    private int chunkIndex = 0;
    /**
     * Bound to the main looper, so chunk advancing and the callbacks it fires run on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                playNextChunk();
            }
        }
    };

    /**
     * Logs only non-zero engine return codes.
     */
    private void logError(int code, String message){
        if (code != 0) {
            Log.e("执行了","error code :" + code + " method:" + message);
        }
    }

        /**
         * If the Auth check throws, construction ends early without an engine, and the engine
         * calls below are then skipped.
         */
        public TtsPlayer(Context context){
            try {
                cn.pelnevik.www.covermedia.ui.widget.media.baidu.util.Auth.getInstance(context);
            } catch (cn.pelnevik.www.covermedia.ui.widget.media.baidu.util.Auth.AuthCheckException result) {
                Log.e("执行了",result.getMessage());
                return;
            }

            appId=  cn.pelnevik.www.covermedia.ui.widget.media.baidu.util.Auth.getInstance(context).getAppId();
            apiKey=  Auth.getInstance(context).getApiKey();
            secretKey=  Auth.getInstance(context).getSecretKey();
            initSynthesizer(context);
    }

    private void initSynthesizer(Context context){
        // Turns off the speech SDK's own log output.
        LoggerProxy.printable(false);

        SpeechSynthesizerListener listener = new SpeechHandlerListener(handler);

        TtsSynthesizerConfig config = createSynthesizerConfig(listener);
        synthesizer = new OnlineTtsEngine(context, config, handler);
    }

    /**
     * Speaks the chunk at chunkIndex and advances. Once every chunk has been handed out, the next
     * call fires onFinish instead, so an empty queue reports finish at once.
     */
    private void playNextChunk() {
        if (chunkIndex >= textQueue.size()) {
            Log.i("tts","playContentList mContentList is empty");
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        LogUtils.i("tts","playContentList content:" + textQueue.get(chunkIndex));
        speakChunk(textQueue.get(chunkIndex));
        chunkIndex++;
    }

    /**
     * Skips empty chunks and does nothing when there is no engine; a non-zero result is only
     * logged.
     */
    private void speakChunk(String text) {
        if (synthesizer != null && !TextUtils.isEmpty(text)) {
            int result = synthesizer.speak(text);
            logError(result, "speak");
        }
    }

    /**
     * Strips spaces and &nbsp; entities, then cuts chunks of at most 60 characters, ending a chunk
     * early when the first 。 lies after index 0 and before index 59. Example: 100 characters with
     * no 。 give chunks of 60 and 40; a 。 at index 20 gives a 21-character chunk that includes it.
     */
    private void splitText(String text) {
        // Returns before clearing, which would keep the previous queue; speak() never passes empty
        // text.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        textQueue.clear();
        if (! TextUtils.isEmpty(text)) {
            text = text.replace(" ", "");
            text = text.replace("&nbsp;", "");
            int maxLength = 59;
            String tempStr = text;
            while (tempStr.length() > maxLength) {
                int lastIndex = tempStr.indexOf("。");
                if (lastIndex <= 0 || lastIndex >= maxLength) {
                    lastIndex = maxLength;
                }
                try {
                    String content = tempStr.substring(0, lastIndex + 1);
                    textQueue.add(content);
                    tempStr = tempStr.substring(lastIndex + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            // Adds the remainder of at most 59 characters. Text made only of spaces leaves the
            // queue empty.
            if (! TextUtils.isEmpty(tempStr)) {
                textQueue.add(tempStr);
            }
        }
    }

    /**
     * 根据合成监听器创建合成配置
     */
    protected TtsSynthesizerConfig createSynthesizerConfig(SpeechSynthesizerListener listener) {
        Map<String, String> params = createParams();
        return new TtsSynthesizerConfig(appId, apiKey, secretKey, ttsMode, params, listener);
    }

    /**
     * 设置在线合成参数
     */
    protected Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        params.put(SpeechSynthesizer.PARAM_VOLUME, "15");
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        return params;
    }
    /**
     * 暂停播放
     */
    public void stop() {
        // Pauses the engine but keeps textQueue and chunkIndex, so pause() below continues the
        // same text.
        if (synthesizer != null) {
            synthesizer.pause();
        }
    }

    /**
     * Ignores empty text. It resets chunkIndex after splitting, fires onStart, and speaks the
     * first chunk within this call.
     */
    public void speak(String text) {
        if (!TextUtils.isEmpty(text)) {
            splitText(text);
            chunkIndex = 0;
            if (callback != null) {
                callback.onStart();
            }
            playNextChunk();
        }
    }

    /**
     * Resumes the engine after stop(); NewsAudioManager calls this to continue paused speech.
     */
    public void pause() {
        if (synthesizer != null) {
            synthesizer.resume();
        }
    }

    public void setCallback(AudioStateListener callback) {
        this.callback = callback;
    }

    /**
     * Stops the engine's speech without touching textQueue or chunkIndex; the next speak()
     * rebuilds both.
     */
    public void release() {
        if (synthesizer != null) {
            synthesizer.stop();
        }
    }
}
