/*
 * Binds a news row that has three picture slots. Each URL in img_list fills one slot in order, and
 * unused slots are hidden. A count label shows when the larger of img_count and the URL count is
 * more than three.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;

import com.bingtuan.android.app.R;

import java.util.List;

/**
 * News row with three pictures in a line (layout item_news_images) and the picture count.
 */
public class ImagesViewHolder extends NewsListRecyclerAdapter.BaseContentViewHolder {

    /**
     * Always three slots; URLs beyond the third are not shown.
     */
    private final ImageView[] images = new ImageView[3];
    private final TextView imageCount;

    public ImagesViewHolder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);
        images[0] = itemView.findViewById(R.id.item_images_child_iv_1);
        images[1] = itemView.findViewById(R.id.item_images_child_iv_2);
        images[2] = itemView.findViewById(R.id.item_images_child_iv_3);
        imageCount = itemView.findViewById(R.id.txt_image_count);
    }

    @Override
    public void bindData(Context context, NewsListItemEntity item, int position) {
        super.bindData(context, item, position);
        List<String> urls = item.getImg_list();
        // A null image list is treated as empty, so all three slots are hidden.
        int size = urls != null ? urls.size() : 0;
        for (int i = 0; i < images.length; i++) {
            if (i < size) {
                images[i].setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(context, urls.get(i), images[i]);
            } else {
                // INVISIBLE, not GONE, so an empty slot still takes its space and the filled ones
                // keep their positions.
                images[i].setVisibility(View.INVISIBLE);
            }
        }
        // For example, img_count 5 with 3 URLs gives 5, so the label shows. img_count 0 with 3
        // URLs gives 3, which is not above 3, so it stays hidden.
        int count = Math.max(item.getImg_count(), size);
        imageCount.setVisibility(count > images.length ? View.VISIBLE : View.GONE);
        // The text is set even when the label is hidden, so a reused holder never keeps a stale
        // count.
        imageCount.setText(context.getString(R.string.news_image_count, count));
    }
}
