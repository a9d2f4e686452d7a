/*
 * Confirm action for the clear-cache dialog in SetActivity. It shows the activity's loading wheel,
 * deletes the app root directory tree on a pool thread, then posts back through the activity's
 * handler to hide the wheel and show a success toast.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

class ClearCacheListener implements View.OnClickListener {

    final SetActivity activity;

    ClearCacheListener(SetActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {

        View pw_loading = activity.pw_loading;
        if (pw_loading != null) {pw_loading.setVisibility(View.VISIBLE);}

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                // Deletion runs off the main thread. The toast is posted only after this call
                // returns, so success is reported once the delete call has finished.
                FileUtils.deleteRecursively(activity, FileUtils.getRootDir(activity));
                activity.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        View pw_loading = activity.pw_loading;
                        if (pw_loading != null) {pw_loading.setVisibility(View.GONE);}
                        ToastUtils.showToast(activity.getApplicationContext(), R.string.clear_coach_success);
                    }
                });


            }
        });
    }
}
