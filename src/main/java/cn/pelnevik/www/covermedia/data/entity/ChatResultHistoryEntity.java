/*
 * Builds a chat item of type 91 that carries only an item id and type, serializes it to JSON with
 * Gson and hands it, with that id, to ChatEntity.makeEntityWithContentString.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.common.manager.GsonHolder;

import java.util.UUID;

public class ChatResultHistoryEntity extends ChatEntity {

    public static ChatDBEntity makeHistoryEntity() {
        // Each call draws a new random UUID, so successive items get their own ids.
        return makeHistoryEntity(UUID.randomUUID().toString(), 91);
    }

    private static ChatDBEntity makeHistoryEntity(String itemId ,int type){
        ChatResultHistoryEntity resultEntity = new ChatResultHistoryEntity();
        resultEntity.setItemId(itemId);
        resultEntity.setType(type);
        return ChatEntity.makeEntityWithContentString(itemId,GsonHolder.getGson().toJson(resultEntity));
    }
}
