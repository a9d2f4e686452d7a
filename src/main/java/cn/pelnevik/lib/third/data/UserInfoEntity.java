/*
 * Serializable bean with one user's profile: id, lock flag, nickname, avatar, label, follow
 * status, a flag value, video_empty and news_empty flags, and share link details. Fields are
 * private and reached through getters and setters, though several accessor names differ from their
 * field names.
 */
package cn.pelnevik.lib.third.data;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {


    /**
     * Reached through getUserId and setUserId, not through account_id accessors.
     */
    private long account_id;

    /**
     * Read with islock and written with setlock.
     */
    private boolean is_lock;

    private String nickname;

    private String avatar;

    /**
     * Reached through getLabel and setLabel.
     */
    private String label_name;

    /**
     * Defaults to 0 here, unlike the -1 default of the same field in BaseLoginResultEntity.
     */
    private int label_kind;

    /**
     * Both are plain ints with no range checks in this class.
     */
    private int follow_status;
    private int flag;

    private boolean video_empty;

    private boolean news_empty;

    private String share_url;

    private String share_img;

    private String share_title;

    private String share_brief;

    public String getAvatar() {
        return avatar;
    }

    public int getFlag() {
        return flag;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public String getLabel() {
        return label_name;
    }

    public int getLabel_kind() {
        return label_kind;
    }

    public String getNickname() {
        return nickname;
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

    public long getUserId() {
        return account_id;
    }

    public boolean isNews_empty() {
        return news_empty;
    }

    public boolean isVideo_empty() {
        return video_empty;
    }

    public boolean islock() {
        return is_lock;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setLabel(String label) {
        this.label_name = label;
    }

    public void setLabel_kind(int label_kind) {
        this.label_kind = label_kind;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The share_content parameter is stored in share_brief.
     */
    public void setShare_brief(String share_content) {
        this.share_brief = share_content;
    }

    public void setShare_img(String share_img_url) {
        this.share_img = share_img_url;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setUserId(long useInfoId) {
        this.account_id = useInfoId;
    }

    public void setlock(boolean lock) {
        this.is_lock = lock;
    }
}
