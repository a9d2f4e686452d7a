/*
 * Serializable wrapper around a raw LinkedHashMap of sign-in records. It keeps insertion order and
 * stores the map by reference.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class SignRecordListEntity implements Serializable {
    private LinkedHashMap map;

    public SignRecordListEntity(LinkedHashMap map) {
        this.map = map;
    }

    public LinkedHashMap getMap() {
        return map;
    }

    public void setMap(LinkedHashMap map) {
        this.map = map;
    }
}
