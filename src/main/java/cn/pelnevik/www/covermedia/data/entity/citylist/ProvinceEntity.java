/*
 * Tree node for a province, tagged VIEW_TYPE_PROVINCE when constructed.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

import java.util.List;

/**
 * @desc 省
 */
public class ProvinceEntity extends TreeEntity {

    public ProvinceEntity() {
        setViewType(VIEW_TYPE_PROVINCE);
    }

    @Override
    public List<TreeEntity> getList() {
        return super.getList();
    }

    @Override
    public boolean isHasChild() {
        return getList() != null && getList().size() > 0;
    }
}
