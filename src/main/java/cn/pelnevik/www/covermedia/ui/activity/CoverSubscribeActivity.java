/*
 * Shows the topics from a "getMoreSubject" post (channel_type 10) in a recycler list and lets the
 * user subscribe to or unsubscribe from each one. initViews wires the toolbar: its right icon
 * opens WebViewActivity and navigation finishes the activity. It also attaches
 * CoverSubscribeAdapter with this activity as its callback and starts the load. The response is
 * kept in mCoverSubscribeEntity and rendered by showCoverTypeList. Subscribe taps reach subscribe,
 * which passes the entity to ChannelSubscriptionManager. TopicEvent events, handled on the main
 * thread, copy the subscribed flag onto every matching topic and redraw the list.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.action.ChannelSubscriptionManager;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.listener.SubscribeCallback;
import cn.pelnevik.www.covermedia.ui.adapter.CoverSubscribeAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.AttrColorUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoverSubscribeActivity extends BaseActivity implements SubscribeCallback {

    private static final String TAG = "CoverSubscribeActivity";

    @BindView(R.id.myToolBar)
    CoverToolBarLayout mMyToolBarLayout;
    @BindView(R.id.empty_view)
    EmptyMessageView mParentEmptyView;
    @BindView(R.id.recycler_cover)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;

    /**
     * Response whose channel_list1 holds groups, each with a sub_list of topics. onNewEvent edits
     * it in place, and the whole object goes to the adapter.
     */
    private NewsListItemEntity mCoverSubscribeEntity;
    private CoverSubscribeAdapter mCoverSubscribeAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.cover_subscribe_activity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mMyToolBarLayout.setMyTitle(getPageTitle());
        // Night mode picks the dark icon, otherwise the day icon. onThemeChange repeats this
        // choice.
        mMyToolBarLayout.setMenuItemRightImage(ThemeUtils.isNightMode(this) ? R.mipmap.ic_toolbar_join_fm :
                R.mipmap.ic_toolbar_join_fm_day);
        mMyToolBarLayout.setMenuItemRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goJoinPublicTopic();
            }
        });
        mMyToolBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter gets this activity as its SubscribeCallback, which is how subscribe taps
        // come back here.
        mCoverSubscribeAdapter = new CoverSubscribeAdapter(mRecyclerView, this);
        mRecyclerView.setAdapter(mCoverSubscribeAdapter);
        mParentEmptyView.setEmptyHint(getString(cn.pelnevik.lib.record.R.string.http_server_fail));
        mParentEmptyView.setRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats the full load, loading status included.
                dataRefreshFromServer();
            }
        });
        dataRefreshFromServer();
    }

    /**
     * 从服务器刷新数据
     */
    private void dataRefreshFromServer() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("channel_type", 10);
        // Loading status is shown before the post; onFinish hides it.
        StatusViewManager.getInstance().showDefaultEmpty(this);
        HttpManager.getInstance().postData("getMoreSubject", param,
                NewsListItemEntity.class, new HttpCallback<HttpResultEntity<NewsListItemEntity>>() {
                    @Override
                    protected void onFailure(int code, String errorMessage) {
                        super.onFailure(code, errorMessage);
                        if (isFinishing()) {
                            return;
                        }
                        onCoverTypeError();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        StatusViewManager.getInstance().hideCurrent(CoverSubscribeActivity.this);
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<NewsListItemEntity> o) {
                        super.onSuccess(o);
                        if (isFinishing()) {
                            return;
                        }
                        // A null result or object keeps the previous entity, so a failed refresh
                        // still shows the last good list.
                        if (o != null && o.getObject() != null) {
                            mCoverSubscribeEntity = o.getObject();
                        }
                        showCoverTypeList();
                    }
                });
    }

    /**
     * 显示栏目列表
     */
    private void showCoverTypeList() {
        // Shows the empty message unless at least one group has topics; retry stays hidden because
        // the request succeeded.
        if (checkCoverEmpty()) {
            mParentEmptyView.setVisibility(View.VISIBLE);
            mParentEmptyView.setEmptyViewTitle(getString(R.string.empty_cover));
            mParentEmptyView.setEmptyHint(getString(R.string.text_empty_title_more_cover_expected));
            mParentEmptyView.setEmptyViewTitleColor(getResources().getColor(R.color.page_main_bottom_select_txt_color));
            mParentEmptyView.setRetryButtonVisible(View.GONE);
            mParentEmptyView.setRefreshImage(R.mipmap.blank_subject_list);
        } else {
            // INVISIBLE hides the empty view but keeps its layout space.
            mParentEmptyView.setVisibility(View.INVISIBLE);
            // The adapter data is rebuilt from the whole entity on every call, including after
            // each TopicEvent.
            mCoverSubscribeAdapter.buildDataList(mCoverSubscribeEntity);
            mCoverSubscribeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 网络请求错误
     */
    private void onCoverTypeError() {
        mParentEmptyView.setVisibility(View.VISIBLE);
        mParentEmptyView.setEmptyHint(getString(R.string.public_topic_network_error));
        mParentEmptyView.setRetryButtonVisible(View.VISIBLE);
        mParentEmptyView.setRefreshImage(R.mipmap.lib_ic_no_network);
    }

    /**
     * 判断数据是否为空
     * @return true, 为空; false, 不为空
     */
    private boolean checkCoverEmpty() {
        if (mCoverSubscribeEntity == null) {
            return true;
        }
        List<NewsListItemEntity> typeList = mCoverSubscribeEntity.getChannel_list1();
        if (CollectionUtils.isEmptyList(typeList)) {
            return true;
        }
        // Returns false at the first group that has topics. For example, sub_list sizes 0, 0, 3
        // give false at the third group, while 0, 0 fall through to true.
        for (NewsListItemEntity entity : typeList) {
            if (CollectionUtils.isEmptyList(entity.getSub_list())) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    private void goJoinPublicTopic() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The extra "from" = 10001 is passed on unchanged for WebViewActivity to read.
        intent.putExtra("from", 10001);
        startActivity(intent);
    }

    public String getPageTitle() {
        return getString(R.string.order_public_topic);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_public_topic, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // Each view is null-checked, since unbind sets these fields to null.
        if (mMyToolBarLayout != null) {
            mMyToolBarLayout.applyTheme();
            mMyToolBarLayout.setMenuItemRightImage(ThemeUtils.isNightMode(this) ? R.mipmap.ic_toolbar_join_fm :
                    R.mipmap.ic_toolbar_join_fm_day);
        }
        if (mLayoutBg != null) {
            mLayoutBg.setBackgroundColor(AttrColorUtils.getColor(this, R.attr.g4));
        }
        if (mRecyclerView != null) {
            mRecyclerView.setBackgroundColor(AttrColorUtils.getColor(this, R.attr.g5));
            // Pull-to-refresh spinner background follows the current day or night mode.
            if (ThemeUtils.isNightMode(this)) {
                mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
        if (mParentEmptyView != null) {
            mParentEmptyView.setBackgroundColor(AttrColorUtils.getColor(this, R.attr.g2));
        }
        if (mCoverSubscribeAdapter != null) {
            // Rebinds every row after the colors change.
            mCoverSubscribeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 订阅或取消订阅公共话题
     * @param entity 实体类
     */
    private void subscribePublicTopic(NewsListItemEntity entity) {
        // The current flag decides the action: a subscribed topic is unsubscribed, any other is
        // subscribed. In both cases the callback gets this activity and the entity.
        if (entity.isSubscribed()) {
            ChannelSubscriptionManager.getInstance().unsubscribeChannel(this,
                    entity.getSubject_id(), entity.getSubject_name(), entity.getSubject_type(),
                    new ChannelSubscriptionManager.UnsubscribeCallback(this, entity));
        } else {
            ChannelSubscriptionManager.getInstance().subscribeChannel(this,
                    entity.getSubject_id(), entity.getSubject_name(), entity.getSubject_type(),
                    new ChannelSubscriptionManager.SubscribeCallback(this, entity));
        }
    }

    @Override
    public void subscribe(NewsListItemEntity entity) {
        subscribePublicTopic(entity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicEvent event) {
        // Ignores empty events and events that arrive before any response has been stored.
        if (event == null || event.getData() == null) {
            return;
        }
        if (mCoverSubscribeEntity == null) {
            return;
        }
        NewsListItemEntity entity = event.getData();
        List<NewsListItemEntity> typeList = mCoverSubscribeEntity.getChannel_list1();
        if (CollectionUtils.isEmptyList(typeList)) {
            return;
        }
        // Every group is scanned, so a topic listed in several groups gets the new flag everywhere
        // it appears.
        for (NewsListItemEntity data : typeList) {
            if (CollectionUtils.isEmptyList(data.getSub_list())) {
                continue;
            } else {
                for (NewsListItemEntity itemEntity : data.getSub_list()) {
                    // Items are matched by subject id only; non-matching items are left untouched.
                    if (itemEntity.getSubject_id() != entity.getSubject_id()) {
                        continue;
                    }
                    itemEntity.setSubscribed(entity.isSubscribed());
                }
            }

        }
        // Redraws through showCoverTypeList, which rebuilds the adapter data from the updated
        // entity.
        showCoverTypeList();
    }
}
