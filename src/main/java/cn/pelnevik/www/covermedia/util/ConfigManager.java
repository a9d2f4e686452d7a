/*
 * Holds the app-wide ConfigEntity. loadConfig reads config.json from assets and parses it with the
 * shared Gson. getConfig returns that entity, falling back to ConfigEntity.getDefaultEntity when
 * nothing was loaded or parsing produced null. Calling getConfig before loadConfig stores the
 * default, which a later successful load replaces.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.content.res.AssetManager;

import cn.pelnevik.www.covermedia.data.entity.ConfigEntity;
import cn.pelnevik.lib.common.manager.GsonHolder;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 *全局共用参数的工具类,基于config文件
 *懒汉模式,懒加载
 */
public class ConfigManager {
    private static ConfigEntity config;

    /**
     * The method itself is synchronized, so the inner check sees the same value as the outer one.
     */
    public static synchronized ConfigEntity getConfig() {
        if (ConfigManager.config == null) {
            synchronized (ConfigManager.class) {
                if (ConfigManager.config == null) {
                    ConfigManager.config = ConfigEntity.getDefaultEntity();
                }
            }
        }

        return ConfigManager.config;
    }

    private static void parseConfig(String configJson) {

        ConfigEntity config = GsonHolder.getGson().fromJson(configJson, ConfigEntity.class);

        ConfigManager.config = config;
    }

    public static void loadConfig(Context context) {
        try {

            AssetManager assmgr = context.getResources().getAssets();
            InputStreamReader inputReader = new InputStreamReader(assmgr.open("config.json"));
            BufferedReader buffReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder builder = new StringBuilder();

            // Lines are joined without separators. Any read or parse exception is printed and
            // leaves the current config unchanged, since parseConfig assigns only after parsing
            // returns.
            while ((line = buffReader.readLine()) != null) {
                builder.append(line);
            }

            ConfigManager.parseConfig(builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
