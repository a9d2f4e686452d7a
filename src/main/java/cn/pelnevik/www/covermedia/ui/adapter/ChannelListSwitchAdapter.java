/*
 * Shows a horizontal strip of channel tabs with one selected channel, and sizes the tabs to fill
 * the list's width when they all fit. setChannelList measures each channel name in
 * computeItemWidths, replaces the data, shows or hides the RecyclerView, and then passes the
 * earlier selection or the first channel to switchToChannel. The selection is the secondSwitched
 * flag on each ChannelEntity, and getSwitchedChannel scans for it. switchToChannel flips that
 * flag, redraws the old and new rows with payload 101, centres the chosen row and reports to the
 * listener. bindData applies the computed widths in ITEM_MATCH mode and wrap-content otherwise,
 * with day or night styling.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.common.utils.ScreenUtils;
import cn.pelnevik.lib.record.R;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.manager.HorizontalCenterLayoutManager;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.decoration2.SimpleDividerDecoration;

import java.util.List;

/**
 *
 * 频道切换列表的适配器
 * 用法：
 * 1、调用 {@link #setChannelList(RecyclerView, ChannelEntity, List)} ，传递本次的开始频道和完整的频道列表，适配器会自行找到本次要切换的频道并显示
 * 2、调用 {@link #getSwitchedChannel()} 获取当前切换的频道
 * 3、调用 {@link #switchToChannel(RecyclerView, ChannelEntity)} ，由适配器进行切换到指定频道，如果频道为null则切换到第一个频道
 *
 */
public class ChannelListSwitchAdapter
        extends BaseHeaderFooterAdapter<ChannelEntity, BaseHeaderFooterAdapter.BaseViewHolder2<ChannelEntity>> {

    /**
     * Gap in pixels from 5dp; the constructor hands it to the divider decoration and
     * computeItemWidths subtracts it once per gap, so both use the same value.
     */
    private final int itemSpacing; //item间距
    /**
     * Final width per adapter position, filled only in ITEM_MATCH mode and null in ITEM_WRAP mode;
     * bindData uses wrap-content for any position missing here.
     */
    private SparseIntArray itemWidths; //每个item的宽度
    /**
     * Null until computeItemWidths first runs, and bindData then treats it like ITEM_WRAP.
     */
    private ItemMode itemMode; //当前的item模式

    /**
     * 当前频道切换的监听器
     */
    private OnChannelSwitchListener listener;

    /**
     * The RecyclerView is used here only to attach the spacing decoration, so constructing a
     * second adapter on the same RecyclerView adds a second decoration.
     */
    public ChannelListSwitchAdapter(Context context, RecyclerView recyclerView) {
        super(context);

        itemSpacing = DensityUtils2.dip2px(context, 5.0F);

        // 添加RecyclerView的ItemDecoration
        recyclerView.addItemDecoration(new SimpleDividerDecoration(
                0,
                itemSpacing,
                androidx.core.content.ContextCompat.getColor(context, R.color.transparent)
        ));

    }

    /**
     * 添加Item的布局
     * @return Item的布局
     */
    private int getItemLayoutId() {
        return com.bingtuan.android.app.R.layout.item_channel_list_switch;
    }

    /**
     * 是否是同一个频道
     *
     * @param first
     * @param second
     * @return true：是同一个频道（不包括异常情况）；false：不是同一个频道（包括异常情况）
     */
    private boolean isSameChannel(ChannelEntity first, ChannelEntity second) {
        // An id of -1 never matches, not even itself; other channels are compared with
        // ChannelEntity.equals.
        if (first == null || second == null || first.getChannel_id() == -1) {
            return false;
        }
        return first.equals(second);
    }

    /**
     * 计算每个item的宽度及item的模式
     */
    private void computeItemWidths(RecyclerView rv, List<ChannelEntity> dataList) {

        // 获取RecyclerView的宽度
        int rvWidth = rv.getWidth() == 0 ? ScreenUtils.getScreenWidth(context) : rv.getWidth();

        // 获取RecyclerView的左右内边距
        int rvMargin = rv.getPaddingLeft() + rv.getPaddingRight();

        // 获取item的布局
        TextView txItem = (TextView) inflater.inflate(getItemLayoutId(), null);

        // 去掉RecyclerView左右内边距后的剩余宽度
        int restWidthAfterApplyRVMargin = rvWidth - rvMargin;

        // 初始占位
        int itemWidthLR = txItem.getPaddingLeft() + txItem.getPaddingRight();
        // 所有item间距
        int allItemSpacing = (dataList.size() - 1) * itemSpacing;
        // 每个item额外增加1dp的余量
        int margin = 1;
        // 去掉所有item间的间隔后，剩余的可分配宽度
        int restWidthAfterApplySpacing = restWidthAfterApplyRVMargin - allItemSpacing;

        // Worked example in pixels: a list 1080 wide with no padding, four channels and
        // itemSpacing 15 leaves 1080 - 3*15 = 1035, an average of 258. Names needing 300, 150, 120
        // and 200 give sumOfExceedingWidth 300 and sumOfLackingWidth 3. The total of 770 fits, so
        // the three short items share 1035 - 300 = 735 at 245 each, giving 300, 245, 245, 245,
        // which sums back to 1035.
        if (restWidthAfterApplySpacing > 0) {
            // The detached item view only lends its paint and padding, so text is measured in the
            // rows' own font. The average divides by the list size, so the list must not be empty;
            // setChannelList rejects an empty list first.
            TextPaint textPaint = txItem.getPaint();
            // 每个item的平均宽度
            int itemAverageWidth = restWidthAfterApplySpacing / dataList.size();
            // 用于保存当前列表的每个item的实际需要的宽度
            SparseIntArray itemRealNeedWidths = new SparseIntArray(dataList.size());
            // 实际需要的宽度不小于平均宽度的item的总宽度
            int sumOfExceedingWidth = 0;
            // 实际需要的宽度小于平均宽度的item的数量
            int sumOfLackingWidth = 0;
            // 所有item实际需要的总宽度
            int allItemsRealNeedWidth = 0;

            // 计算每个item的实际所需宽度
            for (int i = 0; i < dataList.size(); ++i) {
                // A null name is measured as empty text, so such an item needs only its padding
                // plus the 1dp margin.
                ChannelEntity entity = dataList.get(i);

                // 计算当前item的自适应宽度
                int adaptWidth = (int) (textPaint.measureText(entity.getChannel() == null ? "" : entity.getChannel())
                        + itemWidthLR) +
                        DensityUtils2.dip2px(rv.getContext(), margin);

                // Items at or above the average keep their measured width and take no part in the
                // sharing; the rest are only counted, because they all get the same shared width.
                if (adaptWidth >= itemAverageWidth) {
                    // 实际所需宽度不小于平均宽度，记录其宽度
                    sumOfExceedingWidth += adaptWidth;
                } else {
                    // 实际所需宽度小于平均宽度，记录项数
                    sumOfLackingWidth++;
                }

                allItemsRealNeedWidth += adaptWidth;
                itemRealNeedWidths.put(i, adaptWidth);
            }

            // When the measured widths together exceed the space, no sizes are set and items wrap
            // their text, so the strip scrolls instead.
            if (allItemsRealNeedWidth <= restWidthAfterApplySpacing) {
                // 所有item需要的宽度不大于RecyclerView的最大可用宽度，计算每个item多分配的宽度

                itemMode = ItemMode.ITEM_MATCH;
                int averageExtraWidth;
                // Rebuilt on each computation, so widths from an earlier, longer list do not carry
                // over.
                itemWidths = new SparseIntArray(itemRealNeedWidths.size());

                // 能够分配多出来的宽度
                if (sumOfLackingWidth > 0) {
                    // 可用于平均分配的宽度
                    int availableWidthForAverage = restWidthAfterApplySpacing - sumOfExceedingWidth;
                    // 将可用于平均分配的宽度按实际需求宽度小于平均宽度的项数来分配，这样每项最终占有的宽度为实际需求宽度或是平均宽度
                    averageExtraWidth = availableWidthForAverage / sumOfLackingWidth;

                    // 频道数少于4个时，规定item的最大宽度为显示4个时的平均宽度
                    if (dataList.size() < 4) {
                        // With fewer than four channels, the shared width is capped at a quarter
                        // of the space. Two short names in 1035 would each get 517, but are held
                        // to 258.
                        int maxItemWidth = restWidthAfterApplySpacing / 4;
                        if (averageExtraWidth > maxItemWidth) {
                            averageExtraWidth = maxItemWidth;
                        }
                    }
                } else {
                    // Every item already needs at least the average width, so each keeps its
                    // measured width.
                    averageExtraWidth = 0;
                }

                for (int i = 0; i < itemRealNeedWidths.size(); ++i) {
                    // 计算当前项的宽度：取实际需要的宽度与平均分配宽度中的较大值
                    int itemFinalWidth = Math.max(itemRealNeedWidths.get(i), averageExtraWidth);
                    // Taking the larger value means no item ever shrinks below its text.
                    itemWidths.put(i, itemFinalWidth);
                }
            } else {
                // 当前容不下所有频道
                itemMode = ItemMode.ITEM_WRAP;
                itemWidths = null;
            }
        } else {
            // 可分配宽度为0或负数，当前容不下所有频道
            itemMode = ItemMode.ITEM_WRAP;
            // Reached when the gaps alone use up the width, as with many channels on a narrow
            // list.
            itemWidths = null;
        }
    }

    /**
     * 设置切换的监听器
     * @param listener
     */
    public void setOnChannelSwitchListener(OnChannelSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * 切换到某个频道
     * @param rv RecyclerView
     * @param entity 要切换到的频道
     */
    public synchronized void switchToChannel(final RecyclerView rv, ChannelEntity entity) {

        // A null target falls back to the first channel of the current data, so the data must not
        // be empty here.
        if (entity == null) {
            // 传递频道为null，直接显示第一个频道
            switchToChannel(rv, getDataList().get(0));
            return;
        }

        // 当前已切换的频道
        ChannelEntity previousChannel = getSwitchedChannel();
        // previousChannel is the flagged entity or a new placeholder from getSwitchedChannel,
        // never null.
        if (!isSameChannel(previousChannel, entity)) {
            // 要切换的频道与之前已切换的频道不是同一个频道

            if (previousChannel.getChannel_id() != -1) {
                // 之前已有切换的频道（区分首次进入）
                previousChannel.setSecondSwitched(false);
                // Payload 101 makes bindPayloads update only the old row's selected state; a
                // previous channel with id -1 is skipped.
                notifyItemChanged(dataList.indexOf(previousChannel), 101);
            }

            // 获取本次切换的频道的实际索引
            final int index = dataList.indexOf(entity);

            // 将本次切换的频道滚动到最中间
            HorizontalCenterLayoutManager layoutManager = (HorizontalCenterLayoutManager) rv.getLayoutManager();
            if (layoutManager != null) {
                // The layout manager is cast, so this list must use HorizontalCenterLayoutManager;
                // a fresh RecyclerView.State is passed, not the list's own.
                layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), index);
            }
            // 将本次要切换的频道设置为当前频道
            entity.setSecondSwitched(true);
            // The flag is set before the notify so that bindPayloads reads the new state.
            notifyItemChanged(index, 101);

            // Called after the flags change, so getSwitchedChannel already returns the new channel
            // inside the callback.
            if (listener != null) {
                listener.onChannelSwitched(entity, index);
            }
        } else {
            // 要切换的频道与之前已切换的频道是同一个频道，再次选择当前频道

            // 将本次切换的频道滚动到最中间
            // 获取本次切换的频道的实际索引
            final int index = dataList.indexOf(entity);
            // Reselecting leaves the flags alone; the row is only recentred and
            // onChannelReselected is reported.
            HorizontalCenterLayoutManager layoutManager = (HorizontalCenterLayoutManager) rv.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), index);
            }

            if (listener != null) {
                listener.onChannelReselected(entity, index);
            }
        }
    }

    /**
     * 重新计算item的宽度并刷新列表
     * @param rv RecyclerView
     */
    public void refreshItemWidths(RecyclerView rv) {
        // Useful once the RecyclerView has its real width, because an earlier computation may have
        // used the screen width.
        computeItemWidths(rv, getDataList());
        notifyDataSetChanged();
    }

    /**
     * 获取当前切换的频道
     * @return 当前切换的频道，如果没有则返回新建的默认ChannelEntity
     */
    public ChannelEntity getSwitchedChannel() {
        // The first flagged entity wins, and any later flagged ones are ignored.
        for (ChannelEntity entity : getDataList()) {
            if (entity != null && entity.isSecondSwitched()) {
                return entity;
            }
        }

        // 默认的无效ChannelEntity
        return new ChannelEntity();
    }

    @Override
    public void bindData(BaseViewHolder2<ChannelEntity> holder, ChannelEntity data, int position) {
        // The item layout's root must be a TextView, because the holder's root view is cast to it.
        TextView txRoot = (TextView) holder.rootView;
        // 是否切换到当前频道
        txRoot.setSelected(data.isSecondSwitched());
        txRoot.setText(data.getChannel() == null ? "" : data.getChannel());
        ViewGroup.LayoutParams lp = txRoot.getLayoutParams();
        if (lp != null) {
            // Both checks guard against a missing table, either from ITEM_WRAP mode or from before
            // the first computation.
            if (itemMode == ItemMode.ITEM_MATCH && itemWidths != null) {
                lp.width = itemWidths.get(position, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            txRoot.setLayoutParams(lp);
        }
        // Background and text colour are set on every bind, so a recycled row follows the current
        // day or night mode.
        if (ThemeUtils.isNightMode(holder.itemView.getContext())) {
            txRoot.setBackgroundResource(com.bingtuan.android.app.R.drawable.item_channel_list_switch_bg_night);
            txRoot.setTextColor(androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, com.bingtuan.android.app.R.color.item_channel_list_switch_text_night));
        } else {
            txRoot.setBackgroundResource(com.bingtuan.android.app.R.drawable.item_channel_list_switch_bg_day);
            txRoot.setTextColor(androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, com.bingtuan.android.app.R.color.item_channel_list_switch_text_day));
        }
    }

    @Override
    public void bindPayloads(BaseViewHolder2<ChannelEntity> holder, ChannelEntity data, int position, List<Object> payloads) {
        // Only the first payload is read; a missing or non-Integer payload falls back to a full
        // bind through onBindViewHolder.
        if (ListUtils.isNotEmpty(payloads) && payloads.get(0) instanceof Integer) {
            int value = (int) payloads.get(0);
            TextView txRoot = (TextView) holder.rootView;

            // 101：切换状态变化；102：频道名称变化
            switch (value) {
                case 101:
                    txRoot.setSelected(data.isSecondSwitched());
                    break;
                // Code 102 replaces the text with the channel's name; any other code leaves the
                // row unchanged.
                case 102:
                    txRoot.setText(data.getName() == null ? "" : data.getName());
                    break;
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseViewHolder2<ChannelEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without being attached, so the layout's own params exist for
        // bindData to resize.
        return new BaseViewHolder2<>(inflater.inflate(getItemLayoutId(), parent, false));
    }

    /**
     * 设置频道列表
     * 优先切换到之前已切换的频道，不存在时切换到第一个频道
     *
     * @param rv           RecyclerView
     * @param firstChannel 与列表第一个频道相同时隐藏RecyclerView
     * @param channelList  频道列表，当为空时会抛出异常
     */
    public synchronized void setChannelList(RecyclerView rv, ChannelEntity firstChannel, List<ChannelEntity> channelList) {
        // An empty list is rejected because both the width average and the fallback to the first
        // channel need an item.
        if (ListUtils.isNullOrEmpty(channelList)) {
            throw new IllegalArgumentException("channelSwitchList 不能为空");
        }

        // 记录之前切换的频道
        ChannelEntity switchedChannel = this.getSwitchedChannel();
        // 计算item的宽度
        computeItemWidths(rv, channelList);
        // The old selection is read before the data is replaced, because getSwitchedChannel scans
        // the current data. Widths are computed first so itemWidths matches the new list.
        super.refreshDataList(channelList);

        // A null firstChannel, or one with id -1, never matches, so in that case the strip stays
        // visible.
        if (isSameChannel(firstChannel, channelList.get(0))) {
            rv.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.VISIBLE);
        }

        List<ChannelEntity> itemDataList = getDataList();
        for (int i = 0; i < itemDataList.size(); ++i) {
            ChannelEntity entity = itemDataList.get(i);
            // The selection carries over only if an equal channel exists in the new list, and the
            // switch goes to the new list's entity.
            if (isSameChannel(entity, switchedChannel)) {
                // 之前选择的频道是本次的有效频道
                switchToChannel(rv, entity);
                return;
            }
        }

        // 之前选择的频道不存在，切换到第一个频道
        ChannelEntity which = channelList.get(0);
        // switchToChannel is also synchronized on this adapter, so calling it from here re-enters
        // the same lock.
        switchToChannel(rv, which);
    }

    /**
     * RecyclerView的Item的模式：
     * {@link ItemMode#ITEM_MATCH}：能容下所有频道，按计算出的宽度显示
     * {@link ItemMode#ITEM_WRAP}：容不下所有频道，不计算item宽度
     */
    public enum ItemMode {
        ITEM_MATCH, //能容下所有频道
        ITEM_WRAP //容不下所有频道
    }

    /**
     * Both callbacks get the index in the adapter's data list; each switchToChannel call reports
     * to at most one of them, and to none when no listener is set.
     */
    public interface OnChannelSwitchListener {
        /**
         * 频道切换的回调
         * @param channel 切换到的频道
         * @param position 切换到的频道在dataList的索引
         */
        void onChannelSwitched(ChannelEntity channel, int position);
        /**
         * 频道重复选择的回调
         * @param channel 切换到的频道
         * @param position 切换到的频道在dataList的索引
         */
        void onChannelReselected(ChannelEntity channel, int position);
    }

}
