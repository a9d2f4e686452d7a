package cn.pelnevik.www.covermedia.ui.widget.eventlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可展开的列表视图
 * RecyclerView扩展,具有列表组功能的RecyclerView
 * @param <T1> 组数据类型
 * @param <T2> 行数据类型
 */
public class AsyncExpandableListView<T1, T2> extends RecyclerView {
    private static final String TAG = AsyncExpandableListView.class.getSimpleName();
    protected LinearLayoutManager layoutManager;

    /**
     * 列表操作回调接口
     */
    public interface OnExpandableActionListener {
        void onLoadMore();

        void onRefresh();

        void onRetry();
    }

    /**
     * Told when its group is expanded or collapsed, so a group header can switch its indicator.
     */
    public interface OnGroupStateChangeListener {
        void showExpandedIndicator();

        void showCollapsedIndicator();

        /**
         * Another group was opened from its "more" row; headers that never expand hide their
         * indicator.
         */
        void hideForOptions();
    }

    /**
     * Only this XML constructor sets up the layout manager.
     */
    public AsyncExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLayoutManager();
    }

    /**
     * The vertical LinearLayoutManager is kept in layoutManager so subclasses can reach it.
     */
    void initLayoutManager() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        setLayoutManager(layoutManager);
    }
}
