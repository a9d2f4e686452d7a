/*
 * Describes one emotion panel tab: a name, an untyped list of its items and a kind, normal or gif.
 * The two static factories fill all three fields.
 */
package cn.pelnevik.lib.common.data.entity;

import java.util.List;

/**
 * Emotion tab entity
 */

public class EmotionTabEntity {
    //普通类型
    public static final int TYPE_NORMAL = 0;
    //gif类型
    public static final int TYPE_GIF = 1;


    /***
     * emotion 表情容器（表情，gif）
     */
    private List dataList;
    /***
     * 表情容器的名称
     */

    private String name = "";
    /***
     * 表情容器的类型（表情或者gif）
     */
    private int tabType = TYPE_NORMAL;

    /**
     * Built through makeNormal, so the name and list are set the same way; only the tab type is
     * changed afterwards, to TYPE_GIF.
     */
    public static EmotionTabEntity makeGif(String localPath, List gifList) {
        EmotionTabEntity res = makeNormal(localPath, gifList);
        res.setTabType(TYPE_GIF);
        return res;
    }

    public static EmotionTabEntity makeNormal(String localPath, List listDate) {
        EmotionTabEntity res = new EmotionTabEntity();
        res.setName(localPath);
        res.setDataList(listDate);
        return res;
    }

    public List getDataList() {
        return dataList;
    }

    public String getName() {
        return name;
    }

    public int getTabType() {
        return tabType;
    }

    /**
     * The list is stored as given, not copied.
     */
    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
