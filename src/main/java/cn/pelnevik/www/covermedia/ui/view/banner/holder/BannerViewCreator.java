/*
 * MZBannerView calls create once for every page it instantiates and uses that renderer for that
 * page only.
 */
package cn.pelnevik.www.covermedia.ui.view.banner.holder;

/**
 * Makes a renderer for each banner page.
 */
public interface BannerViewCreator<VH extends BannerItemRenderer> {

    VH create();
}
