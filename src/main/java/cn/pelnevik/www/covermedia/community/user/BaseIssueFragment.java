/*
 * Base for account-scoped list fragments built on a SuperRecyclerView from the fragment_my_issue
 * layout. initView wires pull-to-refresh, load-more and retry to refresh() and loadMore(), which
 * both funnel into loadData(boolean) for subclasses to fill in; refresh() first resets the lastId
 * cursor to 0. The fragment is registered with EventBus from onCreate to onDestroy, so
 * DynamicDeleteEvent reaches onNewEvent on the main thread during that span.
 */
package cn.pelnevik.www.covermedia.community.user;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.channel.callback.RefreshCallback;
import cn.pelnevik.www.covermedia.decoration2.GridSpacingDecoration;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.event.IssueRefreshEvent;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseIssueFragment extends BaseRecyclerFragment implements AccountIdSettable,RefreshCallback {
    @BindView(R.id.layout_bg)
    ConstraintLayout mLayoutBg;
    @BindView(R.id.list)
    SuperRecyclerView mRecylerView;
    /**
     * Sent as page_size by the subclasses' requests.
     */
    protected final int pageSize = 20;
    /**
     * Paging cursor shared with subclasses: refresh() zeroes it and their success callbacks
     * advance it.
     */
    long lastId = 0L;
    String nickname;
    long accountId;

    @Override
    public void onRefresh2() {
        refresh();
    }

    /**
     * Re-applies theme colours: the background from attribute g2, a full rebind of the adapter's
     * rows so they pick up the theme, and a swipe progress colour chosen by night mode.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        //更改背景
        if (mLayoutBg != null) {
            ThemeUtils.setBackgroundFromAttr(getContext(), mLayoutBg, R.attr.g2);
        }
        if(mRecylerView!=null){
            mRecylerView.setBackgroundColor(ThemeUtils.getColorFromAttr(getContext(), R.attr.g2));
            if (mRecylerView.getAdapter() != null) {
                mRecylerView.getAdapter().notifyDataSetChanged();
            }
            if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())){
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
            public void onLoadMore() {
                loadMore();
            }

            // Pull-to-refresh reloads this list and then posts IssueRefreshEvent; the retry button
            // below reloads without posting.
            @Override
            public void onRefresh() {
                refresh();
                EventBus.getDefault().post(new IssueRefreshEvent());
            }
        });
        mRecylerView.setItemDecoration(new GridSpacingDecoration(getContext()));
        mRecylerView.setRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        // The first load starts here, so a subclass must have set its adapter before calling
        // super.initView.
        refresh();
    }

    protected void loadMore() {
        loadData(false);
    }

    protected void refresh(){
        lastId = 0L;
        loadData(true);
    }

    /**
     * Empty hook; subclasses build and send their request here.
     */
    protected void loadData(boolean isRefresh){

    }

    /**
     * isRefresh picks which indicator to stop: the pull-to-refresh spinner or the load-more state.
     */
    protected void finishRefreshing(boolean isRefresh) {
        if (mRecylerView == null) {
            return;
        }
        if (isRefresh) {
            mRecylerView.setRefreshing(false);
        } else {
            mRecylerView.finishLoadMore();
        }
    }
    public void setAccountInfo(String nickname, long accountId) {
        this.nickname = nickname;
        this.accountId = accountId;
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
    public void onNewEvent(DynamicDeleteEvent event){

    }

    @Override
    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }
}
