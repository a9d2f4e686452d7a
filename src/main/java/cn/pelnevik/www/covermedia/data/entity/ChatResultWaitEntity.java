/*
 * Builds a chat item of type 90 with a fresh random UUID as item id and no other content,
 * serialized to JSON with Gson and passed to ChatEntity.makeEntityWithContentString.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.common.manager.GsonHolder;

import java.util.UUID;

public class ChatResultWaitEntity extends ChatEntity {

    public static ChatDBEntity makeWaitEntity() {
        // Each call draws a new random UUID, so successive items get distinct ids.
        return makeWaitEntity(UUID.randomUUID().toString(), 90);
    }

    private static ChatDBEntity makeWaitEntity(String itemId , int type){
        ChatResultWaitEntity resultEntity = new ChatResultWaitEntity();
        resultEntity.setItemId(itemId);
        resultEntity.setType(type);
        return ChatEntity.makeEntityWithContentString(itemId,GsonHolder.getGson().toJson(resultEntity));
    }
}
