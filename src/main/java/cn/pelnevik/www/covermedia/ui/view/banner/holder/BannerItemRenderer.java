/*
 * MZBannerView calls createView once for each page, then bindView with that page's index and item.
 */
package cn.pelnevik.www.covermedia.ui.view.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Draws one page of an MZBannerView.
 */
public interface BannerItemRenderer<T> {

    View createView(Context context);

    void bindView(Context context, int position, T item);
}
