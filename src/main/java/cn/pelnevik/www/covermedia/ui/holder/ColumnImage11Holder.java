/*
 * Lays out a nested five-column grid of square service icons inside one news-list row. The holder
 * builds the grid and its inner adapter once. bindItems then passes the entries with a cap of five
 * per line. When entries overflow the cap, the last cell becomes a "more" tile that opens
 * MoreServiceListActivity for the outer adapter's channel. The outer adapter is held only weakly,
 * so the tile does nothing once that reference is cleared.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.action.NewsItemRouter;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.MoreServiceListActivity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ColumnImage11Holder extends NewsListViewHolder {
    Image11Adapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    public ColumnImage11Holder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);
        // recyclerView must already be non-null here, so the view binding has to happen during the
        // super call.
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
        this.adapter = new Image11Adapter(adapter);
        recyclerView.setAdapter(this.adapter);
        int padding = DensityUtils2.dpToPx(itemView.getContext(), 6.0f);
        recyclerView.setPadding(0, padding, 0, padding);
    }

    public void bindItems(List<NewsListItemEntity> items, int lines) {
        if (lines < 1) {
            lines = 1;
        }
        adapter.setItems(items, 5 * lines);
    }

    static class Image11Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private WeakReference<NewsListRecyclerAdapter> adapterRef;
        private List<NewsListItemEntity> items;

        public Image11Adapter(NewsListRecyclerAdapter adapter) {
            items = new ArrayList<>();
            adapterRef = new WeakReference<NewsListRecyclerAdapter>(adapter);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * A null or empty list returns at once and keeps the previous items on screen.
         */
        public synchronized void setItems(List<NewsListItemEntity> items, int limit) {
            if (CollectionUtils.isEmptyList(items))
                return;
            // With a cap of 10 and 13 entries, the first 9 are kept and the marker becomes the
            // 10th, so the grid never shows more than the cap. At or under the cap, every entry is
            // shown unchanged.
            if (items.size() > limit) {
                // own type -10000 marks the trailing "more services" entry
                items = new ArrayList<>(items.subList(0, limit - 1));
                NewsListItemEntity newsListItemEntity = new NewsListItemEntity();
                newsListItemEntity.setOwnType(-10000);
                items.add(newsListItemEntity);
            }
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            // Regular cells show the item's name and a rounded image with a 2 dp radius, and
            // clicks go through NewsItemRouter; the marker cell shows a fixed icon and no text.
            NewsListItemEntity item = items.get(holder.getAdapterPosition());
            Image11ViewHolder viewHolder = (Image11ViewHolder) holder;
            if (item.getOwnType() == -10000) {
                viewHolder.imageView.setImageResource(R.mipmap.server_more_icon);
                viewHolder.textView.setText("");
                viewHolder.itemView.setOnClickListener(v -> openMoreList(context, v));
            } else {
                viewHolder.textView.setText(item.getName());
                ImageLoader.getInstance().loadRoundedWithRadius(context, item.getBackground_url(), viewHolder.imageView, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile,
                        DensityUtils2.dpToPx(context, 2.0f));
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewsItemRouter.openNewsItem(context, item);
                    }
                });
            }
        }

        private void openMoreList(Context context, View v) {
            // The outer adapter is held weakly, so the "more" click is ignored once that adapter
            // has been collected.
            if (adapterRef.get() == null) return;
            MoreServiceListActivity.invoke(context, adapterRef.get().getChannelEntity());
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every cell uses the same square layout, so viewType is ignored.
            return new Image11ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_column_child_image_1_1, parent, false));
        }

        static class Image11ViewHolder extends RecyclerView.ViewHolder {

            private ImageView imageView;
            private TextView textView;

            public Image11ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.local_area_column_img);
                textView = itemView.findViewById(R.id.local_area_column_text);
            }
        }
    }
}
