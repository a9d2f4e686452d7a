/*
 * Extends the news list with a profile header row (type 117) and an empty-message row (type 118)
 * for a single account's page. The header holder shows the NewsSubjectListEntity carried by its
 * item and sends follow or unfollow requests for the id set by setAccountId. The empty row fills
 * most of the screen with a hint and a refresh icon. hasMoreToLoad stops paging when the row after
 * the header is the empty placeholder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsSubjectListEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DisplayUtil;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;

import com.bingtuan.android.app.R;

public class HaotiHomePageNewsListAdapter extends NewsListRecyclerAdapter {

    /**
     * Stays 0 until setAccountId is called. Both follow requests send this value, not the id
     * inside the bound entity.
     */
    private long accountId = 0L;

    public HaotiHomePageNewsListAdapter(SuperRecyclerView recyclerView, ShareCallback shareCallback) {
        super(recyclerView, shareCallback);
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    // no load-more when the item after the header is the empty placeholder (kind 118)
    @Override
    protected boolean hasMoreToLoad() {
        // Reads index 1 directly, so the data list must hold at least two items whenever this is
        // called.
        Object object = getDataList().get(1);
        if (((NewsListItemEntity)object).getKind() == 118) {
            return false;
        }
        return super.hasMoreToLoad();
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        // The header first gets its own bindData; the parent's binding then still runs for every
        // row, header included.
        if (getMyItemViewType(position) == 117) {
            ViewHolder headViewHolder = (ViewHolder) holder;
            headViewHolder.bindData(getContext(), getDataList().get(position), position);
        }
        super.onBindMyViewHolder(holder, position);
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 117) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout
                    .haoti_home_page_item_head, parent, false);
            // Header holders are given this adapter so that NewsListViewHolder is constructed with
            // it.
            return new ViewHolder(v, this);
        }
        if (viewType == 118) {
            // The empty row is built in code as an EmptyMessageView with no layout inflation;
            // EmptyMessageHolder sets its size.
            return new  EmptyMessageHolder(new EmptyMessageView(getContext()), this);
        }
        return super.onCreateMyViewHolder(parent, viewType);
    }


    public class ViewHolder extends NewsListViewHolder {
        @BindView(R.id.head_iv)
        ImageView headIv;
        @BindView(R.id.nick_name_tv)
        TextView nickNameTv;
        @BindView(R.id.article_num_tv)
        TextView articleNumTv;
        @BindView(R.id.fans_num_tv)
        TextView fansNumTv;
        @BindView(R.id.follow_iv)
        ImageView followIv;

        /**
         * Remembered from the last bind so that toggleFollow can read its subscribe state.
         */
        NewsSubjectListEntity subjectEntity;

        public ViewHolder(View v, NewsListRecyclerAdapter adapter) {
            super(v, adapter);
        }


        @OnClick(R.id.follow_iv)
        public void onViewClicked() {
            toggleFollow();
        }



        @Override
        public void bindData(Context context, NewsListItemEntity newsListItemEntity, int position) {
            subjectEntity = newsListItemEntity.getSubjectListEntity();
            NewsSubjectListEntity subjectProfileEntity = newsListItemEntity.getSubjectListEntity();
            ImageLoader.getInstance().loadWithSizeNoAnimation(HaotiHomePageNewsListAdapter.this.getContext(), subjectProfileEntity.getHead_img(), headIv, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
            nickNameTv.setText(subjectProfileEntity.getSubject_name());
            articleNumTv.setText(NumberFormatUtils.formatNumber(subjectProfileEntity.getArticle_count()));
            fansNumTv.setText(NumberFormatUtils.formatNumber(subjectProfileEntity.getFans_count()));
            // The follow icon reflects only the subscribe flag carried in the item at bind time.
            followIv.setImageResource(subjectProfileEntity.is_subscribe() ? R.mipmap.haoti_followed : R.mipmap.haoti_unfollow);
        }

        /**
         * The follow image is made unclickable first and re-enabled only in onFinish of either
         * request, so taps during a request are dropped. Neither request changes subjectEntity or
         * the icon here. onFinish also hides the current StatusViewManager view for this context.
         */
        private void toggleFollow() {
            followIv.setClickable(false);
            if(subjectEntity == null) return;
            // The bound entity's subscribe flag picks unfollow or follow.
            if (subjectEntity.is_subscribe()) {
                FollowActions.cancelUserFollow(HaotiHomePageNewsListAdapter.this.getContext(), accountId, new FollowActions.FollowFinishCallback() {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onSuccess(FollowFansEntity followFansEntity) {
                    }

                    @Override
                    public void onFinish() {
                        followIv.setClickable(true);
                        StatusViewManager.getInstance().hideCurrent(HaotiHomePageNewsListAdapter.this.getContext());
                    }
                });
            } else {

                FollowActions.followUser(HaotiHomePageNewsListAdapter.this.getContext(), accountId, new FollowActions.FollowFinishCallback() {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onSuccess(FollowFansEntity followFansEntity) {
                    }

                    @Override
                    public void onFinish() {
                        followIv.setClickable(true);
                        StatusViewManager.getInstance().hideCurrent(HaotiHomePageNewsListAdapter.this.getContext());
                    }

                });
            }

        }
    }

    /**
     * Configures its EmptyMessageView once, at creation; nothing is set again on bind.
     */
    public class EmptyMessageHolder extends NewsListViewHolder {
        public EmptyMessageHolder(View itemView, NewsListRecyclerAdapter newsListRecyclerAdapter) {
            super(itemView, newsListRecyclerAdapter);
            final EmptyMessageView emptyView = (EmptyMessageView) itemView;
            emptyView.setEmptyHint(HaotiHomePageNewsListAdapter.this.getContext().getString(R.string.no_article_yet));
            emptyView.setRefreshImage(R.mipmap.ic_refresh_large);
            // Height is the screen height minus 135 dp. For example, on a 1920 px screen at
            // density 3, 135 dp is 405 px, which leaves 1515 px.
            int height = DisplayUtil.getScreenHeight(HaotiHomePageNewsListAdapter.this.getContext()) - (int) DensityUtils2.dp2px(135.0F);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            // These LinearLayout params are applied directly to the row view, stretching it to
            // full width and centring it.
            layout.gravity = Gravity.CENTER;
            itemView.setLayoutParams(layout);
        }
    }
}
