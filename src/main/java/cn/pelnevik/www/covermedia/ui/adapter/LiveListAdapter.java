/*
 * Shows a news list in which live-section rows use their own holder and layout, while the
 * remaining rows fall back to NewsListRecyclerAdapter. getMyItemViewType passes the item's own
 * type through for 201, 202, LIVING_TYPE and REPLAY_TYPE. onCreateViewHolder inflates
 * item_live_list_living for those same four values, and onBindViewHolder routes LiveViewHolder
 * instances to bindLiveItem. In that layout a row is either a section header (the two marker
 * types) or a news card, and bindLiveItem switches the visibility of header and card to match. For
 * live rows, clicks reach the base handler through the card's listener, which calls
 * super.onItemClick directly.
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

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.util.CountFormatUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

public class LiveListAdapter extends NewsListRecyclerAdapter {

    /**
     * Marker values stored as an item's own type; an item carrying one of them is drawn as a
     * header instead of a news card. Both fields are public and static but not final, so changing
     * them at runtime changes how getMyItemViewType and onCreateViewHolder classify rows.
     */
    public static int LIVING_TYPE = 4096;    //正在直播
    public static int REPLAY_TYPE = 4097;    //直播回看

    private int cornerRadius = (int) DensityUtils2.dpToPx(2.0F);

    public LiveListAdapter(SuperRecyclerView mRecyclerView, ShareCallback shareCallback) {
        super(mRecyclerView, shareCallback);
    }

    /**
     * Skips this class's empty onItemClick and calls the base implementation, swapping the
     * arguments into (view, position) order.
     */
    private void dispatchItemClick(int i, View v) {
        super.onItemClick(v, i);
    }

    /**
     * Header rows hide the card and return early, leaving cover, title, tag and count untouched.
     * Because holders are recycled, the card branch must reset every view it shows, and the header
     * branch relies on setting the card to GONE.
     */
    private void bindLiveItem(LiveViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        final NewsListItemEntity entity = getDataList().get(position);
        if (entity.getOwnType() == LIVING_TYPE) {
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.headerTitle.setText("正在直播");
            holder.newsLayout.setVisibility(View.GONE);
            return;
        }
        if (entity.getOwnType() == REPLAY_TYPE) {
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.headerTitle.setText("直播回看");
            holder.newsLayout.setVisibility(View.GONE);
            return;
        }

        holder.headerLayout.setVisibility(View.GONE);
        holder.newsLayout.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadSized(context, entity.getImg_url(), holder.cover,
                R.mipmap.default_image_16_9, R.mipmap.default_image_16_9);
        holder.title.setText(entity.getNews_title());
        holder.tag.setTagType(entity.getLabel());

        // formatCount is given "0" as its fallback. An empty result or "0" hides the count and
        // clears its text, so a recycled holder never shows the previous row's count. Any other
        // value is inserted into the live_watch_count string.
        String count = CountFormatUtils.formatCount(entity.getReview_count(), "0");
        if (TextUtils.isEmpty(count) || count.equals("0")) {
            holder.count.setVisibility(View.GONE);
            holder.count.setText(null);
        } else {
            holder.count.setVisibility(View.VISIBLE);
            holder.count.setText(context.getString(com.bingtuan.android.app.R.string.live_watch_count, count));
        }

        // The lambda captures the position at bind time, so after inserts or removals without a
        // rebind, a click reports the old position.
        holder.newsLayout.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    /**
     * Returns the item's own type unchanged for the four live values and defers to the base class
     * otherwise. onCreateViewHolder must accept exactly the same set, or a live row would get a
     * base holder and be bound by the base adapter.
     */
    @Override
    public int getMyItemViewType(int position) {
        int viewType = getDataList().get(position).getOwnType();
        if (viewType == 201
                || viewType == 202
                || viewType == LIVING_TYPE
                || viewType == REPLAY_TYPE) {
            return viewType;
        }
        return super.getMyItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder myBaseViewHolder, int i) {
        if (myBaseViewHolder instanceof LiveViewHolder) {
            bindLiveItem((LiveViewHolder) myBaseViewHolder, i);
        } else {
            super.onBindViewHolder(myBaseViewHolder, i);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 201
                || viewType == 202
                || viewType == LIVING_TYPE
                || viewType == REPLAY_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View view = inflater.inflate(com.bingtuan.android.app.R.layout.item_live_list_living,
                    viewGroup, false);
            return new LiveViewHolder(view);
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    /**
     * Does nothing, so any path that calls onItemClick on this adapter has no effect; live cards
     * reach the base handler through dispatchItemClick instead.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    public static class LiveViewHolder extends ButterKnifeViewHolder {

        @BindView(com.bingtuan.android.app.R.id.tv_live_header_title)
        TextView headerTitle;
        @BindView(com.bingtuan.android.app.R.id.ll_live_header_layout)
        LinearLayout headerLayout;

        @BindView(com.bingtuan.android.app.R.id.iv_live_news_cover)
        ImageView cover;
        @BindView(com.bingtuan.android.app.R.id.iv_live_news_tag)
        TagImageView tag;
        @BindView(com.bingtuan.android.app.R.id.tv_live_news_count)
        TextView count;
        @BindView(com.bingtuan.android.app.R.id.tv_live_news_title)
        TextView title;
        @BindView(com.bingtuan.android.app.R.id.fl_live_news_layout)
        CardView newsLayout;

        public LiveViewHolder(View itemView) {
            super(itemView);
        }
    }
}
