/*
 * Holds a VideoEntity list and last_data_id, exposed through getters only, without setters.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class VideoDetailListEntity {
    private long last_data_id;
    private List<VideoEntity> list;

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<VideoEntity> getList() {
        return list;
    }
}
