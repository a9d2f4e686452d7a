/*
 * Serializable account entry for lists that mix account rows, "more" rows and title rows, told
 * apart by type. Gson maps the snake_case JSON keys to the camelCase fields. The follow status
 * uses the codes 0 to 3. changeSubscribeStatus is the path that moves the status and keeps
 * fansCount in step, while setFollowStatus and setFansCount each change one value alone.
 */
package cn.pelnevik.www.covermedia.data.entity.haoti;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HaotiAccountItemEntity implements Serializable {

    @SerializedName(value = "account_id")
    private long accountId;
    @SerializedName(value = "article_count")
    private int articleCount;
    private String avatar;
    private String brief;
    @SerializedName(value = "channel_id")
    private int channelId;
    private String channel;
    @SerializedName(value = "fans_count")
    private int fansCount;
    @SerializedName(value = "follow_status")
    private int followStatus;
    /**
     * Only SUBSCRIBED and EACH_SUBSCRIBED count as subscribed; UN_SUBSCRIBE and BEEN_SUBSCRIBED do
     * not.
     */
    public static final int UN_SUBSCRIBE = 0;
    public static final int SUBSCRIBED = 1;
    public static final int BEEN_SUBSCRIBED = 2;
    public static final int EACH_SUBSCRIBED = 3;

    private String nickname;
    /**
     * Defaults to TYPE_ACCOUNT; list holds nested entries of this same class and categoryId is a
     * plain public int.
     */
    public int type = TYPE_ACCOUNT;
    public static final int TYPE_ACCOUNT = 1;
    public static final int TYPE_MORE = 2;
    public static final int TYPE_TITLE = 3;

    public List<HaotiAccountItemEntity> list;

    public int categoryId;

    /**
     * 根据关注状态改变粉丝数量
     * -----------受关注的关注情况  ---------未关注   单向关注 互相关注    父关注子   子关注父
     * 关注-------粉丝🔺1          粉丝不变  不变    不变           不变
     * 取消-------粉丝🔻１          粉丝不变  不变    不变           不变
     *
     * 具体逻辑 变化前和变化后 订阅和非订阅产生跳变的情况 则需要调整粉丝数量
     * @return true需要刷新UI 否则不需要
     */
    public boolean changeSubscribeStatus(int newStatus) {
        // Must be computed before followStatus is overwritten, because isSubscribed() reads the
        // old status here.
        boolean isSubscribeEqual = isSubscribe(newStatus) == isSubscribed();
        // With the same code nothing changes, so the fan count is left alone and false is
        // returned.
        if (followStatus == newStatus) return false;
        followStatus = newStatus;
        // The status changed but stayed on the same side, for example from 1 to 3; the new status
        // is stored, yet the fan count stays unchanged.
        if (isSubscribeEqual) return false;
        // Reads the new status: going from 0 to 1 adds one fan, and going from 3 to 2 removes one.
        setFansCount(fansCount + (isSubscribed() ? 1 : -1));
        return true;
    }

    /**
     * Static form of isSubscribed that checks a status which has not been stored yet.
     */
    public static boolean isSubscribe(int status) {
        return status == SUBSCRIBED || status == EACH_SUBSCRIBED;
    }

    public boolean isSubscribed() {
        return followStatus == SUBSCRIBED || followStatus == EACH_SUBSCRIBED;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public List<HaotiAccountItemEntity> getList() {
        return list;
    }

    public void setList(List<HaotiAccountItemEntity> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
