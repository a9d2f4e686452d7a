/*
 * Adapts a three-argument Kotlin function call into PublishVelsaTorEditFragment.onLocationResult,
 * supplying the location item captured at construction as the first argument.
 */
package cn.pelnevik.www.covermedia.velsator;

import cn.pelnevik.business.common.location.data.LocationItemEntity;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class PublishEditLocationCallback implements Function3 {
    public final PublishVelsaTorEditFragment fragment;
    public final LocationItemEntity locationItem;

    public PublishEditLocationCallback(PublishVelsaTorEditFragment publishVelsaTorEditFragment, LocationItemEntity locationItemEntity) {
        this.fragment = publishVelsaTorEditFragment;
        this.locationItem = locationItemEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast in order to Boolean, List and List, so a caller passing
        // other types gets a ClassCastException; the result is always null.
        this.fragment.onLocationResult(this.locationItem, (Boolean) obj, (List) obj2, (List) obj3);
        return null;
    }
}
