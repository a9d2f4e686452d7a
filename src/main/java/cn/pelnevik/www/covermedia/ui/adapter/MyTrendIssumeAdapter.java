/*
 * Shows a user's published dynamics in a SuperRecyclerView, with one row layout holding a
 * DynamicItemView. Each bind tags the entry as the user's own list or another user's list from the
 * fragment's page type, then builds display data with the follow button hidden. When the row's
 * presenter reports a removal, the row deletes itself from the list and asks the fragment for a
 * delayed scroll check. removeItemById removes an entry by its dynamic id from outside the row.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.ui.fragment.TrendFragment;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPresenter;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.OnItemRemovedListener;

import com.bingtuan.android.app.R;

public class MyTrendIssumeAdapter extends BaseSuperRecyclerViewAdapter<DynamicItemEntity> {
    long userId;
    TrendFragment fragment;

    public MyTrendIssumeAdapter(SuperRecyclerView recyclerView, long userId, TrendFragment fragment) {
        super(recyclerView);
        this.userId = userId;
        this.fragment = fragment;
    }

    /**
     * 利用getMyItemViewType 也可以控制多个不同样式的布局
     */
    @Override
    public int getMyItemViewType(int position) {

        // Always 0, so every row uses the same layout and holder type.
        return 0;
    }

    /**
     * The cast holds because createItemViewHolder only ever creates BaseTrendViewHolder.
     */
    @Override
    public void bindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        ((BaseTrendViewHolder) holder).bind(getDataList().get(position));
    }

    @Override
    public ButterKnifeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        //这里可以根据viewtype 来控制不同样式的ViewHolder
        return new BaseTrendViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_trend_issue, parent, false));
    }

    public class BaseTrendViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.dynamic_info_view)
        DynamicItemView mView;

        BaseTrendViewHolder(View itemView) {
            super(itemView);
        }

        public void delete() {
            // The position is read when the delete runs, not when the row was bound, so earlier
            // removals are taken into account.
            int position = getAdapterPosition();
            getDataList().remove(position);
            notifyItemRangeRemoved(position, 1);
            if (fragment != null) {
                // Skipped when no fragment was given; otherwise the fragment checks scrolling
                // after 500 ms.
                fragment.scheduleScrollCheck(500L);
            }
        }

        public void bind(final DynamicItemEntity item) {
            // Page type 0 marks the entry as the user's own list and 1 as another user's list; any
            // other value leaves its source unchanged.
            if (fragment.getPageType() == 0) {
                item.setFrom(DynamicItemEntity.FROM_PUBLISH_LIST_MINE);
            } else if (fragment.getPageType() == 1) {
                item.setFrom(DynamicItemEntity.FROM_PUBLISH_LIST_OTHER);
            }
            DynamicItemData data = DynamicItemData.create(item, true, true, 0);
            data.setShowFollowBtn(false);
            mView.setData(data);
            // The avatar listener has an empty body, so a tap on the avatar does nothing in this
            // list.
            mView.setAvatarClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The position passed to the callback is ignored; delete() uses the holder's current
            // adapter position instead.
            mView.setPrenter(new DynamicItemPresenter(itemView.getContext(), data, new OnItemRemovedListener() {
                @Override
                public void removeItem(int position) {
                    delete();
                }
            }) {

            });
        }
    }

    /**
     * Linear scan that removes only the first entry with a matching id. The return right after
     * removal stops the loop before the iterator advances over the changed list. If nothing
     * matches, the list is left unchanged.
     */
    public void removeItemById(long dynamic_id) {
        int index = 0;
        for (DynamicItemEntity entity : getDataList()) {
            if (entity.getDynamic_id() == dynamic_id) {
                getDataList().remove(index);
                notifyItemRemoved(index);
                return;
            }
            index++;
        }
    }

}
