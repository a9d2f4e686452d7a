/*
 * Holds one static android.graphics.Path, created at class load; a() returns that same instance on
 * every call, so any change a caller makes is seen by all others.
 */
package com.opensource.svgaplayer;

import android.graphics.Path;

public final class q_2 {
    private static final Path a = new Path();

    public static final Path a() {
        return a;
    }
}
