/*
 * Re-exports two array resource ids of the app's R under short names.
 */
package com.app.lib.share;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ArrayIds {

    public static final int face_names = R.array.face_names;
    public static final int shareNames = R.array.shareNames;
}
