/*
 * Shares one Gson instance, created when the class loads, with every caller of getGson.
 */
package cn.pelnevik.lib.common.manager;

import com.google.gson.Gson;

/**
 * Gson实体
 */

public class GsonHolder {
    private static final Gson gson = new Gson();

    public static final Gson getGson() {
        return gson;
    }
}
