/*
 * Only holds the Status annotation, and the private constructor prevents instances. SOURCE
 * retention means lint checks the int values at compile time and nothing of the annotation remains
 * at runtime.
 */
package cn.pelnevik.lib.http;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * States of a live-text websocket connection.
 */
public final class WebsocketClient {

    private WebsocketClient() {
    }

    /**
     * 0 before the first connection, 1 open, 2 closed, -1 after a failure.
     */
    @IntDef({-1, 0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
