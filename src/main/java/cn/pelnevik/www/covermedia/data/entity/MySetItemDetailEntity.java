/*
 * Holds only the sub entry's title, read through getTitle.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * A sub entry of a "me" page item.
 */
public class MySetItemDetailEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
