/*
 * Lays out a topic's pictures in a three-column grid that grows to show all its rows and reports
 * taps on a picture by index. The grid creates its own adapter, which reads the grid's click
 * listener through a weak reference when binding each cell. setImages passes the list and a type
 * to the adapter, and type decides how many cells appear. setListener refreshes the cells, so
 * clicks are wired in only while a listener is set.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.widget.GridImageView;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class TopicImageGridView extends GridView {

    private TopicImageAdapter adapter;
    private OnImageClickListener listener;

    public TopicImageGridView(Context context) {
        this(context, null);
    }

    public TopicImageGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TopicImageGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Three columns with 7dp gaps both ways.
        setNumColumns(3);
        setHorizontalSpacing((int) DensityUtils2.dpToPx(7.0F));
        setVerticalSpacing((int) DensityUtils2.dpToPx(7.0F));
        adapter = new TopicImageAdapter(context, this);
        setAdapter(adapter);

    }

    public void setImages(List<TopicImage> images, int dataType) {
        adapter.setImages(images, dataType);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content height the spec becomes AT_MOST with Integer.MAX_VALUE >> 2, the
        // largest size that fits the 30-bit size part of a MeasureSpec, so GridView measures every
        // row instead of scrolling inside itself.
        boolean expandHeightSpec = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
        if (expandHeightSpec) heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled grid claims the touch only if it is clickable, as a plain View does.
        if (!isEnabled())
            return isClickable() || isLongClickable();
        // With no listener, or a touch between cells, the grid still gets the event but returns
        // false, so the touch is not claimed and can go to a parent.
        if (listener == null) {
            super.onTouchEvent(event);
            return false;
        }
        int position = pointToPosition((int) event.getX(), (int) event.getY());
        if (position == GridView.INVALID_POSITION) {
            super.onTouchEvent(event);
            return false;
        }
        // A touch on a cell while a listener is set returns the grid's own result.
        return super.onTouchEvent(event);

    }


    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
        // Rebinding every cell attaches or clears the per-image click handlers to match the new
        // listener.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public interface OnImageClickListener {
        void onPicClick(int index);
    }


    /**
     * Binds each TopicImage to a cell that loads its picture and shows a tag for GIFs.
     */
    public static class TopicImageAdapter extends BaseAdapter {

        private Context context;
        /**
         * Caps the cell count; setImages sets it to 3 or to no limit.
         */
        private int maxCount = Integer.MAX_VALUE;
        private List<TopicImage> images;
        /**
         * If the grid has been collected, clicks are ignored and cells are bound without handlers.
         */
        private WeakReference<TopicImageGridView> gridView;

        TopicImageAdapter(Context context, TopicImageGridView gridView) {
            this.context = context;
            this.gridView = new WeakReference<>(gridView);
        }

        private void onImageClicked(int index, View view) {
            if (gridView == null || gridView.get() == null) return;
            if (gridView.get().listener != null)
                gridView.get().listener.onPicClick(index);
        }

        public void setImages(List<TopicImage> images, int type) {
            this.images = images;
            //type 为 1 时不限制数量，否则最多显示 3 张
            maxCount = type == 1 ? Integer.MAX_VALUE : 3;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list gives zero cells.
            return Math.min(images != null ? images.size() : 0, maxCount);
        }

        @Override
        public Object getItem(int position) {
            // Not limited by maxCount; it reads the list directly.
            return images != null ? images.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only fresh cells are inflated; reused cells keep their layout params and are rebound
            // below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_image_gridview_dynamic, parent, false);
                // Each cell fills its column slot.
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                convertView.setLayoutParams(layoutParams);
            }

            GridImageView iv_image = (GridImageView) convertView.findViewById(R.id.iv_image);
            ImageView iv_tag = (ImageView) convertView.findViewById(R.id.iv_tag);
            iv_image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);

            iv_image.setBackgroundColor(ThemeUtils.getAttrColor(context, R.attr.g5));
            // The lambda captures this bind's position, and each rebind replaces it, so a reused
            // cell reports its current index.
            if (gridView != null && gridView.get() != null && gridView.get().listener != null) {
                iv_image.setOnClickListener(v -> onImageClicked(position, v));
            } else {
                iv_image.setOnClickListener(null);
                iv_image.setClickable(false);
            }

            // Clears the old bitmap before loading, so a reused cell does not show the previous
            // picture while the new one loads.
            iv_image.setImageBitmap(null);

            // An empty or missing URL skips loading and leaves the cell blank on its g5
            // background.
            if (images != null && images.get(position) != null && (!TextUtils.isEmpty(images.get(position).getPic_url())))
                ImageLoader.getInstance().loadGif(
                        context,
                        images.get(position).getPic_url(),
                        iv_image);

            // The tag shows only when getIs_gif() is 1; any other value hides it.
            if (images != null && images.get(position) != null && images.get(position).getIs_gif() == 1) {
                iv_tag.setVisibility(VISIBLE);
                iv_tag.setImageResource(R.mipmap.dynamic_item_view_grid_tag);
            } else {
                iv_tag.setVisibility(GONE);
            }
            return convertView;
        }
    }
}
