/*
 * Drives an expandable list of String groups with tip-string children, acting as its own item
 * delegate for ExpandableTreeAdapter. Tips come from a map keyed by group index, set through
 * setTips. onGroupCollapsed appends that group's tip as a child, announces the insert and expands
 * the group, while onGroupExpanded collapses a group holding more than one item. Header holders
 * switch from the progress bar to an up or down arrow in onRefresh and onRetry.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.widget.eventlist.ExpandableGroup;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.ExpandableItemDelegate;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.ExpandableTreeAdapter;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.ExpandableViewHolder;

import com.bingtuan.android.app.R;

import java.util.HashMap;

public class TipsAdapter extends ExpandableTreeAdapter<String,String> implements ExpandableItemDelegate<String,String> {

    /**
     * Keyed by group index; it must be set before any collapse callback, and a missing key adds a
     * null child.
     */
    private HashMap<Integer,String> tips;

    public TipsAdapter(Context context) {
        super(context);
        // Registers itself, so the group and child create and bind callbacks come back to this
        // class.
        setItemDelegate(TipsAdapter.this);
    }

    @Override
    public ExpandableViewHolder createGroupViewHolder(Context context, int viewType, ViewGroup parent) {
        return new TipsHeaderHolder(LayoutInflater.from(context).inflate(R.layout.vw_event_tips_header, parent, false),viewType,this);
    }

    @Override
    public void onGroupCollapsed(int index) {
        ExpandableGroup<String, String> group = groupList.getGroup(index);
        // Appends one more child on each call.
        group.addChild(tips.get(index));
        // The insert position is the group's flat position plus its item count after the add.
        notifyItemInserted(group.getItemCount() + groupList.getFlatPosition(group));
        expandGroup(index);
    }

    @Override
    public void onGroupExpanded(int index) {
        ExpandableGroup<String, String> group = groupList.getGroup(index);
        // A group holding one item or none stays expanded.
        if (group.getItemCount() > 1) {
            collapseGroup(index);
        }
    }

    @Override
    public RecyclerView.ViewHolder createChildViewHolder(Context context, int viewType, ViewGroup parent) {
        return new TipsSubItemHolder(LayoutInflater.from(context).inflate(R.layout.vw_event_tips_sub_item,parent,false));
    }

    @Override
    protected void notifyGroupChanged(int groupIndex) {
        super.notifyGroupChanged(groupIndex);
    }

    @Override
    public void bindGroupView(Context context, ExpandableViewHolder holder, int groupIndex, String title) {
        ((TipsHeaderHolder) holder).getTitleView().setText(title);
    }

    @Override
    public void bindChildView(Context context, RecyclerView.ViewHolder holder, int parentIndex, String child, int childIndex) {
        ((TipsSubItemHolder) holder).getTitleView().setText(child);

    }

    private class TipsSubItemHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public TipsSubItemHolder(View itemView) {
            super(itemView);
            // Looks up the content text view in the sub-item layout.
            titleView = itemView.findViewById(com.bingtuan.android.app.R.id.content);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }


    class TipsHeaderHolder extends ExpandableViewHolder {

        private final TextView titleView;

        private final ProgressBar progressBar;

        private ImageView expandIndicator;

        public TipsHeaderHolder(View itemView, int viewType, ExpandableTreeAdapter adapter) {
            super(itemView, viewType, adapter);
            titleView = itemView.findViewById(com.bingtuan.android.app.R.id.title);
            progressBar = itemView.findViewById(R.id.progressBar);
            // Multiplies the indeterminate drawable by opaque white.
            progressBar.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
            expandIndicator = itemView.findViewById(R.id.ivExpansionIndicator);
        }

        @Override
        public void onRefresh() {
            // Hides the spinner and shows the up arrow.
            progressBar.setVisibility(View.GONE);
            expandIndicator.setVisibility(View.VISIBLE);
            expandIndicator.setImageResource(R.mipmap.icon_event_tips_up);
        }

        @Override
        public void onLoadMore() {

        }

        @Override
        public void onRetry() {
            // Hides the spinner and shows the down arrow.
            progressBar.setVisibility(View.GONE);
            expandIndicator.setVisibility(View.VISIBLE);
            expandIndicator.setImageResource(R.mipmap.icon_event_tips_down);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    /**
     * Kept by reference, not copied.
     */
    public void setTips(HashMap<Integer, String> tips) {
        this.tips = tips;
    }
}
