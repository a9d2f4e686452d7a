/*
 * Places children left to right and wraps them onto new rows when a child no longer fits.
 * onMeasure measures each child, keeps one shared row pitch in lineHeight and finds the total
 * height. onLayout walks the children again with that pitch, centers the first row horizontally
 * and lays out each finished row through layoutSingleLine. Every row after the first starts at the
 * first row's left offset.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bingtuan.android.app.R;

public class FlowLayout extends ViewGroup {

    private int horizontalSpacing = 20;
    private int verticalSpacing = 20;

    /**
     * The tallest child height plus verticalSpacing across all children. onMeasure sets it and
     * onLayout reuses it as the height of every row, so onLayout depends on a prior measure.
     */
    private int lineHeight;


    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        if (ta != null){
            // Spacing is read by index from the FlowLayout styleable, with a default of 20 px.
            horizontalSpacing = ta.getDimensionPixelSize(0,20);
            verticalSpacing = ta.getDimensionPixelSize(3,20);
            ta.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lastLineLeft = 0;
        int lineStart = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            int childWidth = childView.getMeasuredWidth();
            if (left + childWidth > width) {
                // Row content width is the running left minus the trailing spacing and the left
                // padding; half of the free width centres the row. Example: width 500, no padding,
                // spacing 20 and three 200 px children — the third overflows at left 440, so
                // lineLeft is (500-420)/2 = 40.
                int lineLeft = (width - (left - horizontalSpacing - getPaddingLeft())) / 2;
                // the last line starts where the first line started
                if (lineStart == 0 && lineStart < i) {
                    lastLineLeft = lineLeft;
                }
                lineStart = layoutSingleLine(lineStart,i,lineLeft, top);
                left = getPaddingLeft();
                top += lineHeight;
            }
            left += childWidth + horizontalSpacing;
        }
        // With no wrap the children form one row, centred the same way.
        if (lineStart == 0) {
            lastLineLeft = (width - (left - horizontalSpacing - getPaddingLeft())) / 2;
        }
        layoutSingleLine(lineStart,getChildCount(),lastLineLeft, top);
    }

    /**
     * Lays out visible children in [start, endIndex) from lineLeft and returns endIndex as the
     * next row's start.
     */
    private int layoutSingleLine(int start,int endIndex,int lineLeft,int top){
        int l = lineLeft;
        for (int k=start;k<endIndex;k++){
            View view = getChildAt(k);
            if (view.getVisibility()==GONE){
                continue;
            }
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();
            view.layout(l,top,l+childWidth,top+childHeight);
            l += childWidth+horizontalSpacing;
        }
        return  endIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // These hold the available width and height inside the padding, not measure-spec modes.
        int modeWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int modeHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int childCount = getChildCount();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int childHeightSpec;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(modeHeight, MeasureSpec.AT_MOST);
        } else {
            // Outside AT_MOST the children are measured with unbounded height.
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        lineHeight=0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childWidthSpec = MeasureSpec.makeMeasureSpec(modeWidth, MeasureSpec.AT_MOST);
                child.measure(childWidthSpec, childHeightSpec);
                int childWidth = child.getMeasuredWidth();
                // The pitch grows across all rows, so one tall child makes every row taller.
                lineHeight = Math.max(lineHeight,child.getMeasuredHeight()+verticalSpacing);
                if (left + childWidth > modeWidth) {
                    left = getPaddingLeft();
                    top += lineHeight;
                }
                left += childWidth + horizontalSpacing;
            }
        }
        // UNSPECIFIED uses the content height; AT_MOST uses the content height capped at the
        // available size; EXACTLY uses the full size with the padding added back.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            modeHeight = top + lineHeight;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            if (top + lineHeight < modeHeight) {
                modeHeight = top + lineHeight;
            }
        } else {
            modeHeight += getPaddingTop() + getPaddingBottom();
        }
        // Five extra pixels are always added to the final height.
        modeHeight += 5;
        setMeasuredDimension(modeWidth + getPaddingLeft() + getPaddingRight(), modeHeight);
    }
}
