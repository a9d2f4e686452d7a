/*
 * Plain holder for an id string and an activity title, with a getter and setter for each and no
 * other logic.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class ClubMessageEntity {
    private String id;
    private String activityTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }
}
