// Stand-in for the Baidu TTS SDK (not served; it synthesises on Baidu's servers or with native engines).
// It produces no sound: each utterance is reported as synthesised and spoken, in order, so the
// player's states move.
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {
    private static volatile boolean printable;

    public static void printable(boolean printable) {
        LoggerProxy.printable = printable;
    }

    public static boolean isPrintable() {
        return printable;
    }
}
