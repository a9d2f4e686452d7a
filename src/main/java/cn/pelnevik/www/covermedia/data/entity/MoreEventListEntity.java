/*
 * One page of event list items plus a last_event_id value; both fields are package-private and
 * have only getters.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class MoreEventListEntity {
    List<EventInListEntity> event_list;
    long last_event_id;

    public List<EventInListEntity> getEvent_list() {
        return event_list;
    }

    public long getLast_event_id() {
        return last_event_id;
    }
}
