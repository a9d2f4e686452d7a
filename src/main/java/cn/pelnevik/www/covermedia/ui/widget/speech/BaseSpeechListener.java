/*
 * Listener for the speech synthesizer whose callbacks do nothing except log finished utterances at
 * info level and errors at error level under the "tts" tag; subclasses override only the events
 * they need.
 */
package cn.pelnevik.www.covermedia.ui.widget.speech;

import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * Synthesizer listener that only logs; subclasses react to the events they need.
 */
public class BaseSpeechListener implements SpeechSynthesizerListener {

    private static final String TAG = "tts";

    @Override
    public void onSynthesizeStart(String utteranceId) {
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
    }

    @Override
    public void onSpeechStart(String utteranceId) {
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        Log.i(TAG, "speech finish: " + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        // The error object is joined by string concatenation, so its toString form is what gets
        // logged.
        Log.e(TAG, "speech error: " + utteranceId + " " + error);
    }
}
