/*
 * Adds a city, an unread event count, two image strings and a short title to EventEntity, all
 * read-only here. city is protected so subclasses can reach it, while the rest are
 * package-private.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class EventInListEntity extends EventEntity {

    protected String city;
    int unread_event_count;
    String img_11;
    String img_back;
    String titleShort;

    public String getCity() {
        return city;
    }

    public String getImg_11() {
        return img_11;
    }

    public String getImg_back() {
        return img_back;
    }

    public int getUnread_event_count() {
        return unread_event_count;
    }

    public String getTitleShort() {
        return titleShort;
    }
}
