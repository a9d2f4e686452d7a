/*
 * Base holder for the list's rows. It fixes the flat position at construction and forwards any tap
 * on the item view to the listener's onItemClick with that position. Subclasses must also
 * implement the load-more, refresh and retry actions.
 */
package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 扩展列表项视图持有者
 * 点击项视图时以本项位置回调监听器的onItemClick方法
 */
public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder implements AsyncExpandableListView.OnExpandableActionListener {
    protected final int position;
    protected final ExpandableItemListener listener;

    public ExpandableViewHolder(View itemView, int flatPosition, final ExpandableItemListener listener) {
        super(itemView);
        this.position = flatPosition;
        this.listener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position passed to the constructor, not the holder's current adapter
                // position.
                ExpandableViewHolder.this.listener.onItemClick(ExpandableViewHolder.this.position);
            }
        });
    }
}
