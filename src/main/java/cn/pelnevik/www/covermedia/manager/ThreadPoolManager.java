/*
 * Shares one background thread pool and main-thread posting helpers across the app through an
 * eagerly created singleton. The pool keeps 16 core threads and adds threads up to 32 only after
 * its queue of 64 is full. Extra threads above the core end after 20 idle seconds. When all
 * threads are busy and the queue is full, the oldest queued task is dropped to make room.
 */
package cn.pelnevik.www.covermedia.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private static ThreadPoolManager instance = new ThreadPoolManager();
    private ExecutorService executor;

    private ThreadPoolManager() {
        executor = new ThreadPoolExecutor(16, 32, 20, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(64), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public synchronized void execute(Runnable runnable) {
        // Rebuilds the pool if it was shut down, so later tasks still run; synchronized stops two
        // callers from each building a pool.
        if (executor == null || executor.isShutdown()) {
            executor = new ThreadPoolExecutor(16, 32, 20, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(64), new ThreadPoolExecutor.DiscardOldestPolicy());
        }
        executor.execute(runnable);
    }

    public synchronized void postToMainThread(Runnable runnable) {
        // A new main-looper Handler is made per call, so the runnable runs on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }

    public synchronized void postToMainThreadDelayed(Runnable runnable, long delayInMillis) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(runnable, delayInMillis);
    }
}
