/*
 * Locates one row of the flattened list, both by flat position and by group and child index,
 * together with its group and expanded flag; outside the package only the indices and the row kind
 * can be read.
 */
package cn.pelnevik.www.covermedia.ui.widget.eventlist;

/**
 * 可展开列表的项描述信息
 */
public class ExpandableItemInfo<T1, T2> {

    int flatIndex;
    int groupIndex;
    int childIndex;
    boolean isGroup;
    boolean expanded = false;

    ExpandableGroup<T1, T2> group;

    /**
     * 获取所属GroupItem序号
     */
    public int getGroupIndex() { return groupIndex; }

    /**
     * 获取相对于GroupItem的序号
     */
    public int getChildIndex() { return childIndex; }

    /**
     * 是否组项
     */
    public boolean isGroupItem() { return  isGroup; }
}
