/*
 * Holds one row of a robot chat list, either a message or a locally made placeholder row. The row
 * kind is an int code from the constants below, and the payload is kept as a parsed Map. Content
 * goes in and out as JSON text through Gson: setContent parses it and getContent serializes it
 * again. The static factories build rows that carry only a type. copy overwrites every field from
 * another entity. equals matches rows by itemId, so a list can find the row for a given item.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.common.manager.GsonHolder;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class RobotMessageEntity {
    /**
     * Codes 0 to 8 name the kinds of robot reply payload.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_LINK = 2;
    public static final int TYPE_NEWS = 3;
    public static final int TYPE_WEATHER = 4;
    public static final int TYPE_CONSTELLATION = 5;
    public static final int TYPE_H5_CARD = 6;
    public static final int TYPE_AUDIO = 7;
    public static final int TYPE_MULTI_NEWS = 8;

    /**
     * Codes 101 to 104 are rows that have no payload; the matching make*Entity factories create
     * them with only the type set.
     */
    public static final int TYPE_HISTORY = 101;
    public static final int TYPE_HINT_5M = 102;
    public static final int TYPE_BOTTOM_STUB = 103;

    public static final int TYPE_WAITING = 104;


    /**
     * Codes for rows sent by the user. TYPE_ME_TEXT is 100, which sits below the 101 to 106 range
     * even though it is declared last.
     */
    public static final int TYPE_ME_GIF = 105;
    public static final int TYPE_ME_AUDIO = 106;
    public static final int TYPE_ME_TEXT = 100;


    /**
     * Values stored in sendStatus; isSendSuccess and sendFail compare against and set them.
     */
    public static final int SEND_STATUS_OK = 0;
    public static final int SEND_STATUS_FAIL = 1;

    /**
     * Values stored in heardStatus; isHead checks for HAS_HEARD and sendHeard sets it.
     */
    public static final int HAS_HEARD = 1;
    public static final int NOT_HEARD = 0;

    private long _id;
    private int type;
    /**
     * 0 发送成功 1 发送失败
     */
    private int sendStatus = SEND_STATUS_OK;
    /**
     * Raw Map parsed from JSON by setContent, so nested values keep whatever shapes Gson gave
     * them.
     */
    private Map content;
    private String itemId;
    private int heardStatus;
    /**
     * Starts as an empty string, not null.
     */
    private String sendData = "";
    private int sendType;
    private boolean shouldAudioPlay;

    public static RobotMessageEntity makeHistoryEntity() {
        RobotMessageEntity entity = new RobotMessageEntity();
        entity.setType(TYPE_HISTORY);
        return entity;
    }

    public static RobotMessageEntity makeHint5MEntity() {
        RobotMessageEntity entity = new RobotMessageEntity();
        entity.setType(TYPE_HINT_5M);
        return entity;
    }

    public static RobotMessageEntity makeBottomStubEntity(){
        RobotMessageEntity entity = new RobotMessageEntity();
        entity.setType(TYPE_BOTTOM_STUB);
        return entity;
    }

    public static RobotMessageEntity makeWaitingEntity() {
        RobotMessageEntity entity = new RobotMessageEntity();
        entity.setType(TYPE_WAITING);
        return entity;
    }

    /**
     * A null source leaves this entity unchanged. Content is copied by serializing the source map
     * and parsing it again, so this entity gets its own newly parsed Map rather than sharing the
     * source's.
     */
    public void copy(RobotMessageEntity robotMessageEntity) {
        if (robotMessageEntity == null) {
            return;
        }
        setType(robotMessageEntity.getType());
        setContent(robotMessageEntity.getContent());
        setSendStatus(robotMessageEntity.getSendStatus());
        set_id(robotMessageEntity.get_id());
        setItemId(robotMessageEntity.getItemId());
        setSendType(robotMessageEntity.getSendType());
        setSendData(robotMessageEntity.getSendData());
        setHeardStatus(robotMessageEntity.getHeardStatus());
        setShouldAudioPlay(robotMessageEntity.isShouldAudioPlay());
    }

    /**
     * Serializes the stored map back to JSON. If Gson throws, the empty string is returned.
     */
    public String getContent() {
        String result = "";
        try {
            result = GsonHolder.getGson().toJson(content, new TypeToken<Map>() {
            }.getType());
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    public int getHeardStatus() {
        return heardStatus;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSendData() {
        return sendData;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public int getSendType() {
        return sendType;
    }

    public int getType() {
        return type;
    }

    public long get_id() {
        return _id;
    }

    /**
     * True only when heardStatus equals HAS_HEARD (1). Any other value counts as not heard.
     */
    public boolean isHead() {
        return getHeardStatus() == HAS_HEARD;
    }

    public boolean isSendSuccess() {
        return getSendStatus() == SEND_STATUS_OK;
    }

    public boolean isShouldAudioPlay() {
        return shouldAudioPlay;
    }

    public void sendFail() {
        setSendStatus(SEND_STATUS_FAIL);
    }

    public void sendHeard() {
        setHeardStatus(HAS_HEARD);
    }

    /**
     * If parsing throws, the stack trace is printed and the previous map is kept.
     */
    public void setContent(String content) {
        try {
            this.content = GsonHolder.getGson().fromJson(content, new TypeToken<Map>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setHeardStatus(int heardStatus) {
        this.heardStatus = heardStatus;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSendData(String sendData) {
        this.sendData = sendData;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setShouldAudioPlay(boolean shouldAudioPlay) {
        this.shouldAudioPlay = shouldAudioPlay;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RobotMessageEntity) {
            RobotMessageEntity target = (RobotMessageEntity) obj;
            // A message without an itemId is equal only to itself.
            String ownItemId = getItemId();
            return ownItemId != null ? ownItemId.equals(target.getItemId()) : target == this;
        }
        return false;
    }
}
