/*
 * Feeds a SuperRecyclerView with HaotiAccountItemEntity rows of three kinds, chosen by each item's
 * type. Type 3 is a channel header, type 2 is a "more" link, and any other type is an account row.
 * Account rows show the avatar, name, fan count and a subscribe icon. Tapping the icon follows or
 * unfollows the account, and tapping the row opens its home screen. Headers compare their channel
 * with the item just above them to avoid repeats. Outside code calls updateSubscribeStatus to push
 * a new status for an account id and redraw the matching rows.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.HaotiChannelActivity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiHomeActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CountFormatUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

public class HaotiCategoryAccountAdapter extends BaseSuperRecyclerViewAdapter<HaotiAccountItemEntity> {

    /**
     * Only stored and returned by the accessors below; nothing else in this class reads it.
     */
    private boolean enabled = true;

    public HaotiCategoryAccountAdapter(SuperRecyclerView recyclerView) {
        super(recyclerView);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public int getMyItemViewType(int position) {
        return getDataList().get(position).getType();
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Example: a type of 0 or 1 matches no case and falls through to the account layout.
        switch (viewType) {
            case 3:
                return new AccountTitleHolder(inflater.inflate(R.layout.item_haoti_category_title, parent, false));

            case 2:
                return new AccountMoreHolder(inflater.inflate(R.layout.item_haoti_category_more, parent, false));
        }

        return new AccountViewHolder(inflater.inflate(R.layout.item_haoti_category_user, parent, false));
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder baseHolder, int position) {
        // The three holder classes are distinct, so exactly one of these checks binds each row.
        if (baseHolder instanceof AccountViewHolder) {
            bindAccount((AccountViewHolder) baseHolder, position);
        }
        if (baseHolder instanceof AccountTitleHolder) {
            bindTitle((AccountTitleHolder) baseHolder, position);
        }
        if (baseHolder instanceof AccountMoreHolder) {
            AccountMoreHolder holder = (AccountMoreHolder) baseHolder;
            holder.bind(getDataList().get(position));
        }
    }

    private void bindAccount(AccountViewHolder holder, final int position) {
        final Context context = holder.itemView.getContext();
        final HaotiAccountItemEntity account = getDataList().get(position);
        ImageLoader.getInstance().loadWithSizeNoAnimation(context, account.getAvatar(),
                holder.accountAvatar, R.mipmap.ic_avatar_default_haoti, R.mipmap.ic_avatar_default_haoti);
        holder.accountName.setText(account.getNickname());
        // The fan count is passed through CountFormatUtils with "0" as its second argument, and
        // the result is formatted into haoti_fans_count.
        holder.accountSummary.setText(context.getString(R.string.haoti_fans_count,
                CountFormatUtils.formatCount(account.getFansCount(), "0")));
        holder.accountStatus.setImageResource(account.isSubscribed()?
                R.mipmap.ic_haoti_subscribed : R.mipmap.ic_haoti_subscribe);
        // Listeners are set again on every bind so that a recycled holder acts on the account it
        // now shows.
        holder.accountStatus.setOnClickListener(view -> toggleSubscribe(account, context, view));
        holder.accountLayout.setOnClickListener(view -> openHome(account, view));
    }

    /**
     * Example with channels A, A, B at positions 0 to 2: row 0 shows header A without a divider,
     * row 1 matches its predecessor and hides the header, and row 2 differs, so it shows a divider
     * and header B. The predecessor is compared whatever its type.
     */
    private void bindTitle(AccountTitleHolder holder, int position) {
        HaotiAccountItemEntity account = getDataList().get(position);
        if (position == 0) {
            // 第一位置上移除分割线
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.headerDivide.setVisibility(View.GONE);
            holder.headerTitle.setText(account.getChannel());
        } else {
            // 根据上一位置判断显示标题还是分割线加标题
            HaotiAccountItemEntity last = getDataList().get(position - 1);
            String last_channel = last.getChannel();
            String channel = account.getChannel();
            if (TextUtils.equals(last_channel, channel)) {
                holder.headerLayout.setVisibility(View.GONE);
            } else {
                holder.headerLayout.setVisibility(View.VISIBLE);
                holder.headerDivide.setVisibility(View.VISIBLE);
                holder.headerTitle.setText(channel);
            }
        }
    }

    private void openHome(HaotiAccountItemEntity item, View v) {
        // Uses the adapter's context rather than the clicked view's to start HaotiHomeActivity
        // with the account id.
        Context context = getContext();
        long id = item.getAccountId();
        HaotiHomeActivity.invoke(context, id);
    }

    /**
     * Picks unfollow or follow from the entity's current flag. Neither callback changes the entity
     * or redraws the row; here the icon changes only through updateSubscribeStatus. A successful
     * follow records an RMT_FOLLOW_LOADED event with the account id.
     */
    private void toggleSubscribe(final HaotiAccountItemEntity account, Context context, View v) {
        boolean isSubscribed = account.isSubscribed();
        long id = account.getAccountId();
        if (isSubscribed) {
            FollowActions.cancelUserFollow(context, id, new FollowActions.FansCallback() {
                @Override
                public void onSuccess(FollowFansEntity t) {
                }

                @Override
                public void onFailure() {
                }
            });
        } else {
            FollowActions.followUser(context, id, new FollowActions.FansCallback() {
                @Override
                public void onSuccess(FollowFansEntity t) {
                    HashMap<String, Object> msgData = new HashMap<>();
                    msgData.put("accountID", account.getAccountId());
                    CoverRecord.add(NewRecordManager.Action.RMT_FOLLOW_LOADED.value, NewRecordManager.Where.APP.value, msgData);
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    /**
     * Scans the whole list and skips null entries. Every row with a matching id is updated, so
     * duplicates of one account all change. An empty list returns at once.
     */
    public void updateSubscribeStatus(long accountId, int status) {
        if (CollectionUtils.isEmpty(getDataList())) {
            return;
        }
        int size = getDataList().size();
        for (int i = 0; i < size; i++) {
            HaotiAccountItemEntity account = getDataList().get(i);
            if (account == null || account.getAccountId() != accountId)
                continue;
            // Only rows whose status actually changed, as reported by changeSubscribeStatus, are
            // redrawn.
            if (account.changeSubscribeStatus(status))
                notifyItemChanged(i);
        }
    }

    public static class AccountViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.ll_haoti_account_layout)
        LinearLayout accountLayout;
        @BindView(R.id.iv_haoti_account_avatar)
        ImageView accountAvatar;
        @BindView(R.id.tv_haoti_account_name)
        TextView accountName;
        @BindView(R.id.tv_haoti_account_summary)
        TextView accountSummary;
        @BindView(R.id.iv_haoti_account_status)
        ImageView accountStatus;

        public AccountViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class AccountTitleHolder extends ButterKnifeViewHolder {
        @BindView(R.id.ll_haoti_header_layout)
        LinearLayout headerLayout;
        @BindView(R.id.view_haoti_header_divide)
        View headerDivide;
        @BindView(R.id.tv_haoti_header_title)
        TextView headerTitle;

        public AccountTitleHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Keeps the entity from the last bind so that a click opens the channel of the row now shown.
     */
    public static class AccountMoreHolder extends ButterKnifeViewHolder {
        @BindView(R.id.txt_more_account)
        TextView txtMoreAccount;

        private HaotiAccountItemEntity entity;

        public AccountMoreHolder(View itemView) {
            super(itemView);
        }

        public void bind(HaotiAccountItemEntity entity) {
            this.entity = entity;
            // For a "more" row, the entity's fans count supplies the number formatted into
            // haoti_category_count.
            txtMoreAccount.setText(txtMoreAccount.getContext().getString(R.string.haoti_category_count, entity.getFansCount()));
        }

        @OnClick(R.id.txt_more_account)
        public void onMoreAccountClick() {
            HaotiChannelActivity.invoke(txtMoreAccount.getContext(), entity.getChannelId(),
                    entity.getChannel(), entity.getCategoryId());
        }
    }

}
