/*
 * Describes one entry of a settings-style list: a name, separate icons for day and night modes,
 * the last message text, a red-point flag and a list of detail entries. All of them are set and
 * read through plain accessors.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class MySetItemEntity {
    private String itemName;
    /**
     * Icons default to 0 and are stored as ints; the day and night values are independent, so both
     * must be set for each mode to have one.
     */
    private int iconDay = 0;
    private int iconNight = 0;
    private String lastMessage;
    private boolean showRedPoint;
    private List<MySetItemDetailEntity> itemDetailList;

    public int getIconDay() {
        return iconDay;
    }

    public int getIconNight() {
        return iconNight;
    }

    public List<MySetItemDetailEntity> getItemDetailList() {
        return itemDetailList;
    }

    public String getItemName() {
        return itemName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setIconDay(int iconDay) {
        this.iconDay = iconDay;
    }

    public void setIconNight(int iconNight) {
        this.iconNight = iconNight;
    }

    public void setItemDetailList(
            List<MySetItemDetailEntity> itemDetailList) {
        this.itemDetailList = itemDetailList;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }
}
