/*
 * Shows one cover type's accounts in a list that can be replaced or extended page by page, and
 * defines the account row holder that CoverSubscribeAdapter also uses. The holder keeps the entity
 * from its latest bind. Its subscribe button hands that entity to the shared SubscribeCallback,
 * and a tap on the row opens the account page with a slim copy of the entity.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.listener.SubscribeCallback;
import cn.pelnevik.www.covermedia.ui.activity.NewsSubjectActivity;
import cn.pelnevik.www.covermedia.ui.activity.SubjectActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

/**
 * The cover accounts (subjects) of one cover type: icon, name, description and a subscribe button
 * that hands the row to the {@link SubscribeCallback}. The rows are the type entity's sub_list.
 */
public class CoverTypeAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {

    private final SubscribeCallback subscribeCallback;

    public CoverTypeAdapter(SuperRecyclerView superRecyclerView, SubscribeCallback subscribeCallback) {
        super(superRecyclerView);
        this.subscribeCallback = subscribeCallback;
    }

    /**
     * Shows the sub_list of the type entity, replacing what was shown.
     */
    public void setData(NewsListItemEntity typeEntity) {
        // Clearing comes first, so a null entity or a null sub_list empties the list instead of
        // keeping the previous type's rows.
        getDataList().clear();
        if (typeEntity != null && typeEntity.getSub_list() != null) {
            getDataList().addAll(typeEntity.getSub_list());
        }
    }

    /**
     * Adds the sub_list of a further page at the end.
     */
    public void appendData(NewsListItemEntity typeEntity) {
        // Unlike setData, nothing is cleared here: page 2's accounts follow page 1's. A null
        // entity or sub_list adds nothing.
        if (typeEntity != null && typeEntity.getSub_list() != null) {
            getDataList().addAll(typeEntity.getSub_list());
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CoverItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_subscribe_module, parent, false), subscribeCallback);
    }

    @Override
    public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        ((CoverItemHolder) holder).bind(getDataList().get(position));
    }

    /**
     * One cover account row; shared with {@link CoverSubscribeAdapter}. A tap opens the account's
     * page (flag 36 accounts open {@link SubjectActivity}, others {@link NewsSubjectActivity}).
     */
    static class CoverItemHolder extends ButterKnifeViewHolder {
        private ImageView mIcon;
        private TextView mTitle;
        private TextView mDesc;
        private TextView mSub;

        /**
         * Kept for the holder's whole life. When it is null, subscribe taps do nothing.
         */
        private final SubscribeCallback callback;
        private NewsListItemEntity item;

        CoverItemHolder(View itemView, SubscribeCallback callback) {
            super(itemView);
            mIcon = itemView.findViewById(com.bingtuan.android.app.R.id.icon);
            mTitle = itemView.findViewById(com.bingtuan.android.app.R.id.title);
            mDesc = itemView.findViewById(R.id.desc);
            mSub = itemView.findViewById(R.id.tv_sub);
            this.callback = callback;
            // Both listeners are attached once in the constructor and read item at tap time, so
            // they always act on the row the holder was last bound to; before the first bind they
            // do nothing.
            mSub.setOnClickListener(v -> {
                if (item != null && this.callback != null) {
                    this.callback.subscribe(item);
                }
            });
            itemView.setOnClickListener(v -> openSubject(v.getContext()));
        }

        void bind(NewsListItemEntity entity) {
            this.item = entity;
            Context context = itemView.getContext();
            // 46 dp is turned into pixels for the current screen, and the cast drops any fraction.
            // At density 2 this gives 92 px; at density 3 it gives 138 px.
            int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, context.getResources().getDisplayMetrics());
            ImageLoader.getInstance().loadRoundedWithRadius(context, entity.getHead_img(), mIcon, 0, 0, radius);
            mTitle.setText(entity.getSubject_name());
            mDesc.setText(entity.getSubject_desc());
            mTitle.setTextColor(ThemeUtils.getThemeColor(context, R.attr.b1));
            mDesc.setTextColor(ThemeUtils.getThemeColor(context, R.attr.b4));
            // The button shows no text; its whole state is the background picture. That picture is
            // chosen from isSubscribed at every bind, so a recycled row never keeps another
            // account's state.
            mSub.setText("");
            mSub.setBackgroundResource(entity.isSubscribed() ? R.mipmap.ic_haoti_subscribed : R.mipmap.ic_haoti_subscribe);
        }

        private void openSubject(Context context) {
            if (item == null) {
                return;
            }
            // A new entity carrying only id, type and name, with flag 5, is sent instead of the
            // row itself. The choice of activity still uses the row's own flag.
            NewsListItemEntity entity = new NewsListItemEntity();
            entity.setSubject_id(item.getSubject_id());
            entity.setSubject_type(item.getSubject_type());
            entity.setSubject_name(item.getSubject_name());
            entity.setFlag(5);
            Intent intent = new Intent(context, item.getFlag() == 36 ? SubjectActivity.class : NewsSubjectActivity.class);
            intent.putExtra("bundle_news_item", entity);
            context.startActivity(intent);
        }
    }
}
