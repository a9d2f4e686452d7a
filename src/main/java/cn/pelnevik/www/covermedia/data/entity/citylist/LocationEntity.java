/*
 * Tree node for a location, tagged VIEW_TYPE_LOCATION when constructed.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

import java.util.List;

/**
 * @desc 位置
 */
public class LocationEntity extends TreeEntity {

    public LocationEntity() {
        setViewType(VIEW_TYPE_LOCATION);
    }

    @Override
    public List<TreeEntity> getList() {
        return super.getList();
    }

    @Override
    public boolean isHasChild() {
        // Computed from the list: a null or empty list means no children, whatever setHasChild
        // stored.
        return getList() != null && getList().size() > 0;
    }
}
