/*
 * Read-only holder of the shop item's title and its title_id. It has no setters, so callers only
 * read it.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * The latest item of the shop shown on the "me" page.
 */
public class CoverMarketEntity {
    private String title;
    private String title_id;

    public String getTitle() {
        return title;
    }

    public String getTitle_id() {
        return title_id;
    }
}
