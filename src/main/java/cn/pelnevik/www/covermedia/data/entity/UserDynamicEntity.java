/*
 * Holds four integer counters for one user profile, each with a plain getter and setter; nothing
 * is validated, so any int, negatives included, is stored as given.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * There is no constructor beyond the default, so every counter reads zero until its setter runs.
 */
public class UserDynamicEntity {

    private int follow_count;  //  关注
    private int fans_count;  //  粉丝
    private int publish_count; //  发布
    private int praise_count;  //  获赞


    public int getFans_count() {
        return fans_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public int getPublish_count() {
        return publish_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public void setPublish_count(int publish_count) {
        this.publish_count = publish_count;
    }
}
