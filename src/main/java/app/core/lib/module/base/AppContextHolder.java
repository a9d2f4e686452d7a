/*
 * Offers static access to the application context, either as returned by ContextProvider or
 * wrapped by AppContext.
 */
package app.core.lib.module.base;

import android.content.Context;

import app.base.context.AppContext;
import cn.pelnevik.lib.standard.context.ContextProvider;

/**
 * Hands out the application context (see ContextProvider).
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context getContext() {
        return ContextProvider.getAppContext();
    }

    /**
     * Returns null while ContextProvider has no context, just as AppContext.get does.
     */
    public static AppContext getAppContext() {
        return AppContext.get();
    }
}
