/*
 * Streams a URI's content through the content resolver into a file path, returning a boolean
 * instead of throwing.
 */
package common.app.base.io.file;

import android.content.Context;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies what a content or file URI points to into a file.
 */
public class UriFileUtils {

    /**
     * @return true when the whole content was copied to path
     */
    public static boolean copyToFile(Context context, Uri uri, String path) {
        // The output file is opened, and so created or truncated, before the null check below.
        // Try-with-resources closes both streams on every exit.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(path)) {
            if (in == null) {
                return false;
            }
            // Copies in 8 KB chunks, and each write covers only the bytes actually read.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
