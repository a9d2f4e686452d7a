/*
 * Fans activity results out to one shared list of listeners. The host activity forwards each
 * result to onActivityResult, and every registered listener receives it, so each one must check
 * the request code itself.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes activity results that the host activity receives on to whoever waits for them
 * (request code 10387 comes from pages started for a result outside an activity's own code).
 */
public class ActivityResultHelper {

    /** Receives activity results passed through the helper. */
    public interface ResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private static final ActivityResultHelper INSTANCE = new ActivityResultHelper();
    private final List<ResultListener> listeners = new ArrayList<>();

    private ActivityResultHelper() {
    }

    public static ActivityResultHelper getInstance() {
        return INSTANCE;
    }

    public void addListener(ResultListener listener) {
        // Null and an already registered listener are ignored, so repeated registration still
        // gives one callback per result.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ResultListener listener) {
        listeners.remove(listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Iterating over a copy lets a listener remove itself, or add another, during dispatch
        // without breaking the loop.
        for (ResultListener listener : new ArrayList<>(listeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
