/*
 * Base for paged list fragments tied to one issue, whose name and id come through setIssue or
 * setIssueId. initView wires the SuperRecyclerView's pull-to-refresh, load-more and retry actions
 * and then calls reload. reload resets mPageIndex to 0 and calls loadData(true), load-more calls
 * loadData(false), and subclasses fill in loadData and call finishRefresh with the same flag when
 * a page arrives. The fragment is registered with the default EventBus from onCreate to onDestroy,
 * and onRefreshData reapplies theme colors.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.IssueRefreshEvent;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.decoration2.GridSpacingDecoration;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseIssueFragment extends BaseRecyclerFragment{

    @BindView(R.id.layout_bg)
    ConstraintLayout mLayoutBg;

    @BindView(R.id.list)
    SuperRecyclerView mRecylerView;
    /**
     * These hold the page size and current page index for subclasses' loadData; here only reload
     * touches mPageIndex, setting it back to 0.
     */
    protected final int mPageSize = 20;
    long mPageIndex = 0;
    long mIssueId;
    String mIssueName;
    public void refresh() {
        reload();
    }


    /**
     * Re-colors the background and the list from the g2 theme attribute and redraws every item so
     * bound rows pick up the current theme. The swipe indicator uses swipe_night or swipe_day
     * according to night mode. Each view is null-checked, so a call before binding or after unbind
     * leaves it alone.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if (mLayoutBg != null) {
            ThemeUtils.setBackgroundColorAttr(getContext(), mLayoutBg, R.attr.g2);
        }
        if (mRecylerView != null) {
            mRecylerView.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g2));
            if(mRecylerView.getAdapter() != null) {
                mRecylerView.getAdapter().notifyDataSetChanged();
            }
            if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())) {
                mRecylerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mRecylerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_issue;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        mRecylerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh also posts an IssueRefreshEvent for other subscribers, while
                // the retry button only reloads.
                reload();
                IssueRefreshEvent event = new IssueRefreshEvent();
                EventBus.getDefault().post(event);
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mRecylerView.setItemDecoration(new GridSpacingDecoration(getContext()));
        mRecylerView.setRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        reload();
    }

    protected void loadMore() {
        loadData(false);
    }

    protected void reload() {
        mPageIndex = 0;
        loadData(true);
    }

    /**
     * Does nothing here; subclasses fetch the page. clear true means the list starts over from
     * page 0.
     */
    protected void loadData(boolean clear) {

    }

    public String getIssueName() {
        return mIssueName;
    }

    /**
     * Must get the same clear flag the load began with: true stops the pull-to-refresh spinner,
     * and false ends the load-more footer. Returns silently once the list view is unbound.
     */
    protected void finishRefresh(boolean clear) {
        if(mRecylerView == null) {
            return;
        }
        if(clear) {
            mRecylerView.setRefreshing(false);
        }else {
            mRecylerView.finishLoadMore();
        }
    }

    public void setIssue(String name, long id) {
        mIssueName = name;
        mIssueId = id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicDeleteEvent event) {
    }

    public void setIssueId(long issueId) {
        this.mIssueId = issueId;
    }
}
