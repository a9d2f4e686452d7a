/*
 * Lazily builds one process-wide holder of three speech credentials read from the application's
 * manifest meta-data and hands them out through plain getters. The first getInstance call that has
 * a context does the read. Every later call returns the same object whatever context it passes, so
 * the values never change for the life of the process.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.baidu.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The Baidu speech credentials, read once from the manifest meta-data
 * {@code com.baidu.speech.APP_ID}, {@code com.baidu.speech.API_KEY} and
 * {@code com.baidu.speech.SECRET_KEY}. Missing entries read as empty strings; the synthesizer then
 * reports the failed authorisation itself.
 */
public class Auth {

    private static final String META_APP_ID = "com.baidu.speech.APP_ID";
    private static final String META_API_KEY = "com.baidu.speech.API_KEY";
    private static final String META_SECRET_KEY = "com.baidu.speech.SECRET_KEY";

    /**
     * volatile, so a thread that sees the reference as non-null also sees the finished fields of
     * the object.
     */
    private static volatile Auth instance;

    private final String appId;
    private final String apiKey;
    private final String secretKey;

    /**
     * Thrown when the credentials cannot be read at all (no context, no package info).
     */
    public static class AuthCheckException extends RuntimeException {
        public AuthCheckException(String message) {
            super(message);
        }
    }

    private Auth(Context context) {
        Bundle meta = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AuthCheckException("package info not found: " + e.getMessage());
        }
        appId = readMeta(meta, META_APP_ID);
        apiKey = readMeta(meta, META_API_KEY);
        secretKey = readMeta(meta, META_SECRET_KEY);
    }

    public static Auth getInstance(Context context) {
        if (instance == null) {
            // The context is needed, and checked, only while no instance exists; after that a null
            // context is accepted.
            if (context == null) {
                throw new AuthCheckException("context is null");
            }
            synchronized (Auth.class) {
                // Second check inside the lock: two threads may both pass the outer check, and
                // only the first one to take the lock builds the object.
                if (instance == null) {
                    instance = new Auth(context);
                }
            }
        }
        return instance;
    }

    private static String readMeta(Bundle meta, String key) {
        if (meta == null) {
            return "";
        }
        Object value = meta.get(key);
        // String.valueOf keeps values the manifest parser stored as numbers, e.g. a numeric app id
        // held as an Integer, which a plain string read would return as null.
        return value == null ? "" : String.valueOf(value);
    }

    public String getAppId() {
        return appId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
