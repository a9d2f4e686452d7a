/*
 * Runs a live-style news detail screen that keeps a WebSocket open while the item has not ended.
 * initView sets up the subscribe view and bottom bar and calls loadData3, which requests the
 * detail and the dynamic info. onEvent then takes a matching detail: it stores newsDetail, creates
 * the ReconnectingWebSocket, pushes sections to the broadcast fragment and starts the countdown to
 * the start time. Socket text arrives in receive, which posts card events to broadcastFragment and
 * comment events to chatFragment, and passes end, online-count and video-url events to protected
 * hooks that are empty here. connectCount and isFinished are shared by onEvent, onNewEvent and
 * onResume, and decide when connect() is called and whether refreshing continues.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import app.download.http.ReconnectingWebSocket;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.views.comment.OnSendClickListener;
import cn.pelnevik.www.covermedia.action.NewsCollector;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.CardEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.LiveEndedEntity;
import cn.pelnevik.www.covermedia.data.entity.OnlineCountEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoNotifyEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;
import cn.pelnevik.www.covermedia.event.CommentEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.ui.widget.CommentFragment2;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 支持WebSocket聊天的新闻详情
 */

public abstract class WebSocketDetailFragment
        extends NewsDetailBaseFragment implements ReconnectingWebSocket.MessageListener {

    @BindView(R.id.subscribe_view)
    LiveSubscribeView mSubscribeView;

    @BindView(R.id.bottom_bar)
    CommentBottomBar mBottomBar;

    /**
     * One Gson instance parses every socket payload in receive; a TypeToken keeps the generic data
     * type.
     */
    Gson gson = new Gson();
    /**
     * Neither child fragment is assigned in this class, and every use checks it for null.
     */
    ChatFragment chatFragment;
    BroadcastFragment broadcastFragment;
    /**
     * Goes up by one when the socket client is created and on each matching CommentEvent, and is
     * reset to 0 when the live has ended. connect() runs only once it exceeds 1: client creation
     * gives 1 and nothing connects, and a following comment event gives 2 and connects.
     */
    private int connectCount = 0;
    ReconnectingWebSocket webSocketClient;
    Request webSocketRequest;
    OnSendClickListener commentSendListener;
    CommentBottomBar.CommentListener commentBarListener;
    CommentFragment2 commentDialog;
    /**
     * Set in onCreate; recordLoadTime reports the whole seconds since then.
     */
    private long loadStartTime;
    /**
     * Cancelled before it is replaced and again in onDestroy, so only one countdown updates
     * mSubscribeView at a time.
     */
    CountDownTimer subscribeTimer;
    /**
     * Set by a FINISHED or VIDEO_ENDED socket event or by an ended detail. Once true, onResume
     * stops refreshing and onEvent no longer calls onLiveEnded.
     */
    protected boolean isFinished = false;

    /**
     * 60 minutes times 60,000 ms gives the one-hour threshold of 3,600,000 ms.
     */
    private int minutesPerHour = 60;
    private long millisPerMinute = 60 * 1000;

    /**
     * Picks one of three texts from the time left. For example, 125,000 ms left is not over an
     * hour but is over 60,000, so it shows 125000 / 60000 = 2 minutes (integer division
     * truncates). Exactly 3,600,000 ms takes the minute branch and shows 60. Zero or a negative
     * value gives the within-a-minute text.
     */
    private String getStartCountdownText(long openTime) {
        long remain = openTime - System.currentTimeMillis();
        if (remain > minutesPerHour * millisPerMinute) {
            // 超过1小时
            return getString(R.string.text_hours_to_start, TimeUtils.formatDateTime(openTime));
        } else if (remain > millisPerMinute) {
            // 1小时之内，按分钟显示
            return getString(R.string.text_in_hour_to_start, remain / millisPerMinute);
        } else {
            // 1分钟之内
            return getString(R.string.text_in_minute_to_start);
        }
    }

    /**
     * Dereferences newsDetail whenever broadcastFragment exists, so it may only run after a detail
     * has arrived.
     */
    private void updateSections() {
        if (broadcastFragment != null) {
            broadcastFragment.setCardList(newsDetail.sections);
        }
    }

    private void dispatchToBroadcast(WebSocketEntity evt) {
        if (broadcastFragment != null) {
            broadcastFragment.onSocketEvent(evt);
        }
    }

    /**
     * Whole seconds by integer division: 7,900 ms on screen is reported as 7.
     */
    private void recordLoadTime() {
        if (shouldRecord()) {
            if (newsDetail != null) {
                HashMap<String, Object> args = new HashMap<>();
                args.put("liveId", newsDetail.getLive_id());
                args.put("livestatus", getLiveStatus().value);
                args.put("time", (System.currentTimeMillis() - loadStartTime) / 1000);
                CoverRecord.add(NewRecordManager.Action.LIVE_DETAIL_LOAD_TIME.value,
                        NewRecordManager.Where.APP.value, args);
            }
        }
    }

    /**
     * Channel and tab fields are added only when the list item carries them.
     */
    private void recordLoaded() {
        if (shouldRecord()) {
            if (newsDetail != null) {
                HashMap<String, Object> args = new HashMap<>();
                args.put("liveId", newsDetail.getLive_id());
                args.put("livestatus", getLiveStatus().value);
                ChannelEntity channelEntity = newsListItem.getFromChannelEntity();
                if (channelEntity != null) {
                    args.put("channelId", channelEntity.getChannel_id());
                    args.put("channelName", channelEntity.getChannel());
                    args.put("channelType", channelEntity.getType());
                }
                NewRecordManager.BottomTableMenu menu = newsListItem.bottomTableMenu;
                if (menu != null) {
                    args.put("tabId", menu.value);
                    args.put("tabName", menu.name);
                }
                CoverRecord.add(NewRecordManager.Action.LIVE_DETAIL_LOADED.value,
                        NewRecordManager.Where.APP.value, args);
            }
        }
    }

    /**
     * Maps the list item flag to a status; any flag not listed falls back to LIVE.
     */
    protected NewRecordManager.LiveStatus getLiveStatus() {
        int flag = newsListItem.getFlag();
        switch (flag) {
            case 21:
            case 27:
            case 19:
            case 25:
                return NewRecordManager.LiveStatus.LIVE_PREVIEW;
            case 7:
            case 9:
                return NewRecordManager.LiveStatus.LIVE;
            case 24:
            case 22:
                return NewRecordManager.LiveStatus.LIVE_END;
        }
        return NewRecordManager.LiveStatus.LIVE;
    }

    /**
     * Needs mBottomBar bound and builds a fresh comment dialog and listeners on each call.
     */
    public void setupBottomBar() {
        mBottomBar.getRightControl().setVisibility(View.GONE);
        commentDialog = new CommentFragment2(getFragmentManager());
        commentSendListener = new OnSendClickListener() {
            @Override
            public boolean onSendClick(final String comment_content, boolean is_anonymous) {
                // Returns false without sending when the login check fails; every other path
                // returns true.
                if (!LoginManager.getInstance().checkLogin(getContext())) {
                    return false;
                }
                // Null, empty or whitespace-only text only shows a toast; nothing is sent or added
                // to the chat.
                if (!TextUtils.isEmpty(comment_content) && !TextUtils.isEmpty(comment_content.trim())) {
                    final Comment newComment = new Comment(true);
                    newComment.content = comment_content;
                    newComment.nickname = LoginManager.getInstance().getUserInfo().getNickname();
                    newComment.happen_time = System.currentTimeMillis();
                    newComment.user_id = LoginManager.getInstance().getUserInfo().getUser_id();
                    // The current time serves as a temporary local reply_id, which is passed to
                    // the callback's constructor and replaced by the server's id in onSuccess.
                    newComment.reply_id = System.currentTimeMillis();
                    newComment.account_id = LoginManager.getInstance().getUserInfo().getAccount_id();
                    newComment.setLabel_kind(LoginManager.getInstance().getUserInfo().getLabel_kind());
                    newComment.avatar = LoginManager.getInstance().getUserInfo().getAvatar();
                    // The comment being replied to, if any; comment() sets this to null so that a
                    // send from there counts as a top-level comment.
                    Object what = commentDialog.getData();
                    NewsDetailHelper.CommentSendCallback callback = new
                            NewsDetailHelper.CommentSendCallback(newComment.reply_id) {
                                @Override
                                protected void onSuccess(HttpResultEntity<Comment> result) {
                                    if (result != null) {
                                        if (result.getObject() != null) {
                                            Comment respComment = result.getObject();
                                            newComment.reply_id = respComment.reply_id;
                                            // A first_id of -1 from the server is replaced by the
                                            // comment's own new reply_id, the same rule the
                                            // top-level branch applies locally.
                                            if (respComment.first_id == -1) {
                                                newComment.first_id = newComment.reply_id;
                                            } else {
                                                newComment.first_id = respComment.first_id;
                                            }
                                            // These fields are updated on the same newComment
                                            // object that was passed to chatFragment.addComment.
                                            newComment.local = false;
                                        }
                                    }
                                    super.onSuccess(result);
                                }
                            };
                    // A reply joins the thread of the target's first_id and sends the target's
                    // reply_id as its parent.
                    if (what instanceof Comment) {
                        Comment replyTo = (Comment) what;
                        newComment.reply_nickname = replyTo.nickname;
                        newComment.reply_user_id = replyTo.user_id;
                        newComment.first_id = replyTo.first_id;
                        // A reply to one's own comment only shows a toast and returns before
                        // anything is sent or added.
                        if (newComment.reply_user_id == newComment.user_id) {
                            ToastUtils.showToast(getContext(), "不能自己评论自己");
                            return true;
                        }
                        newComment.first_id = replyTo.first_id;
                        newComment.relate_type = 1;
                        NewsDetailHelper.getInstance().sendCommentWithType(newsDetail.news_id, comment_content, replyTo.reply_id, newComment.reply_user_id, newComment.first_id, callback, 1);
                    } else {
                        // A top-level comment starts its own thread, so its first_id is its own
                        // temporary reply_id.
                        newComment.first_id = newComment.reply_id;
                        newComment.relate_type = 1;
                        NewsDetailHelper.getInstance().sendNewsReplyWithType(newsDetail.news_id, comment_content, callback, 1);
                    }
                    // Added before the server answers, so the comment appears at once as a local
                    // entry.
                    if (chatFragment != null) {
                        chatFragment.addComment(newComment);
                    }
                } else {
                    ToastUtils.showToast(getContext(),
                            getString(R.string.comment_not_empty));
                }
                return true;
            }
        };
        commentDialog.setSendListener(commentSendListener);
        commentBarListener = new CommentBottomBar.CommentListener() {
            @Override
            public void collect() {
                // 收藏/取消收藏
                if (newsDetail != null) {
                    // is_collect is toggled only inside the login callback, and recordCollect
                    // fires only when the new state is collected.
                    if (LoginManager.getInstance().checkLoginThen(detailActivity, new LoginCallback() {
                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void run() {
                            dynamicInfo.is_collect = !dynamicInfo.is_collect;
                            if (dynamicInfo.is_collect) {
                                recordCollect();
                            }
                            NewsCollector.collectNews(newsDetail, dynamicInfo.is_collect, newsListItem);
                            // The bar update is posted through the view's message queue rather
                            // than touching the view directly from the callback.
                            mBottomBar.post(new Runnable() {
                                @Override
                                public void run() {
                                    mBottomBar.setCollect(dynamicInfo.is_collect);
                                    mBottomBar.invalidate();
                                }
                            });
                        }
                    })) {

                    }
                }
            }

            @Override
            public void comment() {
                // 开始输入评论
                if (LoginManager.getInstance().requireLogin(detailActivity)) {
                    if (newsDetail != null) {
                        if (newsDetail.can_comment) {
                            // Clears any earlier reply target so that the send listener takes the
                            // top-level branch.
                            commentDialog.setData(null);
                            commentDialog.showDialog();
                        } else {
                            ToastUtils.showToastRes(getContext(), R.string.cannot_comment);
                        }
                    }
                }
            }

            @Override
            public void commentNum() {
                onDetailLoaded();
            }

            @Override
            public void share() {
                // 分享
                detailActivity.showShare();
            }
        };
        mBottomBar.setCommentListener(commentBarListener);
    }

    /**
     * Reads newsDetail, so it requires a loaded detail; flags 24, 22 and 23 count as ended.
     */
    protected boolean isLiveEnded() {
        return newsDetail.flag == 24 || newsDetail.flag == 22 || newsDetail.flag == 23;
    }

    /**
     * Checked by recordLoadTime, recordLoaded and recordCollect before they build an analytics
     * event.
     */
    protected boolean shouldRecord() {
        return newsListItem.getFlag() == 22
                || newsListItem.getFlag() != 19
                || newsListItem.getFlag() != 7
                || newsListItem.getFlag() != 24
                || newsListItem.getFlag() != 21
                || newsListItem.getFlag() != 9
                || newsListItem.getFlag() != 25
                || newsListItem.getFlag() != 27;
    }

    /**
     * Reads newsDetail rather than the list item; flags 9, 7 and 8 count as ongoing.
     */
    protected boolean isLiveOngoing() {
        return newsDetail.flag == 9 || newsDetail.flag == 7
                || newsDetail.flag == 8;
    }

    /**
     * Empty here. receive calls it directly rather than through handler, and onEvent calls it with
     * an empty entity when a refreshed detail shows the live has ended.
     */
    protected void onLiveEnded(WebSocketEntity<LiveEndedEntity> evt) {

    }

    /**
     * Empty here; receive calls it directly, not through handler.
     */
    protected void onOnlineCount(WebSocketEntity<OnlineCountEntity> evt) {

    }

    @Override
    public void receive(String text) {
        try {
            JSONObject object = new JSONObject(text);
            // A missing event_type matches no case, so runnable stays null and nothing is posted.
            String eventType = object.optString("event_type");
            Runnable runnable = null;
            switch (eventType) {
                // REMOVE is parsed by hand and only data.id is kept. data may be a nested object
                // or a JSON-encoded string, because optString returns its text either way.
                case "REMOVE": {
                    // 特殊处理REMOVE事件
                    WebSocketEntity<CardEntity> evtRemove = new WebSocketEntity<>();
                    evtRemove.event_type = eventType;
                    evtRemove.data = new CardEntity();
                    JSONObject dataRemove = new JSONObject(object.optString("data"));
                    evtRemove.data.id = dataRemove.optLong("id");
                    runnable = () -> {
                        dispatchToBroadcast(evtRemove);
                    };
                }
                break;
                case "DELETE":
                case "UPDATE":
                case "RESTORE":
                case "APPEND": {
                    WebSocketEntity<CardEntity> evt = gson.fromJson(text,
                            new TypeToken<WebSocketEntity<CardEntity>>() {
                            }.getType());
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (broadcastFragment != null) {
                                broadcastFragment.onSocketEvent(evt);
                            }
                        }
                    };
                }
                break;
                // These call the hook at once and set isFinished; no runnable is posted.
                case "FINISHED":
                case "VIDEO_ENDED": {
                    onLiveEnded(gson.fromJson(text,
                            new TypeToken<WebSocketEntity<LiveEndedEntity>>() {
                            }.getType()));
                    isFinished = true;
                }
                break;
                case "ONLINE_COUNT": {
                    onOnlineCount(
                            gson.fromJson(text,
                                    new TypeToken<WebSocketEntity<OnlineCountEntity>>() {
                                    }.getType()));
                }
                break;
                case "VIDEO_URL": {
                    onVideoUrl(gson.fromJson(text,
                            new TypeToken<WebSocketEntity<VideoNotifyEntity>>() {
                            }.getType()));
                    if (newsDetail != null) {

                    }
                }
                break;
                case "NEW_COMMENT": {
                    WebSocketEntity<CommentList> evt = gson.fromJson(text,
                            new TypeToken<WebSocketEntity<CommentList>>() {
                            }.getType());
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (chatFragment != null) {
                                chatFragment.onWebSocketMessage(evt);
                            }
                        }
                    };
                }
            }
            // Card and comment events reach the UI only through handler; when handler is null they
            // are dropped.
            if (handler != null && runnable != null) {
                handler.post(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void recordCollect() {
        // 记录收藏
        if (shouldRecord()) {
            if (newsDetail != null) {
                HashMap<String, Object> args = new HashMap<>();
                args.put("liveId", newsDetail.getLive_id());
                args.put("livestatus", getLiveStatus().value);
                CoverRecord.add(NewRecordManager.Action.LIVE_DETAIL_COLLECT.value,
                        NewRecordManager.Where.APP.value, args);
            }
        }
    }

    /**
     * Empty here; receive calls it directly, not through handler.
     */
    protected void onVideoUrl(WebSocketEntity<VideoNotifyEntity> evt) {

    }

    /**
     * With no list item the activity is finished and the method returns before any view is
     * touched. Flags 21, 20 and 19 show the subscribe view, the same set onEvent uses.
     */
    @Override
    public void initView(View v) {
        if (newsListItem == null) {
            ToastUtils.showToast(detailActivity, "无效新闻ID！");
            detailActivity.finish();
            return;
        }
        if (newsListItem.getFlag() == 21 ||
                newsListItem.getFlag() == 20 ||
                newsListItem.getFlag() == 19) {
            mSubscribeView.setVisibility(View.VISIBLE);
        } else {
            mSubscribeView.setVisibility(View.GONE);
        }
        mSubscribeView.setEventListener(new LiveSubscribeView.SubscribeListener() {
            @Override
            public void onSubscribe() {
                mSubscribeView.bookLive(newsListItem);
            }

            @Override
            public void share() {
                detailActivity.showShare();
            }
        });
        mBottomBar.setThumb(false);
        // The bottom bar must be set up before loading, since detail events later update it.
        setupBottomBar();
        loadData3();
    }

    /**
     * Shows loading, which onEvent hides. The detail request is run through runOnUiThread, and the
     * dynamic info request is issued directly with its result going to dynamicInfoCallback.
     */
    @Override
    public void loadData3() {
        // 加载详情
        showLoading();
        detailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NewsDetailHelper.getInstance().requestNewsDetailDefault(newsListItem, detailActivity, 0L);
            }
        });
        // 加载动态信息
        NewsDetailHelper.getInstance().requestDynamicInfo(newsListItem.getNews_id(), newsListItem.getChannel_id(),
                newsListItem.getChannel_type(), dynamicInfoCallback);
    }

    @Override
    public boolean onBackPressed() {
        // The broadcast fragment gets the first chance to consume back.
        if (broadcastFragment != null && broadcastFragment.onBackPressed()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caching is turned off for this screen, and the load timer starts here.
        useCache = false;
        loadStartTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // The load time is recorded first. The timer is cancelled so that its ticks stop touching
        // mSubscribeView, and the socket is closed.
        recordLoadTime();
        super.onDestroy();
        if (subscribeTimer != null) {
            subscribeTimer.cancel();
        }
        if (webSocketClient != null) {
            webSocketClient.close();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewsDetailEvent evt) {
        // Only code 6 carries a detail. Other codes skip to recordLoaded and hideLoading, and show
        // an error if no detail has arrived yet.
        if (evt.event_code == 6) {
            if (evt.data == null) {
                return;
            }
            // Ignores details that belong to other news ids.
            if (newsListItem.getNews_id() != evt.data.news_id) {
                return;
            }
            newsDetail = evt.data;
            if (newsDetail.flag == 21 ||
                    newsDetail.flag == 20 ||
                    newsDetail.flag == 19) {
                mSubscribeView.setVisibility(View.VISIBLE);
            } else {
                mSubscribeView.setVisibility(View.GONE);
            }
            if (!isLiveEnded()) {
                try {
                    // The client is created only once per fragment; later detail events reuse it.
                    if (webSocketClient == null) {
                        webSocketRequest = new Request.Builder().url(newsDetail.websocket_url)
                                .addHeader("tenantId", "24").build();
                        // A websocket_url that Request.Builder rejects ends up in the catch and
                        // only shows a toast.
                        webSocketClient = new ReconnectingWebSocket(requireContext(), webSocketRequest);
                        webSocketClient.setListener(WebSocketDetailFragment.this);
                        connectCount++;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(detailActivity, "Websocket初始化链接错误");
                }
            } else {
                // Calls the ended hook and closes the socket once, the first time a refreshed
                // detail shows the end. Resetting connectCount means a later comment event only
                // reaches 1 and does not connect.
                if (evt.refreshBroadcast && !isFinished) {
                    onLiveEnded(new WebSocketEntity<>());
                    if (webSocketClient != null) {
                        webSocketClient.close();
                    }
                }
                isFinished = true;
                connectCount = 0;
            }
            // connectCount grows here only when the client is created, so connect() is reached
            // from this method only after a CommentEvent has pushed the count to 2 or more.
            if (connectCount > 1) {
                try {
                    webSocketClient.connect();
                } catch (Exception e) {
                    LogUtils.d("链接失败");
                }
            }
            // Sections are pushed on the UI thread, and not at all once the activity is finishing.
            detailActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!detailActivity.isFinishing()) {
                        updateSections();
                    }
                }
            });
            // Any running countdown is cancelled first, so repeated detail events never leave two
            // timers. The text refreshes every 10 s and the view is hidden when the timer
            // finishes; if the start time has already passed, the coming-soon text is shown
            // instead.
            if (newsDetail.flag == 21 || newsDetail.flag == 20 ||
                    newsDetail.flag == 19) {
                // 订阅直播倒计时开始
                if (subscribeTimer != null) {
                    subscribeTimer.cancel();
                }
                long countdown = newsDetail.open_date - System.currentTimeMillis();
                if (countdown > 0) {
                    mSubscribeView.setContent(getStartCountdownText(newsDetail.open_date));
                    subscribeTimer = new CountDownTimer(countdown, 10 * 1000) {
                        @Override
                        public void onTick(long l) {
                            if (mSubscribeView != null) {
                                mSubscribeView.setContent(getStartCountdownText(newsDetail.open_date));
                            }
                        }

                        @Override
                        public void onFinish() {
                            mSubscribeView.setVisibility(View.GONE);
                        }
                    };
                    subscribeTimer.start();
                } else {
                    mSubscribeView.setContent(getString(R.string.text_live_comming_soon));
                }
            }
            // Hands the latest detail to the activity on every accepted detail event.
            detailActivity.setNewsDetail(newsDetail);
        }
        // Runs for every event code, but recordLoaded does nothing while newsDetail is null.
        recordLoaded();
        hideLoading();
        if (newsDetail == null) {
            showError(evt.msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentEvent event) {
        LogUtils.d(event.msg);
        if (event.event_code == 6) {
            if (event.news_id != newsListItem.getNews_id()) {
                return;
            }
            connectCount++;
            if (connectCount > 1) {
                try {
                    webSocketClient.connect();
                } catch (Exception e) {
                    LogUtils.d("链接失败");
                }

            }
        }
    }

    /**
     * The first onResume is skipped because initView has already started the load.
     */
    boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes refresh the detail and reload comments unless the live has finished.
        if (firstResume) {
            firstResume = false;
        } else {
            // 发起请求
            if (!isFinished) {
                NewsDetailHelper.getInstance().requestNewsDetail(newsListItem, detailActivity, true, 0L);
                if (chatFragment != null) {
                    chatFragment.loadComments(true);
                }
            }
        }
    }

    @Override
    protected void notifyReplyCount() {
        if (dynamicInfo != null) {
            mBottomBar.setCollect(dynamicInfo.is_collect);
            mSubscribeView.setSubscribed(dynamicInfo.is_booked);
            newsListItem.setIs_booked(dynamicInfo.is_booked);
            detailActivity.setDynamicInfo(dynamicInfo);
        }
    }
}
