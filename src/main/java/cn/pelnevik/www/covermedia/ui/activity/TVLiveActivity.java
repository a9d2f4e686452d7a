/*
 * Lists TV channels in a two-column grid. initViews sets the title, wires pull-to-refresh to
 * dataRefresh, builds the adapter and then loads data. dataRefresh posts "/live/getTVIndex" and
 * geneFinalList flattens the response into full-width title rows (kind 1), each followed by
 * half-width channel rows (kind 2), with live channels before hot programs. On failure, a non-zero
 * status or an empty result, the empty view appears only while the adapter holds no data.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.ui.adapter.TVLiveAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * TV直播
 */
public class TVLiveActivity extends BaseActivity {
    /**
     * Grid span count; title rows take all columns and channel rows take one.
     */
    private static final int COLUMN_NUM = 2;    //列数
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout mToolBar;
    @BindView(R.id.recyclerView)
    SuperRecyclerView mRecyclerView;
    private TVLiveAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tv_live;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolBar.setMyTitle(getString(R.string.server_tv_live));
        mRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                dataRefresh();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Must come before dataRefresh, because its callbacks use mAdapter.
        initAdapter();
        dataRefresh();
    }

    /**
     * Posts an empty parameter map and replaces the adapter's whole list when the result is
     * non-empty.
     */
    private void dataRefresh() {
        mRecyclerView.reset();
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(true);
        }

        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().postData("/live/getTVIndex", params, TvSingleEntity.class, new HttpCallback<HttpResultEntity<TvSingleEntity>>() {
            @Override
            protected void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                if (isFinishing()) {
                    return;
                }
                if (mRecyclerView != null) {
                    mRecyclerView.setRefreshing(false);
                }
                showEmptyView();
            }

            // Nothing extra happens here; onSuccess and onFailure each stop the spinner
            // themselves.
            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<TvSingleEntity> entity) {
                super.onSuccess(entity);
                if (isFinishing()) {
                    return;
                }
                if (mRecyclerView != null) {
                    mRecyclerView.setRefreshing(false);
                }
                // A non-zero status counts as a failure, the same as a missing body.
                if (entity == null || entity.getStatus() != 0 || entity.getObject() == null) {
                    showEmptyView();
                    return;
                }
                List<TvSingleEntity> list = geneFinalList(entity.getObject());
                if (CollectionUtils.isEmptyList(list)) {
                    showEmptyView();
                    return;
                }
                mAdapter.dataRefresh(list);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new TVLiveAdapter(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, COLUMN_NUM);
        // Example: rows [title, ch1, ch2, ch3] get spans 2, 1, 1, 1, so ch1 and ch2 share a row
        // and ch3 takes half of the next one. Any position outside the data list gets the full
        // width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (CollectionUtils.isEmptyList(mAdapter.getDataList()) || position < 0 || position >= mAdapter.getDataList().size()) {
                    return COLUMN_NUM;
                }
                return mAdapter.getDataList().get(position).getKind() != 1 ? 1 : COLUMN_NUM;
            }
        });
        mRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
    }

    /**
     * Keeps already loaded content visible, so a failed refresh does not blank a filled list.
     */
    private void showEmptyView() {
        if (!CollectionUtils.isEmptyList(mAdapter.getDataList())) {
            return;
        }
        mRecyclerView.showEmpty(getString(R.string.tv_live_no_data), R.mipmap.ic_empty_content);
    }

    /**
     * Changes the response's own entities, setting kind 2 on each and type 1 for live channels or
     * type 2 for hot programs. A section whose list is empty is left out together with its title,
     * so an empty response yields an empty list.
     */
    private List<TvSingleEntity> geneFinalList(TvSingleEntity singleEntity) {
        List<TvSingleEntity> dataList = new ArrayList<>();
        //直播
        if (!CollectionUtils.isEmptyList(singleEntity.getTvChannelList())) {
            TvSingleEntity titleEntity = new TvSingleEntity();
            titleEntity.setKind(1);
            titleEntity.setTitle(getString(R.string.tv_list_title_live));
            titleEntity.setSourceId(R.mipmap.ic_tv_list_title_live);
            dataList.add(titleEntity);

            for (TvSingleEntity curEntity : singleEntity.getTvChannelList()) {
                curEntity.setKind(2);
                curEntity.setType(1);
            }
            dataList.addAll(singleEntity.getTvChannelList());
        }

        //专题节目
        if (!CollectionUtils.isEmptyList(singleEntity.getHotChannelList())) {
            TvSingleEntity titleEntity = new TvSingleEntity();
            titleEntity.setKind(1);
            titleEntity.setTitle(getString(R.string.tv_list_title_subject));
            titleEntity.setSourceId(R.mipmap.ic_tv_list_title_subject);
            dataList.add(titleEntity);

            for (TvSingleEntity curEntity : singleEntity.getHotChannelList()) {
                curEntity.setKind(2);
                curEntity.setType(2);
            }
            dataList.addAll(singleEntity.getHotChannelList());
        }
        return dataList;
    }
}
