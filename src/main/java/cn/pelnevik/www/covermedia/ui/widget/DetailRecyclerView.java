/*
 * A RecyclerView that keeps up to 50 off-screen item views in its cache and drops focus requests
 * from its children.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DetailRecyclerView extends RecyclerView {
    public DetailRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupCache();
    }

    private void setupCache() {
        setItemViewCacheSize(50);
    }

    /**
     * Not calling super skips RecyclerView's step that scrolls a newly focused child into view.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
        // 不处理子 view 的焦点请求
    }

}
