/*
 * Shows one news article as rows in a RecyclerView held in a NestedScrollView: top image, body,
 * comment header, comments, ads, related news and reporters. Detail data arrives through a
 * NewsDetailEvent and comment lists through a CommentEvent, both on the EventBus. bindNewsDetail,
 * run on the main thread, then rebuilds the rows through refreshDataList and refreshAllSections.
 * The fields newsDetail, dynamicInfo and comments are shared by the adapter updates, the toolbar
 * and the audio button, and every section refresh returns early while newsDetail is null. A scroll
 * listener records the deepest fully visible row and whether the related-news row was reached, and
 * onDestroyView reports both.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.CommentPraiseEvent;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsAudioPlayEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration2.NewsDetailDecoration;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.EventSubscribeEvent;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioDetailPlayEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioModeExitEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioPauseEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioResumeEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioStartEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioStopEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailAudioModeEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.event.TextSizeChangeEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.event.WebViewLayoutFinishEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsDetailRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;
import cn.pelnevik.www.covermedia.ui.reporter.event.FollowEvent;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.DetailRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;
import cn.pelnevik.www.covermedia.ui.widget.media.news.NewsAudioManager;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.ContactUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GenericDetailFragment extends NewsDetailBaseFragment implements NewsDetailRecyclerViewAdapter.OnMoreClickListener {
    @BindView(R.id.listview)
    DetailRecyclerView mNewsDetailListView;
    @BindView(R.id.nest_scroll_view)
    NestedScrollView nestScrollView;
    protected NewsDetailRecyclerViewAdapter adapter;
    /**
     * 已经展示的评论
     */
    CommentList comments;
    /**
     * Copied from newsListItem in onCreate and read once by the delayed first-load task in
     * scheduleDelayedTasks.
     */
    private boolean scrollToComment = false;
    private boolean showCommentPop = false;
    /**
     * Set by the scroll listener once the related-news row (kind 1005) has been fully visible;
     * onDestroyView records an impression only when it is true.
     */
    private boolean relatedNewsShown;
    /**
     * Highest completely visible adapter position seen so far; it only grows, so it measures the
     * furthest point read rather than the current one.
     */
    private int lastVisiblePosition;
    /**
     * Guards scheduleDelayedTasks, so the scroll-to-comment and comment-popup steps run once even
     * though notifyReplyCount can schedule the task many times.
     */
    private boolean firstLoad = true;
    /**
     * Resolved lazily in updateToolBar; methods that touch it before that either null-check it or
     * rely on updateToolBar having run first.
     */
    CoverToolBarLayout toolbar;
    View rootView;

    /**
     * Decides the new mode from the current NewsAudioManager state: if audio mode is on it
     * restores the play icon and posts isPlayAudio false, otherwise it shows the playing icon and
     * posts isPlayAudio true.
     */
    private void toggleAudioMode() {
        NewsDetailAudioModeEvent event = new NewsDetailAudioModeEvent();
        if (NewsAudioManager.getInstance().isAudioMode()) {
            toolbar.setMenuItemLeftImage(R.mipmap.ic_news_title_audio_play);
            event.isPlayAudio = false;
            EventBus.getDefault().post(event);
        } else {
            ImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_news_audio_playing, toolbar.getMenuItemLeftView());
            event.isPlayAudio = true;
            EventBus.getDefault().post(event);
            // postAudioPlayEvent checks isAudioMode again when it runs, so the play event goes out
            // only if audio mode is already on at that moment.
            postAudioPlayEvent(newsListItem);
        }
    }

    /**
     * 获取阅读百分比 (图文)
     */
    private int getReadPercent() {
        // When no scroll has ever settled, lastVisiblePosition is still 0, so the layout manager
        // is asked directly; this covers a short article that fits on screen without scrolling.
        if (lastVisiblePosition == 0) {
            LinearLayoutManagerWithSmoothScroller layoutManager = (LinearLayoutManagerWithSmoothScroller) mNewsDetailListView.getLayoutManager();
            if (layoutManager != null) {
                int last_visible_item_position = layoutManager.findLastCompletelyVisibleItemPosition();
                if (last_visible_item_position >= lastVisiblePosition) {
                    lastVisiblePosition = last_visible_item_position;
                }
            }
        }
        int count = adapter.getDataList().size();
        // Rows read divided by total rows, as a whole percentage: with lastVisiblePosition 4 and
        // 10 rows, (4 + 1) * 100 / 10 gives 50.
        return (int) (((lastVisiblePosition + 1) * 1.0f) * 100 / (count));
    }

    /**
     * 绑定NewsDetail后更新界面
     */
    private void bindNewsDetail() {
        // Skipped when the activity is finishing, because binding would touch views that are being
        // torn down.
        if (!detailActivity.isFinishing()) {
            showContentView();
            logLoadUi();
            // 还没有评论列表时清空数据
            if (adapter.getKindIndex(1002) <= 0) {
                adapter.clearData();
            }
            refreshDataList();
            detailActivity.setNewsDetail(newsDetail);
        }
    }

    private void postBindNewsDetail() {
        // NewsDetailEvent is delivered on the main thread, but binding is still posted so it runs
        // after the current event dispatch finishes.
        ThreadPoolManager.getInstance().postToMainThread(() -> bindNewsDetail());
    }

    /**
     * 第一次进入新闻详情 延迟执行滚动到评论、弹出评论框
     */
    private void scheduleDelayedTasks() {
        // The 1000 ms delay gives the rows time to lay out before the list scrolls to the comment
        // title; the popup waits 300 ms more after that.
        ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (firstLoad) {
                    firstLoad = false;
                    if (scrollToComment) {
                        // findCommentTitleIndex gives the adapter position of the comment title
                        // row, which is the scroll target.
                        mNewsDetailListView.scrollToPosition(adapter.findCommentTitleIndex());
                    }
                    if (showCommentPop) {
                        ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkLoginThenComment();
                            }
                        }, 300L);
                    }
                }
            }
        }, 1000L);
    }

    /**
     * Changes the fragment's own copy of the comments; the adapter's rows are updated separately
     * by onNewEvent(CommentPraiseEvent). There is no break, so every comment with a matching
     * reply_id is updated.
     */
    private void updatePraiseState(boolean is_praise, long reply_id, int count) {
        if (comments == null) {
            return;
        }
        for (Comment comment : comments.list) {
            if (comment.reply_id == reply_id) {
                comment.is_praise = is_praise;
                comment.praise_count = count;
            }
        }
    }

    /**
     * The left toolbar button appears only when dynamicInfo exists and audio_flag is set. Its icon
     * follows the audio state: play icon when not in audio mode, playing icon while audio runs,
     * paused icon when it is paused.
     */
    private void updateAudioMenu() {
        if (toolbar == null) {
            return;
        }
        if (dynamicInfo == null) {
            toolbar.setLeftVisible(false);
            return;
        }
        if (!dynamicInfo.audio_flag) {
            toolbar.setLeftVisible(false);
            return;
        } else {
            toolbar.setLeftVisible(true);
        }
        if (!NewsAudioManager.getInstance().isAudioMode()) {
            toolbar.setMenuItemLeftImage(R.mipmap.ic_news_title_audio_play);
        } else {
            if (!NewsAudioManager.getInstance().isPaused()) {
                ImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_news_audio_playing, toolbar.getMenuItemLeftView());
            } else {
                ImageLoader.getInstance().loadImage(getContext(), R.mipmap.ic_news_audio_paused, toolbar.getMenuItemLeftView());
            }
        }
        // The listener is set again on each call, so repeated audio events leave only one handler
        // on the button.
        toolbar.setMenuItemLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAudioMode();
            }
        });
    }

    /**
     * Uses dynamicInfo.audio_content as the text to play, with the article id and title from the
     * list item.
     */
    private void postAudioPlayEvent(NewsListItemEntity newsListItem) {
        if (dynamicInfo == null || !dynamicInfo.audio_flag) {
            return;
        }
        if (NewsAudioManager.getInstance().isAudioMode()) {
            NewsAudioDetailPlayEvent event = new NewsAudioDetailPlayEvent();
            NewsAudioPlayEntity playEntity = new NewsAudioPlayEntity();
            playEntity.setNewsId(newsListItem.getNews_id());
            playEntity.setTitle(newsListItem.getNews_title());
            playEntity.setContent(dynamicInfo.audio_content);
            event.mPlayEntity = playEntity;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_news_detail;
    }

    @Override
    public void initView(View view) {
        rootView = view;
        initRecyclerView();
        logLoadUi();
        // initRecyclerView must run first because loading can reach adapter methods as soon as
        // data comes back.
        loadData3();
    }

    protected void initRecyclerView() {
        // The second argument is true for items whose flag is 4 or that are VR.
        adapter = new NewsDetailRecyclerViewAdapter(getContext(), detailActivity.getCurNews().getFlag() == 4
                || detailActivity.getCurNews().isVr(), detailActivity.getCurNews(), this, detailActivity.mFullscreenLayout);
        // Tells the adapter which article its related-news list belongs to.
        adapter.setRelativeNewsId(newsListItem.getNews_id());
        mNewsDetailListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManagerWithSmoothScroller layoutManager = (LinearLayoutManagerWithSmoothScroller) recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            int last_visible_item_position = layoutManager.findLastCompletelyVisibleItemPosition();
                            // Updated only when the list comes to rest, so positions passed during
                            // a fling are not counted as read.
                            if (last_visible_item_position >= lastVisiblePosition) {
                                lastVisiblePosition = last_visible_item_position;
                            }

                            // A kind index greater than 0 means a related-news row exists; it
                            // counts as shown once the last fully visible position reaches it.
                            if (adapter != null && adapter.getKindIndex(1005) > 0
                                    && last_visible_item_position >= adapter.getKindIndex(1005)) {
                                relatedNewsShown = true;
                            }

                        }
                        // The toolbar state depends on the NestedScrollView offset, not the
                        // RecyclerView, because the list scrolls inside that view; 48 dp is the
                        // switch point.
                        if (nestScrollView.getScrollY() > DensityUtils2.dp2px(48.0F)) {
                            updateToolBar(true);
                        } else {
                            updateToolBar(false);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled can fire while the views are being set up or torn down, so errors
                // here are logged and not thrown.
                try {
                    if (nestScrollView.getScrollY() > DensityUtils2.dp2px(48.0F)) {
                        updateToolBar(true);
                    } else {
                        updateToolBar(false);
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }

            }
        });
        mNewsDetailListView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
        mNewsDetailListView.addItemDecoration(new NewsDetailDecoration(getContext()));
        mNewsDetailListView.setAdapter(adapter);
        if (isImageTextNews()) {
            // Only image-and-text articles load their extra sections at this point.
            onExtraLoaded();
        }
    }

    protected void refreshComments() {
        if (newsDetail == null) {
            return;
        }
        if (comments != null) {
            // The adapter gets its own CommentList instance holding the same comments and total,
            // and trimLength(21) is applied to that instance only; the fragment's list is left as
            // it is.
            CommentList safeCopy = new CommentList();
            safeCopy.total = comments.total;
            safeCopy.addAll(comments);
            safeCopy.trimLength(21);
            // The second argument is true when 20 or more comments are held, in which case the
            // adapter can offer a "more" entry that leads to onMoreClick.
            adapter.setComments(safeCopy, comments.size() >= 20);
            if (dynamicInfo != null) {
                // Keeps the reply count shown elsewhere in step with the comment list total,
                // narrowed from its stored type to int.
                dynamicInfo.reply_count = (int) comments.total;
            }
        }
    }

    /**
     * 在新数据被赋值之后，刷新顶端图片、正文、评论列表等
     */
    protected void refreshDataList() {
        // Each row kind is looked up first; an existing row is replaced in place, and a missing
        // one is appended. On a first bind the rows are appended in the order top image, body,
        // comment header.
        replaceCoverImages();
        List<NewsDetailEntity> dataList = adapter.getDataList();
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        int topImgIndex = adapter.getKindIndex(1016);
        // When img_top is empty no top-image row is added, and an existing one is kept unchanged.
        if (!TextUtils.isEmpty(newsDetail.img_top)) {
            if (topImgIndex < 0) {
                dataList.add(new NewsDetailEntity(1016, newsDetail));
            } else {
                dataList.set(topImgIndex, new NewsDetailEntity(1016, newsDetail));
            }
        }


        int contentIndex = adapter.getKindIndex(1000);
        if (contentIndex < 0) {
            dataList.add(new NewsDetailEntity(1000, newsDetail));
        } else {
            dataList.set(contentIndex, new NewsDetailEntity(1000, newsDetail));
        }

        int commentHeaderIndex = adapter.getKindIndex(1002);
        if (commentHeaderIndex < 0) {
            dataList.add(new NewsDetailEntity(1002, newsDetail));
        } else {
            dataList.set(commentHeaderIndex, new NewsDetailEntity(1002, newsDetail));
        }
        adapter.dataRefresh(dataList);
        refreshAllSections();
        // Runs after refreshAllSections, so the registration block is added after the ads and
        // related news.
        adapter.addRegistration(newsDetail.medical);
    }

    /**
     * 刷新第二频道、详情、评论列表、广告、推荐阅读等
     */
    protected void refreshAllSections() {
        refreshSecondChannel();
        notifyReplyCount();
        refreshComments();
        onAdLoaded();
        onRelatedLoaded();

    }

    protected void refreshSecondChannel() {
        // Only the first second-level channel is shown.
        if (!CollectionUtils.isEmptyList(newsDetail.second_channels)) {
            adapter.setChannel(newsDetail.second_channels.get(0));
        }
    }

    @Override
    public void onMoreClick() {
        // Called by the adapter when the "more" entry of the comment list is tapped.
        detailActivity.commentNum();
    }

    protected void logLoadUi() {
        LogUtils.i("GenericDetailFragment", "loadUi");
    }

    /**
     * The activity finishes if the user cancels login, the login state is invalid, or the account
     * has no valid mobile number; only a logged-in user with a valid number reaches the comment
     * box.
     */
    public void checkLoginThenComment() {
        // 显示评论框
        try {
            LoginManager.getInstance().checkLogin(getContext(), new LoginCallback() {

                @Override
                public void run() {
                    // 检查是否状态有效
                    if (!LoginManager.getInstance().isLoggedIn() || !LoginManager.getInstance().isStateValid()) {
                        detailActivity.finish();
                        return;
                    }
                    // 检查是否绑定手机号
                    String mobile = LoginManager.getInstance().getUserInfo().getMobile();
                    if (TextUtils.isEmpty(mobile) || !ContactUtils.isPhoneValid(mobile)) {
                        detailActivity.finish();
                    } else {
                        detailActivity.comment();
                    }
                }

                @Override
                public void cancel() {
                    detailActivity.finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so that the delayed first-load task can use them once data has been bound.
        scrollToComment = newsListItem.isScrollToComment();
        showCommentPop = newsListItem.isShowCommentPop();
        LogUtils.i("GenericDetailFragment", "getPath showProgressView");
    }

    protected boolean isImageTextNews() {
        // Audio, VR and live items are excluded, as are the flags 4, 10 and 10000; everything else
        // is treated as image-and-text.
        return newsListItem != null && !newsListItem.isAudio() && !newsListItem.isVr() && !newsListItem.isLive() && newsListItem.getFlag() != 4 && newsListItem.getFlag() != 10 && newsListItem.getFlag() != 10000;
    }

    @Override
    protected void onSubscriptionChanged(boolean subscribed) {

    }

    @Override
    public void onDestroy() {
        try {
            // The web view lives inside a list row, so it is found through the RecyclerView and
            // destroyed before the fragment goes away; any failure is printed and does not stop
            // super.onDestroy.
            CoverWebView view = (CoverWebView) mNewsDetailListView.findViewById(R.id.webview);
            if (view != null) {
                view.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Sends the ids of the related articles as one string, each followed by a comma, for
        // example "12,34,", under the action for video or for image-and-text articles.
        if (relatedNewsShown && relatedEnabled) {
            HashMap map = new HashMap<>();
            map.put("newsId", newsListItem.getNews_id());
            StringBuilder builder = new StringBuilder();
            for (NewsListItemEntity entity : relatedNewsList.list) {
                builder.append(entity.getNews_id() + ",");
            }
            map.put("relateNewsList", builder.toString());
            if (this instanceof VideoDetailFragment) {
                CoverRecord.add(NewRecordManager.Action.VIDEO_RELATIVE_NEWS_SHOW.value, NewRecordManager.Where.VIDEO_NEWS.value, map);
            } else {
                CoverRecord.add(NewRecordManager.Action.TEXT_IMAGE_RELATIVE_NEWS_SHOW.value, NewRecordManager.Where.IMAGE_TEXT_NEWS.value, map);
            }

        }
        if(getActivity() instanceof NewsDetailActivity) {
            // The read percentage is reported to the activity only when it is a
            // NewsDetailActivity.
            int readPercent = getReadPercent();
            ((NewsDetailActivity) getActivity()).recordImageTextReadRate(readPercent);
        }
        super.onDestroyView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewsDetailEvent event) {
        // Events with status_code 100 are ignored.
        if (event.status_code == 100)
            return;
        LogUtils.i("GenericDetailFragment", "NewsDetailEvent:" + event.msg);
        if (getActivity() != null && !getActivity().isFinishing()) {
            switch (event.event_code) {
                case 6:
                    // Code 6 brings detail data; data for another article or none at all is not
                    // adopted, but any detail already held is bound again.
                    if (event.data == null || detailActivity.getCurNews().getNews_id() != event.data.news_id) {
                        if (newsDetail != null) {
                            postBindNewsDetail();
                        }
                        return;
                    }
                    newsDetail = event.getData();
                    break;
                case 5:
                    // Code 5 shows the error view only when no detail has been loaded; otherwise
                    // the detail already held is bound again below.
                    if (newsDetail == null) {
                        //加载失败 显示异常界面
                        if (!TextUtils.isEmpty(event.msg)) {
                            showError(event.msg);
                        } else {
                            showError("");
                        }
                        return;
                    }
                    break;
                case 2:
                    // Code 2 returns without an error view when there is no detail yet.
                    if (newsDetail == null) {
                        return;
                    }
                    break;
            }

            // Other event codes fall through to here: no detail means the error view, using the
            // event message when there is one; otherwise the detail is bound.
            if (newsDetail == null) {
                //加载失败 显示异常界面
                if (!TextUtils.isEmpty(event.msg)) {
                    showError(event.msg);
                } else {
                    showError("");
                }
            } else {
                postBindNewsDetail();
            }

            // Runs after every event that gets past the early returns, including the error paths.
            ScoreTaskManager.getInstance().onNewsDetail();
        }
    }

    @Override
    protected void onAdLoaded() {
        super.onAdLoaded();
        if (newsDetail == null) {
            return;
        }
        // Skipped until the detail exists, because the ad row is placed among the rows that
        // refreshDataList builds.
        adapter.addAd(newAd);

    }

    @Override
    protected void onRelatedLoaded() {
        if (newsDetail == null) {
            return;
        }
        adapter.setRecommendNews(relatedNewsList);
    }

    @Override
    protected void notifyReplyCount() {
        // Needs both detail and dynamic info. Because this can run many times, the delayed
        // first-load task is guarded by firstLoad.
        if (newsDetail != null && dynamicInfo != null) {
            adapter.setDetail(newsDetail, dynamicInfo);
            super.notifyReplyCount();
            updateToolBar(false);
            updateAudioMenu();
            scheduleDelayedTasks();
        }
    }

    protected void updateToolBar(boolean scrolled) {
        if (toolbar == null) {
            // The toolbar is looked up lazily on first use, so it stays null until updateToolBar()
            // has run. toggleAudioMode() assumes that has happened.
            toolbar = rootView.findViewById(R.id.title_bar);
        }
        if (toolbar != null) {
            toolbar.setNavigationIcon(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext()) ? R.mipmap.ic_back_night : R.mipmap.ic_back_day);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailActivity.onBackPressed();
                }
            });
            toolbar.setMenuItemRightImage(R.mipmap.dynamic_detail_more_day);
            toolbar.setMenuItemRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickMore();
                }
            });
            // The title turns blue when the article has subscription info (sub_info) and black
            // when it does not; it stays unchanged until both data sets are loaded.
            if (dynamicInfo != null && newsDetail != null) {
                if (dynamicInfo.sub_info == null) {
                    toolbar.getTextViewTitle().setTextColor(Color.parseColor("#000000"));
                } else {
                    toolbar.getTextViewTitle().setTextColor(Color.parseColor("#3480FF"));
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent event) {
        // Only the first reporter with the matching id is updated; if the adapter cannot refresh
        // that reporter's row in place, the reporter block is added again from the current data.
        if (dynamicInfo != null && !CollectionUtils.isEmptyList(dynamicInfo.reporters)) {
            List<ReporterEntity> entityList = dynamicInfo.reporters;
            for (int i = 0; i < entityList.size(); i++) {
                ReporterEntity entity = entityList.get(i);
                if (entity.getReporter_id() == event.reporterId) {
                    entity.setIs_followed(event.followed);
                    if (!adapter.refreshReporterView(i)) {
                        adapter.addReporters(newsDetail, dynamicInfo);
                    }
                    break;
                }
            }
        }
    }

    /**
     * 点赞事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentPraiseEvent event) {
        if (event == null) return;
        // An event_code of 100 is passed as is_praise true; the fragment's comments and the
        // adapter rows are both updated with the new count.
        updatePraiseState(event.event_code == 100, event.getReply_id(), event.getCount());
        adapter.updatePraise(event.event_code == 100, event.getReply_id(), event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentEvent event) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            LogUtils.d(event.msg);
            // Comment lists for other articles are ignored; a matching list replaces the stored
            // one as a whole.
            if (event.news_id != detailActivity.getCurNews().getNews_id()) {
                return;
            }
            this.comments = event.data;
            refreshComments();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsAudioStartEvent event) {
        LogUtils.i("GenericDetailFragment", "NewsAudioStartEvent enter");
        updateAudioMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsAudioPauseEvent event) {
        LogUtils.i("GenericDetailFragment", "NewsAudioPauseEvent enter");
        updateAudioMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsAudioStopEvent event) {
        LogUtils.i("GenericDetailFragment", "NewsAudioStopEvent enter");
        updateAudioMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsAudioResumeEvent event) {
        LogUtils.i("GenericDetailFragment", "NewsAudioResumeEvent enter");
        updateAudioMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsAudioModeExitEvent event) {
        LogUtils.i("GenericDetailFragment", "NewsAudioModeExitEvent enter");
        updateAudioMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        // Following changes dynamic info, so it is loaded again and not patched here.
        loadDynamicInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TextSizeChangeEvent event) {
        // Redraws the body so a new text size takes effect.
        adapter.refreshContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(EventSubscribeEvent event) {
        EventInListEntity data = event.getData();
        if (data != null && dynamicInfo != null) {
            // The subscribed event replaces the stored one only when its id matches the event
            // shown by this article.
            if (dynamicInfo.event_info != null && dynamicInfo.event_info.getId() == data.getId()) {
                dynamicInfo.event_info = data;
                adapter.updateSubscribe(dynamicInfo);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicEvent event) {
        super.onNewEvent(event);
        NewsListItemEntity data = event.getData();
        if (data != null && dynamicInfo != null) {
            // The same replace-by-id rule as for events, here matched on subject_id against
            // sub_info.
            if (dynamicInfo.sub_info != null && dynamicInfo.sub_info.getSubject_id() == data.getSubject_id()) {
                dynamicInfo.sub_info = data;
                adapter.updateSubscribe(dynamicInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentModifyEvent event) {
        // Add and remove operate on the fields directly. They assume that the event for this news
        // id carries data.
        if (newsListItem.getNews_id() != event.getId()) {
            return;
        }
        switch (event.event_code) {
            case CommentModifyEvent.ADD_COMMENT:
                if (comments != null) {
                    // Added to the fragment's list only if one has been received, but always added
                    // to the adapter's rows.
                    comments.add(event.data);
                }
                adapter.addComment(event.data);
                break;
            case CommentModifyEvent.DEL_COMMENT:
                // A first-level comment is removed from the fragment's list, and the refresh below
                // then pushes that list to the adapter; any other comment is removed from the
                // adapter directly.
                if (event.data.isFirstComment() && comments != null) {
                    comments.remove(getContext(), event.data);
                } else {
                    adapter.removeComment(event.data);
                }
                break;
        }
        // Rebuilds the adapter's comment rows and the reply count from the fragment's list after
        // either change.
        refreshComments();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        // Applies the day or night theme to the toolbar colors, back icon, more icon and list
        // background, then redraws every row so the rows pick up the theme too.
        if (getContext() != null) {
            if (toolbar != null) {
                toolbar.setTitleBarBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g3));
                toolbar.setNavigationIcon(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext()) ? R.mipmap.ic_back_night : R.mipmap.ic_back_day);
                toolbar.setMenuItemRightImage(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext()) ? R.mipmap.dynamic_detail_more_night : R.mipmap.dynamic_detail_more_day);
                toolbar.setTitleColor(ThemeUtils.getAttrColor(getContext(), R.attr.b2));

            }
            if (mNewsDetailListView != null) {
                mNewsDetailListView.setBackgroundColor(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext()) ? Color.BLACK : Color.WHITE);
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(WebViewLayoutFinishEvent event) {

        // Ends the loading state once the body's web view has finished layout, or shows the error
        // view with an empty message if that failed.
        if (event.isSuccess()) {
            hideLoading();
        } else {
            showError("");
        }

    }

}
