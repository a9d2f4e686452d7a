/*
 * Keeps a synthesizer taken from SpeechSynthesizer.getInstance and a flag set from the result of
 * initTts; subclasses call init with a config, after which the control methods forward to the
 * synthesizer. Codes from setAppId and setApiKey are only logged, so a failure there does not stop
 * init from going on to initTts.
 */
package cn.pelnevik.www.covermedia.ui.widget.speech.tts.control;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.Map;

/**
 * Wraps the Baidu {@link SpeechSynthesizer}: {@link #init} applies a {@link TtsSynthesizerConfig},
 * the other methods pass on to the synthesizer and return its result code (0 is success). Calls
 * made before a successful init return {@link #ERROR_NOT_INITIALIZED}.
 */
public abstract class TtsEngine {

    private static final String TAG = "TtsEngine";
    public static final int ERROR_NOT_INITIALIZED = -1;

    protected final Context context;
    protected final Handler mainHandler;
    protected SpeechSynthesizer synthesizer;
    /**
     * Volatile, so a flag written by init on one thread is seen by control calls made on another.
     */
    protected volatile boolean initialized;

    protected TtsEngine(Context context, Handler mainHandler) {
        // Keeps the application context when there is one, so the engine does not hold on to the
        // passed activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mainHandler = mainHandler;
    }

    /**
     * Sets up the synthesizer; true when it is ready to speak.
     */
    protected boolean init(TtsSynthesizerConfig config) {
        synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context);
        // The listener is registered before the app id, keys and parameters are set.
        synthesizer.setSpeechSynthesizerListener(config.getListener());
        int result = synthesizer.setAppId(config.getAppId());
        checkResult(result, "setAppId");
        result = synthesizer.setApiKey(config.getAppKey(), config.getSecretKey());
        checkResult(result, "setApiKey");
        // Parameters are applied before initTts and their return codes are not checked; a null map
        // sets none.
        Map<String, String> params = config.getParams();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                synthesizer.setParam(entry.getKey(), entry.getValue());
            }
        }
        result = synthesizer.initTts(config.getTtsMode());
        // Only a 0 from initTts marks the engine ready, and a later init that fails clears the
        // flag again.
        initialized = result == 0;
        checkResult(result, "initTts");
        return initialized;
    }

    public int speak(String text) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        return synthesizer.speak(text);
    }

    public int pause() {
        // Same guard as speak, written as one expression.
        return initialized ? synthesizer.pause() : ERROR_NOT_INITIALIZED;
    }

    public int resume() {
        return initialized ? synthesizer.resume() : ERROR_NOT_INITIALIZED;
    }

    public int stop() {
        return initialized ? synthesizer.stop() : ERROR_NOT_INITIALIZED;
    }

    private void checkResult(int result, String method) {
        if (result != 0) {
            Log.e(TAG, "error code :" + result + " method:" + method);
        }
    }
}
