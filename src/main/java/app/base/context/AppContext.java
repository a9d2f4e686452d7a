/*
 * Wraps the application context from ContextProvider in one cached ContextWrapper. get is
 * synchronized, so concurrent callers share one instance.
 */
package app.base.context;

import android.content.Context;
import android.content.ContextWrapper;

import cn.pelnevik.lib.standard.context.ContextProvider;

/**
 * The application context, for code that has no context of its own at hand.
 */
public final class AppContext extends ContextWrapper {

    private static AppContext instance;

    private AppContext(Context base) {
        super(base);
    }

    /** The application context; null until the application has set up ContextProvider. */
    public static synchronized AppContext get() {
        Context app = ContextProvider.getAppContext();
        if (app == null) {
            return null;
        }
        // The identity check builds a new wrapper whenever the provider returns a different
        // context from the one already wrapped.
        if (instance == null || instance.getBaseContext() != app) {
            instance = new AppContext(app);
        }
        return instance;
    }
}
