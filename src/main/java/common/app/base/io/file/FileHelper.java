/*
 * Prepares a path for writing by creating missing parent folders and replacing any existing file
 * with a new empty one.
 */
package common.app.base.io.file;

import java.io.File;
import java.io.IOException;

/**
 * 文件准备
 */
public class FileHelper {

    /**
     * Makes sure the file's folder exists and the file is an empty file ready to be written; false
     * when it cannot be created.
     */
    public static boolean prepareFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // A path with no parent folder skips this step. A failed mkdirs returns false before the
        // file is touched.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // The old file is removed first, because createNewFile returns false for a file that
            // already exists.
            if (file.exists() && !file.delete()) {
                return false;
            }
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
