// Stand-in for the Baidu TTS SDK (not served; it synthesises on Baidu's servers or with native engines).
// It produces no sound: each utterance is reported as synthesised and spoken, in order, so the
// player's states move.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * The synthesizer: speak() queues an utterance; queued utterances are reported on the main thread
 * (onSynthesizeStart, onSynthesizeFinish, onSpeechStart, onSpeechProgressChanged with the text
 * length, onSpeechFinish), one after another. pause() holds the queue, resume() goes on, stop()
 * drops it. Methods return 0 on success or a negative error code.
 */
public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";

    public static final int ERROR_NOT_INITIALIZED = -1;
    public static final int ERROR_TEXT_EMPTY = -2;

    private static SpeechSynthesizer instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayDeque<String[]> queue = new ArrayDeque<>();
    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private TtsMode mode;
    private boolean paused;
    private int nextId;

    private final Runnable pump = new Runnable() {
        @Override
        public void run() {
            String[] next;
            synchronized (queue) {
                if (paused || queue.isEmpty()) {
                    return;
                }
                next = queue.poll();
            }
            SpeechSynthesizerListener l = listener;
            if (l != null) {
                String id = next[0];
                l.onSynthesizeStart(id);
                l.onSynthesizeFinish(id);
                l.onSpeechStart(id);
                l.onSpeechProgressChanged(id, next[1].length());
                l.onSpeechFinish(id);
            }
            main.post(this);
        }
    };

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts(TtsMode mode) {
        this.mode = mode;
        return 0;
    }

    public int speak(String text) {
        return speak(text, null);
    }

    public int speak(String text, String utteranceId) {
        if (mode == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (text == null || text.isEmpty()) {
            return ERROR_TEXT_EMPTY;
        }
        synchronized (queue) {
            queue.add(new String[]{utteranceId != null ? utteranceId : String.valueOf(nextId++), text});
        }
        main.post(pump);
        return 0;
    }

    public int pause() {
        synchronized (queue) {
            paused = true;
        }
        return 0;
    }

    public int resume() {
        synchronized (queue) {
            paused = false;
        }
        main.post(pump);
        return 0;
    }

    public int stop() {
        synchronized (queue) {
            queue.clear();
        }
        return 0;
    }

    public int release() {
        stop();
        mode = null;
        listener = null;
        return 0;
    }
}
