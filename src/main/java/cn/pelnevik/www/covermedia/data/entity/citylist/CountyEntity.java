/*
 * Tree node for a county, tagged VIEW_TYPE_COUNTY; whether it has children is judged from its
 * list, not a flag.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

/**
 * @desc 县
 */
public class CountyEntity extends TreeEntity {

    public CountyEntity() {
        setViewType(VIEW_TYPE_COUNTY);
    }


    @Override
    public boolean isHasChild() {
        return getList() != null && getList().size() > 0;
    }
}
