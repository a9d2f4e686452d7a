/*
 * A process-wide singleton that hands work either to a cached thread pool or to a Handler on the
 * main looper. execute and runInBackground make the same call, as do post and postToMain.
 */
package cn.pelnevik.lib.common.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务管理：execute/runInBackground 在后台线程执行，post/postToMain/runOnUiThread/postDelayed 在主线程执行
 */
public class TaskManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TaskManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool starts a new thread when none is idle and reuses idle ones; it is never shut
     * down here.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Runs on the main thread no sooner than delayMillis later; Handler treats a negative delay as
     * zero.
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    public void runOnUiThread(Runnable runnable) {
        // A direct call finishes before this method returns, whereas a post runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
