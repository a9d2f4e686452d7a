/*
 * Static holder of the application context. init keeps getApplicationContext of what it is given,
 * so an activity passed in is not retained.
 */
package cn.pelnevik.lib.standard.context;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand. The application sets it first
 * thing in onCreate.
 */
public final class ContextProvider {

    private static Context appContext;

    private ContextProvider() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Both getters return the same field, which is null before init.
     */
    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
