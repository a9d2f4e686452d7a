package cn.pelnevik.www.covermedia.community.container.adapter;

import cn.pelnevik.www.covermedia.ui.adapter.CircleEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseTypedViewHolder;

/**
 * Typed view holder for one CircleEntity.
 */
class ContainerCircleAdapter$CircleHolder extends BaseTypedViewHolder<CircleEntity> {
    protected ContainerCircleAdapter$CircleHolder() {
        super(null, null);
    }
}
