/*
 * Engine that calls init from its own constructor, so it is set up, or has logged its failure,
 * once constructed.
 */
package cn.pelnevik.www.covermedia.ui.widget.speech.tts.control;

import android.content.Context;
import android.os.Handler;

/**
 * {@link TtsEngine} for online synthesis: it is set up right away from the given config.
 */
public class OnlineTtsEngine extends TtsEngine {

    public OnlineTtsEngine(Context context, TtsSynthesizerConfig config, Handler mainHandler) {
        super(context, mainHandler);
        init(config);
    }
}
