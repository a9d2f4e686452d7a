package cn.pelnevik.www.covermedia.event;

/**
 * Holds whether the tab bar shows; the constructor always overwrites the true default.
 */
public class HomeTabbarEvent {
    public boolean isShowTabar = true;

    public HomeTabbarEvent(boolean isShowTabar) {
        this.isShowTabar = isShowTabar;
    }
}
