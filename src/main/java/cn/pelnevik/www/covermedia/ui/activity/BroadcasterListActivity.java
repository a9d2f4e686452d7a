/*
 * initViews sets up the list and starts the first load; refresh and load-more both go through
 * load, which posts type, a cursor and PAGE_SIZE. The cursor lastDataId comes from the previous
 * response and is sent back on load-more, while a refresh always sends 0. A response drops null
 * rows, tags the rest with KIND_BROADCASTER, and either replaces the adapter data or appends to
 * it. stopLoading then ends whichever indicator the request started.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreFollowEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.MyFollowRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

/**
 * All broadcasters (anchors) that can be followed, from "platform/accountList" with the given
 * account type, 16 per page; each row has a follow button. Opened from "add more" on the
 * followed-broadcasters list.
 */
public class BroadcasterListActivity extends BaseActivity {

    private static final String EXTRA_TYPE = "account_type";
    private static final int PAGE_SIZE = 16;
    /** Row kind of a broadcaster in {@link MyFollowRecyclerAdapter}. */
    private static final int KIND_BROADCASTER = 31;

    private SuperRecyclerView list;
    private MyFollowRecyclerAdapter adapter;
    private int type;
    private long lastDataId;

    public static void invoke(Context context, int type) {
        Intent intent = new Intent(context, BroadcasterListActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_broadcaster_list;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Without the extra, the type defaults to 1.
        type = getIntent().getIntExtra(EXTRA_TYPE, 1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        CoverToolBarLayout toolbar = findViewById(R.id.toolbar);
        toolbar.setMyTitle(getString(R.string.haoti_recommend_anchor));
        toolbar.setNavigationOnClickListener(v -> finish());
        list = findViewById(R.id.list);
        adapter = new MyFollowRecyclerAdapter(list);
        list.setAdapter(adapter);
        list.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                load(true);
            }

            @Override
            public void onLoadMore() {
                load(false);
            }
        });
        // The first load is shown with the refresh indicator, and load(true) ends it through
        // stopLoading.
        list.setRefreshing(true);
        load(true);
    }

    private void load(boolean refresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("last_data_id", refresh ? 0 : lastDataId);
        params.put("page_size", PAGE_SIZE);
        HttpManager.getInstance().postData("platform/accountList", params, MoreFollowEntity.class, new HttpCallback<HttpResultEntity<MoreFollowEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Callbacks can arrive after the screen has finished; returning early then leaves
                // the views and adapter of a closing screen untouched.
                if (isFinishing()) {
                    return;
                }
                stopLoading(refresh);
                // Rows already shown are kept on failure; the empty view appears only when there
                // is nothing to show.
                if (adapter.getDataList().isEmpty()) {
                    list.showEmptyText(getString(R.string.empty_follow_broadcaster_other), R.mipmap.ic_empty_follow_user);
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<MoreFollowEntity> response) {
                super.onSuccess(response);
                if (isFinishing()) {
                    return;
                }
                stopLoading(refresh);
                MoreFollowEntity data = response != null ? response.getObject() : null;
                List<MyFollowListItemEntity> items = new ArrayList<>();
                if (data != null && data.getList() != null) {
                    for (MyFollowListItemEntity item : data.getList()) {
                        if (item != null) {
                            item.setKind(KIND_BROADCASTER);
                            items.add(item);
                        }
                    }
                    // Updated on refresh too, so the next load-more continues after the page that
                    // just replaced the list; a response without data or a list keeps the old
                    // cursor.
                    lastDataId = data.getLast_data_id();
                }
                // A negative cursor means there is nothing after this page.
                list.setLoadMore(data != null && data.getLast_data_id() >= 0 && !items.isEmpty());
                if (refresh) {
                    adapter.dataRefresh(items);
                    // The local list is never null here, so only its size decides between the
                    // empty view and the rows.
                    if (CollectionUtils.isEmptyList(items)) {
                        list.showEmptyText(getString(R.string.empty_follow_broadcaster_other), R.mipmap.ic_empty_follow_user);
                    } else {
                        list.hideEmptyView();
                    }
                } else {
                    adapter.dataMore(items);
                }
            }
        });
    }

    private void stopLoading(boolean refresh) {
        // Refresh and load-more use separate indicators, so the flag passed to load decides which
        // one is stopped.
        if (refresh) {
            list.setRefreshing(false);
        } else {
            list.finishLoadMore();
        }
    }
}
