/*
 * Flattens a list of cover types into one row list: each type that has accounts becomes a label
 * row followed by its accounts. buildDataList fills the data list and the set of label rows
 * together. getMyItemViewType then tells the two kinds apart by looking a row up in that set, and
 * creation and binding pick LabelHolder or the shared CoverTypeAdapter.CoverItemHolder by that
 * type. Subscribe taps on account rows reach the callback given to the constructor.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.listener.SubscribeCallback;
import cn.pelnevik.www.covermedia.ui.activity.CoverTypeActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * All cover accounts grouped by cover type: a label row per type (a tap opens
 * {@link CoverTypeActivity} with the type's full list) followed by the type's accounts, each with
 * a subscribe button that reports to the {@link SubscribeCallback}.
 */
public class CoverSubscribeAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {

    private static final int TYPE_LABEL = 1;
    private static final int TYPE_COVER = 2;

    private final SubscribeCallback subscribeCallback;
    /** The label rows (the type entities themselves) among the data rows. */
    private final Map<NewsListItemEntity, Boolean> labels = new IdentityHashMap<>();

    public CoverSubscribeAdapter(SuperRecyclerView superRecyclerView, SubscribeCallback subscribeCallback) {
        super(superRecyclerView);
        this.subscribeCallback = subscribeCallback;
    }

    /**
     * Rebuilds the rows from the entity's channel_list1; types without accounts are left out.
     */
    public void buildDataList(NewsListItemEntity entity) {
        // Data list and label set are both cleared first, so a null entity or a null channel_list1
        // leaves an empty list rather than the old rows. Nothing in this method notifies the list.
        // Example: type A with covers a1 and a2, and type B with an empty sub_list, give rows [A,
        // a1, a2]; B gets no label.
        getDataList().clear();
        labels.clear();
        if (entity == null || entity.getChannel_list1() == null) {
            return;
        }
        for (NewsListItemEntity type : entity.getChannel_list1()) {
            if (type == null || CollectionUtils.isEmptyList(type.getSub_list())) {
                continue;
            }
            // Labels are keyed by identity, so only these exact type objects count as labels; a
            // cover that equals a type entity still binds as an account row.
            labels.put(type, Boolean.TRUE);
            getDataList().add(type);
            for (NewsListItemEntity cover : type.getSub_list()) {
                // Null accounts are dropped, so every non-label row can be bound without a null
                // check.
                if (cover != null) {
                    getDataList().add(cover);
                }
            }
        }
    }

    @Override
    public int getMyItemViewType(int position) {
        return labels.containsKey(getDataList().get(position)) ? TYPE_LABEL : TYPE_COVER;
    }

    @Override
    public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (viewType == TYPE_LABEL) {
            return new LabelHolder(inflater.inflate(R.layout.item_cover_articel_label, parent, false));
        }
        return new CoverTypeAdapter.CoverItemHolder(inflater.inflate(R.layout.vw_subscribe_module, parent, false), subscribeCallback);
    }

    @Override
    public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        NewsListItemEntity entity = getDataList().get(position);
        if (holder instanceof LabelHolder) {
            ((LabelHolder) holder).bind(entity);
        } else {
            ((CoverTypeAdapter.CoverItemHolder) holder).bind(entity);
        }
    }

    static class LabelHolder extends ButterKnifeViewHolder {
        private TextView mName;
        private NewsListItemEntity type;

        LabelHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.txt_new_content);
            // The listener is set once per holder and reads the type stored by the latest bind, so
            // a recycled holder opens the type it currently shows. Before any bind, type is null
            // and the tap does nothing.
            itemView.setOnClickListener(v -> {
                if (type == null) {
                    return;
                }
                Intent intent = new Intent(v.getContext(), CoverTypeActivity.class);
                intent.putExtra(CoverTypeActivity.INTENT_PARAM_TYPE_ENTITY, type);
                v.getContext().startActivity(intent);
            });
        }

        void bind(NewsListItemEntity type) {
            this.type = type;
            mName.setText(type.getChannel());
            // The colour is read from the current theme attribute at every bind, so a theme switch
            // shows on the next rebind.
            mName.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b3));
        }
    }
}
