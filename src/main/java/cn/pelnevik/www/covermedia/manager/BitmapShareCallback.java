/*
 * Adapts a Kotlin three-argument function to ShareHelper. invoke casts its arguments to a Boolean
 * and two string lists, then forwards them with the stored bitmap to onPermissionResult and
 * returns null.
 */
package cn.pelnevik.www.covermedia.manager;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class BitmapShareCallback implements Function3 {
    public final ShareHelper owner;
    public final Bitmap bitmap;

    public BitmapShareCallback(ShareHelper owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        owner.onPermissionResult(bitmap, (Boolean) o, (List<String>) o2, (List<String>) o3);
        return null;
    }
}
