/*
 * Serializable search type tab with a display name and a search_type key. recodeType is a public
 * field with no accessors.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class SearchTypeEntity implements Serializable {
    private String name;
    /**
     * Read and written directly, unlike the private fields beside it.
     */
    public String recodeType;
    private String search_type;

    public String getName() {
        return name;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }
}
