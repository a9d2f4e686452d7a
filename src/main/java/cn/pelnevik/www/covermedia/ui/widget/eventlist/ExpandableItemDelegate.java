/*
 * Contract through which an implementing object supplies the expandable list's views: it creates
 * and binds group rows with T1 data and child rows with T2 data. Child binding also receives the
 * parent's position, and the implementer is told when a group expands or collapses.
 */
package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 扩展项委托接口
 * 列表项的具体展示内容由实现该接口的对象提供
 */
public interface ExpandableItemDelegate<T1, T2> {

    ExpandableViewHolder createGroupViewHolder(Context context, int viewType, ViewGroup parent);

    void  bindGroupView(Context context, ExpandableViewHolder viewHolder, int position, T1 item);

    RecyclerView.ViewHolder createChildViewHolder(Context context, int viewType, ViewGroup parent);

    void bindChildView(Context context, RecyclerView.ViewHolder viewHolder, int position, T2 item, int parentPos);

    /**
     * 以下方法用于更新操作
     */
    void onGroupExpanded(int position);
    void onGroupCollapsed(int position);

}
