/*
 * Pairs a numeric item id with a name; nothing in the class changes them after construction.
 */
package app.circle.model;

public class CacheKey {
    private long itemId;
    private String name;

    public CacheKey(long itemId, String name) {
        this.itemId = itemId;
        this.name = name;
    }

    public final long getItemId() {
        return this.itemId;
    }

    public final String getName() {
        return this.name;
    }
}
