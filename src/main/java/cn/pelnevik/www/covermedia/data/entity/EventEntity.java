/*
 * Extends NewsListItemEntity with event fields read through getters. Its overrides of getContent,
 * getId, getSource and setId read or write the inherited fields directly. The three constants name
 * the values expected in event_attachment_type.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class EventEntity extends NewsListItemEntity {

    long event_id;
    String event_know_name;
    String event_opinion_org;
    String event_attachment;
    int event_attachment_type;
    /**
     * Codes for event_attachment_type: 1 video, 2 image, 3 voice; nothing in this class checks
     * that the field holds one of them.
     */
    static final public int EVENT_ATTACHMENT_TYPE_VIDEO=1;
    static final public int EVENT_ATTACHMENT_TYPE_IMAGE=2;
    static final public int EVENT_ATTACHMENT_TYPE_VOICE=3;

    String event_relate_link;
    int event_relate_type;
    int pin_count;

    @Override
    public String getContent() {
        return content;
    }

    public String getEvent_attachment() {
        return event_attachment;
    }

    public int getEvent_attachment_type() {
        return event_attachment_type;
    }


    public String getEvent_know_name() {
        return event_know_name;
    }

    public String getEvent_opinion_org() {
        return event_opinion_org;
    }

    public String getEvent_relate_llnk() {
        return event_relate_link;
    }

    public int getEvent_relate_type() {
        return event_relate_type;
    }

    /**
     * Reads and writes the inherited id field directly rather than calling the superclass methods.
     */
    @Override
    public long getId() {
        return id;
    }

    public int getPin_count() {
        return pin_count;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }
}
