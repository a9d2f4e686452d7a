/*
 * Drives a channel-management grid from one flat list. In that list, label rows (the My channels
 * label, group headers, the unsubscribed and deleted labels, more-city) sit between channel cells,
 * and each row's item type picks its layout and bind method. Taps move entities between sections
 * by removing and re-inserting them in dataList, changing their item type and issuing targeted
 * notify calls. Collapsing or expanding a header goes through refreshDataList, which rebuilds
 * fullDataList (all rows, including children hidden under collapsed headers) from dataList and
 * then filters it back into dataList using each header's expand flag. Edit mode turns a
 * subscribed-cell tap into a delete instead of navigation, and EventBus events carry saves and
 * navigation out. The clickable flag and any running item animation gate the click handlers.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.event.CloseChannelSetViewEvent;
import cn.pelnevik.www.covermedia.event.GoToChannelEvent;
import cn.pelnevik.www.covermedia.event.SaveSubscribedChannelEvent;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.ThemeColorUtils;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter is not typed to one ViewHolder class, so each bind method checks the holder with
 * instanceof before casting it.
 */
public class ChannelRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflating layouts, reading strings and checking night mode during binds.
     */
    private Context context;
    /**
     * Runs the clickable toggles, addChannel and removeChannel on the main thread.
     */
    private Handler handler;
    /**
     * The visible rows; every position passed to the adapter indexes this list. It is created
     * lazily by getDataList and refilled in place, never reassigned after that.
     */
    private List<ChannelEntity> dataList;
    private boolean editMode = false;
    /**
     * Cleared when this entity is deleted; getSelectedIndex falls back to it when movedEntity is
     * null.
     */
    private ChannelEntity selectedEntity;//被选中的
    /**
     * Takes priority over selectedEntity in getSelectedIndex and is set whenever a channel moves
     * into the subscribed section.
     */
    private ChannelEntity movedEntity;//最近移动后的
    /**
     * Read through isClickable together with the animation check. It is only written inside tasks
     * posted to the handler.
     */
    private boolean clickable = true;
    /**
     * Holds every row, including the children of collapsed headers, that applyExpandFilter picks
     * from. It stays empty until the first refreshDataList copies dataList into it.
     */
    private List<ChannelEntity> fullDataList = new ArrayList<>();

    /**
     * Held weakly so the adapter does not keep the RecyclerView alive; it is only used to ask
     * whether item animations are running.
     */
    private WeakReference<RecyclerView> recyclerViewRef;

    public ChannelRecyclerAdapter(Context context, RecyclerView rv) {
        super();
        this.context = context;
        // Main-looper handler, so posted work runs on the UI thread whichever thread calls in.
        this.handler = new Handler(Looper.getMainLooper());
        this.recyclerViewRef = new WeakReference<>(rv);
    }

    //展开已收起的已删除频道分组
    private void resetExpandState() {
        // Every row's channge_expand marker is reset. Only a collapsed deleted label is expanded
        // and marked, so that buildFullDataList re-adds its hidden children; the list is refreshed
        // only when that happened. deleteChannel calls this first so the deleted section is
        // visible before it computes indices.
        boolean hasChanged = false;
        for (ChannelEntity entity : getDataList()) {
            entity.setChannge_expand(false);
            if (entity.getItemType() == ChannelEntity.ITEM_DELETED_CHANNEL_LABEL) {
                if (!entity.isExpand()) {
                    entity.setExpand(true);
                    entity.setChannge_expand(true);
                    // 链接列表数据改变
                    hasChanged = true;
                }
            }
        }
        if (hasChanged) {
            refreshDataList();
        }
    }

    private void bindDeletedChannel(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChannelRecyclerAdapter.ChannelDeletedHolder) {
            // The entity is captured when the row is bound, so the listener acts on that object
            // even if its position later changes.
            final ChannelEntity channel = getChannelAt(position);
            ChannelRecyclerAdapter.ChannelDeletedHolder channelDeletedHolder = (ChannelRecyclerAdapter.ChannelDeletedHolder) holder;
            channelDeletedHolder.textViewChannel.setText(channel.getChannel());
            adjustTextSize(channelDeletedHolder.textViewChannel);
            // The tap is ignored while clicks are blocked. Otherwise it enters edit mode
            // (refreshing the list if it was not on yet) and moves the channel back into the
            // subscribed section.
            channelDeletedHolder.textBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isClickable()) {
                        return;
                    }
                    enterEditMode();
                    subscribeFromDeleted(channel);
                }
            });
            // Backgrounds are set on every bind because holders are reused across rows.
            if (ThemeUtils.isNightMode(context)) {
                channelDeletedHolder.textBox.setBackgroundResource(R.drawable.new_channel_bg_night);
            } else {
                channelDeletedHolder.textBox.setBackgroundResource(R.drawable.new_channel_bg_day);
            }
            // Rows with the local flag get a location icon on the left; all other rows have their
            // compound drawables cleared so a reused holder does not keep the icon.
            if (channel.isLocal_flag()) {
                boolean isNight = ThemeUtils.isNightMode(context);
                channelDeletedHolder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(isNight ? R.mipmap
                        .ic_channel_location_night : R.mipmap.ic_channel_location_day, 0, 0, 0);
            } else {
                channelDeletedHolder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    /**
     * The expand hint and icon both follow the header entity's expand flag.
     */
    private void bindGroupLabel(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ChannelGroupLabelHolder) {
            ChannelGroupLabelHolder channelGroupLabelHolder = (ChannelGroupLabelHolder) holder;
            channelGroupLabelHolder.textViewGroupName.setText(getChannelAt(position).getChannel());
            channelGroupLabelHolder.txtGroupExpandTips.setText(context.getResources().getString(getChannelAt
                    (position).isExpand() ? R.string.channel_set_group_expand : R.string.channel_set_group_no_expand));
            channelGroupLabelHolder.imgExpand.setImageResource(getChannelAt(position).isExpand() ? R.mipmap
                    .ic_channel_set_expand : R.mipmap.ic_channel_set_no_expand);
            // The listener captures position and looks the header up again at click time, so it
            // toggles whatever row sits at that index when tapped. Every row's channge_expand
            // marker is cleared, and only the tapped header gets its marker set and its expand
            // flag flipped before the rebuild.
            channelGroupLabelHolder.mLayoutChannelExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (ChannelEntity entity : getDataList()) {
                        entity.setChannge_expand(false);
                        // Identity comparison, so only that exact header instance is toggled.
                        if (entity == getChannelAt(position)) {
                            entity.setChannge_expand(true);
                            entity.setExpand(!getChannelAt(position).isExpand());
                        }
                    }
                    refreshDataList();
                }
            });
        }
    }

    //调整字体大小
    private void adjustTextSize(TextView tv) {
        // A null view is ignored.
        if (tv == null) {
            return;
        }
        CharSequence cs = tv.getText();
        // Names of up to five characters get 16sp; longer ones get 10sp. A 4-character name stays
        // at 16sp, a 6-character one drops to 10sp, and null text counts as short.
        if (cs == null || cs.length() <= 5) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
    }

    private void bindSubscribedChannel(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChannelRecyclerAdapter.ChannelSubscribedHolder) {
            final ChannelEntity channel = getChannelAt(position);
            ChannelRecyclerAdapter.ChannelSubscribedHolder channelSubscribedHolder = (ChannelRecyclerAdapter
                    .ChannelSubscribedHolder) holder;
            channelSubscribedHolder.textViewChannel.setText(channel.getChannel());
            adjustTextSize(channelSubscribedHolder.textViewChannel);
            // Deleted rows have swipe disabled, so the close icon appears only in edit mode on
            // rows that can still be deleted.
            if (isEditMode() && channel.isSwipeEnabled()) {
                channelSubscribedHolder.imageViewClose.setVisibility(View.VISIBLE);
            } else {
                channelSubscribedHolder.imageViewClose.setVisibility(View.GONE);
            }
            // The cell and the close icon both go to onChannelClick, which deletes the channel in
            // edit mode and navigates to it otherwise.
            channelSubscribedHolder.textBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChannelClick(channel);
                }
            });
            channelSubscribedHolder.imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChannelClick(channel);
                }
            });
            if (ThemeUtils.isNightMode(context)) {
                channelSubscribedHolder.textBox.setBackgroundResource(R.drawable.new_channel_bg_night);
            } else {
                channelSubscribedHolder.textBox.setBackgroundResource(R.drawable.new_channel_bg_day);
            }
            if (channel.isLocal_flag()) {
                boolean isNight = ThemeUtils.isNightMode(context);
                channelSubscribedHolder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(isNight ? R.mipmap
                        .ic_channel_location_night : R.mipmap.ic_channel_location_day, 0, 0, 0);
            } else {
                channelSubscribedHolder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    private void bindUnsubscribedChannel(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChannelRecyclerAdapter.ChannelUnsubscribedHolder) {
            final ChannelEntity channel = getChannelAt(position);
            ChannelRecyclerAdapter.ChannelUnsubscribedHolder channelUnsubscribedHolder = (ChannelRecyclerAdapter
                    .ChannelUnsubscribedHolder) holder;
            channelUnsubscribedHolder.textViewChannel.setText(channel.getChannel());
            adjustTextSize(channelUnsubscribedHolder.textViewChannel);
            // Label value 1 shows the new badge and 2 the hot badge; any other value hides the
            // badge explicitly so a reused holder drops an old one.
            if (channel.getLabel() == 1) {
                channelUnsubscribedHolder.imageViewLabel.setImageResource(R.mipmap.ic_new);
                channelUnsubscribedHolder.imageViewLabel.setVisibility(View.VISIBLE);
            } else if (channel.getLabel() == 2) {
                channelUnsubscribedHolder.imageViewLabel.setImageResource(R.mipmap.ic_hot);
                channelUnsubscribedHolder.imageViewLabel.setVisibility(View.VISIBLE);
            } else {
                channelUnsubscribedHolder.imageViewLabel.setVisibility(View.GONE);
            }
            // Subscribing from a group also switches the screen into edit mode first, so the close
            // icons show on the subscribed cells.
            channelUnsubscribedHolder.textBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isClickable()) {
                        return;
                    }
                    enterEditMode();
                    subscribeFromGroup(channel);
                }
            });
            if (ThemeUtils.isNightMode(context)) {
                channelUnsubscribedHolder.textBox.setBackgroundResource(R.drawable.new_channel_bg_night);
            } else {
                channelUnsubscribedHolder.textBox.setBackgroundResource(R.drawable.new_channel_bg_day);
            }
            if (channel.isLocal_flag()) {
                boolean isNight = ThemeUtils.isNightMode(context);
                channelUnsubscribedHolder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(isNight ? R.mipmap
                        .ic_channel_location_night : R.mipmap.ic_channel_location_day, 0, 0, 0);
            } else {
                channelUnsubscribedHolder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    private void bindDeletedLabel(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DeletedChannelLabelHolder) {
            DeletedChannelLabelHolder deletedChannelLabelHolder = (DeletedChannelLabelHolder) holder;
            // The divider color is read from the theme attribute g2 on every bind, so it follows
            // the current day or night theme.
            deletedChannelLabelHolder.viewHorizontalLine.setBackgroundColor(ThemeColorUtils.getThemeColor(context, R
                    .attr.g2));
            deletedChannelLabelHolder.txtGroupExpandTips.setText(context.getResources().getString(getChannelAt
                    (position).isExpand() ? R.string.channel_set_group_expand : R.string.channel_set_group_no_expand));
            deletedChannelLabelHolder.imgExpand.setImageResource(getChannelAt(position).isExpand() ? R.mipmap
                    .ic_channel_set_expand : R.mipmap.ic_channel_set_no_expand);
            // Same toggle as the group header: the row at the captured position is flipped and
            // marked, and refreshDataList rebuilds both lists.
            deletedChannelLabelHolder.mLayoutChannelExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (ChannelEntity entity : getDataList()) {
                        entity.setChannge_expand(false);
                        if (entity == getChannelAt(position)) {
                            entity.setChannge_expand(true);
                            entity.setExpand(!getChannelAt(position).isExpand());
                        }
                    }
                    refreshDataList();
                }
            });
        }
    }

    private void bindMoreCityLabel(RecyclerView.ViewHolder holder) {
        if (holder instanceof ChannelMoreCityHolder) {
            ChannelMoreCityHolder moreCityHolder = (ChannelMoreCityHolder) holder;
            moreCityHolder.box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChannelListEntity entity = new ChannelListEntity();
                    entity.setList(getSubscribedChannels());
                }
            });
            // The text color comes from theme attribute b2. The arrow is the third drawable
            // argument, placing it on the right of the text.
            moreCityHolder.textViewMoreCity.setTextColor(ThemeColorUtils.getThemeColor(context, R.attr.b2));
            boolean isNight = ThemeUtils.isNightMode(context);
            moreCityHolder.textViewMoreCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, isNight ? R.mipmap
                    .ic_channel_more_night : R.mipmap.ic_channel_more_day, 0);
        }
    }

    private void bindMyChannelLabel(RecyclerView.ViewHolder holder) {
        if (holder instanceof ChannelRecyclerAdapter.MyChannelLabelHolder) {
            ChannelRecyclerAdapter.MyChannelLabelHolder myChannelLabelHolder;
            // The button reads text_complete in edit mode and text_edit otherwise; both branches
            // cast the same holder.
            if (isEditMode()) {
                myChannelLabelHolder = (ChannelRecyclerAdapter.MyChannelLabelHolder) holder;
                myChannelLabelHolder.textViewViewEdit.setText(R.string.text_complete);
            } else {
                myChannelLabelHolder = (ChannelRecyclerAdapter.MyChannelLabelHolder) holder;
                myChannelLabelHolder.textViewViewEdit.setText(R.string.text_edit);
            }
            myChannelLabelHolder.textViewMyChannelHint.setText(context.getString(R.string.text_drag_hint));
            ((ChannelRecyclerAdapter.MyChannelLabelHolder) holder).textViewViewEdit.setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isClickable()) {
                        return;
                    }
                    // Tapping the button while clicks are blocked does nothing.
                    toggleEditMode();
                }
            });
        }
    }

    /**
     * The header entity is passed in rather than a position, and the listener compares rows
     * against that captured instance.
     */
    private void bindUnSubscribedLabel(RecyclerView.ViewHolder holder, final ChannelEntity channel) {
        if (holder instanceof UnSubscribedChannelLabelHolder) {
            UnSubscribedChannelLabelHolder unSubscribedChannelLabelHolder = (UnSubscribedChannelLabelHolder) holder;
            unSubscribedChannelLabelHolder.viewHorizontalLine.setBackgroundColor(ThemeColorUtils.getThemeColor(context, R
                    .attr.g2));

            unSubscribedChannelLabelHolder.txtGroupExpandTips.setText(context.getResources().getString(channel
                    .isExpand() ? R.string.channel_set_group_expand : R.string.channel_set_group_no_expand));
            unSubscribedChannelLabelHolder.imgExpand.setImageResource(channel.isExpand() ? R.mipmap
                    .ic_channel_set_expand : R.mipmap.ic_channel_set_no_expand);
            unSubscribedChannelLabelHolder.mLayoutChannelExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop clears every row's channge_expand marker and flips only this
                    // header, so buildFullDataList treats it as the one toggled group.
                    for (ChannelEntity entity : getDataList()) {
                        entity.setChannge_expand(false);
                        if (entity == channel) {
                            entity.setChannge_expand(true);
                            entity.setExpand(!channel.isExpand());
                        }
                    }
                    refreshDataList();
                }
            });
        }
    }

    /**
     * 是否正在执行动画
     */
    private boolean isItemAnimating() {
        // Without a live RecyclerView no animation can be running, so clicks are not blocked on
        // that account.
        if (recyclerViewRef == null || recyclerViewRef.get() == null) {
            return false;
        }
        // True while any add, remove or move animation runs; isClickable uses this to ignore taps
        // mid-animation.
        return recyclerViewRef.get().getItemAnimator().isRunning();
    }

    /**
     * 从删除的频道点击进去返回我的频道
     */
    private void subscribeFromDeleted(ChannelEntity movedChannelEntity) {
        // The clickable check repeats the one in the listener, because enterEditMode may have just
        // refreshed the list.
        if (!isClickable()) {
            return;
        }
        // The flag changes only when the posted task runs; each early return below posts
        // enableClick so a later tap is not left blocked.
        disableClick();
        if (movedChannelEntity == null) {
            enableClick();
            return;
        }
        int from = getDataList().indexOf(movedChannelEntity);
        if (from < 0) {
            enableClick();
            return;
        }
        int deletedLabelIndex = -1;
        int deletedCount = 0;
        // The last deleted label found and the number of deleted cells are both recorded in one
        // pass.
        for (int i = 0; i < getDataList().size(); i++) {
            ChannelEntity otherEntity = getChannelAt(i);
            if (otherEntity.getItemType() == ChannelEntity.ITEM_DELETED_CHANNEL_LABEL) {
                deletedLabelIndex = i;
            }
            if (otherEntity.getItemType() == ChannelEntity.ITEM_CHANNEL_DELETED) {
                deletedCount++;
            }
        }
        // The cell takes the label's index and lands directly above it, which is the end of the
        // section before it. With [MyLabel, A, B, DeletedLabel, C], tapping C gives from 4 and
        // label 3; C is removed and re-added at 3, giving [MyLabel, A, B, C, DeletedLabel].
        if (deletedLabelIndex != -1) {
            getDataList().remove(from);
            movedChannelEntity.setSwipeEnabled(true);
            movedChannelEntity.setAuto_position(false);
            movedChannelEntity.setItemType(ChannelEntity.ITEM_CHANNEL_SUBSCRIBED);
            int to = deletedLabelIndex;
            getDataList().add(to, movedChannelEntity);
            notifyItemMoved(from, to);
            notifyItemsFrom(to);
            // If this was the only deleted cell, the label now sits at to + 1 and is removed so no
            // empty deleted header stays. In the example that removes index 4, leaving [MyLabel,
            // A, B, C].
            if (deletedCount == 1) {
                //最后一个项目，需要移除删除标签
                getDataList().remove(to + 1);
                notifyItemRemoved(to + 1);
                notifyItemsFrom(to + 1);
            }
            enableClick();
            // Recorded so getSelectedIndex points at the channel just added.
            this.movedEntity = movedChannelEntity;
        } else {
            enableClick();
            return;
        }
    }

    /**
     * 从分组点击进去自动跳转到我的频道当中
     */
    private void subscribeFromGroup(ChannelEntity movedChannelEntity) {
        if (!isClickable()) {
            return;
        }
        disableClick();
        if (movedChannelEntity == null) {
            enableClick();
            return;
        }
        int from = getDataList().indexOf(movedChannelEntity);
        if (from < 0) {
            enableClick();
            return;
        }
        // One pass finds the last subscribed or My channels row (the insert anchor). It also
        // counts the unsubscribed rows in the moved channel's group and locates that group's
        // header with its canEmpty flag.
        int scubscribedBottomIndex = -1;
        int groupCount = 0;
        boolean canEmpty = false;
        int groupIndex = -1;
        for (int i = 0; i < getDataList().size(); i++) {
            ChannelEntity otherEntity = getChannelAt(i);
            if (otherEntity.getItemType() == ChannelEntity.ITEM_CHANNEL_SUBSCRIBED || otherEntity.getItemType() == ChannelEntity.ITEM_MY_CHANNEL_LABEL) {
                scubscribedBottomIndex = i;
            }
            // Group names are compared by content, so equal names match even when they are
            // separate String instances.
            if (otherEntity.getItemType() == ChannelEntity.ITEM_CHANNEL_UNSUBSCRIBED && TextUtils.equals(otherEntity
                    .getGroupChannelName(), movedChannelEntity.getGroupChannelName())) {
                groupCount++;
            }
            if (otherEntity.getItemType() == ChannelEntity.ITEM_CHANNEL_GROUP && TextUtils.equals(otherEntity.getChannel(),
                    movedChannelEntity.getGroupChannelName())) {
                canEmpty = otherEntity.isCanEmpty();
                groupIndex = i;
            }
        }
        // With no My channels label or subscribed row there is no anchor, so nothing moves.
        if (scubscribedBottomIndex == -1) {
            enableClick();
            return;
        }
        // The channel goes right after the last subscribed row. With [MyLabel, A, B, HeaderX, c],
        // the anchor is 2, so c moves from 4 to 3, giving [MyLabel, A, B, c, HeaderX].
        int targetIndex = scubscribedBottomIndex + 1;
        getDataList().remove(from);
        movedChannelEntity.setSwipeEnabled(true);
        movedChannelEntity.setItemType(ChannelEntity.ITEM_CHANNEL_SUBSCRIBED);
        movedChannelEntity.setAuto_position(false);
        int to = targetIndex;
        getDataList().add(to, movedChannelEntity);
        notifyItemMoved(from, to);
        notifyItemsFrom(to);
        // When the group had only this channel and may not be empty, its header is removed. The
        // insertion above pushed the header down one, hence groupIndex + 1: in the example the
        // header was at 3 and is removed from 4.
        if (groupCount == 1 && !canEmpty) {
            getDataList().remove(groupIndex + 1);
            notifyItemRemoved(groupIndex + 1);
            notifyItemsFrom(groupIndex + 1);
        }
        enableClick();
        this.movedEntity = movedChannelEntity;
    }


    /**
     * 重置展开数据集合
     */
    private void applyExpandFilter() {
        // Rows before any header count as expanded, because isExpand starts true. Each non-channel
        // row is kept and sets the flag for the channel rows after it. With [MyLabel, A,
        // HeaderX(collapsed), c, d] the result is [MyLabel, A, HeaderX].
        List<ChannelEntity> newDataList = new ArrayList<>();
        boolean isExpand = true;
        for (ChannelEntity entity : fullDataList) {
            if (entity.getItemType() != ChannelEntity.ITEM_CHANNEL_SUBSCRIBED && entity.getItemType() != ChannelEntity.ITEM_CHANNEL_UNSUBSCRIBED && entity.getItemType() != ChannelEntity.ITEM_CHANNEL_DELETED) {
                isExpand = entity.isExpand();
                newDataList.add(entity);
            } else {
                if (isExpand) {
                    newDataList.add(entity);
                }
            }
        }
        // The result is copied into the existing dataList object, so lists obtained earlier from
        // getDataList stay the same instance.
        dataList.clear();
        dataList.addAll(newDataList);
        newDataList.clear();
    }

    /**
     * 重置展开数据集合
     */
    private void buildFullDataList() {
        // Rebuilds fullDataList from the visible rows, so reordering done in dataList carries
        // over. For an unchanged, expanded header, the channel rows now in dataList are taken as
        // they are.
        List<ChannelEntity> newDataList = new ArrayList<>();
        boolean isExpand = true;
        boolean channgeExpand = false;
        for (ChannelEntity entity : dataList) {
            if (entity.getItemType() != ChannelEntity.ITEM_CHANNEL_SUBSCRIBED && entity.getItemType() != ChannelEntity.ITEM_CHANNEL_UNSUBSCRIBED && entity.getItemType() != ChannelEntity.ITEM_CHANNEL_DELETED) {
                isExpand = entity.isExpand();
                channgeExpand = entity.isChannge_expand();
                newDataList.add(entity);
                // A collapsed header, or the one just toggled, gets its children pulled from the
                // previous fullDataList. Its rows in dataList are skipped below, so each child
                // appears once.
                if (!isExpand || entity.isChannge_expand()) {
                    addGroupChildren(entity, newDataList);
                }
            } else {
                if (isExpand && !channgeExpand) {
                    newDataList.add(entity);
                }
            }
        }
        // fullDataList is replaced only after addGroupChildren has finished reading the old
        // contents.
        fullDataList.clear();
        fullDataList.addAll(newDataList);
        newDataList.clear();
    }

    /**
     * 删除频道
     */
    private void deleteChannel(ChannelEntity movedChannelEntity) {
        if (!isClickable()) {
            return;
        }
        disableClick();
        if (movedChannelEntity == null) {
            enableClick();
            return;
        }
        // Expanding the deleted section first means its rows are in dataList, so the index math
        // below sees them.
        resetExpandState();
        int from = getDataList().indexOf(movedChannelEntity);
        if (from < 0) {
            enableClick();
            return;
        }
        // Deleted rows have swipe disabled, so tapping one in this path does nothing.
        if (!movedChannelEntity.isSwipeEnabled()) {
            enableClick();
            return;
        }
        int deletedLabelIndex = -1;
        int groupLabelBottomIndex = -1;
        boolean hasDeletedLabel = false;
        for (int i = 0; i < getDataList().size(); i++) {
            ChannelEntity otherEntity = getChannelAt(i);
            if (otherEntity.getItemType() == ChannelEntity.ITEM_DELETED_CHANNEL_LABEL) {
                deletedLabelIndex = i;
                hasDeletedLabel = true;
            }
            if (otherEntity.getItemType() == ChannelEntity.ITEM_UNSUBSCRIBED_CHANNEL_LABEL) {
                groupLabelBottomIndex = i;
            }
        }
        int to;
        // The target is just after the deleted label if there is one, otherwise the slot of the
        // unsubscribed label (placing the new label above it), otherwise the end of the list.
        if (deletedLabelIndex != -1) {
            to = deletedLabelIndex + 1;
        } else if (groupLabelBottomIndex == -1) {
            //添加在列表末尾
            to = getDataList().size();
        } else {
            to = groupLabelBottomIndex;
        }
        // When no deleted label exists, one is inserted at the target and to moves past it.
        if (!hasDeletedLabel) {
            //添加删除标签
            getDataList().add(to, ChannelEntity.instanceOfDeletedChannelLabelItem());
            notifyItemInserted(to);
            notifyItemsFrom(from);
            to++;
        }
        movedChannelEntity.setSwipeEnabled(false);
        movedChannelEntity.setItemType(ChannelEntity.ITEM_CHANNEL_DELETED);
        getDataList().remove(from);
        // Removing from shifts later rows up by one. With [MyLabel, A, B, UnsubLabel], deleting A:
        // to is 3 and a label is inserted, so to becomes 4. A is removed from 1, so to drops to 3,
        // and A lands at 3: [MyLabel, B, DeletedLabel, A, UnsubLabel].
        if (from <= to) {
            to--;
        }
        getDataList().add(to, movedChannelEntity);
        notifyItemMoved(from, to);
        notifyItemsFrom(from);
        enableClick();
        // Selection markers that still point at the deleted channel are dropped so
        // getSelectedIndex does not return it.
        if (movedChannelEntity.equals(selectedEntity)) {
            selectedEntity = null;
        }
        if (movedChannelEntity.equals(movedEntity)) {
            movedEntity = null;
        }
    }

    /**
     * 将组下面的频道加入到批量列表
     */
    private void addGroupChildren(ChannelEntity entity, List<ChannelEntity> newDataList) {
        // Only called while fullDataList still holds the previous full list. The deleted label
        // collects every deleted row.
        if (entity.getItemType() == ChannelEntity.ITEM_DELETED_CHANNEL_LABEL) {
            for (ChannelEntity childEntity : fullDataList) {
                if (childEntity.getItemType() == ChannelEntity.ITEM_CHANNEL_DELETED) {
                    newDataList.add(childEntity);
                }
            }
        } else {
            // Other headers collect rows whose group name equals the header's channel text.
            // Deleted and subscribed rows are skipped, so only unsubscribed children return under
            // a group.
            for (ChannelEntity childEntity : fullDataList) {
                if (childEntity.getGroupChannelName().equals(entity.getChannel()) && childEntity.getItemType() != ChannelEntity.ITEM_CHANNEL_DELETED
                        && childEntity.getItemType() != ChannelEntity.ITEM_CHANNEL_SUBSCRIBED) {
                    newDataList.add(childEntity);
                }
            }
        }
    }

    //切换编辑模式
    private void toggleEditMode() {
        // Save is posted only when leaving edit mode, before the flag flips. The refresh then
        // redraws the edit button text and the close icons.
        if (isEditMode()) {
            // handleEdit Complete.
            EventBus.getDefault().post(new SaveSubscribedChannelEvent());
        }
        setEditMode(!isEditMode());
        refreshDataList();
    }

    //处理单击事件
    private void onChannelClick(final ChannelEntity entity) {
        if (!isClickable()) {
            return;
        }
        // In edit mode a tap deletes; otherwise it navigates.
        if (isEditMode()) {
            deleteChannel(entity);
        } else {
            if (entity != null) {
                // The index is the channel's position among the subscribed rows in list order and
                // is fixed at click time. A channel that is not subscribed triggers nothing.
                final int index = getSubscribedChannels().indexOf(entity);
                if (index != -1) {
                    CloseChannelSetViewEvent e = new CloseChannelSetViewEvent();
                    // The close event carries a callback. Navigation to the channel's index is
                    // posted only when that callback completes.
                    e.iMoveToChannel = new ChannelSetView.MoveToChannelListener() {
                        @Override
                        public void onComplete() {
                            GoToChannelEvent event = GoToChannelEvent.newInstance(index);
                            EventBus.getDefault().post(event);
                        }
                    };
                    EventBus.getDefault().post(e);
                }
            }
        }
    }

    //进入编辑模式
    public void enterEditMode() {
        // Always refreshes the list if edit mode was off.
        enterEditModeNotify(true);
    }

    /**
     * Callers that run inside handler tasks pass false and issue their own notifyDataSetChanged
     * afterwards.
     */
    public void enterEditModeNotify(boolean doOnUiThread) {
        if (!isEditMode()) {
            setEditMode(true);
            if (doOnUiThread) {
                refreshDataList();
            }
        }
    }

    //获取指定位置的频道对象
    public ChannelEntity getChannelAt(int position) {
        // Indexes the visible list; an out-of-range position throws as List.get does.
        return getDataList().get(position);
    }

    //获取已订阅频道列表
    public List<ChannelEntity> getSubscribedChannels() {
        // Returns a new list each call, in on-screen order; this order defines the indexes used
        // for navigation and selection.
        List<ChannelEntity> channels = new ArrayList<>();
        for (ChannelEntity entity : getDataList()) {
            if (entity.getItemType() == ChannelEntity.ITEM_CHANNEL_SUBSCRIBED) {
                channels.add(entity);
            }
        }
        return channels;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void disableClick() {
        // Posted to the main looper, so clickable stays unchanged until the looper runs the task.
        handler.post(new Runnable() {
            @Override
            public void run() {
                clickable = false;
            }
        });
    }

    //刷新数据源
    public void refreshDataList() {
        // Does nothing before any list exists. The first call (fullDataList empty) only copies
        // dataList. Later calls rebuild fullDataList and then re-filter dataList, and every call
        // that gets this far ends with a full redraw.
        if (dataList == null) {
            return;
        }
        synchronized (this) {
            if (CollectionUtils.isEmptyList(fullDataList)) {
                fullDataList.addAll(dataList);
            } else {
                LogUtils.info("skywalker", "before dataList.size:" + dataList.size());
                LogUtils.info("skywalker", "before fullDataList.size:" + fullDataList.size());
                buildFullDataList();
                //重置展开收起数据
                applyExpandFilter();
                LogUtils.info("skywalker", "after dataList.size:" + dataList.size());
                LogUtils.info("skywalker", "after fullDataList.size:" + fullDataList.size());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * position counts subscribed channels only; an out-of-range position leaves nothing selected.
     */
    public void selectChannelAt(int position) {
        try {
            selectedEntity = getSubscribedChannels().get(position);
        } catch (Exception e) {
            selectedEntity = null;
        }
    }


    /**
     * 更新指定范围的项目
     */
    public void notifyItemsFrom(int index) {
        // Refreshes rows from index to the end, but only when index comes before the last row.
        // With 10 rows, index 3 refreshes the 7 rows 3 to 9, while index 9 or -1 refreshes
        // nothing.
        if (index >= 0 && index < getDataList().size() - 1) {
            notifyItemRangeChanged(index, getDataList().size() - index);
        }
    }

    //清除选择
    public void clearSelection() {
        selectedEntity = null;
        movedEntity = null;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    //添加频道
    public void addChannel(final ChannelEntity subscribedChannelEntity) {
        // All work runs on the main thread. Matching below uses equals, so the argument can be a
        // different object from the row it matches.
        handler.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.debug("城市", "add " + subscribedChannelEntity.getChannel());
                int targetIndex;
                // Edit mode is turned on without a refresh; the full redraw at the end covers it.
                enterEditModeNotify(false);
                if (subscribedChannelEntity == null) {
                    return;
                }
                boolean subscribed = false;
                int subscribedBottomIndex = -1;
                int groupIndex = -1;
                int deleteIndex = -1;
                int deletedCount = 0;
                int groupLabelBottomIndex = -1;
                // One pass records whether the channel is already subscribed and where its
                // unsubscribed or deleted copy sits. It also finds the last subscribed or My
                // channels row, the deleted label and the deleted count.
                for (int i = 0; i < getDataList().size(); i++) {
                    ChannelEntity otherEntity = getChannelAt(i);
                    if (otherEntity.equals(subscribedChannelEntity) && otherEntity.getItemType() == ChannelEntity.ITEM_CHANNEL_SUBSCRIBED) {
                        subscribed = true;
                    }
                    if (otherEntity.equals(subscribedChannelEntity) && otherEntity.getItemType() == ChannelEntity.ITEM_CHANNEL_UNSUBSCRIBED) {
                        groupIndex = i;
                    }
                    if (otherEntity.getItemType() == ChannelEntity.ITEM_CHANNEL_SUBSCRIBED || otherEntity.getItemType() == ChannelEntity.ITEM_MY_CHANNEL_LABEL) {
                        subscribedBottomIndex = i;
                    }
                    if (otherEntity.getItemType() == ChannelEntity.ITEM_DELETED_CHANNEL_LABEL) {
                        groupLabelBottomIndex = i;
                    }
                    if (otherEntity.getItemType() == ChannelEntity.ITEM_CHANNEL_DELETED) {
                        deletedCount++;
                    }
                    if (subscribedChannelEntity.equals(otherEntity) && otherEntity.getItemType() == ChannelEntity.ITEM_CHANNEL_DELETED) {
                        deleteIndex = getDataList().indexOf(otherEntity);
                    }
                }
                // An already subscribed channel, or a list with no My channels or subscribed
                // anchor, is left unchanged.
                if (!subscribed && subscribedBottomIndex != -1) {
                    targetIndex = subscribedBottomIndex + 1;
                    if (groupIndex != -1) {
                        getDataList().remove(groupIndex);
                    }
                    if (deleteIndex != -1) {
                        getDataList().remove(deleteIndex);
                    }
                    // Removing the only deleted row also removes the deleted label, so no empty
                    // header remains.
                    if (deletedCount == 1 && deleteIndex != -1 && groupLabelBottomIndex != -1) {
                        getDataList().remove(groupLabelBottomIndex);
                    }
                    subscribedChannelEntity.setAuto_position(false);
                    subscribedChannelEntity.setSwipeEnabled(true);
                    subscribedChannelEntity.setItemType(ChannelEntity.ITEM_CHANNEL_SUBSCRIBED);
                    getDataList().add(targetIndex, subscribedChannelEntity);
                    // Marked as moved so getSelectedIndex points at the newly added channel.
                    movedEntity = subscribedChannelEntity;
                    notifyDataSetChanged();
                }
            }
        });
    }

    //删除频道
    public void removeChannel(final ChannelEntity subscribedChannelEntity) {
        LogUtils.debug("城市", "delete " + subscribedChannelEntity.getChannel());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Mirrors deleteChannel but runs on the main thread, matches by equals and redraws
                // everything instead of sending targeted notifications.
                int targetIndex;
                enterEditModeNotify(false);
                if (subscribedChannelEntity == null) {
                    return;
                }
                int subscribedIndex = -1;
                int groupLabelBottomIndex = -1;
                int groupIndex = -1;
                boolean haveDeletedLabel = false;
                for (int i = 0; i < getDataList().size(); i++) {
                    ChannelEntity otherEntity = getChannelAt(i);
                    if (otherEntity.equals(subscribedChannelEntity) && otherEntity.getItemType() == ChannelEntity.ITEM_CHANNEL_SUBSCRIBED) {
                        subscribedIndex = getDataList().indexOf(otherEntity);
                    }
                    if (otherEntity.getItemType() == ChannelEntity.ITEM_DELETED_CHANNEL_LABEL) {
                        groupLabelBottomIndex = i;
                        haveDeletedLabel = true;
                    }
                    if (otherEntity.getItemType() == ChannelEntity.ITEM_UNSUBSCRIBED_CHANNEL_LABEL) {
                        groupIndex = i;
                    }
                }

                // Only a channel found among the subscribed rows is moved. The target is after the
                // deleted label if present, otherwise at the unsubscribed label, otherwise at the
                // end.
                if (subscribedIndex != -1) {
                    if (groupLabelBottomIndex != -1) {
                        targetIndex = groupLabelBottomIndex + 1;
                    } else if (groupIndex == -1) {
                        targetIndex = getDataList().size();
                    } else {
                        targetIndex = groupIndex;
                    }

                    // A new deleted label goes at the target, and the channel is placed after it.
                    if (!haveDeletedLabel) {
                        getDataList().add(targetIndex, ChannelEntity.instanceOfDeletedChannelLabelItem());
                        targetIndex++;
                    }
                    subscribedChannelEntity.setSwipeEnabled(false);
                    subscribedChannelEntity.setItemType(ChannelEntity.ITEM_CHANNEL_DELETED);
                    // The new row is inserted before the old one is removed. When the old index
                    // lies above targetIndex, the removal shifts the inserted row up by one,
                    // leaving it directly after the deleted label.
                    getDataList().add(targetIndex, subscribedChannelEntity);
                    getDataList().remove(subscribedIndex);
                    notifyDataSetChanged();
                    if (subscribedChannelEntity.equals(selectedEntity)) {
                        selectedEntity = null;
                    }
                    if (subscribedChannelEntity.equals(movedEntity)) {
                        movedEntity = null;
                    }
                }
            }
        });
    }

    /**
     * Posted like disableClick, so the two run in the order they were posted.
     */
    public void enableClick() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                clickable = true;
            }
        });
    }

    public List<ChannelEntity> getDataList() {
        // Created on first use, so callers always get a non-null list.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's item type is used directly as the view type, and onCreateViewHolder maps
        // each type to its layout.
        return getChannelAt(position).getItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case ChannelEntity.ITEM_CHANNEL_SUBSCRIBED:
                bindSubscribedChannel(holder, position);
                break;
            case ChannelEntity.ITEM_CHANNEL_GROUP:
                bindGroupLabel(holder, position);
                break;
            case ChannelEntity.ITEM_CHANNEL_UNSUBSCRIBED:
                bindUnsubscribedChannel(holder, position);
                break;
            case ChannelEntity.ITEM_MY_CHANNEL_LABEL:
                bindMyChannelLabel(holder);
                break;
            case ChannelEntity.ITEM_DELETED_CHANNEL_LABEL:
                bindDeletedLabel(holder, position);
                break;
            case ChannelEntity.ITEM_CHANNEL_DELETED:
                bindDeletedChannel(holder, position);
                break;
            case ChannelEntity.ITEM_UNSUBSCRIBED_CHANNEL_LABEL:
                // The header entity itself is passed so its listener can compare by identity.
                bindUnSubscribedLabel(holder, getDataList().get(position));
                break;
            case ChannelEntity.ITEM_MORE_CITY:
                bindMoreCityLabel(holder);
            default:
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ChannelEntity.ITEM_CHANNEL_SUBSCRIBED:
                // Subscribed, deleted and unsubscribed cells share one grid-item layout; their
                // holders differ only in which views they bind.
                viewHolder = new ChannelSubscribedHolder(LayoutInflater.from(context).inflate(R.layout
                        .channel_grid_item_layout, parent, false));
                break;
            case ChannelEntity.ITEM_CHANNEL_DELETED:
                viewHolder = new ChannelDeletedHolder(LayoutInflater.from(context).inflate(R.layout
                        .channel_grid_item_layout, parent, false));
                break;
            case ChannelEntity.ITEM_CHANNEL_UNSUBSCRIBED:
                viewHolder = new ChannelUnsubscribedHolder(LayoutInflater.from(context).inflate(R.layout
                        .channel_grid_item_layout, parent, false));
                break;
            case ChannelEntity.ITEM_MY_CHANNEL_LABEL:
                viewHolder = new MyChannelLabelHolder(LayoutInflater.from(context).inflate(R.layout
                        .my_channel_label_layout, parent, false));
                break;
            case ChannelEntity.ITEM_DELETED_CHANNEL_LABEL:
                viewHolder = new DeletedChannelLabelHolder(LayoutInflater.from(context).inflate(R.layout
                        .deleted_channel_layout, parent, false));
                break;
            case ChannelEntity.ITEM_UNSUBSCRIBED_CHANNEL_LABEL:
                viewHolder = new UnSubscribedChannelLabelHolder(LayoutInflater.from(context).inflate(R.layout
                        .unsubscribed_channel_layout, parent, false));
                break;
            case ChannelEntity.ITEM_CHANNEL_GROUP:
                viewHolder = new ChannelGroupLabelHolder(LayoutInflater.from(context).inflate(R.layout
                        .channel_group_layout, parent, false));
                break;
            case ChannelEntity.ITEM_MORE_CITY:
                viewHolder = new ChannelMoreCityHolder(LayoutInflater.from(context).inflate(R.layout
                        .more_city_label_layout, parent, false));
                break;
            default:
                break;
        }
        return viewHolder;
    }


    /**
     * A null list is ignored. Both lists are cleared and the My channels label is prepended. The
     * input is copied so later changes to the caller's list do not reach the adapter. Because
     * fullDataList was just cleared, the refresh only copies dataList into it.
     */
    public void setDataList(List<ChannelEntity> dataList) {
        if (dataList == null) {
            return;
        }
        getDataList().clear();
        fullDataList.clear();
        getDataList().add(ChannelEntity.instanceOfMyChannelLabelItem());
        getDataList().addAll(new ArrayList<>(dataList));
        refreshDataList();
    }

    //添加多个频道
    public void addChannels(List<ChannelEntity> entities) {
        if (entities == null) {
            return;
        }
        // Appended rows go through buildFullDataList like visible rows, so they stay only when the
        // header above them is expanded and not just toggled.
        getDataList().addAll(new ArrayList<>(entities));
        refreshDataList();
    }

    public boolean isClickable() {
        // Blocks taps both while the posted flag is false and while item animations run.
        return clickable && !isItemAnimating();
    }

    public int getSelectedIndex() {
        List<ChannelEntity> subscribedChannels = getSubscribedChannels();
        if (subscribedChannels != null) {
            // The priority is movedEntity, then selectedEntity, then the first subscribed channel.
            // The result is that entity's index among subscribed channels, or -1 if it is absent
            // or the list is empty. With nothing selected and 3 subscribed channels it returns 0.
            return subscribedChannels.indexOf(movedEntity == null ? (selectedEntity == null ? subscribedChannels.size
                            () > 0 ? subscribedChannels
                            .get(0) : selectedEntity : selectedEntity) : movedEntity);
        } else {
            return -1;
        }
    }

    public void exitEditMode() {
        // Leaves edit mode without refreshing; callers that need the redraw use
        // exitEditModeNotify(true).
        exitEditModeNotify(false);
    }

    public void exitEditModeNotify(boolean doOnUiThread) {
        if (isEditMode()) {
            setEditMode(false);
            if (doOnUiThread) {
                refreshDataList();
            }
        }
    }

    /**
     * Fields are assigned by id in the matching _ViewBinding class and nulled by its unbind.
     */
    public static class ChannelMoreCityHolder extends ButterKnifeViewHolder {
        @BindView(R.id.box)
        RelativeLayout box;
        @BindView(R.id.textView_more_city)
        TextView textViewMoreCity;

        public ChannelMoreCityHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The expand hint, icon and area are shared in shape with both section headers below, and all
     * three bind methods set them the same way.
     */
    public static class ChannelGroupLabelHolder extends ButterKnifeViewHolder {
        @BindView(R.id.textView_groupName)
        TextView textViewGroupName;
        @BindView(R.id.txt_group_expand_tips)
        TextView txtGroupExpandTips;
        @BindView(R.id.img_expand)
        ImageView imgExpand;
        @BindView(R.id.layout_channel_expand)
        RelativeLayout mLayoutChannelExpand;

        public ChannelGroupLabelHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The divider is a plain View because only its background color is set.
     */
    public static class UnSubscribedChannelLabelHolder extends ButterKnifeViewHolder {
        @BindView(R.id.label_unsubscribed_channel)
        TextView textViewUnSubscribedChannelHint;
        @BindView(R.id.add_channel_hint)
        TextView textViewAddChannelLabel;
        @BindView(R.id.lineH)
        View viewHorizontalLine;
        @BindView(R.id.txt_group_expand_tips)
        TextView txtGroupExpandTips;
        @BindView(R.id.img_expand)
        ImageView imgExpand;
        @BindView(R.id.layout_channel_expand)
        RelativeLayout mLayoutChannelExpand;

        public UnSubscribedChannelLabelHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DeletedChannelLabelHolder extends ButterKnifeViewHolder {
        @BindView(R.id.label_deleted_channel)
        TextView textViewDeletedChannelHint;
        @BindView(R.id.add_channel_hint)
        TextView textViewAddChannelLabel;
        @BindView(R.id.lineH)
        View viewHorizontalLine;
        @BindView(R.id.txt_group_expand_tips)
        TextView txtGroupExpandTips;
        @BindView(R.id.img_expand)
        ImageView imgExpand;
        @BindView(R.id.layout_channel_expand)
        RelativeLayout mLayoutChannelExpand;

        public DeletedChannelLabelHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * textViewViewEdit doubles as the edit and complete button.
     */
    public static class MyChannelLabelHolder extends ButterKnifeViewHolder {
        @BindView(R.id.textView_my_subscribed_channel_hint)
        TextView textViewMyChannelHint;
        @BindView(R.id.label_my_subscribed_channel)
        TextView textViewMyChannelLabel;
        @BindView(R.id.tv_edit)
        TextView textViewViewEdit;

        public MyChannelLabelHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The badge view is hidden unless the channel's label value is 1 or 2.
     */
    public static class ChannelUnsubscribedHolder extends ButterKnifeViewHolder {
        @BindView(R.id.textView_channel)
        TextView textViewChannel;
        @BindView(R.id.imageView_label)
        ImageView imageViewLabel;
        @BindView(R.id.textBox)
        RelativeLayout textBox;

        public ChannelUnsubscribedHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * No close icon is bound here: deleted cells are tapped as a whole to resubscribe.
     */
    public static class ChannelDeletedHolder extends ButterKnifeViewHolder {
        @BindView(R.id.textView_channel)
        TextView textViewChannel;
        @BindView(R.id.textBox)
        RelativeLayout textBox;

        public ChannelDeletedHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * imageViewClose is shown only in edit mode for rows with swipe enabled; both it and textBox
     * route taps to onChannelClick.
     */
    public static class ChannelSubscribedHolder extends ButterKnifeViewHolder {
        @BindView(R.id.textView_channel)
        TextView textViewChannel;
        @BindView(R.id.imageView_close)
        ImageView imageViewClose;
        @BindView(R.id.textBox)
        RelativeLayout textBox;

        public ChannelSubscribedHolder(View itemView) {
            super(itemView);
        }
    }
}
