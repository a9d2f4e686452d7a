/*
 * A Serializable bean holding an item type, a channel string, an int label and an action URL, each
 * reached through a plain getter and setter.
 */
package cn.pelnevik.business.advise.data;

import java.io.Serializable;

public class AdviseTypeEntity implements Serializable {
    private int itemType;
    public final static int ITEM_MY_CHANNEL_LABEL =3;
    /**
     * Both strings default to "", so their getters return non-null until a setter stores null.
     */
    private String channel="";
    private int label;
    private String action_url="";

    public String getAction_url() {
        return action_url;
    }

    public String getChannel() {
        return channel;
    }

    public int getItemType() {
        return itemType;
    }

    public int getLabel() {
        return label;
    }

    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLabel(int label) {
        this.label = label;
    }
}
