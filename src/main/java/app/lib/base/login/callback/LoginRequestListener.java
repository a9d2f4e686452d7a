package app.lib.base.login.callback;

import android.os.Bundle;

/**
 * Opens the screens that sign a user in; the app registers one with LoginManager.
 */
public interface LoginRequestListener {

    /**
     * Asks for a sign-in. With modal set the caller's waiting callbacks are handed over to the
     * sign-in already in progress; otherwise the sign-in screen opens.
     */
    void requireLogin(int type, Bundle args, boolean modal);

    /** Opens the screen that binds a phone number to the signed-in account. */
    void openPhoneBind(int flags, Bundle args);
}
