/*
 * Supplies a string computed from an Android Context on demand.
 */
package app.sign.api;

import android.content.Context;

public interface StringProvider {
    String provide(Context context);
}
