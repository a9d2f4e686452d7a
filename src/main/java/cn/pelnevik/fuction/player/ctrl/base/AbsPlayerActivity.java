/*
 * Gives an Activity the page-host role: it keeps an ordered, duplicate-free list of page lifecycle
 * listeners and forwards each Android activity callback to every listener, in the order they were
 * registered. Subclasses call the notifyCtrl methods themselves to start, stop or restart the
 * listeners. Each dispatch loops over a copy of the list. A listener can therefore remove itself
 * mid-loop, as BaseController does in onDestroy, without breaking the iteration. A back press is
 * consumed if at least one listener reports that it handled it.
 */
package cn.pelnevik.fuction.player.ctrl.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.pelnevik.fuction.player.ctrl.page.PageHost;
import cn.pelnevik.fuction.player.ctrl.page.PageLifecycle;
import cn.pelnevik.lib.views.activities.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsPlayerActivity extends BaseActivity2 implements PageHost {
    /**
     * Registration order is dispatch order. Membership is decided by equals(), through contains()
     * and remove().
     */
    protected List<PageLifecycle> lifecycleList = new ArrayList<>();

    @Override
    public void addPageLifecycle(PageLifecycle host) {
        // A repeated registration is a no-op, so a listener gets each callback only once.
        if (!lifecycleList.contains(host)) {
            lifecycleList.add(host);
        }
    }

    public void clearPageLifecycle() {
        lifecycleList.clear();
    }

    @Override
    public Context findContext() {
        return this;
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    protected void notifyCtrlReStart() {
        // The loop runs over a snapshot, so a listener that adds or removes listeners during the
        // callback cannot cause a ConcurrentModificationException.
        List<PageLifecycle> temp = new ArrayList<>(lifecycleList);
        for (PageLifecycle v : temp) {
            v.notifyReStart();
        }
    }

    protected void notifyCtrlStart() {
        List<PageLifecycle> temp = new ArrayList<>(lifecycleList);
        for (PageLifecycle v : temp) {
            v.notifyStart();
        }
    }

    protected void notifyCtrlStop() {
        List<PageLifecycle> temp = new ArrayList<>(lifecycleList);
        for (PageLifecycle v : temp) {
            v.notifyStop();
        }
    }

    @Override
    public void onBackPressed() {
        boolean processed = false;
        List<PageLifecycle> temp = new ArrayList<>(lifecycleList);
        for (PageLifecycle v : temp) {
            // Every listener is asked, even after one has handled the press; the flag only records
            // whether any did. For example, if two listeners return false and true, processed ends
            // true and the default back handling is skipped.
            if(v.onBackPressed() && !processed)
                processed = true;
        }
        if(!processed)
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first. Listeners registered after this point never receive onCreate
        // from the activity.
        super.onCreate(savedInstanceState);
        List<PageLifecycle> temp = new ArrayList<>(lifecycleList);
        for (PageLifecycle v : temp) {
            v.onCreate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        List<PageLifecycle> temp = new ArrayList<>(lifecycleList);
        for (PageLifecycle v : temp) {
            v.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        List<PageLifecycle> temp = new ArrayList<>(lifecycleList);
        for (PageLifecycle v : temp) {
            // A pause is reported as the page becoming invisible. The second argument marks the
            // change as coming from resume or pause.
            v.onVisibleChanged(false, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<PageLifecycle> temp = new ArrayList<>(lifecycleList);
        for (PageLifecycle v : temp) {
            v.onVisibleChanged(true, true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        List<PageLifecycle> temp = new ArrayList<>(lifecycleList);
        for (PageLifecycle v : temp) {
            v.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        List<PageLifecycle> temp = new ArrayList<>(lifecycleList);
        for (PageLifecycle v : temp) {
            v.onStop();
        }
    }

    @Override
    public void removePageLifecycle(PageLifecycle host) {
        // Removing a listener that was never added leaves the list unchanged.
        lifecycleList.remove(host);
    }
}
