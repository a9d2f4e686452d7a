/*
 * Base node of a serializable tree whose subclasses tag themselves as province, city, county,
 * location or label through an int view type set in their constructors. Each node holds child
 * nodes in list, ChannelEntity items in childList and an optional ChannelEntity payload in data.
 * Expansion and child state are plain flags that callers toggle. The subclasses shown override
 * isHasChild to read list instead of the flag.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 树形结构实体
 */
public class TreeEntity implements Serializable {

    /**
     * One distinct code per node kind, 100 to 104, so getViewType() can tell the kinds apart.
     */
    public static final int VIEW_TYPE_PROVINCE = 100;
    public static final int VIEW_TYPE_CITY = 101;
    public static final int VIEW_TYPE_COUNTY = 102;
    public static final int VIEW_TYPE_LOCATION = 103;
    public static final int VIEW_TYPE_LABEL = 104;

    private long id;

    /**
     * Both lists start empty rather than null, but the setters accept null, so callers of getList
     * may still see null.
     */
    private List<TreeEntity> list = new ArrayList<>();

    private List<ChannelEntity> childList = new ArrayList<>();

    private boolean isExpand;

    private boolean hasChild;

    private ChannelEntity data;

    private int viewType;

    public List<ChannelEntity> getChildList() {
        return childList;
    }

    public void setChildList(List<ChannelEntity> childList) {
        this.childList = childList;
    }

    public ChannelEntity getData() {
        return data;
    }

    public void setData(ChannelEntity data) {
        this.data = data;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<TreeEntity> getList() {
        return list;
    }

    public void setList(List<TreeEntity> list) {
        this.list = list;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TreeEntity that = (TreeEntity) o;
        // Equality uses only id and the exact runtime class, so a CityEntity and a ProvinceEntity
        // with id 5 differ, while two cities with id 5 but different children are equal.
        return id == that.id;
    }
}
