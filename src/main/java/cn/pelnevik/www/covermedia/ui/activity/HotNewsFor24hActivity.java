/*
 * Hosts a refreshable, paged news list whose data work is delegated to HotNews24hPresenter. The
 * activity implements NewsListView so the presenter can drive refresh and load-more indicators,
 * empty and no-network views, and scrolling. initViews reads the news id and channel that invoke
 * put into the intent, builds the presenter, registers the activity as the list callback and
 * triggers the first refresh. firstLoad is true only for that first refresh and for a retry after
 * a no-network state.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.hotnews.presenter.HotNews24hController;
import cn.pelnevik.www.covermedia.hotnews.presenter.HotNews24hPresenter;
import cn.pelnevik.www.covermedia.view.newslist.NewsListView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class HotNewsFor24hActivity extends BaseActivity implements NewsListView, SuperRecyclerView.SuperRecyclerInterface {
    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBarLayout;
    @BindView(R.id.recycler_list_view)
    SuperRecyclerView recyclerView;
    private HotNews24hController presenter;

    /**
     * Filled from the "news_id" extra and passed to the presenter on every refresh; it is 0 when
     * the extra is absent.
     */
    long showTopId;
    private boolean firstLoad = true;
    private ChannelEntity channelEntity;

    public static void invoke(Context context, long showTopId, ChannelEntity channelEntity) {
        Intent intent = new Intent(context, HotNewsFor24hActivity.class);
        intent.putExtra("news_id", showTopId);
        intent.putExtra("channel_entity", channelEntity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hot_news_for_24h;
    }

    @Override
    protected void initViews() {
        super.initViews();
        showTopId = getIntent().getLongExtra("news_id", 0);
        // This is null if the activity was started without the "channel_entity" extra, and the
        // presenter receives it as is.
        channelEntity = (ChannelEntity) getIntent().getSerializableExtra("channel_entity");
        presenter = new HotNews24hPresenter(this, channelEntity);
        recyclerView.setOnSuperRecyclerInterface(this);
        // Calling onRefresh directly makes the first load follow the same path as a user pull, and
        // it also clears firstLoad.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the base onDestroy, so it must not touch views from
        // here on.
        presenter.onDestroy();
    }

    @Override
    public BaseActivity getSelfActivity() {
        return this;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setLoadMore(boolean enable) {
        recyclerView.setLoadMore(enable);
    }

    @Override
    public void hideRefreshing(int delay) {
        // The delay is in milliseconds. A value of 0 or less stops the spinner at once; 500 posts
        // the stop on the toolbar's handler half a second later.
        if (delay <= 0) {
            recyclerView.setRefreshing(false);
        } else {
            toolBarLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setRefreshing(false);
                }
            }, delay);
        }
    }

    @Override
    public void hideLoadMore(int delay) {
        if (delay <= 0) {
            recyclerView.hideLoadMore();
        } else {
            toolBarLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.hideLoadMore();
                }
            }, delay);
        }
    }

    @Override
    public void scrollTo(int position) {
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void showEmptyView() {
        recyclerView.showEmptyViewWithImage(getResources().getString(R.string.no_article_yet), R.mipmap.blank_subject_list);
    }

    @Override
    public void hideEmptyView() {
        recyclerView.hideEmptyView();
    }

    @Override
    public void showNoNetWork() {
        recyclerView.setRefreshing(false);
        recyclerView.showNoNetWork();
        // Retry sets firstLoad back to true, so the presenter receives the same first-load flag as
        // when the screen first opened.
        recyclerView.setRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstLoad = true;
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        recyclerView.setRefreshing(true);
        presenter.refresh(firstLoad, showTopId);
        // The flag is cleared only after the call, so every later pull passes false.
        firstLoad = false;
    }

    @Override
    public void onLoadMore() {
        // The load-more callback is ignored while the presenter has switched load-more off through
        // setLoadMore(false).
        if (recyclerView.isLoadMoreEnable()) {
            recyclerView.showLoadMore();
            presenter.loadMore();
        }
    }

    public void onEmpty() {

    }
}
