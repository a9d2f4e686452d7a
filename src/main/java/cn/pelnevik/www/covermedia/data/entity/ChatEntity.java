/*
 * Base type for chat items and the bridge to ChatDBEntity records. makeEntityWithContentString
 * wraps a serialized item in a new record, and getChatEntity parses a record's sendData back into
 * the right subclass. Subclasses build an instance, serialize it to JSON and pass that string in,
 * so the type field written then drives the later parse.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatEntity {
    private int _id;
    private int type;
    /**
     * Defaults to sent; getChatEntity overwrites it with the record's status.
     */
    private int sendStatus = ChatDBEntity.SEND_STATUS_OK;
    private String itemId;

    public static ChatEntity getChatEntity(ChatDBEntity dbEntity) {
        // This first parse as the base class is only for reading type, which then picks the
        // concrete class for a second parse of the same JSON.
        ChatEntity entity = GsonHolder.getGson().fromJson(dbEntity.getSendData(), ChatEntity.class);
        // Codes with no case, such as TYPE_WAITING, keep the base ChatEntity from the first parse;
        // for example, type 104 reparses as ChatResultTextEntity, and both 100 and 101 reparse as
        // ChatResultTypesEntity.
        switch (entity.getType()) {
            case ChatDBEntity.TYPE_CHAT_QUESTION_TYPES:
            case ChatDBEntity.TYPE_CHAT_QUESTION_LIST:
                entity = GsonHolder.getGson().fromJson(dbEntity.getSendData(), ChatResultTypesEntity.class);
                break;
            case ChatDBEntity.TYPE_CHAT_TEXT:
                entity = GsonHolder.getGson().fromJson(dbEntity.getSendData(), ChatResultTextEntity.class);
                break;
            case ChatDBEntity.TYPE_CHAT_MY_QUESTION:
                entity = GsonHolder.getGson().fromJson(dbEntity.getSendData(), ChatResultMyEntity.class);
                break;
            case ChatDBEntity.TYPE_CHAT_QUESTION_DETAIL:
                entity = GsonHolder.getGson().fromJson(dbEntity.getSendData(), ChatResultDetailEntity.class);
                break;
            case ChatDBEntity.TYPE_CHAT_NO_ANSWER:
                entity = GsonHolder.getGson().fromJson(dbEntity.getSendData(), ChatResultNoAnswerEntity.class);
                break;

            case ChatDBEntity.TYPE_HISTORY:
                entity = GsonHolder.getGson().fromJson(dbEntity.getSendData(), ChatResultHistoryEntity.class);
                break;
            case ChatDBEntity.TYPE_BOTTOM_STUB:
                entity = GsonHolder.getGson().fromJson(dbEntity.getSendData(), ChatResultBottomEntity.class);
                break;
        }
        // The record's status replaces any status stored in the JSON, so calling sendFail on a
        // record carries through to the parsed item.
        entity.setSendStatus(dbEntity.getSendStatus());
        return entity;
    }

    /**
     * Keeps the input order with one item per record; an empty list gives an empty result.
     */
    public static List<ChatEntity> getChatEntityList(List<ChatDBEntity> dbEntityList) {
        List<ChatEntity> entityList = new ArrayList<>();
        for (ChatDBEntity entity : dbEntityList) {
            entityList.add(getChatEntity(entity));
        }
        return entityList;
    }

    public static ChatDBEntity makeEntityWithContentString(String itemId, String contentString) {
        // Null or empty content is stored as an empty string, so sendData is never null on records
        // made here.
        if(TextUtils.isEmpty(contentString)) {
            contentString = "";
        }
        ChatDBEntity entity = new ChatDBEntity();
        entity.setItemId(itemId);
        // New records start as sent, and _id stays 0 until set.
        entity.setSendStatus(ChatDBEntity.SEND_STATUS_OK);
        entity.setSendData(contentString);
        return entity;
    }

    public int getId() {
        return _id;
    }

    public String getItemId() {
        return itemId;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this._id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setType(int type) {
        this.type = type;
    }
}
