/*
 * Shows a horizontal strip of recommended accounts inside a news list row, each with an avatar,
 * name and follow toggle, followed by a trailing "more" tile. The constructor sizes the strip and
 * builds one inner adapter and its item click handler. bindData only swaps that adapter's data, so
 * the same adapter is reused across recycled rows. Follow and unfollow clicks call FollowActions
 * and write the returned status back into the clicked entity. The optional SharpChangeListener
 * gets false before a request and true when that request fails.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration2.RightSpacingDecoration;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.ui.activity.CoverSetActivity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseTypedAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注推荐
 * 使用方式
 * holder.bindData(context, item, position);
 */
public class FollowRecommendViewHolder extends NewsListViewHolder {
    public SuperRecyclerView superRecyclerView;
    /**
     * Created once per holder; bindData replaces its list, and the strip's item click handler
     * reads positions from it.
     */
    private BaseTypedAdapter<NewsListItemEntity, SparseViewHolder> haoAdapter;

    public FollowRecommendViewHolder(View itemView, final NewsListRecyclerAdapter adapter, final NewsListRecyclerAdapter.SharpChangeListener sharpListener) {
        super(itemView, adapter);
        superRecyclerView = (SuperRecyclerView) itemView.findViewById(R.id.advise_item_img_list);
        //image Height
        int minVideoSize = 115;
        final float scale = itemView.getContext().getResources().getDisplayMetrics().density;
        // Converts 115 dp to pixels with rounding: at density 3.0 this gives (int)(345 + 0.5) =
        // 345 px, and at density 1.5 it gives (int)(172.5 + 0.5) = 173 px.
        int imgHeight = (int) (minVideoSize * scale + 0.5f);
        // Only the height of the strip's existing params is changed, and the params are set back
        // so the new height takes effect.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) superRecyclerView.getLayoutParams();
        params.height = imgHeight;
        superRecyclerView.setLayoutParams(params);
        // A scroll bar size of zero keeps the scroll bar from taking any space.
        superRecyclerView.getRecyclerView().setScrollBarSize(0);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 10);
        // The linear manager makes the strip scroll horizontally, not vertically.
        superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        superRecyclerView.getRecyclerView().addItemDecoration(new RightSpacingDecoration(itemView.getContext()));
        haoAdapter = new BaseTypedAdapter<NewsListItemEntity, SparseViewHolder>(superRecyclerView) {
            @Override
            public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_list_hao_child, parent, false);
                return new SparseViewHolder(view);
            }

            // Every branch sets the follow icon's visibility and clickability explicitly, because
            // one recycled tile can show the "more" entry at one time and an account at another.
            @Override
            public void bindItem(SparseViewHolder holder, final NewsListItemEntity item, int position) {
                final ImageView headImg = holder.getView(R.id.hao_head_img);
                TextView nameTv = holder.getView(R.id.hao_name_tv);
                final ImageView focusImg = holder.getView(R.id.focus_img);
                headImg.setPadding(0, 0, 0, 0);
                // -10000 is the ownType that bindData gives the synthetic "more" entity. That tile
                // shows a fixed icon and label and hides the follow icon.
                if (item.getOwnType() == -10000) {
                    headImg.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.hao_more_icon));
                    nameTv.setText(R.string.cover_type_more);
                    focusImg.setVisibility(View.INVISIBLE);
                    focusImg.setClickable(false);
                } else {
                    nameTv.setText(item.getNickname());
                    ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(), item.getAvatar(), headImg, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
                    focusImg.setVisibility(View.VISIBLE);
                    focusImg.setClickable(true);
                    // Status 1 and 3 show the followed icon; 0, 2 and any other value show the
                    // unfollow icon.
                    switch (item.getFollow_status()) {
                        case 0:
                            focusImg.setImageResource(R.mipmap.unfollow);
                            break;
                        case 1:
                            focusImg.setImageResource(R.mipmap.followed);
                            break;
                        case 2:
                            focusImg.setImageResource(R.mipmap.unfollow);
                            break;
                        case 3:
                            focusImg.setImageResource(R.mipmap.followed);
                            break;
                        default:
                            focusImg.setImageResource(R.mipmap.unfollow);
                            break;
                    }
                    // The listener reads the entity's follow status at click time, so a status
                    // stored by an earlier successful toggle decides whether this click follows or
                    // unfollows.
                    focusImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (sharpListener != null) {
                                // This runs before the status switch, so it is called with false
                                // even when the status is outside 0 to 3 and no request is sent.
                                // Only the failure callbacks call it with true.
                                sharpListener.onSharpChanged(false);
                            }
                            // 0 and 2 count as not following and send a follow request; 1 and 3
                            // count as following and send an unfollow request; any other value
                            // sends nothing.
                            switch (item.getFollow_status()) {
                                case 0:
                                case 2:
                                    // 关注用户
                                    FollowActions.followUser(getContext(), item.getAccount_id(), new FollowActions.FansCallback() {
                                        @Override
                                        public void onSuccess(FollowFansEntity data) {
                                            // The icon follows the status the server returns,
                                            // using the same mapping as bindItem, and that status
                                            // is then stored on the entity.
                                            switch (data.getFollowStatus()) {
                                                case 0:
                                                    focusImg.setImageResource(R.mipmap.unfollow);
                                                    break;
                                                case 1:
                                                    focusImg.setImageResource(R.mipmap.followed);
                                                    break;
                                                case 2:
                                                    focusImg.setImageResource(R.mipmap.unfollow);
                                                    break;
                                                case 3:
                                                    focusImg.setImageResource(R.mipmap.followed);
                                                    break;
                                                default:
                                                    focusImg.setImageResource(R.mipmap.unfollow);
                                                    break;
                                            }
                                            item.setFollow_status(data.getFollowStatus());
                                        }

                                        @Override
                                        public void onFailure() {
                                            if (sharpListener != null) {
                                                sharpListener.onSharpChanged(true);
                                            }
                                        }
                                    });
                                    break;
                                case 1:
                                case 3:
                                    // 取消关注用户
                                    FollowActions.cancelUserFollow(getContext(), item.getAccount_id(), new FollowActions.FansCallback() {
                                        @Override
                                        public void onSuccess(FollowFansEntity data) {
                                            // After an unfollow the icon is always set to
                                            // unfollow, whatever status comes back, while the
                                            // entity still stores the returned status.
                                            focusImg.setImageResource(R.mipmap.unfollow);
                                            item.setFollow_status(data.getFollowStatus());
                                        }

                                        @Override
                                        public void onFailure() {
                                            if (sharpListener != null) {
                                                sharpListener.onSharpChanged(true);
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }
            }
        };
        // The strip does not page in more items; its whole list comes from bindData.
        superRecyclerView.setLoadMore(false);
        superRecyclerView.setOnSuperRecyclerItemClickInterface(new SuperRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes the adapter's current list, whose last element is the "more"
                // entity.
                NewsListItemEntity entity = haoAdapter.getDataList().get(position);
                if (entity.getOwnType() == -10000) {//更多
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), CoverSetActivity.class));
                } else {
                    // Opens the account's home page, passing 0L as the first id and the entity's
                    // account id.
                    FollowActions.openHaotiHome(itemView.getContext(), 0L, entity.getAccount_id());
                }
            }
        });
        superRecyclerView.setAdapter(haoAdapter);
    }

    @Override
    public void bindData(Context context, NewsListItemEntity item, int position) {
        // getRecommends() must not be null, since size() is called on it directly.
        if (item.getRecommends().size() > 0) {
            superRecyclerView.setVisibility(View.VISIBLE);
            NewsListItemEntity moreEntity = new NewsListItemEntity();
            moreEntity.setOwnType(-10000);
            List<NewsListItemEntity> entityList = new ArrayList<>();
            // Keeps at most the first 10 recommendations and copies them into a new list, so
            // appending "more" leaves the item's own list untouched. For example, 14
            // recommendations give 10 tiles plus "more" (11 in all), and 3 give 3 plus "more" (4).
            entityList.addAll(item.getRecommends().size() >= 10 ? item.getRecommends().subList(0, 10) : item.getRecommends());
            entityList.add(moreEntity);
            haoAdapter.dataRefresh(entityList);
        } else {
            // An empty list hides the strip and leaves the adapter's previous data in place.
            superRecyclerView.setVisibility(View.GONE);
        }
    }
}
