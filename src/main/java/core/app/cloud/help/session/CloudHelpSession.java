/*
 * Persists the cloud-help account sign-in in SharedPreferences and answers whether someone is
 * signed in. Every call opens the preferences through prefs, falling back to the process-wide app
 * context, so the singleton itself holds no state. Contact details are kept apart from the account
 * fields, so logging out leaves them to prefill the form.
 */
package core.app.cloud.help.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.standard.context.ContextProvider;

/**
 * The signed-in account of the cloud-help (VelsaTor) management side: its account id, kept in the
 * "cloud_help_session" preferences. An id of 0 means nobody is signed in.
 */
public class CloudHelpSession {

    private static final String PREFS = "cloud_help_session";
    private static final String KEY_ACCOUNT_ID = "account_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_EMAIL = "email";

    private static CloudHelpSession instance;

    protected CloudHelpSession() {
    }

    public static synchronized CloudHelpSession getInstance() {
        if (instance == null) {
            instance = new CloudHelpSession();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        // A null context falls back to ContextProvider. With neither, this returns null, reads
        // give defaults and writes do nothing.
        Context c = context != null ? context : ContextProvider.getAppContext();
        return c == null ? null : c.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public long getAccountId() {
        SharedPreferences sp = prefs(null);
        return sp == null ? 0L : sp.getLong(KEY_ACCOUNT_ID, 0L);
    }

    public boolean isLoggedIn() {
        // Zero and negative ids both count as signed out.
        return getAccountId() > 0;
    }

    public boolean isOnline() {
        return isLoggedIn();
    }

    /** Records the account now signed in; 0 signs it out. */
    public void updateAccount(long accountId) {
        SharedPreferences sp = prefs(null);
        if (sp != null) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so isLoggedIn sees the change immediately.
            sp.edit().putLong(KEY_ACCOUNT_ID, accountId).apply();
        }
    }

    public void saveLogin(long accountId, String userName) {
        SharedPreferences sp = prefs(null);
        if (sp != null) {
            // The id and the name go in one edit, so they are committed together.
            sp.edit().putLong(KEY_ACCOUNT_ID, accountId).putString(KEY_USER_NAME, userName).apply();
        }
    }

    /** Remembers the phone and e-mail the user signed in with, to fill the form next time. */
    public void saveContacts(String phone, String email) {
        SharedPreferences sp = prefs(null);
        if (sp != null) {
            sp.edit().putString(KEY_PHONE, phone).putString(KEY_EMAIL, email).apply();
        }
    }

    public String getPhone(Context context) {
        SharedPreferences sp = prefs(context);
        return sp == null ? "" : sp.getString(KEY_PHONE, "");
    }

    public String getEmail(Context context) {
        SharedPreferences sp = prefs(context);
        return sp == null ? "" : sp.getString(KEY_EMAIL, "");
    }

    /** Signs the account out without telling the user. */
    public void logoutSilently(Context context) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            // Phone and e-mail are kept for the next sign-in form; only the account id and user
            // name are removed.
            sp.edit().remove(KEY_ACCOUNT_ID).remove(KEY_USER_NAME).apply();
        }
    }

    /** Signs the account out and shows the user why. */
    public void logoutAndNotify(Context context, String message) {
        logoutSilently(context);
        // A null or empty message signs out without a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(context, message);
        }
    }
}
