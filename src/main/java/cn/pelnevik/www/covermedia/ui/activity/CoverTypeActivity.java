/*
 * Shows a paged list of topics for one channel and lets the user subscribe or unsubscribe each
 * one. The channel comes from a serializable intent extra. initViews sets the toolbar title, wires
 * the recycler's refresh and load-more callbacks, then posts "getFmChannel" with subject_id 0.
 * Later pages send the last subject id the server returned. A first-page response replaces
 * mSubscribeContent and picks between the list and the empty view, while load-more results are
 * appended both to that shared entity and to the adapter. TopicEvent posts, handled on the main
 * thread, update subscribed flags in place and redraw.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.listener.SubscribeCallback;
import cn.pelnevik.www.covermedia.action.ChannelSubscriptionManager;
import cn.pelnevik.www.covermedia.ui.adapter.CoverTypeAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoverTypeActivity extends BaseActivity implements SubscribeCallback {
    /**
     * Extra key; the caller must put a serializable NewsListItemEntity here, since initViews casts
     * and dereferences it without a null check.
     */
    public static final String INTENT_PARAM_TYPE_ENTITY="type_entity";

    private static final String TAG = "CoverTypeActivity";

    @BindView(R.id.my_toolbar)
    CoverToolBarLayout mToolBarLayout;

    @BindView(R.id.recyclerView)
    SuperRecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    EmptyMessageView mEmptyView;

    private CoverTypeAdapter mCoverTypeAdapter;
    /**
     * Full data set for the current channel: set by a first-page load, grown by load-more, and
     * read by the empty check and the event handler; null until a first-page response carries an
     * object.
     */
    private NewsListItemEntity mSubscribeContent;
    /**
     * Channel whose topics are listed; it supplies the toolbar title and the channel_id of every
     * request.
     */
    private NewsListItemEntity mSubscribeEntity;

    /**
     * Paging cursor holding the last_sub_id from the newest response, sent as subject_id by the
     * next load-more; e.g. a page reporting 57 makes the next request ask for subject_id 57.
     */
    private long mLastSubjectId = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cover_type;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before loadDataFromServer, which reads this entity's channel id.
        mSubscribeEntity = (NewsListItemEntity) getIntent().getSerializableExtra(INTENT_PARAM_TYPE_ENTITY);
        mToolBarLayout.setMyTitle(mSubscribeEntity.getChannel());

        initRecyclerView();
        loadDataFromServer();
    }

    /**
     * Loads the page after mLastSubjectId and appends it; triggered by the recycler's load-more
     * callback.
     */
    private void dataMoreFromServer() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("channel_id", mSubscribeEntity.getChannel_id());
        hashMap.put("subject_id", mLastSubjectId);
        LogUtils.e(TAG, "dataMoreFromServer channel_id:" + mSubscribeEntity.getChannel_id());
        LogUtils.e(TAG, "dataMoreFromServer subject_id:" + mLastSubjectId);
        HttpManager.getInstance().postDataWithLifecycle(this, "getFmChannel", hashMap, NewsListItemEntity.class,
            new HttpCallback<HttpResultEntity<NewsListItemEntity>>() {
                @Override
                protected void onFailure(int errorCode, String msg) {
                    // The response can arrive after the user leaves, so UI work is skipped once
                    // the activity is finishing.
                    if (isFinishing()) {
                        return;
                    }
                    // The load-more spinner is stopped on both success and failure.
                    if (mRecyclerView != null) {
                        mRecyclerView.finishLoadMore();
                    }
                    onCoverTypeError();
                }

                @Override
                protected void onSuccess(HttpResultEntity<NewsListItemEntity> entity) {
                    if (isFinishing()) {
                        return;
                    }
                    if (mRecyclerView != null) {
                        mRecyclerView.finishLoadMore();
                    }
                    // A missing body ends the load without moving the cursor or touching the list.
                    if (entity == null || entity.getObject() == null) {
                        return;
                    }
                    // The cursor is updated before the empty check, so even an empty page moves
                    // it.
                    mLastSubjectId = entity.getObject().getLast_sub_id();
                    // An empty page means the end of the list: only a toast is shown and the list
                    // stays as it is.
                    if (CollectionUtils.isEmptyList(entity.getObject().getSub_list())) {
                        ToastUtils.showToast(CoverTypeActivity.this, R.string.no_more, true);
                    } else {
                        // Kept in step with the adapter so the empty check and the TopicEvent
                        // handler also see the appended items.
                        mSubscribeContent.setLast_sub_id(mLastSubjectId);
                        mSubscribeContent.getSub_list().addAll(entity.getObject().getSub_list());
                        mCoverTypeAdapter.appendData(entity.getObject());
                        mCoverTypeAdapter.notifyDataSetChanged();
                    }
                }
            });
    }

    /**
     * The adapter gets this activity as its SubscribeCallback, so subscribe clicks in rows come
     * back to subscribe().
     */
    private void initRecyclerView() {
        mCoverTypeAdapter = new CoverTypeAdapter(mRecyclerView, this);
        mRecyclerView.setAdapter(mCoverTypeAdapter);
        mRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                loadDataFromServer();
            }

            @Override
            public void onLoadMore() {
                dataMoreFromServer();
            }
        });
    }

    /**
     * Requests the first page (subject_id 0); used both for the initial load and for
     * pull-to-refresh.
     */
    private void loadDataFromServer() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("channel_id", mSubscribeEntity.getChannel_id());
        hashMap.put("subject_id", 0);
        HttpManager.getInstance().postDataWithLifecycle(this, "getFmChannel", hashMap, NewsListItemEntity.class,
            new HttpCallback<HttpResultEntity<NewsListItemEntity>>() {
                @Override
                protected void onFailure(int errorCode, String msg) {
                    if (isFinishing()) {
                        return;
                    }
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    onCoverTypeError();
                }

                @Override
                protected void onSuccess(HttpResultEntity<NewsListItemEntity> entity) {
                    if (isFinishing()) {
                        return;
                    }
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    // On a missing body the previous content is kept and shown again, or the empty
                    // view appears if nothing was loaded yet.
                    if (entity != null && entity.getObject() != null) {
                        mSubscribeContent = entity.getObject();
                        mLastSubjectId = mSubscribeContent.getLast_sub_id();
                    }
                    showCoverAccountList();
                }
            });
    }

    /**
     * Network-error state with a retry button, distinct from the no-data state, which hides the
     * retry button.
     */
    private void onCoverTypeError() {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyHint(getString(R.string.public_topic_network_error));
        mEmptyView.setRetryButtonVisible(View.VISIBLE);
        mEmptyView.setRefreshImage(R.mipmap.lib_ic_no_network);
    }

    /**
     * True when nothing has been loaded yet or the loaded list has no items.
     */
    private boolean checkCoverEmpty() {
        if (mSubscribeContent == null) {
            return true;
        }
        return CollectionUtils.isEmptyList(mSubscribeContent.getSub_list());

    }

    private void showCoverAccountList() {
        if (checkCoverEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.setEmptyViewTitle(getString(R.string.empty_cover_sub_type));
            mEmptyView.setEmptyHint(getString(R.string.text_empty_title_more_sub_cover_expected));
            mEmptyView.setRetryButtonVisible(View.GONE);
            mEmptyView.setRefreshImage(R.mipmap.blank_subject_list);
        } else {
            // INVISIBLE hides the placeholder while keeping its layout space.
            mEmptyView.setVisibility(View.INVISIBLE);
            mCoverTypeAdapter.setData(mSubscribeContent);
            mCoverTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新subcribe状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicEvent event) {
        // Events before any data has loaded are ignored, since there is nothing to update.
        if (event == null || event.getData() == null) {
            return;
        }
        if (mSubscribeContent == null) {
            return;
        }
        NewsListItemEntity entity = event.getData();
        // Matches by subject id and updates every matching item, then re-sets the adapter data so
        // rows show the new state.
        for (NewsListItemEntity item : mSubscribeContent.getSub_list()) {
            if (item.getSubject_id() == entity.getSubject_id()) {
                item.setSubscribed(entity.isSubscribed());
            }
        }
        showCoverAccountList();
    }


    /**
     * Chooses the action from the item's current flag: not subscribed leads to subscribe,
     * otherwise unsubscribe; each callback gets this activity and the item.
     */
    private void subscribePublicTopic(NewsListItemEntity topicEntity) {

        if (!topicEntity.isSubscribed()) {// 订阅
            ChannelSubscriptionManager.getInstance().subscribeChannel(this, topicEntity.getSubject_id(),
                topicEntity.getSubject_name(), topicEntity.getSubject_type(),
                new ChannelSubscriptionManager.SubscribeCallback(this, topicEntity));
        } else {// 退订
            ChannelSubscriptionManager.getInstance().unsubscribeChannel(this, topicEntity.getSubject_id(),
                topicEntity.getSubject_name(), topicEntity.getSubject_type(),
                new ChannelSubscriptionManager.UnsubscribeCallback(this, topicEntity));
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // Re-applies theme colors to each view still bound, then notifies the adapter so rows
        // redraw with the new attributes.
        if (mToolBarLayout != null) {
            mToolBarLayout.applyTheme();
        }
        if (mRecyclerView != null) {
            mRecyclerView.setBackgroundColor(ThemeUtils.getAttrColor(this, R.attr.g5));
            // The swipe progress background follows night mode.
            if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(this)) {
                mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
        if (mCoverTypeAdapter != null) {
            mCoverTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Entry point from the adapter's rows.
     */
    @Override
    public void subscribe(NewsListItemEntity entity) {
        subscribePublicTopic(entity);
    }
}
