/*
 * Full comment list for a news detail screen. initView loads the first page by reply-id cursor;
 * pull-to-refresh reloads from the start, and load-more continues from the cursor, with the
 * request chosen by the news item's flag. Fetched pages are appended to commentList, which praise
 * events update in place, and passed to the adapter, which add and delete events edit directly.
 * The fragment registers on EventBus at the end of initView and unregisters in onDestroy. Toolbar
 * back navigation goes to the hosting NewsDetailActivity, and onRefreshData reapplies day/night
 * colors.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.CommentPraiseEvent;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.adapter.CommentRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论列表
 */
public class CommentFragment extends BaseRecyclerFragment {

    @BindView(R.id.list)
    SuperRecyclerView mListview;
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;

    /**
     * Host activity, cast in initView, so the fragment must be placed in a NewsDetailActivity.
     */
    NewsDetailActivity detailActivity;
    /**
     * Collects every page received in onSuccess; its total and hasMore decide whether load-more
     * stays enabled, and updatePraiseState searches its rows.
     */
    CommentList commentList;
    CommentRecyclerViewAdapter adapter;



    /**
     * Cursor sent with each request: the reply_id of the last item of the latest non-empty page,
     * reset to 0 on refresh or when nothing has been collected.
     */
    protected long lastReplyId = 0;
    /**
     * Copy of commentList.total, updated only while the collected list is non-empty.
     */
    protected long total = 0;
    protected NewsListItemEntity newsItem;

    /**
     * 更新本地点赞状态
     * @param isPraise 操作
     * @param replyId  被子操作的评论id
     * @param count    最后数量
     */
    private void updatePraiseState(boolean isPraise, long replyId, int count) {
        // Every row whose reply_id matches is updated, not only the first; no match leaves the
        // list unchanged.
        for(Comment comment : commentList.list){
            if(comment.reply_id == replyId){
                comment.is_praise = isPraise;
                comment.praise_count = count;
            }
        }
    }


    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if (mListview != null) {
            // Background comes from theme attribute g3, then the adapter is rebound so rows pick
            // up the new colors.
            mListview.setBackgroundColor(ThemeUtils.getAttrColor(getContext(),R.attr.g3));
            if (mListview.getAdapter() != null)
                mListview.getAdapter().notifyDataSetChanged();
            if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())) {
                mListview.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mListview.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }

        if (mToolbar!=null) {
            mToolbar.applyTheme();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        detailActivity = (NewsDetailActivity) getActivity();
        // Requires a "DATA" argument holding the news item; later requests and event filtering
        // dereference it.
        newsItem = (NewsListItemEntity) getArguments().getSerializable("DATA");
        commentList = new CommentList();
        adapter = new CommentRecyclerViewAdapter(mListview, newsItem);
        adapter.setSortType(1);
        mListview.setAdapter(adapter);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailActivity.onBackPressed();
            }
        });
        mListview.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                loadComments(false);
            }

            @Override
            public void onRefresh() {
                loadComments(true);
            }
        });
        // The empty view stays until a successful page with rows hides it.
        mListview.showEmptyView();
        loadComments(true);
        EventBus.getDefault().register(this);
    }

    public void loadComments(final boolean isRefresh) {
        if(isRefresh){
            //重新从0开始加载数据
            lastReplyId = 0;
        }
        HttpCallback<HttpResultEntity<CommentList>> callback = new HttpCallback<HttpResultEntity<CommentList>>() {
            @Override
            protected void onFailure(int status_code, String msg) {
                if (isFinishing()) {
                    return;
                }
                // Late responses arriving after the activity or list view is gone are dropped
                // without touching the UI.
                if (getActivity() == null || getActivity().isFinishing() || mListview == null) {
                    return;
                }
                if (mListview != null) {
                    // The refresh spinner or the load-more footer is closed to match the request
                    // that started, and the empty view appears only if nothing has been collected
                    // yet.
                    if (isRefresh) {
                        mListview.setRefreshing(false);
                    } else {
                        mListview.finishLoadMore();
                    }
                    if (CollectionUtils.isEmptyList(commentList.list)) {
                        mListview.showEmptyView();
                    }
                } else {
                    super.onFailure(status_code, msg);
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<CommentList> entity) {
                if (isFinishing()) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing() || mListview == null) {
                    return;
                }
                if (mListview != null) {
                    if (isRefresh) {
                        mListview.setRefreshing(false);
                    } else {
                        mListview.finishLoadMore();
                    }
                    if (entity.getObject() != null) {
                        CommentList list = entity.getObject();
                        // The cursor advances to the last item's reply_id before norm() runs; an
                        // empty page keeps the previous cursor.
                        if (list.list != null && list.list.size() > 0)
                            lastReplyId = list.list.get(list.size() - 1).reply_id;
                        list.norm();
                        // Pages are appended to commentList on both refresh and load-more, while
                        // the adapter replaces its rows on refresh and appends on load-more.
                        commentList.addAll(list.list);
                        commentList.total = list.total;
                        if (isRefresh) {
                            adapter.dataRefresh(list.list);
                        } else {
                            adapter.dataMore(list.list);
                        }

                        // With nothing collected, the cursor drops to 0 and the empty view shows.
                        if (commentList.size() > 0) {
                            total = commentList.total;
                            mListview.hideEmptyView();
                        } else {
                            lastReplyId = 0;
                            mListview.showEmptyView();
                        }
                        // Load-more is disabled only when a cursor exists and commentList reports
                        // no more; with cursor 0 it stays enabled.
                        if (lastReplyId > 0 && !commentList.hasMore()) {
                            mListview.setLoadMore(false);
                        } else {
                            mListview.setLoadMore(true);
                        }
                    } else {
                        // A response without a payload shows the empty view but leaves the cursor
                        // and adapter untouched.
                        mListview.showEmptyView();
                    }
                }
            }
        };
        // Flag 10001 uses the audio reply request with an extra argument 4, flag 10002 sends no
        // request at all, and every other flag uses the article reply request; each request asks
        // for 15 items.
        if (newsItem.getFlag() == 10001) {
            // The indicator is started here only on the 10001 path and only when a cursor already
            // exists.
            if (lastReplyId > 0 && mListview != null) {
                if (isRefresh) {
                    mListview.setRefreshing(true);
                } else {
                    mListview.startLoadMore();
                }
            }
            //获取评论的列表
            NewsDetailHelper.getInstance().requestCoverAudioReplyList(newsItem.getNews_id(), lastReplyId, 15, callback, 4);
        } else if (newsItem.getFlag() != 10002) {
            //文章评论列表
            NewsDetailHelper.getInstance().requestReplyListWithCallback(newsItem.getNews_id(), lastReplyId, 15, callback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 被动更新点赞状态
     *
     * @param event 被动更新状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentPraiseEvent event) {
        // event_code 100 marks a praise and any other code an un-praise; the event carries the
        // reply id and the final count.
        if (event == null) return;
        //本地更新状态
        updatePraiseState(event.event_code == 100,
               event.getReply_id(), event.getCount());
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentModifyEvent event) {
        // Events for other news items are ignored.
        if (newsItem.getNews_id() != event.getId()) {
            return;
        }
        LogUtils.e("jdoe", "handle comment at comment list fragment as : " + event.event_code);
        Comment comment = event.data;
        // The event's first_id overrides the comment's own, so the branch below is decided by the
        // event.
        comment.first_id = event.first_id;
        switch (event.event_code) {
            // A reply (not a first comment, first_id not -1) goes right after the last adapter row
            // sharing its first_id, found by scanning from the end. For example, with first_id 7
            // and row ids [3,7,7,5], index 2 matches and the reply is inserted at 3. With no
            // matching row, nothing is inserted. Any other comment goes to the top.
            case CommentModifyEvent.ADD_COMMENT: {
                // 当前评论是否是第一条评论
                if (!comment.isFirstComment() && comment.first_id != -1) {
                    // 追加在对应的第一条评论的后面即可
                    for (int i = adapter.getDataList().size() - 1; i >= 0; i--) {
                        Comment first = adapter.getDataList().get(i);
                        if (first != null && first.first_id == comment.first_id) {
                            adapter.insertComment(i + 1, comment);
                            break;
                        }
                    }
                } else {
                    if (comment.first_id == -1 ) {
                        // A first_id of -1 is replaced with the current time in milliseconds as
                        // both first_id and reply_id, so later replies can be matched to it by
                        // first_id.
                        comment.first_id = comment.reply_id = System.currentTimeMillis();
                    }
                    // Load-more is enabled only while a paging cursor exists.
                    if (lastReplyId <= 0) {
                        mListview.setLoadMore(false);
                    } else {
                        mListview.setLoadMore(true);
                    }
                    adapter.insertComment(0, comment);
                }
                // Both branches then hide the empty view and close the load-more footer.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListview != null) {
                            mListview.hideEmptyView();
                            mListview.finishLoadMore();
                        }
                    }
                });
            }
            break;
            case CommentModifyEvent.DEL_COMMENT: {
                adapter.removeComment(comment);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After removal, an empty adapter brings back the empty view.
                        if (mListview != null && adapter.getDataList().size() == 0) {
                            mListview.showEmptyView();
                        }
                    }
                });
            }
            break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible while resumed with a news item loaded, the host's bottom
        // bar is switched to theme 0.
        if (isVisibleToUser && isResumed() && newsItem != null) {
            detailActivity.getBottomBar().setTheme(0);
        }
    }
}
