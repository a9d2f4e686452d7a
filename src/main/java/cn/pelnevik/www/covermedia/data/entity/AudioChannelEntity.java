/*
 * Serializable audio channel node that can hold child channels of the same type, forming a tree of
 * channels. It has no logic beyond plain accessors. The children live in a field named list but
 * are reached through getChannelList and setChannelList.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

public class AudioChannelEntity implements Serializable {
    private int channel_id;
    private String channel;
    private int attribute;
    private int channel_type;
    /**
     * Children are the same type, so each child may hold its own list; null when none were set.
     */
    private List<AudioChannelEntity> list;
    private int type;
    private boolean show_xmly;

    public int getAttribute() {
        return attribute;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns the list field itself, so changes made through it show up in this entity.
     */
    public List<AudioChannelEntity> getChannelList() {
        return list;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public int getType() {
        return type;
    }

    public boolean isShow_xmly() {
        return show_xmly;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelList(List<AudioChannelEntity> list) {
        this.list = list;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    public void setShow_xmly(boolean show_xmly) {
        this.show_xmly = show_xmly;
    }

    public void setType(int type) {
        this.type = type;
    }

}
