/*
 * ListView that asks for more data when scrolling stops with the last row visible. It has a
 * progress footer, hidden at first, that the caller shows while loading. The constructor installs
 * an internal scroll listener that forwards every scroll event to any listener given through
 * setOnScrollListener. That method only stores the listener and does not replace the internal one.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.bingtuan.android.app.R;

public class CoverListView extends ListView {
	
	private OnLoadMoreListener loadMoreListener;
	
	private View footerView;

	private boolean loading = false;
	/**
	 * One past the last visible position, updated on each scroll callback; it is -1 until the
	 * first callback.
	 */
	private int lastVisibleIndex = -1;
	private OnScrollListener scrollListener;
	
	public CoverListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initScrollListener();
	}

	private void initScrollListener() {
		footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_progressbar, null);
		footerView.setVisibility(View.GONE);
		// Because the footer counts toward getCount, the end is reached only once the footer row
		// is visible.
		addFooterView(footerView);
		
		// super is called so the internal listener is actually installed, since the overridden
		// setOnScrollListener only stores its argument.
		super.setOnScrollListener(new OnScrollListener() {
 			
			@Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
				// With 10 rows plus the footer, getCount is 11. A first visible position of 5 with
				// 6 visible items gives lastVisibleIndex 11, so an idle scroll there triggers
				// onLoadMore.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& CoverListView.this.lastVisibleIndex == getCount()) {
 
					if (loadMoreListener != null) {
						loadMoreListener.onLoadMore();
					}
				}
				if (CoverListView.this.scrollListener != null) {
					CoverListView.this.scrollListener.onScrollStateChanged(view, scrollState);
				}
            }

			@Override
            public void onScroll(AbsListView view, int firstVisibleItem,
            		int visibleItemCount, int totalItemCount) {
				CoverListView.this.lastVisibleIndex = firstVisibleItem + visibleItemCount;
				if (CoverListView.this.scrollListener != null) {
					CoverListView.this.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
				}
            }
        });
	}
	
	public void setFooterVisible(boolean visible) {
		if(visible) {
			footerView.setVisibility(View.VISIBLE);
		}
		else {
			footerView.setVisibility(View.GONE);
		}
	}
	
	public void setLoadMoreListener(OnLoadMoreListener listener) {
		loadMoreListener = listener;
	}
	
	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Leaves the real listener in place; the internal listener forwards events to this one.
		scrollListener = l;
	}
	
	public interface OnLoadMoreListener {
		void onLoadMore();
	}
}
