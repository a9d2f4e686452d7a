/*
 * Builds behaviour-tracking records for feed and comment events: each static factory first calls
 * getBaseInstance, which stamps session, impression and channel values, a fresh random behavior
 * id, device id, city, state, country, coordinates and the current formatted time, then fills only
 * the fields its event needs. Fields a factory leaves alone keep their defaults: empty strings,
 * zero numbers, null lists and deviceType 1. Accessors are plain and unchecked, so values set
 * after construction bypass the normalising the factories apply to channel and scroll rate.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.content.Context;
import android.text.TextUtils;

import app.location.store.LocationHelper;

import cn.pelnevik.lib.common.manager.DeviceIdProvider;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class XiaoBingRecordEntity {
    /**
     * Codes stored in actionType; getInstanceForViewFeed and getInstanceForArticleScroll set
     * ACTION_VIEW and ACTION_ARTICLE_SCROLL themselves, while the other factories copy the
     * caller's code unchecked.
     */
    public static final int ACTION_VIEW = 1;
    public static final int ACTION_PRAISE = 21;
    public static final int ACTION_SHARE = 22;
    public static final int ACTION_COMMENT = 23;
    public static final int ACTION_COLLECT = 33;
    public static final int ACTION_DISLIKE = 31;
    public static final int ACTION_REFRESH_LIST = 41;
    public static final int ACTION_MORE_LIST = 42;
    public static final int ACTION_ARTICLE_SCROLL = 43;
    public static final int ACTION_COMMENT_DELETE = 51;
    public static final int ACTION_COMMENT_PRAISE = 52;
    public static final int ACTION_COMMENT_REPLY = 53;

    /**
     * Strings start as "" so a record built with new and no setters has no null text;
     * getBaseInstance stores sid and iid as passed, so a null argument replaces that default.
     */
    String sessionID = "";
    String impressionID = "";
    String behaviorID = "";
    /**
     * Defaults to 1 and getBaseInstance sets 1 again, so every factory-built record reports 1
     * unless setDeviceType is called later.
     */
    int deviceType = 1;
    String deviceID = "";

    String city = "";
    String state = "";
    String country = "";
    float latitude;
    float longitude;
    String timeStamp = "";
    int actionType;
    String channel = "";
    int viewTime;
    int pos;
    /**
     * Only getInstanceForRefreshOrMoreList fills these two lists; in every other record they stay
     * null.
     */
    List<String> recTags;
    List<String> feedIDs;
    String feedID = "";
    String recTag = "";
    /**
     * Kept within 0 to 1 only when set through getInstanceForArticleScroll.
     */
    float scrollRate;
    String commentID = "";
    String commentText = "";
    String commentParentID = "";

    /**
     * Shared first step of every factory: a null context falls back to
     * FMApplication.getAppContext() for the device and location lookups, and a null or empty chan
     * becomes "". Each call draws a new random UUID for behaviorID and reads the clock, so two
     * records built for the same event differ in both.
     */
    private static XiaoBingRecordEntity getBaseInstance(Context context, String sid, String iid, String chan) {

        Context applicationContext = context == null ? FMApplication.getAppContext() : context;
        XiaoBingRecordEntity record = new XiaoBingRecordEntity();
        record.setSessionID(sid);
        record.setImpressionID(iid);
        record.setBehaviorID(UUID.randomUUID().toString());
        record.setDeviceType(1);

        // Device and location values are read once here, at build time.
        record.setDeviceID(DeviceIdProvider.getDeviceId(applicationContext));
        record.setCity(LocationHelper.getCity(applicationContext));
        record.setState(LocationHelper.getState(applicationContext));
        record.setCountry(LocationHelper.getCountry(applicationContext));

        record.setLatitude(LocationHelper.getLatitude(applicationContext));
        record.setLongitude(LocationHelper.getLongitude(applicationContext));

        record.setTimeStamp(TimeUtils.formatTimeStamp(new Date()));
        record.setChannel(TextUtils.isEmpty(chan) ? "" : chan);

        return record;
    }


    /**
     * 获取文章窗口事件的数据.(比如文章的点赞收藏等)
     */
    public static XiaoBingRecordEntity getInstanceForArticleOperations(
            Context context,
            String sid,
            String iid,
            String chan,
            int actionType,
            String feedID,
            int pos,
            String recTag){
        // Copies actionType without checking it against the ACTION_ constants; comment fields stay
        // empty, and viewTime and scrollRate stay 0.
        XiaoBingRecordEntity record = getBaseInstance(context, sid, iid, chan);
        if (record == null) {
            return null;
        }
        record.setActionType(actionType);
        record.setFeedID(feedID);
        record.setPos(pos);
        record.setRecTag(recTag);
        return record;
    }
    /**
     * Always records ACTION_ARTICLE_SCROLL, whatever the caller intends.
     */
    public static XiaoBingRecordEntity getInstanceForArticleScroll(
            Context context,
            String sid,
            String iid,
            String chan,
            String feedID,
            int pos,
            String recTag,
            float scrollRate){
        XiaoBingRecordEntity record = getBaseInstance(context, sid, iid, chan);
        if (record == null) {
            return null;
        }
        record.setActionType(ACTION_ARTICLE_SCROLL);
        // Clamps the rate into 0..1 before storing: -0.2 becomes 0, 1.5 becomes 1, 0.6 is kept;
        // NaN fails both comparisons and is stored unchanged.
        if (scrollRate < 0) scrollRate = 0;
        if (scrollRate > 1) scrollRate = 1;
        record.setFeedID(feedID);
        record.setPos(pos);
        record.setRecTag(recTag);
        record.setScrollRate(scrollRate);
        return record;
    }

    /**
     * 获取文章评论窗口的数据.(评论,删除,点赞)
     */
    public static XiaoBingRecordEntity getInstanceForCommentOperations(
            Context context,
            String sid,
            String iid,
            String chan,
            int actionType,
            String feedId,
            int pos,
            String recTag,
            String commentId,
            String commentText,
            String commentParentId
    ){
        // Fills the same article fields as getInstanceForArticleOperations plus comment id, text
        // and parent id; the caller chooses actionType, and null arguments replace the
        // empty-string defaults.
        XiaoBingRecordEntity record = getBaseInstance(context, sid, iid, chan);
        if (record == null) {
            return null;
        }
        record.setActionType(actionType);
        record.setFeedID(feedId);
        record.setPos(pos);
        record.setRecTag(recTag);
        record.setCommentID(commentId);
        record.setCommentText(commentText);
        record.setCommentParentID(commentParentId);
        return record;

    }

    /**
     * 获得刷新或者加载列表数据.(传入的是feedId的有序数组和tag的对应数组)
     */
    public static XiaoBingRecordEntity getInstanceForRefreshOrMoreList(Context context,
            String sid,
            String iid,
            String chan,
            int actionType,
            List<String> feedIds,
            List<String> recTags){
        // Stores both lists by reference, so later changes by the caller show in the record;
        // nothing checks that feedIds and recTags have the same length or that entry i of one
        // matches entry i of the other.
        XiaoBingRecordEntity record = getBaseInstance(context, sid, iid, chan);
        if (record == null) {
            return null;
        }
        record.setActionType(actionType);
        record.setFeedIDs(feedIds);
        record.setRecTags(recTags);
        return record;
    }

    /**
     * Fixes actionType to ACTION_VIEW and stores viewTime as given, in whatever unit the caller
     * measured.
     */
    public static XiaoBingRecordEntity getInstanceForViewFeed(Context context,
            String sid,
            String iid,
            String chan,
            String feedID,
            int viewTime,
            int pos, String recTag) {
        XiaoBingRecordEntity record = getBaseInstance(context, sid, iid, chan);
        if (record == null) {
            return null;
        }
        record.setActionType(ACTION_VIEW);
        record.setFeedID(feedID);
        record.setViewTime(viewTime);
        record.setPos(pos);
        record.setRecTag(recTag);
        return record;
    }

    public int getActionType() {
        return actionType;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getImpressionID() {
        return impressionID;
    }

    public String getBehaviorID() {
        return behaviorID;
    }


    /**
     * Calling this replaces the random UUID set by getBaseInstance.
     */
    public void setBehaviorID(String behaviorID) {
        this.behaviorID = behaviorID;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Unlike getBaseInstance, stores null or empty values as given.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getViewTime() {
        return viewTime;
    }

    public int getPos() {
        return pos;
    }

    public List<String> getRecTags() {
        return recTags;
    }

    public List<String> getFeedIDs() {
        return feedIDs;
    }

    public String getFeedID() {
        return feedID;
    }

    public String getRecTag() {
        return recTag;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setImpressionID(String impressionID) {
        this.impressionID = impressionID;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setRecTags(List<String> recTags) {
        this.recTags = recTags;
    }

    public void setFeedIDs(List<String> feedIDs) {
        this.feedIDs = feedIDs;
    }
    public void setFeedID(String feedID) {
        this.feedID = feedID;
    }

    public void setRecTag(String recTag) {
        this.recTag = recTag;
    }

    public float getScrollRate() {
        return scrollRate;
    }

    /**
     * No clamping here; values outside 0..1 are stored as given.
     */
    public void setScrollRate(float scrollRate) {
        this.scrollRate = scrollRate;
    }

    public String getCommentID() {
        return commentID;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getCommentParentID() {
        return commentParentID;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setCommentParentID(String commentParentID) {
        this.commentParentID = commentParentID;
    }
}
