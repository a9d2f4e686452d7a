// Stand-in for the MMKV SDK (com.tencent:mmkv): its native library is built only for devices. Each
// instance keeps its values in a properties file named after its id under the root directory given
// to initialize(), written on every change, so values survive a restart as with MMKV.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    /** Sets the folder the instances keep their files in and returns it. */
    public static String initialize(Context context, String rootDir, MMKVLogLevel logLevel) {
        File dir = new File(rootDir);
        dir.mkdirs();
        MMKV.rootDir = dir.getAbsolutePath();
        return MMKV.rootDir;
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        synchronized (instances) {
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        synchronized (values) {
            values.setProperty(key, String.valueOf(value));
            return save();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        synchronized (values) {
            String value = values.getProperty(key);
            return value == null ? defaultValue : Boolean.parseBoolean(value);
        }
    }

    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
