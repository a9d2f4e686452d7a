/*
 * Carries one account's profile, label and share data as mutable fields with plain getters and
 * setters. Only the label-name getter alters a value: it turns null into an empty string, while
 * every other getter returns the field exactly as stored. The account id is exposed as getUserId
 * and setUserId although the field is named account_id.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class UserInfoEntity {

    private String label_name;  //  标签名称
    private String avatar;
    /**
     * Both boolean flags here and news_empty read false until set, since nothing initialises them.
     */
    private boolean video_empty;
    private String nickname;
    private String share_brief;
    private String share_img;
    private String share_title;
    private String share_url;
    private int follow_status;
    private boolean news_empty;
    private long account_id;
    private int flag;
    private int label_kind;

    public String getAvatar() {
        return avatar;
    }

    public int getFlag() {
        return flag;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public int getLabel_kind() {
        return label_kind;
    }

    /**
     * Returns an empty string instead of null, so callers can concatenate or measure the label
     * without a null check; the field itself may still hold null.
     */
    public String getLabel_name() {
        return label_name == null ? "" : label_name;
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

    /**
     * Reads account_id; the accessor name differs from the field name, so anyone searching for
     * account_id accessors needs to look here and at setUserId.
     */
    public long getUserId() {
        return account_id;
    }

    public boolean isNews_empty() {
        return news_empty;
    }

    public boolean isVideo_empty() {
        return video_empty;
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

    public void setLabel_kind(int label_kind) {
        this.label_kind = label_kind;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShare_brief(String share_brief) {
        this.share_brief = share_brief;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * Writes account_id under the userId accessor name, the counterpart of getUserId.
     */
    public void setUserId(long account_id) {
        this.account_id = account_id;
    }
}
