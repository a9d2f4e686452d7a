/*
 * Holder with final fields and getters only for everything TtsEngine.init reads: app id, key pair,
 * mode, extra parameters and listener. The parameter map is stored as passed, not copied, so
 * changes made to it later are seen by any later init.
 */
package cn.pelnevik.www.covermedia.ui.widget.speech.tts.control;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

/**
 * What a {@link TtsEngine} needs to set up the synthesizer: the credentials, the mode, the
 * synthesis parameters (speaker, volume, speed, pitch) and the listener.
 */
public class TtsSynthesizerConfig {

    private final String appId;
    private final String appKey;
    private final String secretKey;
    private final TtsMode ttsMode;
    /**
     * May be null, in which case init sets no extra parameters; each key and value goes to
     * setParam unchanged.
     */
    private final Map<String, String> params;
    private final SpeechSynthesizerListener listener;

    public TtsSynthesizerConfig(String appId, String appKey, String secretKey, TtsMode ttsMode,
                                Map<String, String> params, SpeechSynthesizerListener listener) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.ttsMode = ttsMode;
        this.params = params;
        this.listener = listener;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public SpeechSynthesizerListener getListener() {
        return listener;
    }
}
