/*
 * Keeps one process-wide, synchronized list of weak references to activities, so the list itself
 * does not keep an activity alive. Adding ignores null and duplicates; getTopActivity walks from
 * the end and prunes collected entries on its way, while the other lookups just skip them. The
 * contains-style methods all end in findActivity, which matches the exact runtime class.
 */
package cn.pelnevik.lib.views.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities in the order they were created. The base activities add themselves in
 * onCreate and remove themselves in onDestroy; the last one added is the top.
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // indexOf compares by identity, so the same activity added twice is stored once.
        if (activity != null && indexOf(activity) < 0) {
            activities.add(new WeakReference<>(activity));
        }
    }

    public synchronized void removeActivity(Activity activity) {
        // Removing an activity never added does nothing; indexOf(null) matches an entry whose
        // activity was collected, so removeActivity(null) drops the first such entry.
        int i = indexOf(activity);
        if (i >= 0) {
            activities.remove(i);
        }
    }

    /** The activity added last that is still alive, or null. */
    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null) {
                return a;
            }
            // A collected entry found on the way is removed, so stale entries at the top are
            // dropped.
            activities.remove(i);
        }
        return null;
    }

    /** The live activities, oldest first. */
    public synchronized List<Activity> getActivities() {
        // Returns a new list each call; stale entries are skipped here but not removed.
        List<Activity> live = new ArrayList<>();
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() != null) {
                live.add(ref.get());
            }
        }
        return live;
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    /** The top-most live activity of that class, or null. */
    public synchronized Activity findActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            // Exact class match: an instance of a subclass of cls is not found.
            if (a != null && a.getClass() == cls) {
                return a;
            }
        }
        return null;
    }

    /**
     * contains, containsActivity and isActivityExist all give the same answer.
     */
    public boolean contains(Class<?> cls) {
        return findActivity(cls) != null;
    }

    public boolean containsActivity(Class<?> cls) {
        return contains(cls);
    }

    public boolean isActivityExist(Class<?> cls) {
        return contains(cls);
    }

    private int indexOf(Activity activity) {
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).get() == activity) {
                return i;
            }
        }
        return -1;
    }
}
