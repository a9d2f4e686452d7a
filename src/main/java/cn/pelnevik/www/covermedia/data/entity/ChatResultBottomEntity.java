/*
 * Builds the bottom stub chat record: a fresh random UUID becomes the itemId, the type is
 * TYPE_BOTTOM_STUB, and the entity is serialized to JSON as the record's sendData.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.common.manager.GsonHolder;

import java.util.UUID;

public class ChatResultBottomEntity extends ChatEntity {
    public static ChatDBEntity makeBottomEntity() {
        String itemId = UUID.randomUUID().toString();
        int type = ChatDBEntity.TYPE_BOTTOM_STUB;
        return ChatResultBottomEntity.makeBottomEntity(itemId, type);
    }

    private static ChatDBEntity makeBottomEntity(String itemId, int type) {
        ChatResultBottomEntity entity = new ChatResultBottomEntity();
        entity.setItemId(itemId);
        entity.setType(type);
        // itemId is stored both on the record and inside the JSON, which getChatEntity parses back
        // into this class because of type 92.
        return ChatResultBottomEntity.makeEntityWithContentString(itemId, GsonHolder.getGson().toJson(entity));
    }
}
