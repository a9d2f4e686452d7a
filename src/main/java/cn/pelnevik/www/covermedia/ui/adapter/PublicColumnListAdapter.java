/*
 * Lists the subjects of a column and picks one of two row layouts for each entity. The entity's
 * own type decides whether it is the footer row or an ordinary column row. The view type from
 * getMyItemViewType feeds onCreateItemViewHolder, which inflates the matching layout.
 * onBindItemViewHolder then fills only column rows, so the footer stays exactly as inflated.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

/**
 * The subjects of one public column: picture, name, description and a red dot for unread news. A
 * row of type -10031 is the "no more" footer. Taps go to the list's item click listener.
 */
public class PublicColumnListAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {

    /**
     * Compared against each entity's type; any other value, including unknown ones, is treated as
     * TYPE_COLUMN.
     */
    private static final int TYPE_FOOTER = -10031;
    private static final int TYPE_COLUMN = 1;

    public PublicColumnListAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    @Override
    public int getMyItemViewType(int position) {
        // Reads the entity at this index, so the data list must already hold that position.
        return getDataList().get(position).getType() == TYPE_FOOTER ? TYPE_FOOTER : TYPE_COLUMN;
    }

    @Override
    public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(inflater.inflate(R.layout.item_public_column_last, parent, false));
        }
        return new ColumnHolder(inflater.inflate(R.layout.item_public_column, parent, false));
    }

    @Override
    public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        // Footer holders are skipped because they have nothing to bind.
        if (holder instanceof ColumnHolder) {
            ((ColumnHolder) holder).bind(getDataList().get(position));
        }
    }

    class ColumnHolder extends ButterKnifeViewHolder {
        private ImageView ivColumnImage;
        private ImageView ivRedPoint;
        private TextView tvColumnName;
        private TextView tvColumnDesc;

        ColumnHolder(View itemView) {
            super(itemView);
            ivColumnImage = itemView.findViewById(R.id.iv_column_image);
            ivRedPoint = itemView.findViewById(R.id.iv_red_point);
            tvColumnName = itemView.findViewById(R.id.tv_column_name);
            tvColumnDesc = itemView.findViewById(R.id.tv_column_desc);
            // The position is read when the tap happens, not at bind time, so rows shifted by
            // inserts or removals report their current index. -1 means the holder is no longer
            // bound to a position, and the tap is dropped.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != -1) {
                    onItemClick(v, position);
                }
            });
        }

        void bind(NewsListItemEntity entity) {
            // The head image wins whenever it is non-null, even if empty; the image URL is used
            // only when the head image is null.
            String image = entity.getHead_img() != null ? entity.getHead_img() : entity.getImg_url();
            ImageLoader.getInstance().loadRounded(itemView.getContext(), image, ivColumnImage);
            tvColumnName.setText(entity.getSubject_name());
            tvColumnDesc.setText(entity.getSubject_desc());
            // Colours are read from the current theme on every bind rather than fixed in the
            // layout.
            tvColumnName.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b1));
            tvColumnDesc.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b4));
            // GONE rather than INVISIBLE, so rows without unread news leave no space for the dot.
            ivRedPoint.setVisibility(entity.isHas_red() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only holds the footer view; nothing is ever bound into it.
     */
    static class FooterHolder extends ButterKnifeViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
