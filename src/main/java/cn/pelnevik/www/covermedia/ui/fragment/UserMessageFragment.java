/*
 * Abstract base for fragments that list UserMessageEntity rows in a SuperRecyclerView. Subclasses
 * supply the data source, the page size, paging reset, load-more, the empty-state text and image,
 * and how to read the last item id. initView builds the adapter, connects pull-to-refresh and
 * load-more, and schedules the first loadData 300 ms later. Loaded pages come back through
 * onDataLoaded, which fills the adapter and switches between the empty view and the content.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.ui.activity.UserMessageActivity;
import cn.pelnevik.www.covermedia.ui.adapter.UserMessageItemAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.List;

public abstract class UserMessageFragment extends BaseRecyclerFragment {


    @BindView(R.id.recyclerView)
    SuperRecyclerView mSuperRecyclerView;

    @BindView(R.id.layout_bg)
    FrameLayout mLayoutBg;

    protected UserMessageItemAdapter adapter;
    /**
     * The value is -1 until a non-empty page arrives. After that it holds whatever getLastItemId
     * returns for the latest non-empty result.
     */
    protected long lastMessageId = -1;
    protected int unreadCount;

    /**
     * setupDataSource is called from the base constructor. Subclass implementations therefore run
     * before the subclass's own field initializers.
     */
    public UserMessageFragment() {
        super();
        setupDataSource();
    }

    /**
     * Posts loadData on the main looper after 300 ms. The refresh spinner set in initView stays
     * visible during this delay.
     */
    private void scheduleDelayedLoad() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 300L);
    }
    /**
     * Does nothing before the view is bound or while a refresh is already running. Otherwise it
     * scrolls to the top and reloads.
     */
    public void refreshIfIdle() {
        if (mSuperRecyclerView != null && !mSuperRecyclerView.isRefreshing()) {
            mSuperRecyclerView.moveToPosition(0);
            loadData();
        }
    }

    protected abstract void setupDataSource();

    /**
     * Re-applies theme colors: attribute g4 for the list background, the night or day
     * swipe-spinner color, and g3 for the background layout. It then redraws the rows. Each view
     * is null-checked because this may run when no view is bound.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if (mSuperRecyclerView != null) {
            mSuperRecyclerView.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g4));
            if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())) {
                mSuperRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mSuperRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
        if(mLayoutBg != null) {
            mLayoutBg.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g3));
        }
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns at least 15. For example, a page size of 10 gives 15 and a page size of 20 gives 20.
     */
    protected int getPageSizeOrMin() {
        int pageSize = getPageSize();
        return pageSize < 15 ? 15 : pageSize;
    }

    protected abstract int getPageSize();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_msg;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The spinner is turned on before the delayed first load so that the wait is visible.
        mSuperRecyclerView.setRefreshing(true);
        adapter = new UserMessageItemAdapter(mSuperRecyclerView);
        adapter.setFragmentManager(getFragmentManager());
        mSuperRecyclerView.setAdapter(adapter);
        mSuperRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                // Load-more hides the pull-refresh spinner before delegating to the subclass.
                mSuperRecyclerView.setRefreshing(false);
                loadMore();
            }

            @Override
            public void onRefresh() {
                // Subclass paging state is cleared before the spinner is shown and data is
                // reloaded.
                resetPaging();
                mSuperRecyclerView.setRefreshing(true);
                loadData();
            }
        });
        scheduleDelayedLoad();
    }

    protected abstract void resetPaging();

    /**
     * Returns silently if the view is not set up. The adapter is refreshed even with an empty
     * list, so old rows are replaced. lastMessageId changes only for a non-empty result, so an
     * empty page keeps the previous value.
     */
    protected void onDataLoaded(List<UserMessageEntity> data) {
        if (adapter == null || mSuperRecyclerView == null) {
            return;
        }
        adapter.dataRefresh(data);
        if (CollectionUtils.isEmptyList(data)) {
            mSuperRecyclerView.showEmpty(getEmptyText(), getEmptyImageResId());
        } else {
            if (mSuperRecyclerView != null && adapter != null) {
                lastMessageId = getLastItemId(data);
                mSuperRecyclerView.showContent();
            }
        }
    }

    protected abstract String getEmptyText();

    protected abstract int getEmptyImageResId();

    protected abstract long getLastItemId(List<UserMessageEntity> data);

    protected abstract void loadMore();

    /**
     * Forwards the bit to the host only when the host is a UserMessageActivity. It does nothing
     * when the fragment is detached or has a different host.
     */
    protected void cleanUnreadCount(int bit) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof UserMessageActivity) {
            ((UserMessageActivity) activity).cleanUnreadMessageNum(bit);
        }
    }


}
