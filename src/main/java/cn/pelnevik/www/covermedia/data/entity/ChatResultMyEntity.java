/*
 * Builds a stored chat item of type 102 for something the user sent, made of a send kind, the data
 * sent and the text to show. It is serialized to JSON with Gson and handed with the item id to
 * ChatEntity.makeEntityWithContentString.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonHolder;

public class ChatResultMyEntity extends ChatEntity {
    private int sendKind;
    /**
     * Both strings start empty, so an instance built without setters serializes them as "" rather
     * than leaving them out.
     */
    private String sendData = "";
    private String showText = "";

    public static ChatDBEntity makeMyTextEntity(String itemId,int sendKind,String sendData,String showText){
        String tempString = showText;
        // TextUtils.isEmpty is true for null as well as "", so showText is always stored non-null;
        // sendData gets no such guard and is stored as given.
        if (TextUtils.isEmpty(showText)){
            tempString = "";
        }
        ChatResultMyEntity myEntity = new ChatResultMyEntity();
        myEntity.setItemId(itemId);
        myEntity.setType(102);
        myEntity.setSendKind(sendKind);
        myEntity.setSendData(sendData);
        myEntity.setShowText(tempString);
        return ChatEntity.makeEntityWithContentString(itemId,GsonHolder.getGson().toJson(myEntity));
    }

    public String getSendData() {
        return sendData;
    }

    public void setSendData(String sendData) {
        this.sendData = sendData;
    }

    public int getSendKind() {
        return sendKind;
    }

    public void setSendKind(int sendKind) {
        this.sendKind = sendKind;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }
}
