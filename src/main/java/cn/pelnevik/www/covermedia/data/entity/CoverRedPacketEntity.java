/*
 * Read-only holder of a red packet's activity id, name and is_show flag. isIs_show keeps the field
 * name after the usual boolean getter prefix.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * A red packet (coupon) offered by an activity: whether to show it, and what it is.
 */
public class CoverRedPacketEntity {
    private long activity_id;
    private String name;
    private boolean is_show;

    public long getActivity_id() {
        return activity_id;
    }

    public String getName() {
        return name;
    }

    public boolean isIs_show() {
        return is_show;
    }
}
