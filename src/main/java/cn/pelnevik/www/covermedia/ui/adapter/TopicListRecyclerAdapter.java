/*
 * An adapter for a vertical list of topic rows built on BaseSuperRecyclerViewAdapter. Items of
 * kind -100 become "load all" rows, and all other items use the topic row layout. bind fills only
 * rows whose flag is 5, 15, 18, 28 or 36. Clicking a row marks its first news item as read, sets
 * the auto-refresh flag from whether every item is single_read, posts an update event and opens
 * the detail page. Subscribe taps are passed to the given SubscribeCallback.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.UpdateTopicCompletedEvent;
import cn.pelnevik.www.covermedia.listener.SubscribeCallback;
import cn.pelnevik.www.covermedia.action.ChannelSubscriptionManager;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

public class TopicListRecyclerAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {

    /**
     * Receives subscribe taps. The adapter never changes subscription state itself.
     */
    private SubscribeCallback subscribeListener;
    /**
     * When true, rows show the follow badge and the subject description. When false, they show the
     * message icon and the first news title.
     */
    boolean isSubscribeMode = true;

    public TopicListRecyclerAdapter(SuperRecyclerView recyclerView, SubscribeCallback listener) {
        super(recyclerView);
        this.subscribeListener = listener;
    }

    /**
     * The type is -100 for a load-all row, and otherwise the item's flag. For example, flag 15
     * returns 15 and gets a TopicListHolder.
     */
    @Override
    public int getMyItemViewType(int position) {
        // kind 为 -100 的是“加载全部”条目
        if (getDataList().get(position).getKind() == -100)
            return getDataList().get(position).getKind();
        else
            return getDataList().get(position).getFlag();
    }

    @Override
    public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        if (viewType == -100) {
            return new TopicListRecyclerAdapter.LoadAllViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_load_all, parent, false));
        }
        // Every type other than -100 gets a topic row, including flags that onBindItemViewHolder
        // leaves unbound.
        return new TopicListHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_topic_list, parent, false), false);
    }

    /**
     * Returns true when position is one past the end or its element is null. With size 3,
     * isPlaceholder(3) is true, so the row at position 2 hides its divider.
     */
    private boolean isPlaceholder(int position) {
        if (position == getDataList().size()) return true;
        if (getDataList().get(position) == null) return true;
        return false;
    }

    @Override
    public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {

        NewsListItemEntity entity = getDataList().get(position);
        // Rows with any other flag are created but never bound, so they keep their layout
        // defaults.
        switch (entity.getFlag()) {
            case 5:
            case 15:
            case 18:
            case 28:
            case 36:
                final TopicListHolder topicListHolder = (TopicListHolder) holder;
                topicListHolder.bind(getContext(), entity, isPlaceholder(position + 1));
                break;
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        try {
            NewsListItemEntity entity = getDataList().get(position);
            // 以下 flag 的条目不响应点击
            switch (entity.getFlag()) {
                case 10001:
                case 10003:
                case 20001:
                case 20003:
                case 20004:
                case 10004:
                    break;
                default:
                    if (entity.getKind() == -100) break;
                    // Auto-refresh is set to true, then set back to false if any top-level item is
                    // not single_read.
                    if (!CollectionUtils.isEmptyList(entity.getList())) {
                        entity.getList().get(0).setSingle_read(true);
                        entity.setAll_read(true);
                        ChannelSubscriptionManager.getInstance().setAutoRefresh(true);
                        for (NewsListItemEntity mEntity : getDataList()) {
                            if (!mEntity.isSingle_read()) {
                                ChannelSubscriptionManager.getInstance().setAutoRefresh(false);
                                break;
                            }
                        }
                        // Posted only when the topic has child news, after the read flags are
                        // updated.
                        EventBus.getDefault().post(new UpdateTopicCompletedEvent());
                    }
                    // A flag-18 topic gets a fresh event_today whose id is the subject id, before
                    // the detail page reads it.
                    if (entity.getFlag() == 18) {
                        entity.setEvent_today(new EventInListEntity());
                        entity.getEvent_today().setId(entity.getSubject_id());
                    }
                    NewsDetailHelper.openDetailDefault(getContext(), entity, new DetailFromWhereEntity(103));
                    // Redraws the row so the red dot reflects the new read state. Any exception
                    // above is swallowed.
                    notifyItemChanged(position);
                    break;
            }
        } catch (Exception e) {
        }
    }

    protected class TopicListHolder extends ButterKnifeViewHolder {
        @BindView(R.id.topic_icon)
        ImageView bodyImage;
        @BindView(R.id.tv_title)
        TextView nameTextView;
        @BindView(R.id.tv_sub)
        TextView isSubscribedTextView;
        @BindView(R.id.tv_desc)
        TextView desc;
        @BindView(R.id.red_point)
        ImageView mRedPoint;
        @BindView(R.id.deliver)
        View mDeliver;

        /**
         * Set from the constructor argument, which onCreateItemViewHolder always passes as false.
         * bind uses its own needBuffer instead.
         */
        boolean isFooter = false;

        TopicListHolder(View itemView, boolean needBuffer) {
            super(itemView);
            this.isFooter = needBuffer;
        }

        /**
         * needBuffer hides the divider, and the adapter passes it for the last row.
         */
        protected void bind(Context context, final NewsListItemEntity entity, boolean needBuffer) {
            if (needBuffer) {
                mDeliver.setVisibility(View.GONE);
            } else {
                mDeliver.setVisibility(View.VISIBLE);
            }
            String pic_url = entity.getHead_img();
            // Uses big_img when head_img is empty.
            if (TextUtils.isEmpty(entity.getHead_img())) pic_url = entity.getBig_img();
            entity.getFlag();
            ImageLoader.getInstance().loadSized(context, pic_url, bodyImage, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);

            if (isSubscribeMode) {
                mRedPoint.setImageResource(R.mipmap.ic_new_red);
                isSubscribedTextView.setVisibility(View.VISIBLE);
                isSubscribedTextView.setBackgroundResource(entity.isSubscribed() ? R.mipmap.followed_noborder : R.mipmap.unfollow_noborder);
                desc.setText(entity.getSubject_desc());
            } else {
                mRedPoint.setImageResource(R.drawable.home_tab_message_day);
                isSubscribedTextView.setVisibility(View.GONE);
                if (!CollectionUtils.isEmptyList(entity.getList()))
                    desc.setText(entity.getList().get(0).getNews_title());
                else {
                    desc.setText(entity.getSubject_desc());
                }
            }

            boolean needRed;
            // With child news, the dot shows until the first child is single_read. Without child
            // news, it follows is_new.
            if (!CollectionUtils.isEmptyList(entity.getList())) {
                needRed = !entity.getList().get(0).isSingle_read();
            } else
                needRed = entity.isIs_new();

            if (needRed) mRedPoint.setVisibility(View.VISIBLE);
            else mRedPoint.setVisibility(View.GONE);

            // Forwards the bound entity when the listener is present. Any update on screen depends
            // on the caller.
            isSubscribedTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subscribeListener != null)
                        subscribeListener.subscribe(entity);
                }
            });

            nameTextView.setText(entity.getSubject_name());

            // Colours are read from theme attributes on every bind, so a theme change shows on
            // rebind.
            itemView.setBackgroundColor(ThemeUtils.getAttrColor(TopicListRecyclerAdapter.this.getContext(), R.attr.g3));
            nameTextView.setTextColor(ThemeUtils.getAttrColor(TopicListRecyclerAdapter.this.getContext(), R.attr.b1));
            desc.setTextColor(ThemeUtils.getAttrColor(TopicListRecyclerAdapter.this.getContext(), R.attr.b4));
            mDeliver.setBackgroundColor(ThemeUtils.getAttrColor(TopicListRecyclerAdapter.this.getContext(), R.attr.g2));
        }


    }

    /**
     * A load-all row has no fields and no bind step, and it shows its layout as inflated.
     */
    protected class LoadAllViewHolder extends ButterKnifeViewHolder {

        public LoadAllViewHolder(View itemView) {
            super(itemView);
        }
    }
}
