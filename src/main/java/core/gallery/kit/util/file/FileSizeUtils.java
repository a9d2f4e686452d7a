/*
 * Returns a file's length clamped to int: a file over Integer.MAX_VALUE bytes reports
 * Integer.MAX_VALUE, and a null path gives 0.
 */
package core.gallery.kit.util.file;

import java.io.File;

/**
 * The size of a file in bytes (0 when it does not exist).
 */
public final class FileSizeUtils {

    private FileSizeUtils() {
    }

    public static int getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        return (int) Math.min(Integer.MAX_VALUE, new File(path).length());
    }
}
