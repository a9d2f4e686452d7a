package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NoAutoScrollRecyclerView extends RecyclerView {
    public NoAutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Not calling super stops RecyclerView from scrolling a focused child into view.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
        // Ignore focus requests so the list does not scroll to a focused child
    }
}
