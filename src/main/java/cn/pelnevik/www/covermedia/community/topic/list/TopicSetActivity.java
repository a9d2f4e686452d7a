/*
 * Screen listing followed topics, paged from FollowActions.searchFollowTopics into a
 * MyFollowRecyclerAdapter inside a SuperRecyclerView. Pull-to-refresh runs dataRefresh, which
 * restarts at page 1 and replaces the rows; load-more runs dataMore, which appends the next page
 * until the adapter holds its load-all marker. When opened with FROM set to FROM_ADD_TOPIC, a
 * search box filters by keyword. EventBus events reload after profile updates and copy follow
 * changes into rows while the screen is hidden.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.FollowTopicEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.adapter.MyFollowRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.ViewThemeHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/cover/community/topic_set")
public class TopicSetActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBar;

    @BindView(R.id.recyclerView)
    SuperRecyclerView mRecyclerView;

    @BindView(R.id.et_search)
    EditText mSearchEditText;

    @BindView(R.id.iv_delete)
    ImageView deleteIv;

    @BindView(R.id.ll_search)
    LinearLayout searchLL;

    private MyFollowRecyclerAdapter mRecyclerAdapter;

    public static final String FROM = "from";

    /**
     * 从选择话题的入口进入
     */
    public static final int FROM_ADD_TOPIC = 1;

    /**
     * Value of the FROM extra, 0 when absent; it sets the adapter's pick mode, and only
     * FROM_ADD_TOPIC shows search.
     */
    private int from;

    /**
     * Next page to request: reset to 1 by dataRefresh and raised after each non-empty page, so
     * after a refresh loads page 1 the next load-more asks for page 2.
     */
    private int pageIndex = 1;

    /**
     * True from onResume until onStop; follow events change rows only while it is false.
     */
    private boolean isVisibleToUser;

    /**
     * Search text, or null when the box is empty; sent with every request and to the adapter.
     */
    private String keyword;

    @Override
    protected void initParams() {
        super.initParams();
        from = getIntent().getIntExtra(FROM, 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_set;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolBar.setMyTitle(getResources().getString(R.string.topic_activity_title));
        mToolBar.setNavigationIcon(R.mipmap.ic_back_new);
        initAdapter();
        initialSearch();
    }

    /**
     * Reloads from page 1 with the current keyword; on success the adapter's rows are replaced,
     * not appended to.
     */
    private void dataRefresh() {
        pageIndex = 1;
        mRecyclerView.setRefreshing(false);
        mRecyclerView.hideEmptyView();
        FollowActions.searchFollowTopics(this, pageIndex, keyword, new FollowActions.TopicListCallback() {
            @Override
            public void onSuccess(FollowTopicEntity followTopicEntity) {
                // A finishing activity, a null result or an empty list all end in the empty hint
                // in refresh mode.
                if (isFinishing() || followTopicEntity == null || CollectionUtils.isEmptyList(followTopicEntity.getList())) {
                    showEmptyHint(R.string.empty_topic_set, true);
                    return;
                }

                List<MyFollowListItemEntity> dataList = generateTopicEntity(followTopicEntity.getList());
                // The first page is also the last when it holds the whole total, for example 8
                // items with total_count 8; the load-all marker then stops dataMore from
                // requesting again. With 20 of 45 no marker is added.
                if (followTopicEntity.getList().size() >= followTopicEntity.getTotal_count()) {
                    dataList.add(mRecyclerAdapter.createLoadAllItem());
                }
                mRecyclerAdapter.setKeyword(keyword);
                mRecyclerAdapter.setTotalCount(followTopicEntity.getTotal_count());
                mRecyclerAdapter.dataRefresh(dataList);
                // Only a non-empty successful page advances pageIndex; on failure the same page is
                // asked for again next time.
                pageIndex++;
            }

            @Override
            public void onFailure() {
                showEmptyHint(R.string.empty_topic_set, true);
            }
        });
    }

    /**
     * Appends the page numbered pageIndex; once the adapter holds the load-all marker it only
     * stops the load-more indicator and sends nothing.
     */
    private void dataMore() {
        if (mRecyclerAdapter.hasLoadAllItem()) {
            if (mRecyclerView != null) {
                mRecyclerView.stopLoadMore();
            }
            return;
        }
        mRecyclerView.startLoadMore();
        FollowActions.searchFollowTopics(this, pageIndex, keyword, new FollowActions.TopicListCallback() {
            @Override
            public void onSuccess(FollowTopicEntity followTopicEntity) {
                if (mRecyclerView != null) {
                    mRecyclerView.stopLoadMore();
                }

                // Empty or failed pages go to showEmptyHint in append mode, which leaves existing
                // rows in place.
                if (isFinishing() || followTopicEntity == null || CollectionUtils.isEmptyList(followTopicEntity.getList())) {
                    showEmptyHint(R.string.empty_topic_set, false);
                    return;
                }

                List<MyFollowListItemEntity> dataList = generateTopicEntity(followTopicEntity.getList());
                // The marker is added when rows already shown plus this page reach the total: with
                // 20 shown, 20 new and total_count 45 there is none, and a next page of 5 makes 45
                // and adds it.
                if (mRecyclerAdapter.getVisibleItems().size() + followTopicEntity.getList().size() >= followTopicEntity.getTotal_count()) {
                    dataList.add(mRecyclerAdapter.createLoadAllItem());
                }

                mRecyclerAdapter.setKeyword(keyword);
                mRecyclerAdapter.dataMore(dataList);
                pageIndex++;
                mRecyclerView.hideEmptyView();
            }

            @Override
            public void onFailure() {
                if (mRecyclerView != null) {
                    mRecyclerView.stopLoadMore();
                }
                showEmptyHint(R.string.empty_topic_set, false);
            }
        });
    }

    /**
     * Wraps each non-null FollowTopicEntity in a MyFollowListItemEntity of kind 7, keeping order;
     * null entries are dropped, so the result can be shorter than the page.
     */
    private List<MyFollowListItemEntity> generateTopicEntity(List<FollowTopicEntity> followTopicEntities) {
        List<MyFollowListItemEntity> dataList = new ArrayList<>();
        for (FollowTopicEntity followTopicEntity : followTopicEntities) {
            if (followTopicEntity == null) {
                continue;
            }
            MyFollowListItemEntity listItemEntity = new MyFollowListItemEntity(followTopicEntity);
            listItemEntity.setKind(7);
            dataList.add(listItemEntity);
        }
        return dataList;
    }

    /**
     * Builds the adapter in the pick mode from the intent, routes the recycler view's refresh and
     * load-more callbacks to dataRefresh and dataMore, then starts the first load.
     */
    private void initAdapter() {
        mRecyclerAdapter = new MyFollowRecyclerAdapter(mRecyclerView);
        mRecyclerAdapter.setPickMode(from);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        mRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                dataRefresh();
            }

            @Override
            public void onLoadMore() {
                dataMore();
            }
        });
        dataRefresh();
    }

    private void initialSearch() {
        // In add-topic mode the search row is shown, and the watcher and editor listeners
        // are attached.
        if (from == FROM_ADD_TOPIC) {
            searchLL.setVisibility(View.VISIBLE);
            deleteIv.setVisibility(View.GONE);

            mSearchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change reloads from page 1: non-empty text becomes the keyword and
                    // shows the delete icon, while empty text sets keyword to null, lists all
                    // topics and hides the icon.
                    if (!TextUtils.isEmpty(s)) {
                        keyword = s.toString();
                        dataRefresh();
                        deleteIv.setVisibility(View.VISIBLE);
                    } else {
                        keyword = null;
                        dataRefresh();
                        deleteIv.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard search action reloads with the keyword the watcher already set
                    // and consumes the action; other actions get default handling.
                    if(actionId == EditorInfo.IME_ACTION_SEARCH){
                        dataRefresh();
                        return true;
                    }
                    return false;
                }
            });
        } else {
            searchLL.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.iv_delete)
    void clickDelete() {
        // Emptying the text fires the watcher, which clears keyword, reloads and hides this icon.
        mSearchEditText.setText("");
    }

    /**
     * A refresh with a keyword clears the adapter and shows the empty view, so rows from an
     * earlier search do not stay on screen; otherwise the empty view shows only when the adapter
     * holds no data and is hidden when rows remain. Nothing happens once finishing or while the
     * recycler view is unbound.
     */
    private void showEmptyHint(int emptyHintRes, boolean isRefresh) {
        if (!isFinishing() && mRecyclerView != null) {
            if (isRefresh && !TextUtils.isEmpty(keyword)) { // 搜索没有结果
                mRecyclerAdapter.dataRefresh(null);
                mRecyclerView.showEmptyView(getString(emptyHintRes), R.mipmap.ic_foucus_empty_view);
            } else if (CollectionUtils.isEmptyList(mRecyclerView.getAdapter().getDataList())) {
                mRecyclerView.showEmptyView(getString(emptyHintRes), R.mipmap.ic_foucus_empty_view);
            } else {
                mRecyclerView.hideEmptyView();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        dataRefresh();
    }


    @Override
    public void onStop() {
        super.onStop();
        isVisibleToUser = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisibleToUser = true;
    }

    /**
     * 页面不可见时，同步列表中对应话题的关注状态
     *
     * @param event 关注状态变化的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicFollowEvent event) {
        if (isVisibleToUser) {
            return;
        }
        // Only the first row whose topic id matches is updated, and its index in the data list is
        // the position redrawn.
        for (MyFollowListItemEntity item : mRecyclerAdapter.getDataList()) {
            if (item.getTopicId() == event.topicId) {
                int index = mRecyclerAdapter.getDataList().indexOf(item);
                item.setFollowStatus(event.isFollow ? 1 : 0);
                mRecyclerAdapter.notifyItemChanged(index);
                break;
            }
        }
    }

    /**
     * Reapplies the theme to the toolbar, list background and swipe spinner, then redraws every
     * row; each part is skipped while its field is null.
     */
    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mToolBar != null) {
            mToolBar.applyTheme();
        }
        if (mRecyclerView != null) {
            ViewThemeHelper.applyThemeAttr(this, mRecyclerView, R.attr.g5);
            if (ThemeUtils.isNightMode(this)) {
                mRecyclerView.getSwipeRefreshLayout()
                        .setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mRecyclerView.getSwipeRefreshLayout()
                        .setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }

        if (mRecyclerAdapter != null) {
            mRecyclerAdapter.notifyDataSetChanged();
        }
    }
}
