/*
 * Shows a nested four-column grid of wide rounded images inside one news-list row. The holder
 * creates the grid and its inner adapter once; bindItems then sets a cap of four per line. Unlike
 * the square-icon grid, extra entries are simply hidden by getItemCount, and no overflow tile is
 * added. Each image opens its item through NewsItemRouter.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.action.NewsItemRouter;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ColumnImage52Holder extends NewsListViewHolder {
    Image52Adapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    public ColumnImage52Holder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);
        // The grid is fixed at four columns, and the per-line multiplier in bindItems must match
        // it.
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        this.adapter = new Image52Adapter(adapter);
        recyclerView.setAdapter(this.adapter);
        int padding = DensityUtils2.dpToPx(itemView.getContext(), 12.0f);
        recyclerView.setPadding(padding, padding, padding, padding);
    }

    public void bindItems(List<NewsListItemEntity> rows, int lines) {
        if (lines < 1) {
            lines = 1;
        }
        adapter.setItems(rows, 4 * lines);
    }

    static class Image52Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private int limit;
        private WeakReference<NewsListRecyclerAdapter> adapterRef;
        private List<NewsListItemEntity> items;

        public Image52Adapter(NewsListRecyclerAdapter adapter) {
            items = new ArrayList<>();
            adapterRef = new WeakReference<NewsListRecyclerAdapter>(adapter);
        }

        @Override
        public int getItemCount() {
            // The full list is stored and only the cap is applied here. With 10 entries and a cap
            // of 8, 8 cells show; with 3 entries, 3 show.
            return Math.min(items.size(), limit);
        }

        public synchronized void setItems(List<NewsListItemEntity> items, int limit) {
            // The cap is stored even when the list is null or empty. In that case the old items
            // stay and no change is notified, so the new cap only shows up on the next refresh.
            this.limit = limit;
            if (CollectionUtils.isEmptyList(items))
                return;
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            // The item is taken from the holder's adapter position rather than the position
            // parameter, and the click listener captures it for routing.
            NewsListItemEntity item = items.get(holder.getAdapterPosition());
            Image52ViewHolder viewHolder = (Image52ViewHolder) holder;
            ImageLoader.getInstance().loadRoundedWithRadius(context, item.getBackground_url(), viewHolder.imageView, cn.pelnevik.lib.record.R.mipmap.default_image_5_2, cn.pelnevik.lib.record.R.mipmap.default_image_5_2,
                    DensityUtils2.dpToPx(context, 2.0f));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewsItemRouter.openNewsItem(context, item);
                        }
                    }
            );
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Image52ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_column_child_image_5_2, parent, false));
        }

        static class Image52ViewHolder extends RecyclerView.ViewHolder {

            private ImageView imageView;

            public Image52ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.local_area_column_img);
            }
        }
    }
}
