/*
 * Groups follow-list results into four separate lists of the same item type, named fmh, list,
 * subject and vlogger, together with a last_data_id value and a total count. Each list is stored
 * and returned as the same reference, with no copying or null checks.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class MoreFollowEntity {
    private List<MyFollowListItemEntity> fmh;
    private long last_data_id;
    private List<MyFollowListItemEntity> list;
    private List<MyFollowListItemEntity> subject;
    /**
     * Kept apart from the list sizes; nothing here checks it against them, so it can differ from
     * any list's length.
     */
    private int total_count;
    private List<MyFollowListItemEntity> vlogger;

    public List<MyFollowListItemEntity> getFmh() {
        return fmh;
    }

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<MyFollowListItemEntity> getList() {
        return list;
    }

    public List<MyFollowListItemEntity> getSubject() {
        return subject;
    }

    public int getTotal_count() {
        return total_count;
    }

    public List<MyFollowListItemEntity> getVlogger() {
        return vlogger;
    }

    public void setFmh(
            List<MyFollowListItemEntity> fmh) {
        this.fmh = fmh;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    public void setList(
            List<MyFollowListItemEntity> list) {
        this.list = list;
    }

    public void setSubject(
            List<MyFollowListItemEntity> subject) {
        this.subject = subject;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setVlogger(
            List<MyFollowListItemEntity> vlogger) {
        this.vlogger = vlogger;
    }
}
