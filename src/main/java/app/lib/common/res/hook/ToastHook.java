package app.lib.common.res.hook;

/**
 * Hook through which an app could take over the common toasts. The app installs none, so
 * getInstance() answers null and DialogToastUtils shows its own toasts.
 */
public final class ToastHook {

    private static ToastHook instance;

    private ToastHook() {
    }

    public static ToastHook getInstance() {
        return instance;
    }
}
