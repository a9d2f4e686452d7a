// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core): the real one needs its native libraries, built
// only for devices, and Weibo's servers. It answers as on a device without the Weibo app and
// without web sign-in: nothing is installed, sign-in and share fail; it never signs anyone in.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageObject extends MediaObject {
    public byte[] imageData;
    public String imagePath;

    /** Keeps the bitmap as JPEG bytes, as the SDK does. */
    public void setImageData(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        imageData = out.toByteArray();
    }
}
