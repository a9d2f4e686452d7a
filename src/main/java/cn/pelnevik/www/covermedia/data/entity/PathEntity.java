/*
 * Read-only pair of a linked page's display name and its path.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * A page the assistant answer links to.
 */
public class PathEntity {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
