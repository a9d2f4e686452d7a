/*
 * Lays out image URLs as a grid of ImageViews: one image fills the width at a 16:9 ratio, while
 * two or more sit two per row in half-width cells. setUrls rebuilds the children and starts
 * loading, onMeasure sizes the group from the child count and the shared spacing, and onLayout
 * places each child row by row using the same cell height. The spacing comes from the h_divider
 * dimension and is used both between columns and between rows.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.List;

public class MyImageView extends ViewGroup {

    private OnImageClickListener clickListener;
    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;

    private List<String> urls;

    public MyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initSpacing();
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSpacing();
    }

    /**
     * Horizontal and vertical gaps share one pixel value, so onMeasure and onLayout agree on the
     * distance from one row to the next.
     */
    protected void initSpacing() {
        horizontalSpacing = this.getContext().getResources()
                .getDimensionPixelSize(R.dimen.h_divider);
        verticalSpacing = horizontalSpacing;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Children are placed without reading their measured sizes, and every cell gets the computed
     * size. A left child that is GONE leaves childLeft at the padding, so its right neighbour then
     * starts one spacing from the left edge.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int rightImgWidth;
        int rightImgHeight;

        int width = getWidth();
        int leftImgWidth = width;
        int childCount = getChildCount();
        // Rounds up, so an odd count leaves the last row with only a left cell; for example, 5
        // children give 3 rows.
        int rowCount = (childCount + 1) / 2;

        if (childCount == 1) {
            rightImgWidth = width;
            rightImgHeight =  width * 9 / 16;
            leftImgWidth = width;
        } else {
            rightImgWidth = width / 2;
            // With width 1080 and spacing 10, (1080 - 10) * 9 / 32 gives 300 in integer math,
            // compared with 1080 * 9 / 16 = 607 for a single image.
            rightImgHeight = (width - horizontalSpacing) * 9 / 32;
            leftImgWidth = rightImgWidth;
        }

        final int paddingLeft = getPaddingLeft();
        int childLeft = paddingLeft;
        int childTop = getPaddingTop();

        for (int rowNumber = 0; rowNumber < rowCount; rowNumber++) {
            for (int colNumber = 0; colNumber < 2; colNumber++) {
                int index = rowNumber * 2 + colNumber;
                View child = getChildAt(index);
                if (getChildCount() < index + 1) {
                    return;
                }
                if (child.getVisibility() != GONE) {
                    if (colNumber == 1) {
                        // 右边
                        childLeft += horizontalSpacing;
                        child.layout(childLeft, childTop, childLeft + rightImgWidth, childTop + rightImgHeight);
                    } else {
                        // 左边
                        childLeft = paddingLeft;
                        child.layout(childLeft, childTop, childLeft + leftImgWidth, childTop + rightImgHeight);
                    }
                    childLeft += leftImgWidth;
                }
            }
            childLeft = paddingLeft;
            childTop += rightImgHeight + verticalSpacing;
        }
    }


    /**
     * Height follows from the width alone. With width 1080, spacing 10 and 5 children, 3 rows of
     * 300 plus 2 gaps of 10 give 920, plus vertical padding. No children measure as 0 by 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        int height = width * 9 / 16;

        if (childCount > 1) {
            int rowCount = (childCount + 1) / 2;
            int childHeight = (width - horizontalSpacing) * 9 / 32;
            height = childHeight * rowCount + verticalSpacing * (rowCount - 1);
        }

        if (childCount != 0) {
            height += getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(width, height);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    public void setClick(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A list that CollectionUtils reports as empty returns early and leaves the current children
     * in place. Each child starts with a 16:9 placeholder, and a click on it reports its own index
     * and the URL at that index of the list passed here. Loading starts only after every child is
     * added, and child j is paired with URL j.
     */
    public void setUrls(final List<String> urls) {
        if(CollectionUtils.isEmptyList(urls)){
            return;
        }
        this.urls = urls;
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            final ImageView child = new ImageView(getContext());
            child.setScaleType(ImageView.ScaleType.CENTER_CROP);
            child.setImageResource(cn.pelnevik.lib.record.R.mipmap.default_image_16_9);
            addView(child);
            final int position = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener!=null) {
                        clickListener.onImageClick(position, urls.get(position));
                    }
                }
            });
        }
        for (int j = 0; j < getChildCount(); j++) {
            ImageLoader.getInstance().loadDefault(getContext(), urls.get(j), (ImageView) getChildAt(j));
        }
    }

    public interface OnImageClickListener {
        void onImageClick(int position, String url);
    }
}
