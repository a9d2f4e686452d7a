/*
 * Shows a service list whose rows pick their holder from each item's own type: group rows, column
 * titles, placeholders, and service tiles for every other type. A group row nests a second
 * NewsServiceAdapter in a three-column grid and hands down the outer click listener, so taps
 * inside a group reach the same listener. Every holder is bound through bindItemClick(position),
 * which each subclass overrides to fill its views; only the placeholder and service holders attach
 * a click handler. All inflation and image loading use the application context.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import app.circle.holders.ViewUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class NewsServiceAdapter extends RecyclerView.Adapter<NewsServiceAdapter.BaseServiceViewHolder> {

    private Context context;
    private List<NewsListItemEntity> items = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public NewsServiceAdapter(Context context, List<NewsListItemEntity> dataList) {
        // Keeps the application context rather than the one passed in.
        this.context = context.getApplicationContext();
        // setItems ignores null, which leaves the empty ArrayList in place; the nested group
        // adapters are created this way.
        setItems(dataList);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type, so the switch values in onCreateViewHolder must
        // match what getOwnType returns.
        return items.get(position).getOwnType();
    }

    @Override
    public void onBindViewHolder(BaseServiceViewHolder holder, final int position) {
        // All binding is left to the holder, which captures this position for later clicks.
        holder.bindItemClick(position);
    }

    @Override
    public BaseServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case -112: // group of services
                return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_list_in_group, parent, false));
            case -111: // column title
                return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_service_colum_item, parent, false));
            case -110: // placeholder awaiting content
                return new BaseServiceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_service_await, parent, false));
            // Any type not listed above, including ones not named here, gets a service tile.
            default:
                return new ServiceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_service_list, parent, false));
        }
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so the adapter reads that list
     * directly. A null argument is ignored and triggers no refresh.
     */
    public synchronized void setItems(List<NewsListItemEntity> items) {
        if (items == null) {
            return;
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    class BaseServiceViewHolder extends ButterKnifeViewHolder {
        BaseServiceViewHolder(View view) {
            super(view);
        }

        void bindItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // items is read when the click happens, using the position captured at
                        // bind time.
                        itemClickListener.onItemClick(items.get(position));
                    }
                }
            });
        }
    }

    class TitleViewHolder extends BaseServiceViewHolder {
        private TextView titleView;

        TitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_column_title);
        }

        /**
         * Overrides without calling super, so title rows set their text but get no click handler.
         */
        @Override
        void bindItemClick(int position) {
            NewsListItemEntity item = items.get(position);
            titleView.setText(item.getTitle());
        }

    }

    class GroupViewHolder extends BaseServiceViewHolder {
        private RecyclerView groupList;
        private NewsServiceAdapter groupAdapter;

        GroupViewHolder(View view) {
            super(view);
            groupList = view.findViewById(R.id.rv_group);
            // Each group row owns its own nested adapter, created empty from null data and filled
            // on bind.
            groupAdapter = new NewsServiceAdapter(view.getContext(), null);
            groupList.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
            groupList.setAdapter(groupAdapter);
        }

        /**
         * Overrides without calling super, so the group row itself gets no click handler and only
         * the nested tiles respond to taps.
         */
        @Override
        void bindItemClick(int position) {
            NewsListItemEntity item = items.get(position);
            // A missing or empty group list hides the whole row.
            List<NewsListItemEntity> groups = item.getService_list_in_group() == null
                    ? new ArrayList<NewsListItemEntity>()
                    : new ArrayList<NewsListItemEntity>(item.getService_list_in_group());
            if (CollectionUtils.isEmptyList(groups)) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            // The nested adapter gets the copy made above rather than the outer item's list. The
            // listener is passed on every bind, so a tap in the grid calls the outer listener with
            // the nested item.
            groupAdapter.setItems(groups);
            groupAdapter.setItemClickListener(itemClickListener);
        }
    }

    class ServiceViewHolder extends BaseServiceViewHolder {
        private ImageView imageView;
        private TextView nameView;
        private View dividerBottom;
        private View dividerEnd;

        ServiceViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_service_img);
            nameView = view.findViewById(R.id.tv_service_name);
            dividerEnd = view.findViewById(R.id.view_divider_end);
            dividerBottom = view.findViewById(R.id.view_divider_bottom);
        }

        @Override
        void bindItemClick(int position) {
            super.bindItemClick(position);
            NewsListItemEntity item = items.get(position);
            // Type -113 falls to the default case and uses this tile, but with its image and name
            // hidden; the click handler from the super call above is still attached.
            if (item.getOwnType() == -113) {
                imageView.setVisibility(View.GONE);
                nameView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                nameView.setVisibility(View.VISIBLE);
                nameView.setText(item.getName());
                // Loads the background URL with corners rounded by 2 dp converted to pixels,
                // passing the default cover image for both image slots.
                ImageLoader.getInstance().loadRoundedWithRadius(context, item.getBackground_url(), this.imageView,
                        R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list,
                        DensityUtils2.dp2px(context, 2.0F));
            }
            // Both dividers are hidden on every tile, whatever its type.
            ViewUtils.Companion.hideViews(dividerBottom, dividerEnd);
        }
    }

    public interface ItemClickListener {
        void onItemClick(NewsListItemEntity item);
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
}
