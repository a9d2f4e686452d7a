/*
 * Robot result that holds a list of paths and a content object kept as a Map. The map is converted
 * from and to JSON text by the shared Gson instance: setContent parses a JSON string into it, and
 * getContent writes it back out as JSON.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.common.manager.GsonHolder;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/***
 * 機器人 通用結果
 *
 */
public class BaseRobotResultEntity {
    private List<PathEntity> paths;
    private Map content;

    /**
     * Serializes the map again on each call; any exception yields "" instead of text.
     */
    public String getContent() {
        try {
            return GsonHolder.getGson().toJson(content, new TypeToken<Map>() {
            }.getType());
        } catch (Exception e) {
            return "";
        }
    }

    public List<PathEntity> getPaths() {
        return paths;
    }

    /**
     * On a parse failure the exception is printed and the previous content stays in place, so a
     * bad string does not clear it.
     */
    public void setContent(String content) {
        try {
            this.content = (Map) GsonHolder.getGson().fromJson(content, new TypeToken<Map>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPaths(List<PathEntity> paths) {
        this.paths = paths;
    }
}
