/*
 * Lists recommended accounts, one AnchorAccountView row per HaotiAccountItemEntity. Each row's
 * view gets a listener that sends a follow or unfollow request for that item, and tapping a row
 * opens HaotiHomeActivity for its account id. The request callbacks do nothing, so row state
 * changes only when a caller passes the new status to updateSubscribeStatus, which redraws the
 * matching rows.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.HaotiHomeActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.view.AnchorAccountView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

public class HaotiRecommendAnchorAdapter extends BaseSuperRecyclerViewAdapter<HaotiAccountItemEntity> {

    public HaotiRecommendAnchorAdapter(SuperRecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public int getMyItemViewType(int position) {
        // All rows share one view type, so every holder is inflated from item_anchor_item.
        return 0;
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        // Only AnchorViewHolder rows are bound; any other holder is left as it is.
        if( holder instanceof AnchorViewHolder) {
            bindAnchorHolder((AnchorViewHolder)holder, position);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View anchor = inflater.inflate(R.layout.item_anchor_item, parent, false);
        return new AnchorViewHolder(anchor);
    }

    private void bindAnchorHolder(AnchorViewHolder viewHolder, int position) {
        HaotiAccountItemEntity data = getDataList().get(position);
        viewHolder.account.setData(data);
        // The listener is set again on each bind and receives an item, which then decides the
        // request.
        viewHolder.account.setListener(item -> toggleFollow(item));
    }

    private void toggleFollow(HaotiAccountItemEntity item) {
        // isSubscribed at tap time picks the request; the item itself is not changed here.
        if( item.isSubscribed() ) {
            FollowActions.cancelUserFollow(getContext(), item.getAccountId(),
                    new FollowActions.FansCallback() {
                        @Override
                        public void onSuccess(FollowFansEntity followFansEntity) {

                        }

                        @Override
                        public void onFailure() {

                        }
                    });
        } else {
            FollowActions.followUser(getContext(), item.getAccountId(),
                    new FollowActions.FansCallback() {
                        @Override
                        public void onSuccess(FollowFansEntity followFansEntity) {

                        }

                        @Override
                        public void onFailure() {

                        }
                    });
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // hasDataFromListByIndex guards the lookup, so taps on positions without data are ignored.
        if( hasDataFromListByIndex(position) ){
            HaotiHomeActivity.invoke(getContext(),
                    getDataList().get(position).getAccountId());
        }
    }
    /**
     * Scans every row and redraws each one whose account id matches and whose
     * changeSubscribeStatus returns true. For example, if the same account sits at positions 2 and
     * 5, both are checked, and each is redrawn only when that call returns true for it.
     */
    public void updateSubscribeStatus(long accountId, int subscribeStatus){
        if (!CollectionUtils.isEmpty(getDataList())) {
            final int dataCount = getDataList().size();
            for (int i = 0; i < dataCount; i ++) {
                HaotiAccountItemEntity account = getDataList().get(i);
                if (account != null && account.getAccountId() == accountId && account.changeSubscribeStatus(subscribeStatus)) {
                    notifyItemChanged(i);
                }
            }
        }
    }


    public static class AnchorViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.view_haoti_account)
        AnchorAccountView account;

        public AnchorViewHolder(View itemView) {
            super(itemView);
        }
    }

}
