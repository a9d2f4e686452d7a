/*
 * Tree node for a city, tagged VIEW_TYPE_CITY; whether it has children is judged from its list.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

/**
 * @desc 城市
 */
public class CityEntity extends TreeEntity {

    public CityEntity() {
        setViewType(VIEW_TYPE_CITY);
    }


    @Override
    public boolean isHasChild() {
        return getList() != null && getList().size() > 0;
    }
}
