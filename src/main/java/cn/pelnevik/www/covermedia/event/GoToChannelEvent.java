/*
 * BaseEvent that holds a scroll target and a scroll-about type, both -1 until set; newInstance
 * builds one with only the target filled in.
 */
package cn.pelnevik.www.covermedia.event;

public class GoToChannelEvent extends BaseEvent {
    private int scrollAboutType = -1;
    private int scrollTo = -1;

    /**
     * scrollAboutType stays -1 here, so a caller that needs it must call setScrollAboutType
     * afterwards.
     */
    public static GoToChannelEvent newInstance(int scrollTo) {
        GoToChannelEvent goToChannelEvent = new GoToChannelEvent();
        goToChannelEvent.setScrollTo(scrollTo);
        return goToChannelEvent;
    }

    public int getScrollTo() {
        return this.scrollTo;
    }

    public void setScrollTo(int scrollTo) {
        this.scrollTo = scrollTo;
    }

    public int getScrollAboutType() {
        return this.scrollAboutType;
    }

    public void setScrollAboutType(int scrollAboutType) {
        this.scrollAboutType = scrollAboutType;
    }
}
