/*
 * Lists followed topics or columns in a recycler and lets each row be followed or opened.
 * onCreateMyViewHolder inflates a dedicated row for view type 6 and defers every other type to the
 * parent adapter. Each bound row keeps its entity: tapping the icon hands a copy of the subject
 * data to the SubscribeCallback given through setListener, and tapping the row starts a subject
 * screen chosen by the item's flag. The displayMode given at construction picks which pair of
 * icons the rows show.
 */
package cn.pelnevik.www.covermedia.community.follow.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.listener.SubscribeCallback;
import cn.pelnevik.www.covermedia.ui.activity.NewsSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubjectActivity;
import cn.pelnevik.www.covermedia.ui.adapter.MyFollowRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class ColumnListAdapter extends MyFollowRecyclerAdapter {

    private SubscribeCallback listener;

    private int displayMode = 1; //1--- 取消关注模式， 2 --- 订阅取消订阅模式

    /**
     * displayMode replaces the field's default of 1 and is read by every row during binding.
     */
    public ColumnListAdapter(SuperRecyclerView superRecyclerView, int displayMode) {
        super(superRecyclerView);
        this.displayMode = displayMode;
    }

    @Override
    protected boolean hasMoreToLoad() {
        // Returns true on every call, whatever data has been loaded.
        return true;
    }

    public void setListener(SubscribeCallback listener) {
        this.listener = listener;
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // view type 6 is a followed topic/column item
        if (viewType == 6) {
            return new ColumnItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_follow_topic, parent, false), this);
        }
        return super.onCreateMyViewHolder(parent, viewType);
    }

    /**
     * Row holder that remembers its bound entity so both click handlers can build a
     * NewsListItemEntity from it.
     */
    protected class ColumnItemViewHolder extends ContextHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textView_title)
        TextView txtTitle;
        @BindView(R.id.textView_subtitle)
        TextView txtSubTitle;
        @BindView(R.id.img_follow)
        ImageView imgFollow;
        @BindView(R.id.layout_bg)
        FrameLayout mLayoutBg;
        /**
         * Set in bindItem; stays null until the first bind.
         */
        MyFollowListItemEntity item;

        public ColumnItemViewHolder(View itemView, MyFollowRecyclerAdapter myFollowRecyclerAdapter) {
            super(itemView, myFollowRecyclerAdapter);
        }

        @Override
        public void bindItem(Context context, MyFollowListItemEntity entity, int position) {
            // The parent bind runs first; the icon is then forced visible, so a recycled row never
            // keeps a hidden icon.
            super.bindItem(context, entity, position);
            imgFollow.setVisibility(View.VISIBLE);
            // displayMode 2 picks the subscribe icons; any other value, including the default 1,
            // picks the follow icons, each in the state that is_subscribe gives.
            if (entity.is_subscribe())
                imgFollow.setImageResource(displayMode == 2 ? R.mipmap.ic_haoti_subscribed : R.mipmap.haoti_followed);
            else
                imgFollow.setImageResource(displayMode == 2 ? R.mipmap.ic_haoti_subscribe : R.mipmap.haoti_unfollow);

            this.item = entity;
            cn.pelnevik.lib.imageloader.ImageLoader.getInstance().loadImage(imageView.getContext(), entity.getHead_img(), imageView,
                    R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
            txtTitle.setText(entity.getSubject_name());
            txtSubTitle.setText(entity.getSubject_desc());
        }

        @OnClick(R.id.img_follow)
        public void onFollowClick() {
            // Builds a fresh entity from the bound item; item and listener must both be set before
            // a tap, since neither is null-checked here.
            NewsListItemEntity newsEntity = new NewsListItemEntity();
            newsEntity.setSubject_id(item.getSubject_id());
            newsEntity.setSubject_id(item.getSubject_id());
            newsEntity.setSubject_type(item.getSubject_type());
            newsEntity.setSubject_name(item.getSubject_name());
            newsEntity.setSubscribed(item.is_subscribe());
            // The callback receives the item's current subscribe state, not a toggled one.
            listener.subscribe(newsEntity);
        }

        @OnClick(R.id.item_bg)
        public void onTopicItemClick() {
            Intent intent;
            NewsListItemEntity entity = new NewsListItemEntity();
            // A tap before any bind leaves item null, so nothing starts.
            if (item != null) {
                entity.setSubject_id(item.getSubject_id());
                entity.setSubject_type(item.getSubject_type());
                entity.setSubject_name(item.getSubject_name());
                // The outgoing entity's flag is set to 5 whatever the item's own flag is.
                entity.setFlag(5);
                // Only flag 36 opens SubjectActivity; any other value, for example 0, opens
                // NewsSubjectActivity.
                if (item.getFlag() == 36) {
                    intent = new Intent(ColumnListAdapter.this.getContext(), SubjectActivity.class);
                } else {
                    intent = new Intent(ColumnListAdapter.this.getContext(), NewsSubjectActivity.class);
                }
                // putExtra takes the entity only because it is Serializable or Parcelable; the
                // target screen reads it back under this key.
                intent.putExtra("bundle_news_item", entity);
                ColumnListAdapter.this.getContext().startActivity(intent);
            }
        }
    }
}
