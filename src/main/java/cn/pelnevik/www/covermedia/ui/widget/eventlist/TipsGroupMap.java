package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.util.SparseArray;

/**
 * Map集合
 * key为组id
 */
public class TipsGroupMap<T1, T2> {

  /**
   * SparseArray keeps keys in ascending order, so groups are ordered by id, not by when they were
   * added.
   */
  private SparseArray<ExpandableGroup<T1, T2>> groupMap = new SparseArray<>();

  public TipsGroupMap() { }

  TipsGroupMap(TipsGroupMap<T1, T2> copy) {
    // Copies the array only; both maps share the same group objects.
    groupMap = copy.getGroups().clone();
  }

  /**
   * 添加组
   */
  void addGroup(ExpandableGroup<T1, T2> group) {
    // A group with an id already present replaces the earlier one.
    groupMap.put(group.getId(), group);
  }

  public ExpandableGroup<T1, T2> getGroup(int groupId) {
    return groupMap.get(groupId);
  }

  public SparseArray<ExpandableGroup<T1, T2>> getGroups() {
    return groupMap;
  }

  /**
   * Sums rows of groups with smaller ids, e.g. groups with 2 and 3 children before it give 3 + 4 =
   * 7. An absent id gives the total for all groups.
   */
  int countItemsBefore(int groupId) {
    int count = 0;
    for (int i = 0; i < groupMap.size(); i++) {
      if (groupId == groupMap.keyAt(i)) {
        break;
      }
      count += groupMap.get(groupMap.keyAt(i)).getItemCount();
    }
    return count;
  }

  /**
   * 获取指定组偏移
   */
  public int getGroupOffset(ExpandableGroup group) {
    return countItemsBefore(group.getId());
  }

  /**
   * Creates the group with this id and puts it in the map; the same as {@link #createGroup}.
   */
  public ExpandableGroup<T1, T2> addGroup(int groupId) {
    return createGroup(groupId);
  }

  /**
   * Flat adapter position of the group's own row.
   */
  public int getGroupPosition(ExpandableGroup group) {
    return getGroupOffset(group);
  }

  public int getFlatPosition(ExpandableGroup group) {
    return getGroupOffset(group);
  }

  /**
   * Rows of all groups together, each group counting its own row plus its children.
   */
  public int getItemCount() {
    int count = 0;
    for (int i = 0; i < groupMap.size(); i++) {
      count += groupMap.valueAt(i).getItemCount();
    }
    return count;
  }

  /**
   * 创建组
   */
  public ExpandableGroup<T1, T2> createGroup(int groupId) {
    ExpandableGroup<T1, T2> group = new ExpandableGroup<>(groupId);
    addGroup(group);
    return group;
  }
}
