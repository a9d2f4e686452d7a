/*
 * Fragment version of the page host. It keeps a duplicate-free list of PageLifecycle listeners and
 * forwards fragment callbacks to them, always looping over a copy. Resume, pause, the user-visible
 * hint and activity creation go to a VisibilityDelegate rather than straight to the listeners.
 * Listeners learn of visibility only through onPageVisibleChanged. Listener onCreate fires from
 * onViewCreated, so findView can already reach the fragment's views.
 */
package cn.pelnevik.fuction.player.ctrl.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.pelnevik.fuction.player.ctrl.page.PageHost;
import cn.pelnevik.fuction.player.ctrl.page.PageLifecycle;
import cn.pelnevik.fuction.player.ctrl.util.VisibilityDelegate;
import cn.pelnevik.lib.views.pager.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePlayerFragment extends BaseFragment implements VisibilityDelegate.Callback, PageHost {
    /**
     * Built in a field initializer, so it receives this fragment, as both arguments, before the
     * constructor body has run.
     */
    protected VisibilityDelegate playerDelegate = new VisibilityDelegate(this, this);
    protected List<PageLifecycle> pageLifecycles = new ArrayList<>();

    public void addPlayerListener(VisibilityDelegate.Listener lister) {
        playerDelegate.addListener(lister);
    }

    public boolean isPlayerReady() {
        return playerDelegate.isReady();
    }

    protected void notifyCtrlReStart() {
        List<PageLifecycle> temp = new ArrayList<>(pageLifecycles);
        for (PageLifecycle v : temp) {
            v.notifyReStart();
        }
    }

    protected void notifyCtrlStart() {
        List<PageLifecycle> temp = new ArrayList<>(pageLifecycles);
        for (PageLifecycle v : temp) {
            v.notifyStart();
        }
    }

    protected void notifyCtrlStop() {
        List<PageLifecycle> temp = new ArrayList<>(pageLifecycles);
        for (PageLifecycle v : temp) {
            v.notifyStop();
        }
    }

    public void removePlayerListener(VisibilityDelegate.Listener lister) {
        playerDelegate.removeListener(lister);
    }

    @Override
    public void setAutoPlayEnabled(boolean playEnabled) {
        playerDelegate.setAutoPlayEnabled(playEnabled);
    }

    @Override
    public void onPageVisibleChanged(boolean visible, boolean innerAct) {
        // A snapshot copy lets listeners unregister while being notified.
        List<PageLifecycle> temp = new ArrayList<>(pageLifecycles);
        for (PageLifecycle v : temp) {
            v.onVisibleChanged(visible, innerAct);
        }
    }

    @Override
    public void addPageLifecycle(PageLifecycle host) {
        if (!pageLifecycles.contains(host)) {
            pageLifecycles.add(host);
        }
    }

    @Override
    public boolean isPageVisible() {
        return playerDelegate.isVisible();
    }

    @Override
    public Context findContext() {
        return getContext();
    }

    @Override
    public <T extends View> T findView(int id) {
        // Returns null before the view exists or after it is gone.
        return getView() != null ? getView().findViewById(id) : null;
    }

    @Override
    public void applyUserVisibleHint(boolean visible) {
        // Calls the superclass directly, skipping the delegate notification in setUserVisibleHint,
        // so the hint can be applied without passing it back to the delegate.
        super.setUserVisibleHint(visible);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        playerDelegate.onActivityCreated();
    }

    @Override
    public boolean onBackPressed() {
        boolean processed = false;
        List<PageLifecycle> temp = new ArrayList<>(pageLifecycles);
        for (PageLifecycle v : temp) {
            // Every listener is asked. Unlike the activity version, this returns the result and
            // leaves the fallback to the caller.
            if(v.onBackPressed() && !processed)
            processed = true;
        }
        return processed;
    }

    @Override
    public void onDestroy() {
        // The superclass runs first, then each listener's onDestroy. BaseController listeners
        // unregister themselves there.
        super.onDestroy();
        List<PageLifecycle> temp = new ArrayList<>(pageLifecycles);
        for (PageLifecycle v : temp) {
            v.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are not forwarded to listeners directly; they go only to the delegate.
        playerDelegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerDelegate.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        List<PageLifecycle> temp = new ArrayList<>(pageLifecycles);
        for (PageLifecycle v : temp) {
            v.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        List<PageLifecycle> temp = new ArrayList<>(pageLifecycles);
        for (PageLifecycle v : temp) {
            v.onStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<PageLifecycle> temp = new ArrayList<>(pageLifecycles);
        for (PageLifecycle v : temp) {
            // Listeners registered after the view was created miss this onCreate.
            v.onCreate();
        }
    }

    @Override
    public void removePageLifecycle(PageLifecycle host) {
        pageLifecycles.remove(host);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The superclass hint is updated before the delegate is told.
        playerDelegate.setUserVisibleHint(isVisibleToUser);
    }
}
