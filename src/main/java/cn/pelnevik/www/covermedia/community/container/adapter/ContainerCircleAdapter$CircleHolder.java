/*
 * bindData ignores the position and the text fields. It only hands the picture URL and headIv to
 * the ImageLoader singleton, so headIv must be set before the first bind.
 */
package cn.pelnevik.www.covermedia.community.container.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.adapter.CircleEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseTypedViewHolder;

/**
 * Typed view holder for one CircleEntity; shows the circle's picture in its head image.
 */
class ContainerCircleAdapter$CircleHolder extends BaseTypedViewHolder<CircleEntity> {
    /**
     * Filled by view binding; a null here is passed to loadImage unchecked.
     */
    ImageView headIv;

    protected ContainerCircleAdapter$CircleHolder() {
        super(null, null);
    }

    @Override
    public void bindData(Context context, CircleEntity item, int position) {
        ImageLoader.getInstance().loadImage(context, item.getPic_url(), headIv);
    }
}
