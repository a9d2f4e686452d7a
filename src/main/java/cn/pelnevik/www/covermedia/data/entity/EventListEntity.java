/*
 * Holds one event list page: its id, title, two image strings, four share strings, pin count and
 * subscribe flag, plus three separate EventEntity lists. Only is_subscribe and pin_count have
 * setters, so those two are the values callers can change locally after the object is filled.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class EventListEntity {
    long id;
    String title;
    String img_11;
    String share_brief;
    String share_url;
    String share_img;
    String share_title;
    int pin_count;
    boolean is_subscribe;
    String img_169;

    /**
     * The three lists are independent and each stays null unless filled elsewhere, so callers
     * should check before iterating.
     */
    List<EventEntity> event_sub1_news_list;
    List<EventEntity> event_sub2_news_list;
    List<EventEntity> event_sub3_news_list;

    public List<EventEntity> getEvent_sub1_news_list() {
        return event_sub1_news_list;
    }

    public List<EventEntity> getEvent_sub2_news_list() {
        return event_sub2_news_list;
    }

    public List<EventEntity> getEvent_sub3_news_list() {
        return event_sub3_news_list;
    }

    public long getId() {
        return id;
    }

    public String getImg_11() {
        return img_11;
    }

    public String getImg_169() {
        return img_169;
    }

    public int getPin_count() {
        return pin_count;
    }

    public String getShare_brief() {
        return share_brief;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Getter named like the field itself instead of a get/is prefix; callers and any name-based
     * tooling see is_subscribe().
     */
    public boolean is_subscribe() {
        return is_subscribe;
    }

    /**
     * Together with setPin_count, lets the page update subscription state and count in place
     * without reloading the entity.
     */
    public void setIs_subscribe(boolean is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setPin_count(int pin_count) {
        this.pin_count = pin_count;
    }
}
