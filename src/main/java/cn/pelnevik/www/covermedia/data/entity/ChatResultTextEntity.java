/*
 * Builds a stored chat item of type 104 that holds one text string, serialized to JSON with Gson
 * and passed with the item id to ChatEntity.makeEntityWithContentString.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonHolder;

public class ChatResultTextEntity extends ChatEntity {

    public static ChatDBEntity makeTextEntity(String itemId, String textContent) {
        return makeTextEntity(itemId, textContent, 104);
    }

    private static ChatDBEntity makeTextEntity(String itemId, String textContent, int type) {
        // Null or empty text becomes an empty string, so the serialized item always carries a text
        // value.
        if (TextUtils.isEmpty(textContent)) {
            textContent = "";
        }
        ChatResultTextEntity resultEntity = new ChatResultTextEntity();
        resultEntity.setItemId(itemId);
        resultEntity.setType(type);
        resultEntity.setText(textContent);

        return ChatEntity.makeEntityWithContentString(itemId, GsonHolder.getGson().toJson(resultEntity));
    }

    /**
     * Defaults to empty so an instance never starts with null text.
     */
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
