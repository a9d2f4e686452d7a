/*
 * RecyclerView used as a pager whose children shrink as they move away from a centered slot. Every
 * scroll callback rescales the visible children. resetToMiddle jumps or smooth-scrolls back to a
 * middle position, and getCurrentPosition finds the centered item, falling back to that same
 * middle position. needsCentering links the two scroll paths: a scroll step of more than 10px sets
 * it, and the next resetToMiddle jumps instead of animating.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.adapter.GuessFavouriteHorizontalAdapter;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.NavigationBarUtils;

import java.lang.reflect.Field;

public class LoopRecyclerViewPager extends RecyclerView {

    private float triggerOffset = .25f;
    private float flingFactor = .15f;
    private boolean singlePageFling = false;
    private boolean needsCentering = true;

    public LoopRecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopRecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setNestedScrollingEnabled(false);
    }

    private void scaleChildren() {
        int childCount = this.getChildCount();
        if (childCount <= 0) return;

        // Slots are 159dp wide and centered. leftBorder is the left edge of the centered slot and
        // rightBorder equals getWidth() - leftBorder. Scale rises from 0.8 at rightBorder to 1.0
        // at leftBorder, then falls back to 0.8 a full slot further left. Example, width 1080px
        // and slot 477px: leftBorder 301, rightBorder 779; a child at left 0 gets ratio 301/477,
        // about 0.63, so scale 1 - 0.2 * 0.63, about 0.87.
        int childWidth = (int) DensityUtils2.dp2px(159);
        int leftBorder = (getWidth() - childWidth) / 2;
        int rightBorder = getWidth() - leftBorder;
        float DEFAULT_SCALE = 0.8f;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            float scale = 1.0f;
            if(child.getLeft() <= leftBorder) {
                float ratio = child.getLeft() < leftBorder - childWidth ? 1.0f: (leftBorder - child.getLeft()) * 1.0f / childWidth;
                scale -= 0.2f * ratio;
            }else {
                float ratio = child.getLeft() <= rightBorder ? (getWidth() - leftBorder - child.getLeft()) * 1.0f / childWidth : 0.0f;
                scale = 0.2f * ratio + DEFAULT_SCALE;
            }
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    /**
     * Requires the adapter to be a GuessFavouriteHorizontalAdapter; any other adapter fails the
     * cast.
     */
    private int getActualItemCountFromAdapter() {
        return ((GuessFavouriteHorizontalAdapter) getAdapter()).getDataSize();
    }

    private int getItemCount() {
        return getAdapter() == null ? 0 : getAdapter().getItemCount();
    }

    private int getMiddlePosition() {
        int itemCount = getItemCount();
        if (itemCount > 2) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * The first call, and the first call after a large scroll step, jumps without animation; other
     * calls animate.
     */
    public void resetToMiddle() {
        if (needsCentering) {
            scrollToPosition(getMiddlePosition());
            needsCentering = false;
        } else {
            smoothScrollToPosition(getMiddlePosition());
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scaleChildren();
        if (Math.abs(dx) > 10) {
            needsCentering = true;
        }
    }

    /**
     * The layout manager must be set, because its scroll direction picks the axis used to find the
     * centered child.
     */
    public int getCurrentPosition() {
        int currentPosition;
        if (getLayoutManager().canScrollHorizontally()) {
            currentPosition = NavigationBarUtils.findHorizontalCenterIndex(this);
        } else {
            currentPosition = NavigationBarUtils.findVerticalCenterIndex(this);
        }
        if (currentPosition < 0) { // indeterminate state
            currentPosition = getMiddlePosition();
        }

        return currentPosition;
    }

    public float getFlingFactor() {
        return flingFactor;
    }

    public float getTriggerOffset() {
        return triggerOffset;
    }

    /**
     * Expects the saved state to hold an mLayoutState object with mAnchorPosition and
     * mAnchorOffset fields. A positive offset moves the anchor back one position, a negative
     * offset moves it forward one, and the offset is then zeroed. Any reflection failure is
     * printed and ignored, and the normal restore still runs.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        try {
            Field field = state.getClass().getDeclaredField("mLayoutState");
            field.setAccessible(true);
            Object obj = field.get(state);
            Field f_anchorOffset = obj.getClass().getDeclaredField("mAnchorOffset");
            Field f_mAnchorPosition = obj.getClass().getDeclaredField("mAnchorPosition");
            f_mAnchorPosition.setAccessible(true);
            f_anchorOffset.setAccessible(true);
            if (f_anchorOffset.getInt(obj) > 0) {
                f_mAnchorPosition.set(obj, f_mAnchorPosition.getInt(obj) - 1);
            } else if (f_anchorOffset.getInt(obj) < 0) {
                f_mAnchorPosition.set(obj, f_mAnchorPosition.getInt(obj) + 1);
            }
            f_anchorOffset.setInt(obj, 0);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        super.onRestoreInstanceState(state);
    }

    public void setFlingFactor(float flingFactor) {
        this.flingFactor = flingFactor;
    }

    public void setSinglePageFling(boolean singlePageFling) {
        this.singlePageFling = singlePageFling;
    }

    public void setTriggerOffset(float triggerOffset) {
        this.triggerOffset = triggerOffset;
    }
}
