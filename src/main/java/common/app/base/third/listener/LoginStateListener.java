/*
 * One callback carries both outcomes, so implementers branch on status before casting data.
 */
package common.app.base.third.listener;

/**
 * Told how a platform sign-in ended: status 273 with the login result on success, 274 (or the
 * server's status) with a message on failure.
 */
public interface LoginStateListener {

    void loginStatus(int status, Object data);
}
