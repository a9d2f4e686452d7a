/*
 * Drives a news-list RecyclerView that adds two row kinds of its own to the inherited news rows:
 * an account header (own type 117) and an empty placeholder (own type 103). Type lookup, holder
 * creation, binding and click handling each check for these two types first and hand every other
 * row to NewsListRecyclerAdapter. The header draws from the account stored by setAccount. Its
 * follow and boost buttons call FollowActions, then write the results back into that same account
 * object and into the bound views. setLoadMoreEnabled gates showLoadMore.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.pelnevik.business.common.gallery.ui.ImageGalleryActivity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.rank.HelpBillboardEvent;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CountFormatUtils;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class HaotiHomeAdapter extends NewsListRecyclerAdapter {

    /**
     * Shared by header binding and all of the header's click handlers. It stays null until
     * setAccount, and while it is null the header is left unbound.
     */
    private HaotiAccountEntity account;
    /**
     * Starts true; when false, showLoadMore does nothing.
     */
    private boolean loadMoreEnabled = true;

    public HaotiHomeAdapter(SuperRecyclerView recyclerView, ShareCallback shareCallback) {
        super(recyclerView, shareCallback);
        // Passes false to the parent's setShowFullInfo right after construction, before any row is
        // bound.
        setShowFullInfo(false);
    }

    // own type 117: account header, 103: empty placeholder
    @Override
    public int getMyItemViewType(int position) {
        // Reads the item at position directly, so position must be a valid data index. The two own
        // types are returned unchanged so onCreateMyViewHolder can match them; every other type
        // goes through the parent's mapping.
        NewsListItemEntity data = getDataList().get(position);
        int type = data.getOwnType();
        if (type == 117 || type == 103) {
            return type;
        }
        return super.getMyItemViewType(position);
    }

    public HaotiAccountEntity getAccount() {
        return account;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        // Dispatch is by holder class rather than by view type; any holder not created by this
        // class is bound by the parent.
        if (holder instanceof HeaderViewHolder) {
            bindHeaderHolder((HeaderViewHolder) holder, position);
        } else if (holder instanceof EmptyHolder) {
            bindEmptyHolder((EmptyHolder) holder, position);
        } else {
            super.onBindMyViewHolder(holder, position);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final int localType = viewType;
        // Each own type inflates its own layout without attaching it to parent, since RecyclerView
        // attaches rows itself.
        if( localType == 117 ){
            final View header = inflater.inflate(R.layout.item_haoti_home_header, parent, false);
            return new HeaderViewHolder(header);
        } else if( localType == 103 ){
            final View empty = inflater.inflate(R.layout.item_haoti_home_empty, parent, false);
            return new EmptyHolder(empty);
        }
        return super.onCreateMyViewHolder(parent, viewType);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Out-of-range positions go to the parent untouched. Only in-range header and placeholder
        // rows are swallowed, so tapping them never reaches the parent's click handling.
        int count = getDataList().size();
        if( position < 0 || position >= count ){
            super.onItemClick(view, position);
            return ;
        }
        NewsListItemEntity item = getDataList().get(position);
        if( item != null &&
                (item.getOwnType() == 117 || item.getOwnType() == 103)){
            return ;
        }
        super.onItemClick(view, position);
    }

    private void bindHeaderHolder(HeaderViewHolder viewHolder, int position) {
        // Returning here also skips installing the click listeners, so every handler below can
        // rely on account being non-null.
        if( null == this.account ){
            return ;
        }
        final Context context = viewHolder.itemView.getContext();
        // Both image loads pass the same bundled image as their two fallback resources.
        ImageLoader.getInstance().loadSized(context, account.getBig_img(), viewHolder.bg,
                R.mipmap.image_haoti_home_bg, R.mipmap.image_haoti_home_bg);
        ImageLoader.getInstance().loadWithSizeNoAnimation(context, account.getHead_img(),
                viewHolder.avatar, R.mipmap.ic_avatar_default_haoti, R.mipmap.ic_avatar_default_haoti);
        int followIcon = account.isIs_subscribe() ? R.mipmap.ic_haoti_home_subscribed_new :
                R.mipmap.ic_haoti_home_subscribe_new;
        viewHolder.status.setImageResource(followIcon);
        viewHolder.name.setText(account.getSubject_name());
        // One format string takes the article count and the fan count, in that order.
        viewHolder.count.setText(context.getString(R.string.haoti_home_count,
                NumberFormatUtils.formatCount(account.getArticle_count()),
                NumberFormatUtils.formatCount(account.getFans_count()) ));
        viewHolder.description.setText(account.getSubject_desc());
        viewHolder.avatar.setOnClickListener(v -> openAvatarGallery(v));
        // guards against repeated clicks while a follow request is running
        final AtomicBoolean clickable = new AtomicBoolean(true);
        // This flag is shared only by this bind's listener and its callbacks; binding the holder
        // again creates a new flag.
        viewHolder.status.setOnClickListener(v -> toggleFollow(clickable, context, viewHolder, v));
        // showHit decides whether the boost button appears at all; canHit decides which icon it
        // shows.
        viewHolder.boost.setVisibility(account.showHit ? View.VISIBLE : View.GONE);
        viewHolder.boost.setImageResource(account.canHit ? R.mipmap.ic_haoti_boost_popularity :
        R.drawable.billboard_helped);
        viewHolder.boost.setOnClickListener(v -> hitBillboard(viewHolder, v));
    }

    private void bindEmptyHolder(EmptyHolder viewHolder, int position){
    }

    /**
     * Opens the gallery on the avatar image alone: a one-element array under DATA with POS 0
     * selects it. The activity is started from the adapter's context, not from the clicked view's.
     */
    private void openAvatarGallery(View v) {
        final Intent intent = new Intent(getContext(), ImageGalleryActivity.class);
        intent.putExtra("POS", 0);
        intent.putExtra("DATA", new String[]{account.getHead_img()});
        getContext().startActivity(intent);
    }

    /**
     * The flag is cleared before the request and set again in both the success and failure
     * callbacks, so a second tap while a request is in flight is ignored.
     */
    private void toggleFollow(final AtomicBoolean clickable, Context context,
                              HeaderViewHolder viewHolder, View view) {
        if( ! clickable.get() ){
            return ;
        }
        clickable.set(false);
        // The current is_subscribe value picks the request: subscribed accounts are unfollowed,
        // all others are followed.
        if (account.isIs_subscribe()) {
            FollowActions.cancelUserFollow(context, account.getAccount_id(),
                    new FollowActions.FansCallback() {
                        @Override
                        public void onSuccess(FollowFansEntity followFansEntity) {
                            // The new state comes from the returned follow status, not from the
                            // request that was sent. The fan count moves one step in that
                            // direction: with 10 fans, a cancel whose status reads as not
                            // subscribed leaves 9, while a status still read as subscribed would
                            // give 11.
                            account.setIs_subscribe(HaotiAccountItemEntity.isSubscribe(followFansEntity.getFollowStatus()));
                            account.setFans_count(account.getFans_count() + (HaotiAccountItemEntity.isSubscribe(followFansEntity.getFollowStatus()) ? 1 : -1));
                            int followIcon = account.isIs_subscribe() ? R.mipmap.ic_haoti_home_subscribed_new :
                                    R.mipmap.ic_haoti_home_subscribe_new;
                            // The holder captured at bind time is updated directly, without
                            // notifying the adapter.
                            viewHolder.status.setImageResource(followIcon);
                            viewHolder.count.setText(context.getString(R.string.haoti_home_count,
                                    CountFormatUtils.format(account.getArticle_count()),
                                    CountFormatUtils.format(account.getFans_count()) ));
                            clickable.set(true);
                        }

                        @Override
                        public void onFailure() {
                            clickable.set(true);
                        }
                    });

        } else {
            FollowActions.followUser(context, account.getAccount_id(),
                    new FollowActions.FansCallback() {
                        @Override
                        public void onSuccess(FollowFansEntity followFansEntity) {
                            // A follow success is also recorded with CoverRecord under the
                            // RMT_FOLLOW_LOADED action, carrying the account id.
                            HashMap paramsMap = new HashMap<>();
                            paramsMap.put("accountID", account.getAccount_id());
                            CoverRecord.add(NewRecordManager.Action.RMT_FOLLOW_LOADED.value,
                                    NewRecordManager.Where.APP.value, paramsMap);
                            account.setIs_subscribe(HaotiAccountItemEntity.isSubscribe(followFansEntity.getFollowStatus()));
                            // This is the same update as in the unfollow branch: with 10 fans and
                            // a status read as subscribed, the count becomes 11.
                            account.setFans_count(account.getFans_count() + (HaotiAccountItemEntity.isSubscribe(followFansEntity.getFollowStatus()) ? 1 : -1));
                            int followIcon = account.isIs_subscribe() ? R.mipmap.ic_haoti_home_subscribed_new :
                                    R.mipmap.ic_haoti_home_subscribe_new;
                            viewHolder.status.setImageResource(followIcon);
                            viewHolder.count.setText(context.getString(R.string.haoti_home_count,
                                    CountFormatUtils.format(account.getArticle_count()),
                                    CountFormatUtils.format(account.getFans_count()) ));
                            clickable.set(true);

                        }

                        @Override
                        public void onFailure() {
                            // A failure changes nothing except re-enabling the button.
                            clickable.set(true);
                        }
                    });
        }


    }


    private void hitBillboard(HeaderViewHolder viewHolder, View view) {
        // When canHit is false the tap does nothing.
        if( account.canHit ){
            FollowActions.loadSubjectAccount(getContext(), account.subject_id,
                    new FollowActions.FansCallback() {
                        @Override
                        public void onSuccess(FollowFansEntity followFansEntity) {
                            ToastUtils.show(getContext(), R.string.hit_billboard_success, true);
                            // The reply decides whether another boost is allowed, and the icon
                            // follows it.
                            account.canHit = followFansEntity.isCanHit();
                            viewHolder.boost.setImageResource(account.canHit ? R.mipmap.ic_haoti_boost_popularity :
                                    R.drawable.billboard_helped);
                            // Posts a HelpBillboardEvent with shouldReload set to true on the
                            // default EventBus for its subscribers.
                            HelpBillboardEvent event = new HelpBillboardEvent();
                            event.shouldReload = true;
                            EventBus.getDefault().post(event);
                        }

                        @Override
                        public void onFailure() {
                            ToastUtils.show(getContext(), R.string.hit_billboard_failed, true);
                        }
                    });
        }

    }


    @Override
    public void showLoadMore() {
        // With load-more disabled, the parent's showLoadMore is skipped entirely.
        if( loadMoreEnabled ){
            super.showLoadMore();
        }
    }

    /**
     * Only stores the reference. The header shows the new account when that row is next bound, so
     * callers have to refresh the row themselves.
     */
    public void setAccount(HaotiAccountEntity account) {
        this.account = account;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public static class HeaderViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.rl_haoti_root)
        ConstraintLayout root;

        @BindView(R.id.iv_haoti_bg)
        ImageView bg;

        @BindView(R.id.iv_haoti_status)
        ImageView status;

        @BindView(R.id.iv_haoti_boost)
        ImageView boost;

        @BindView(R.id.iv_haoti_avatar)
        ImageView avatar;

        @BindView(R.id.tv_haoti_description)
        TextView description;

        @BindView(R.id.tv_haoti_count)
        TextView count;

        @BindView(R.id.tv_haoti_name)
        TextView name;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Has no views of its own to bind; bindEmptyHolder leaves it exactly as inflated.
     */
    public static class EmptyHolder extends ButterKnifeViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
