/*
 * Lists recommended accounts to follow, fetched from the server in three sections. A fetch runs on
 * resume, on pull-to-refresh or on a ProfileUpdateEvent, and posts to platform/getRecommend with
 * no parameters. On success geneDataList flattens the result into header and item rows for
 * MyFollowRecyclerAdapter. A failure or empty result shows the empty view only when the adapter
 * holds no rows.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreFollowEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.lib.common.data.event.EmptyEvent;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.ui.adapter.MyFollowRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreFollowActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBar;
    @BindView(R.id.recyclerView)
    SuperRecyclerView superRecyclerView;

    /**
     * Holds the rows on screen; its data list decides whether showEmptyHint shows or hides the
     * empty view.
     */
    protected MyFollowRecyclerAdapter newsListRecyclerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_follow;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolBar.setMyTitle(getResources().getString(R.string.more_follow_title));
        mToolBar.setNavigationIcon(R.mipmap.ic_back_new);
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, not only the first.
        dataRefreshFromServer();
    }

    private void dataRefreshFromServer() {
        // Clears any earlier empty view and shows the refresh spinner before the request goes out.
        superRecyclerView.hideEmptyView();
        HashMap params = new HashMap<>();
        superRecyclerView.setRefreshing(true);
        HttpManager.getInstance().postData("platform/getRecommend", params, MoreFollowEntity.class, new HttpCallback<HttpResultEntity<MoreFollowEntity>>() {
            @Override
            protected void onFailure(int errorType, String message) {
                super.onFailure(errorType, message);
                // Callbacks can arrive after the activity starts finishing, and they then leave
                // its views alone.
                if (isFinishing()) return;
                superRecyclerView.setRefreshing(false);
                showEmptyHint(R.string.empty_follow_content);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<MoreFollowEntity> result) {
                super.onSuccess(result);
                if (isFinishing()) return;
                superRecyclerView.setRefreshing(false);
                // A null result or null payload is handled like a failure.
                if (result != null && result.getObject() != null) {
                    MoreFollowEntity moreFollowEntity = result.getObject();
                    geneDataList(moreFollowEntity);
                } else {
                    showEmptyHint(R.string.empty_follow_content);
                }
            }
        });
    }

    /**
     * Builds rows in a fixed order: a kind-4 header with flag 2 and then subject items, a header
     * with flag 1 and then fmh items, then a header with flag 0 and vlogger items. Headers are
     * added even for empty sections. With two subjects, no fmh and one vlogger, this gives six
     * rows: header, subject, subject, header, header, vlogger.
     */
    private void geneDataList(MoreFollowEntity moreFollowEntity) {
        List<MyFollowListItemEntity> dataList = new ArrayList<>();
        // 专题
        MyFollowListItemEntity categoryItem = new MyFollowListItemEntity();
        categoryItem.setKind(4);
        categoryItem.setFlag(2);
        dataList.add(categoryItem);
        if (!CollectionUtils.isEmptyList(moreFollowEntity.getSubject())) {
            setItemEntityKind(moreFollowEntity.getSubject());
            dataList.addAll(moreFollowEntity.getSubject());
        }
        MyFollowListItemEntity categoryItem1 = new MyFollowListItemEntity();
        categoryItem1.setKind(4);
        categoryItem1.setFlag(1);
        dataList.add(categoryItem1);
        if (!CollectionUtils.isEmptyList(moreFollowEntity.getFmh())) {
            setItemEntityKind(moreFollowEntity.getFmh());
            dataList.addAll(moreFollowEntity.getFmh());
        }
        // vlogger
        MyFollowListItemEntity categoryItem2 = new MyFollowListItemEntity();
        categoryItem2.setKind(4);
        categoryItem2.setFlag(0);
        dataList.add(categoryItem2);
        if (!CollectionUtils.isEmptyList(moreFollowEntity.getVlogger())) {
            setItemEntityKind(moreFollowEntity.getVlogger());
            dataList.addAll(moreFollowEntity.getVlogger());
        }
        newsListRecyclerAdapter.dataRefresh(dataList);
    }

    /**
     * Marks every item in a section as kind 2, which sets it apart from the kind-4 headers; null
     * or empty lists are skipped.
     */
    private void setItemEntityKind(List<MyFollowListItemEntity> subList) {
        if (CollectionUtils.isEmptyList(subList)) return;
        for (MyFollowListItemEntity model : subList) {
            model.setKind(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(EmptyEvent event) {

    }

    /**
     * Refetches so the list follows the changed profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        dataRefreshFromServer();
    }

    /**
     * Shows the empty view with the given message only when the adapter has no rows. If earlier
     * rows remain, for example after a failed refresh, they stay visible and the empty view is
     * hidden.
     */
    private void showEmptyHint(int resId) {
        if (isFinishing()) return;
        if (CollectionUtils.isEmptyList(superRecyclerView.getAdapter().getDataList())) {
            superRecyclerView.showEmptyView(getString(resId),
                    R.mipmap.ic_empty_follow_user);
        } else {
            superRecyclerView.hideEmptyView();
        }
    }

    /**
     * Wires pull-to-refresh to the same fetch used on resume; setup runs only after the adapter
     * and listener are in place.
     */
    protected void initAdapter() {
        newsListRecyclerAdapter = new MyFollowRecyclerAdapter(superRecyclerView);
        superRecyclerView.setAdapter(newsListRecyclerAdapter);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                dataRefreshFromServer();
            }

            @Override
            public void onLoadMore() {

            }
        });
        superRecyclerView.setup();
    }
}
