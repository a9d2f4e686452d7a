/*
 * Models one comment, with replies nested in second_list, as public fields plus accessors. It
 * implements MultiItemEntity so a multi-type list adapter can pick a layout per item. getItemType
 * compares user_id with the signed-in user from LoginManager, and isFirstComment decides from
 * first_id and reply_id whether the comment counts as top-level. The local flag is set through the
 * constructor or setLocal and read through isLocal.
 */
package cn.pelnevik.www.covermedia.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;

import core.app.base.user.login.LoginManager;

import java.util.List;

public class Comment implements MultiItemEntity {
    /**
     * Values that getItemType returns as literals: SELF (0) for the signed-in user's own comment,
     * OTHER (1) for anyone else's.
     */
    public static final int ADAPTER_TYPE_OTHER = 1;
    public static final int ADAPTER_TYPE_SELF = 0;
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_EVENT = 2;
    public static final int TYPE_GOODS = 3;
    public static final int TYPE_AUDIO = 4;
    public static final int TYPE_TOPIC = 5;
    public static final int TYPE_LIVE = 100;
    public long account_id;
    public String avatar;
    public String content;
    /**
     * -1 is the default that isFirstComment treats as a top-level comment regardless of reply_id.
     */
    public long first_id = -1;
    public long happen_time;
    public boolean has_second = false;
    public boolean is_praise;
    public String nickname;
    public boolean no_likes;
    public long parent_id;
    public int praise_count;
    public int relate_type;
    public boolean reply_deleted;
    public long reply_id;
    public String reply_nickname;
    public long reply_user_id;
    /**
     * Replies use this same class, so each one gets its own item type and first-comment check.
     */
    public List<Comment> second_list;
    public long user_id;
    @Expose
    public boolean local = false;
    private int label_kind;
    private String label_name;
    /**
     * Starts at 0; only its getter and setter touch it in this class.
     */
    private int ownType = 0;

    public Comment() {
    }

    public Comment(boolean local) {
        this.local = local;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getContent() {
        return this.content;
    }

    public long getFirst_id() {
        return this.first_id;
    }

    public long getHappen_time() {
        return this.happen_time;
    }

    @Override
    public int getItemType() {
        // The user id is compared only after isLogin succeeds. Example: logged in as user 42, a
        // comment with user_id 42 yields 0 and one with 17 yields 1; logged out, every comment
        // yields 1.
        if (LoginManager.getInstance().isLogin() && this.user_id == LoginManager.getInstance().getUserInfo().getUser_id()) {
            return 0;
        }
        return 1;
    }

    public int getLabel_kind() {
        return this.label_kind;
    }

    public String getLabel_name() {
        // Null becomes an empty string so callers can use the label name without a check; the
        // other string getters return null as stored.
        return this.label_name == null ? "" : this.label_name;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getOwnType() {
        return this.ownType;
    }

    public long getParent_id() {
        return this.parent_id;
    }

    public int getPraise_count() {
        return this.praise_count;
    }

    public int getRelate_type() {
        return this.relate_type;
    }

    public long getReply_id() {
        return this.reply_id;
    }

    public String getReply_nickname() {
        return this.reply_nickname;
    }

    public long getReply_user_id() {
        return this.reply_user_id;
    }

    public List<Comment> getSecond_list() {
        return this.second_list;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public boolean isFirstComment() {
        // Example: first_id -1 gives true whatever reply_id is; first_id 7 with reply_id 7 gives
        // true, and with reply_id 9 gives false.
        return this.first_id == -1 ? true : this.first_id == this.reply_id;
    }

    public boolean isLocal() {
        return this.local;
    }

    public boolean is_praise() {
        return this.is_praise;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFirst_id(long first_id) {
        this.first_id = first_id;
    }

    public void setHappen_time(long happen_time) {
        this.happen_time = happen_time;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public void setLabel_kind(int label_kind) {
        this.label_kind = label_kind;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwnType(int ownType) {
        this.ownType = ownType;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public void setRelate_type(int relate_type) {
        this.relate_type = relate_type;
    }

    public void setReply_id(long reply_id) {
        this.reply_id = reply_id;
    }

    public void setReply_nickname(String reply_nickname) {
        this.reply_nickname = reply_nickname;
    }

    public void setReply_user_id(long reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    /**
     * Stores the list reference as passed; later changes to that list show up here too.
     */
    public void setSecond_list(List<Comment> second_list) {
        this.second_list = second_list;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
