/*
 * One class serves both as a page container, through total and list, and as each follow or fan
 * entry in that list. Every field has a plain getter and setter. addScore starts false, and every
 * other field starts at 0 or null until set. Because of this recursion, an entry can carry its own
 * nested list and nothing limits the depth.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class FollowFansEntity {

    private int fanCount;
    private int flag;
    private String followNickName;
    private int followStatus;
    private long followTime;
    private String followUserAvatar;
    /**
     * Stored as followAccountId but read and written through getFollowUserId and setFollowUserId,
     * so the accessor names do not match the field name; this differs from userId, which has its
     * own accessors.
     */
    private long followAccountId;
    private String followUserName;
    private int total;
    private boolean canHit;
    /**
     * Same type as the enclosing class, so one object can hold a page of entries, and each entry
     * can in turn hold a list.
     */
    private List<FollowFansEntity> list;
    private long subject_id;
    private boolean addScore = false;

    private String label; //标签
    /**
     * Accessed through getLabelKind and setLabelKind rather than accessors named after the field.
     */
    private int label_kind;  //标签type
    private long userId; //user id

    public int getFanCount() {
        return fanCount;
    }

    public int getFlag() {
        return flag;
    }

    public String getFollowNickName() {
        return followNickName;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public long getFollowTime() {
        return followTime;
    }

    public String getFollowUserAvatar() {
        return followUserAvatar;
    }

    /**
     * Returns followAccountId, not userId; the two ids are separate fields.
     */
    public long getFollowUserId() {
        return followAccountId;
    }

    public String getFollowUserName() {
        return followUserName;
    }

    public int getTotal() {
        return total;
    }

    public boolean isCanHit() {
        return canHit;
    }

    public List<FollowFansEntity> getList() {
        return list;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public boolean isAddScore() {
        return addScore;
    }

    public void setAddScore(boolean addScore) {
        this.addScore = addScore;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns label_kind, the kind value paired with label.
     */
    public int getLabelKind() {
        return label_kind;
    }

    public void setLabelKind(int label_kind) {
        this.label_kind = label_kind;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setCanHit(boolean canHit) {
        this.canHit = canHit;
    }

    public void setFanCount(int fanCount) {
        this.fanCount = fanCount;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFollowNickName(String followNickName) {
        this.followNickName = followNickName;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setFollowTime(long followTime) {
        this.followTime = followTime;
    }

    public void setFollowUserAvatar(String followUserAvatar) {
        this.followUserAvatar = followUserAvatar;
    }

    /**
     * Writes followAccountId; getFollowUserId reads the same field back.
     */
    public void setFollowUserId(long followAccountId) {
        this.followAccountId = followAccountId;
    }

    public void setFollowUserName(String followUserName) {
        this.followUserName = followUserName;
    }

    public void setList(List<FollowFansEntity> list) {
        this.list = list;
    }

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
