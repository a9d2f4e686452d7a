/*
 * A pull-to-refresh header for SmartRefreshLayout that inflates a fixed layout into itself and
 * returns itself as the header view. Every drag, state and animation callback is empty, so the
 * header looks the same throughout a pull. It moves with the content, takes no horizontal drag and
 * ends with no delay.
 */
package cn.pelnevik.www.covermedia.ui.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bingtuan.android.app.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class ChatHeadRefreshView extends LinearLayout implements RefreshHeader {
    /**
     * This two-argument constructor is the one used for inflation from XML; it passes 0 for both
     * default styles down the chain.
     */
    public ChatHeadRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatHeadRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ChatHeadRefreshView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument LinearLayout constructor exists only from API 21.
        super(context, attrs, defStyleAttr
                , defStyleRes);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Passing this as the root attaches the inflated children directly under this
        // LinearLayout.
        inflate(context, R.layout.chat_head_refresh_layout, this);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The library reads the returned value as a delay in milliseconds before the header
        // closes; 0 closes it at once.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        return this;
    }
}
