// Stand-in for the Baidu TTS SDK (not served; it synthesises on Baidu's servers or with native engines).
// It produces no sound: each utterance is reported as synthesised and spoken, in order, so the
// player's states move.
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "(" + code + ")" + description;
    }
}
