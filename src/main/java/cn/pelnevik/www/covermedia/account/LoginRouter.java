/*
 * Handles login requests in two ways. For a modal request, it delays the callbacks that were
 * already waiting, runs them once login is ready, and otherwise opens phone binding. For a
 * non-modal request, it starts LoginActivity. LoginManager.pendingCallbacks is a shared list, and
 * this class takes callbacks out of it and puts them back into it.
 */
package cn.pelnevik.www.covermedia.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import core.app.base.account.callback.LoginCallback;
import app.lib.base.login.callback.LoginRequestListener;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;
import cn.pelnevik.www.covermedia.ui.activity.PhoneBindActivity;

import java.util.ArrayList;
import java.util.List;

public class LoginRouter implements LoginRequestListener {
    @Override
    public void requireLogin(int type, Bundle args, boolean modal) {
        if (modal) {
            // Snapshot the callbacks waiting now, so ones added later are not run by this login
            // callback (LoginManager runs them after it).
            List<LoginCallback> pending = new ArrayList<>(LoginManager.pendingCallbacks);
            // This callback is registered with LoginManager and runs at its next login result. The
            // later steps depend on the snapshot taken above.
            LoginManager.getInstance().addLoginCallback(new LoginCallback() {
                @Override
                public void run() {
                    // Takes the snapshot out of the shared list first, so LoginManager does not
                    // run those callbacks a second time after this one.
                    LoginManager.pendingCallbacks.removeAll(pending);
                    // If login is ready, the callbacks in the snapshot run here in their original
                    // order. If not, they stay out of the list for 2000 ms and are then added back
                    // at the end.
                    if (LoginManager.getInstance().isLoginReady()) {
                        for (LoginCallback callback : pending) {
                            callback.run();
                        }
                    } else {
                        // 再给2s时间
                        TaskManager.getInstance().postDelayed(() ->
                                LoginManager.pendingCallbacks.addAll(pending), 2000L);
                        openPhoneBind(type, args);
                    }
                }
                @Override
                public void cancel() {
                }
            });
        } else {
            Context context = FMApplication.getContext();
            Intent i = new Intent(context, LoginActivity.class);
            // Both activities start from the application context rather than from an activity, and
            // Android needs FLAG_ACTIVITY_NEW_TASK for that.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    @Override
    public void openPhoneBind(int flags, Bundle args) {
        Context context = FMApplication.getContext();
        Intent intent = new Intent(context, PhoneBindActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
