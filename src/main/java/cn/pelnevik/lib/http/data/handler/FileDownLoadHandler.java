/*
 * Defines a transfer callback whose subclasses override only the steps they need, keeping the
 * caller's context for their use.
 */
package cn.pelnevik.lib.http.data.handler;

import android.content.Context;

import java.io.File;

/**
 * Callbacks of one download or upload. Downloads end in onSuccess(int, File), uploads in
 * onSuccess(int, String) with the reply's data as JSON; getSuccessCode is the status an upload
 * reply must carry to count as success. Every callback does nothing unless overridden.
 */
public abstract class FileDownLoadHandler {

    protected Context context;

    public FileDownLoadHandler(Context context) {
        this.context = context;
    }

    public int getSuccessCode() {
        // 200 differs from the 0 that HttpResultEntity treats as ok, so a handler for an endpoint
        // that answers 0 must override this.
        return 200;
    }

    public void onStart() {
    }

    public void onLoading(long total, long current) {
    }

    public void onSuccess(int statusCode, File file) {
    }

    public void onSuccess(int statusCode, String response) {
    }

    public void onFailure(int statusCode, Throwable error, String message) {
    }

    public void onFinish() {
    }
}
