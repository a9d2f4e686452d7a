/*
 * Shows a list of TopicImage entries as grid cells, loading each picture URL through
 * ImageLoader.loadGif and showing a tag icon on cells whose is_gif flag is 1. Clicks on a cell's
 * image are forwarded by position to an optional ImageClickListener that can be set after
 * construction. A null image list is treated as empty.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.widget.GridImageView;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.List;

public class GridImageAdapter extends BaseAdapter {

    /**
     * Held by reference and may be null, in which case getCount reports 0 and getItem returns
     * null.
     */
    private List<TopicImage> images;
    private Context context;
    private ImageClickListener itemClickListener;

    public GridImageAdapter(Context context, List<TopicImage> images) {
        this.images = images;
        this.context = context;
    }

    public void setImageClickListener(ImageClickListener listener) {
        itemClickListener = listener;
    }


    @Override
    public int getCount() {
        return images != null ? images.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        if (images != null) {
            return images.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Recycled views are reused as they are; only newly inflated views get MATCH_PARENT layout
        // params.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_gridview_dynamic, parent, false);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        }
        GridImageView imageView = convertView.findViewById(R.id.iv_image);
        ImageView imageTag = convertView.findViewById(R.id.iv_tag);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(ThemeUtils.getAttrColor(context, R.attr.g5));
        // A new listener is attached on every bind so the captured position matches the current
        // row; itemClickListener is read at click time, so a listener set later still takes
        // effect.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        // Loading is skipped when the entry is null or its URL is empty.
        if (images != null && images.get(position) != null && !TextUtils.isEmpty(images.get(position).getPic_url())) {
            ImageLoader.getInstance().loadGif(context, images.get(position).getPic_url(), imageView);
        }
        // The tag is hidden explicitly in the else branch because a recycled view may still show
        // it from an earlier GIF cell.
        if (images != null && images.get(position) != null && images.get(position).getIs_gif() == 1) {
            imageTag.setVisibility(View.VISIBLE);
            imageTag.setImageResource(R.mipmap.dynamic_item_view_grid_tag);
        } else {
            imageTag.setVisibility(View.GONE);
        }
        return convertView;
    }


    public interface ImageClickListener {
        void onItemClick(int position);
    }

}
