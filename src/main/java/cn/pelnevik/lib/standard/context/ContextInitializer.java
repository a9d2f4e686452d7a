/*
 * Contract for components that set themselves up from an Android Context.
 */
package cn.pelnevik.lib.standard.context;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
