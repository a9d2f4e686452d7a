/*
 * saveToAlbum writes the source's bytes to a file named fileName, returning that file on success
 * and null when opening, reading or writing throws.
 */
package app.config.gallery.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a downloaded image into the public DCIM folder and tells the media scanner about it.
 */
public class AlbumUtils {

    public static File saveToAlbum(File source, Context context, String fileName) {
        // An existing file of the same name is overwritten, because FileOutputStream truncates it.
        File target = new File(FileUtils.getPublicDcimDir(context), fileName);
        // try-with-resources closes both streams, even when the copy fails part way through.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8192-byte chunks until read returns -1 at the end of the file, so an empty
            // source gives an empty target.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
            return null;
        }
        // Reached only after a full copy, because every failure returns before this line.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        return target;
    }
}
