/*
 * Serializable wrapper for a video list whose size() returns 0 when the list is null.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

public class RelatedVideoNewsResponse implements Serializable {

    /**
     * 视频列表
     * */
    public List<VideoEntity> list;

    public int size() {
        return list == null ? 0 : list.size();
    }

}
