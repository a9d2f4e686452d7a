/*
 * LoginCallback whose cancel and run both return without doing anything.
 */
package app.circle.callback;

import core.app.base.account.callback.LoginCallback;

public class NoOpTask implements LoginCallback {
    @Override
    public void cancel() {
    }

    @Override
    public void run() {
    }
}
