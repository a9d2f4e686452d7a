package app.modules.base.framework.context;

import android.content.Context;

import cn.pelnevik.lib.standard.context.ContextProvider;

/**
 * Hands out the application context (see ContextProvider).
 */
public final class ContextHolder {

    private ContextHolder() {
    }

    public static Context getContext() {
        return ContextProvider.getAppContext();
    }
}
