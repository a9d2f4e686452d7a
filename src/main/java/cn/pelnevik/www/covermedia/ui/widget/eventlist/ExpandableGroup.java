package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表组信息类
 * @param <T1> 组数据类型
 * @param <T2> 项数据类型
 */
public class ExpandableGroup<T1, T2> {
    private T1 data; // 组数据
    private ArrayList<T2> children = new ArrayList<>(); // 展开的项数据
    private final int id;

    ExpandableGroup(int groupId) {
        id = groupId;
    }

    public void addChild(T2 child) {
        children.add(child);
    }

    public void addChildren(List<? extends T2> child) {
      children.addAll(child);
    }

    public void clearChildren() {
      children.clear();
    }

    public T1 getData() {
      return data;
    }

    public T2 getChild(int childIndex) {
      return children.get(childIndex);
    }

    public int getChildCount() {
      return children.size();
    }

    public int getId() {
      return id;
    }

    /**
     * 获取组展开实际项数为子项加本组项本身
     */
    public int getItemCount() {
        // The +1 is the group's own row, e.g. 3 children take 4 rows. This count ignores any
        // expanded state.
        return children.size() + 1;
    }

    public void removeChild(int localIndex) {
        // The int argument removes by index, not by value, even when T2 is Integer.
        children.remove(localIndex);
    }

    /**
     * Same as {@link #setData}: the group's own row shows this value.
     */
    public ExpandableGroup setHeader(T1 header) {
      return setData(header);
    }

    /**
     * Number of children, without the group's own row.
     */
    public int size() {
      return children.size();
    }

    /**
     * 设置组数据
     */
    public ExpandableGroup setData(T1 data) {
      // Returns this so calls can be chained after createGroup.
      this.data = data;
      return this;
    }
}
