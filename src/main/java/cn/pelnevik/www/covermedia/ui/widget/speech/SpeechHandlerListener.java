/*
 * Turns a finished utterance into message 1 on the given Handler after the base class handles it,
 * so the Handler's thread reacts; progress updates are ignored.
 */
package cn.pelnevik.www.covermedia.ui.widget.speech;

import android.os.Handler;

public class SpeechHandlerListener extends BaseSpeechListener {

    private Handler handler;

    public SpeechHandlerListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {

    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        super.onSpeechFinish(utteranceId);
        handler.obtainMessage(1).sendToTarget();
    }
}
