/*
 * Lets code put off an action until sign-in ends: run on success, cancel on back-out.
 */
package core.app.base.account.callback;

/**
 * An action that waits for a signed-in user: run() once the user is signed in, cancel() when the
 * user backs out of signing in.
 */
public interface LoginCallback {

    void run();

    void cancel();
}
