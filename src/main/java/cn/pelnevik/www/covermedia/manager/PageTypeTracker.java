package cn.pelnevik.www.covermedia.manager;

/**
 * Which kind of page the list rows are shown on now (set when a page is opened from a row, e.g.
 * 2 for the video list), so shared row views can word their texts for it. 0 when none is set.
 */
public class PageTypeTracker {

    private static final PageTypeTracker INSTANCE = new PageTypeTracker();

    private int currentType;

    private PageTypeTracker() {
    }

    public static PageTypeTracker getInstance() {
        return INSTANCE;
    }

    public void setForcedType(int type) {
        this.currentType = type;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void reset() {
        currentType = 0;
    }
}
