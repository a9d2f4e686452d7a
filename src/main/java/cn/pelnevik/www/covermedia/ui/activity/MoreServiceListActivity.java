/*
 * Shows every service item of a channel in a four-column grid. invoke passes the ChannelEntity in
 * the Intent, and initParams reads it back. initViews finishes when the channel is absent;
 * otherwise it sets the title and starts loadDataFromLocal, which queries DbManager on a
 * ThreadPoolManager thread. showAllData then builds the adapter on the UI thread, and tapping an
 * item opens it through NewsItemRouter.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.decoration2.GridDividerDecoration;
import cn.pelnevik.www.covermedia.action.NewsItemRouter;
import cn.pelnevik.www.covermedia.ui.adapter.NewsServiceAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.DbManager;

import com.bingtuan.android.app.R;

import java.util.List;

public class MoreServiceListActivity extends BaseActivity implements NewsServiceAdapter.ItemClickListener {
    private static final String KEY_CHANNEL = "key_channel";
    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBarLayout;
    @BindView(R.id.more_service_list_view)
    RecyclerView recyclerView;

    private ChannelEntity channelEntity;
    /**
     * Filled on the worker thread and read by showAllData on the UI thread.
     */
    private List<NewsListItemEntity> data;
    private NewsServiceAdapter serviceListAdapter;

    public static void invoke(final Context context, ChannelEntity channelEntity) {
        Intent intent = new Intent(context, MoreServiceListActivity.class);
        intent.putExtra(KEY_CHANNEL, channelEntity);
        context.startActivity(intent);
    }

    private void loadDataFromLocal() {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                data = DbManager.getInstance().getNewsListType9(channelEntity);
                // A null or empty query result goes to showEmpty, and no grid is built.
                if (null == data || data.size() == 0) {
                    showEmpty();
                } else {
                    // One extra item with type and ownType -110 is appended after the loaded
                    // items, so the adapter gets one more cell than the query returned.
                    NewsListItemEntity itemEntity = new NewsListItemEntity();
                    itemEntity.setType(-110);
                    itemEntity.setOwnType(-110);
                    data.add(itemEntity);
                    showAllData();
                }
            }
        });
    }

    private void showAllData() {
        // Views may only be touched on the UI thread, so the adapter, layout manager and divider
        // are set up there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                serviceListAdapter = new NewsServiceAdapter(MoreServiceListActivity.this, data);
                serviceListAdapter.setItemClickListener(MoreServiceListActivity.this);
                recyclerView.setLayoutManager(new GridLayoutManager(MoreServiceListActivity.this, 4));
                recyclerView.setAdapter(serviceListAdapter);
                recyclerView.addItemDecoration(new GridDividerDecoration(
                        getResources().getDrawable(R.drawable.more_service_item_divider)));
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_service_list;
    }

    @Override
    protected void initParams() {
        super.initParams();
        channelEntity = (ChannelEntity) getIntent().getSerializableExtra(KEY_CHANNEL);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without a channel there is nothing to query, so the screen closes.
        if (null == channelEntity) {
            finish();
        } else {
            toolBarLayout.setMyTitle("全部服务");
            loadDataFromLocal();
        }

    }

    private void showEmpty() {

    }

    @Override
    public void onItemClick(NewsListItemEntity item) {
        // Null items are ignored rather than routed.
        if (null == item) {
            return;
        }
        NewsItemRouter.openNewsItem(this, item);
    }


}
