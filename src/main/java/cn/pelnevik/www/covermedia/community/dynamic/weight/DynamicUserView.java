/*
 * Header row of a feed item: avatar, badge, name, a summary line, a subscribe icon and a delete
 * button. bindData fills them from one item, with modes that choose the summary text and whether
 * the subscribe and delete controls show. setListener routes taps on the avatar, name, summary,
 * subscribe and delete views through onClick to the listener. It wires clicks only when both an
 * item and a listener exist, so call it after binding.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

public class DynamicUserView extends LinearLayout implements View.OnClickListener {


    @BindView(R.id.iv_user_avatar)
    ImageView avatar;//头像

    @BindView(R.id.iv_user_label_icon)
    ImageView labelIcon; //用户勋章

    @BindView(R.id.ll_user_name_layout)
    LinearLayout nameLayout;

    @BindView(R.id.tv_user_name)
    TextView name;

    @BindView(R.id.tv_user_summary)
    TextView summary;

    @BindView(R.id.iv_user_subscribe_status)
    ImageView subscribeStatus;

    @BindView(R.id.tv_user_delete)
    TextView delete;

    private DynamicItemData itemData;

    private UserListener listener;

    public DynamicUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_dynamic_user, this);
        ButterKnife.bind(this);
    }

    /**
     * Shortcut that always uses time type 1, so the summary shows the publish time when
     * summaryMode is not 1.
     */
    public void bind(DynamicItemData itemData, int summaryMode, int subscribeMode, boolean showDelete) {
        bindData(itemData, summaryMode, subscribeMode, showDelete,1);
    }

    public void bindData(DynamicItemData itemData, int summaryMode, int subscribeMode, boolean showDelete, int timeType) {
        this.itemData = itemData;

        // For null data, the avatar, name, summary and subscribe icon are reset. The badge and
        // delete button keep their previous state.
        if(itemData == null){
            avatar.setImageResource(R.mipmap.ic_avatar_default_in_profile_act);
            name.setText(null);
            summary.setText(null);
            subscribeStatus.setVisibility(GONE);
            return;
        }

        ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(), itemData.getAvatarUrl(),
                avatar, R.mipmap.ic_avatar_default_in_profile_act,
                R.mipmap.ic_avatar_default_in_profile_act);

        labelIcon.setVisibility(itemData.getLabel_kind()>0? VISIBLE :GONE);
        name.setText(itemData.getUserName());
        name.requestLayout();

        //摘要的三种模式
        if (summaryMode == 1) {//用户类型
            // Mode 1 shows the label name and leaves the summary's visibility as it was.
            summary.setText(itemData.getLabel_name());

        } else {
            // In other modes, time type 1 shows the formatted publish time, and any other time
            // type hides the summary.
            if (timeType != 1) {
                summary.setVisibility(GONE);
            } else {//时间
                summary.setVisibility(VISIBLE);
                summary.setText(TimeUtils.formatTime(itemData.getPublishTime()));
            }

        }

        // The subscribe icon appears only in mode 2, and never on deletable items.
        if (subscribeMode == 2 && (itemData.getDeletable() != 1)) {
            subscribeStatus.setVisibility(VISIBLE);
            byte status = itemData.getFocusStatus();
            // Focus status 0 or 2 selects one icon, and every other value selects the other.
            if (status == 0 || status == 2) {
                subscribeStatus.setImageResource(R.mipmap.ic_news_detail_haoti_no_subscribe);
            } else {
                subscribeStatus.setImageResource(R.mipmap.ic_news_detail_haoti_subscribed);
            }
        } else {
            subscribeStatus.setVisibility(GONE);
        }

        // Delete shows only when showDelete is set and the item is deletable. For a topic
        // deletion, the origin's disabled flag must not be 1; otherwise the item's own disabled
        // flag must not be 1.
        if (showDelete && (itemData.isTopicDelete ?
                ( (itemData.originIsDisable != 1) &&
                        itemData.getDeletable() == 1 )
                : ((itemData.getIsDisable() != 1) &&
                        itemData.getDeletable() == 1)  )) {
            delete.setVisibility(VISIBLE);
        } else {
            delete.setVisibility(GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Ignores taps when there is no bound item or listener.
        if (itemData == null || listener == null) {
            return;
        }
        // Avatar, name area and summary all report a user click; the other two ids map to their
        // own callbacks.
        switch (v.getId()) {
            case R.id.iv_user_avatar:
            case R.id.ll_user_name_layout:
            case R.id.tv_user_summary:
                listener.onUserClick(itemData);
                break;
            case R.id.iv_user_subscribe_status:
                listener.onSubscribeClick(itemData);
                break;
            case R.id.tv_user_delete:
                listener.onDeleteClick(itemData);
                break;

        }
    }

    public void setListener(UserListener listener) {
        this.listener = listener;
        // Without both an item and a listener, every tappable view loses its handler and its
        // clickability.
        if (itemData == null || listener == null) {
            avatar.setOnClickListener(null);
            avatar.setClickable(false);
            nameLayout.setOnClickListener(null);
            nameLayout.setClickable(false);
            summary.setOnClickListener(null);
            summary.setClickable(false);
            subscribeStatus.setOnClickListener(null);
            subscribeStatus.setClickable(false);
            delete.setOnClickListener(null);
            delete.setClickable(false);
        } else {
            avatar.setOnClickListener(this);
            nameLayout.setOnClickListener(this);
            summary.setOnClickListener(this);
            subscribeStatus.setOnClickListener(this);
            delete.setOnClickListener(this);
        }

    }

    public interface UserListener {
        void onSubscribeClick(DynamicItemData itemData);

        void onDeleteClick(DynamicItemData itemData);

        void onUserClick(DynamicItemData itemData);
    }
}
