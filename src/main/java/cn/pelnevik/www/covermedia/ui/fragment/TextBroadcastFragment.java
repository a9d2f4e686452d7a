/*
 * Runs the live text-broadcast detail screen: a tab pager holding a chat page (index 0) and a
 * broadcast page (index 1), header views filled from NewsDetailEvent, and a bottom bar for
 * commenting, collecting and sharing. initView takes the two child pages from the pager adapter,
 * and the later handlers (comment sending, notifyReplyCount, topic display) rely on those
 * references. A sent comment is built locally, shown in the chat page at once, sent through
 * NewsDetailHelper, and then patched with the server's ids when the callback succeeds. Websocket
 * callbacks update the watcher count on the UI thread. Thumb taps are tallied in clickCount and
 * reported through praiseLive when the fragment is destroyed.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.views.comment.OnSendClickListener;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.action.NewsCollector;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.OnlineCountEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicInfo;
import cn.pelnevik.www.covermedia.data.entity.VideoNotifyEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.ChatBroadcastPagerAdapter;
import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.view.MarqueeTextView;
import cn.pelnevik.www.covermedia.ui.view.ThumbFlyView;
import cn.pelnevik.www.covermedia.ui.widget.CommentFragment2;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextBroadcastFragment extends WebSocketDetailFragment {

    /**
     * These header views are looked up with findViewById in initView, and some layouts may not
     * contain them, so every use checks them for null.
     */
    TextView titleView;
    MarqueeTextView marqueeTitleView;
    TextView abstractContent;
    TextView watcherNumView;
    ImageView bannerImage;
    /**
     * Filled by TextBroadcastFragment_ViewBinding from the inflated layout; the binding rejects a
     * layout that lacks any of these ids.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    ChatBroadcastPagerAdapter pagerAdapter;

    @BindView(R.id.thumb_fly)
    ThumbFlyView mThumbFlyView;
    /**
     * Counts both taps and long presses on the thumb view over the fragment's life; onDestroy
     * passes the total to praiseLive.
     */
    int clickCount = 0;

    /**
     * Set only when onStop actually stopped a marquee, so onStart restarts the title scroll only
     * after a real stop, never on the first start.
     */
    private boolean marqueePaused = false;

    /**
     * A count of zero or below hides the view, e.g. 0 watchers gives GONE and 12 gives VISIBLE.
     */
    private void setVisibleIfPositive(TextView view, long number) {
        view.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_text_broadcast;
    }

    @Override
    public void initView(View view) {
        // The tab strip is the TabLayout's first child. A 2x1 drawable in the theme colour g2 is
        // drawn between tabs, inset by the broadcast divider dimension.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ThemeUtils.getAttrColor(getContext(),R.attr.g2));
        drawable.setSize(2, 1);
        int diverHeight = getResources().getDimensionPixelSize(R.dimen.broadcast_divider_height);
        linearLayout.setDividerPadding(diverHeight);
        linearLayout.setDividerDrawable(drawable);
        // The adapter's item 0 is the chat page and item 1 is the broadcast page; the casts below
        // depend on that order.
        pagerAdapter = new ChatBroadcastPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        chatFragment = (ChatFragment) pagerAdapter.getItem(0);
        broadcastFragment = (BroadcastFragment) pagerAdapter.getItem(1);
        abstractContent = view.findViewById(R.id.abstract_content);
        titleView = view.findViewById(R.id.title);
        marqueeTitleView = view.findViewById(R.id.title_scroll);
        watcherNumView = view.findViewById(R.id.watcher_num);
        bannerImage = view.findViewById(R.id.banner);
        // The back control is optional in the layout; when present, it finishes the host activity.
        View backView = view.findViewById(R.id.back);
        if (backView != null) {
            backView.setOnClickListener(this::onBackClick);

        }

        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The screen opens on the broadcast page. Sending a comment or tapping the comment count
        // switches it to the chat page.
        viewPager.setCurrentItem(1);
        super.initView(view);
        mThumbFlyView.setThumbHandClickListener(new ThumbFlyView.ThumbHandClickListener() {
            @Override
            public void onThumbClick() {
                clickCount++;
            }

            @Override
            public void onThumbLongPress() {
                clickCount++;
            }
        });
        // The news list item reaches the chat page as its "DATA" argument. This is set after the
        // page has been taken from the adapter.
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", newsListItem);
        chatFragment.setArguments(bundle);
    }

    @Override
    public void setupBottomBar() {
        // The right-hand control of the bar is hidden on this screen.
        mBottomBar.getRightControl().setVisibility(View.GONE);
        commentDialog = new CommentFragment2(getFragmentManager());
        OnSendClickListener sendClickListener;
        // The same listener is stored in the base field commentSendListener and handed to the
        // comment dialog.
        commentSendListener = sendClickListener = new OnSendClickListener() {
            @Override
            public boolean onSendClick(String content, boolean isKeyBoardCanceled) {
                // Returns false only when the login check fails. Every other path returns true,
                // including rejection for empty content or a self-reply.
                if (!LoginManager.getInstance().checkLogin(getContext())) {
                    return false;
                }
                // Content made only of spaces, such as "   ", trims to empty and is rejected with
                // a toast.
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                    ToastUtils.showToast(getContext(), getString(R.string.comment_not_empty));
                    return true;
                }
                // The local comment's reply_id is the current time in milliseconds. It serves as a
                // temporary id until the server answers, and the callback below is keyed by it.
                final Comment comment = new Comment(true);
                comment.content = content;
                comment.nickname = LoginManager.getInstance().getUser().getNickname();
                comment.happen_time = System.currentTimeMillis();
                comment.user_id = LoginManager.getInstance().getUser().getUser_id();
                comment.account_id = LoginManager.getInstance().getUser().getAccount_id();
                comment.reply_id = System.currentTimeMillis();
                comment.setLabel_kind(LoginManager.getInstance().getUser().getLabel_kind());
                comment.avatar = LoginManager.getInstance().getUser().getAvatar();
                // The dialog's data is null for a top-level comment, because comment() clears it.
                // It holds the target Comment when the user is replying.
                Object data = commentDialog.getData();


                // On success, the server's reply_id replaces the temporary one. A server first_id
                // of -1 makes the comment the root of its own thread. super.onSuccess runs even
                // when the result is null.
                NewsDetailHelper.CommentSendCallback callback = new NewsDetailHelper.CommentSendCallback(comment.reply_id) {
                    @Override
                    protected void onSuccess(HttpResultEntity<Comment> data) {
                        if (data != null && data.getObject() != null) {
                            Comment resultComment = data.getObject();
                            comment.reply_id = resultComment.reply_id;
                            if (resultComment.first_id == -1) {
                                comment.first_id = comment.reply_id;
                            } else {
                                comment.first_id = resultComment.first_id;
                            }
                            comment.local = false;
                            reportCommentRecord(resultComment);
                        }
                        super.onSuccess(data);
                    }
                };

                // For a reply, the target's nickname, user and thread root are copied. A reply
                // whose target user id equals the sender's id is refused with a toast before any
                // request is sent.
                if (data instanceof Comment) {
                    Comment replyTo = (Comment) data;
                    comment.reply_nickname = replyTo.nickname;
                    comment.reply_user_id = replyTo.user_id;
                    comment.first_id = replyTo.first_id;
                    if (comment.reply_user_id == comment.user_id) {
                        ToastUtils.showToast(getContext(), "不能自己评论自己");
                        return true;
                    }
                    comment.first_id = ((Comment) data).first_id;
                    comment.relate_type = 1;
                    NewsDetailHelper.getInstance().sendCommentWithType(newsDetail.news_id, content, replyTo.reply_id, comment.reply_user_id, comment.first_id, callback, 1);
                } else {
                    // A top-level comment starts its own thread, so first_id takes the temporary
                    // reply_id until onSuccess replaces both.
                    comment.first_id = comment.reply_id;
                    comment.relate_type = 1;
                    NewsDetailHelper.getInstance().sendNewsReplyWithType(newsDetail.news_id, content, callback, 1);
                }
                // The comment is shown in chat before the server answers, and the pager then moves
                // to the chat page.
                if (chatFragment != null) {
                    chatFragment.addComment(comment);
                }
                viewPager.setCurrentItem(0);

                return true;
            }
        };
        commentDialog.setSendListener(sendClickListener);

        CommentBottomBar.CommentListener mCommentListener;
        commentBarListener = mCommentListener = new CommentBottomBar.CommentListener() {
            @Override
            public void commentNum() {
                viewPager.setCurrentItem(0);
            }

            @Override
            public void comment() {
                // Opening the dialog requires a login, a loaded newsDetail and can_comment. The
                // data is cleared so the dialog sends a top-level comment.
                if (!LoginManager.getInstance().checkLogin(detailActivity)) {
                    return;
                }
                if (newsDetail == null) {
                    return;
                }
                if (newsDetail.can_comment) {
                    commentDialog.setData(null);
                    commentDialog.showDialog();
                } else {
                    ToastUtils.showToastRes(getContext(), R.string.cannot_comment);
                }
            }

            @Override
            public void collect() {
                // With no newsDetail, the short-circuit skips requireLogin and nothing happens.
                // Otherwise, the callback's run performs the toggle.
                if (newsDetail == null || LoginManager.getInstance().requireLogin(detailActivity, new LoginCallback() {

                    private void refreshCollect() {
                        mBottomBar.setCollect(dynamicInfo.is_collect);
                        mBottomBar.invalidate();
                    }

                    @Override
                    public void run() {
                        // The assignment flips is_collect. recordCollect runs only when the new
                        // value is true, i.e. on collecting and not on uncollecting. The new state
                        // is then sent to NewsCollector, and the bar is refreshed through post on
                        // the bar's thread.
                        if (dynamicInfo.is_collect = !dynamicInfo.is_collect) {
                            recordCollect();
                        }
                        NewsCollector.collectNews(newsDetail, dynamicInfo.is_collect, newsListItem);
                        mBottomBar.post(() -> {
                            refreshCollect();
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                })) {
                }
            }

            @Override
            public void share() {
                detailActivity.showShare();
            }
        };
        mBottomBar.setCommentListener(mCommentListener);
    }

    @Override
    protected void onVideoUrl(final WebSocketEntity<VideoNotifyEntity> webSocketEntity) {
        // A new video notification only hides the subscribe view here.
        if (mSubscribeView != null) {
            mSubscribeView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onOnlineCount(WebSocketEntity<OnlineCountEntity> webSocketEntity) {
        if (webSocketEntity != null && webSocketEntity.data != null) {
            // The count is read before switching threads, and the view is then updated on the UI
            // thread.
            final long count = webSocketEntity.data.count;
            requireActivity().runOnUiThread(() -> {
                updateWatcherNum(count);
            });
        }
    }

    private void updateWatcherNum(long count) {
        if (watcherNumView != null) {
            watcherNumView.setText(NumberFormatUtils.formatCountAsString(count));
            setVisibleIfPositive(watcherNumView, count);
        }
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * After the base update, the watcher view is overwritten with review_count, the same view that
     * updateWatcherNum writes online counts to. The thumb view shows only when live_praise is set,
     * and a topic, if present, is handed to the broadcast page.
     */
    @Override
    protected void notifyReplyCount() {
        super.notifyReplyCount();
        if (dynamicInfo != null) {
            if(watcherNumView != null){
                watcherNumView.setText(NumberFormatUtils.formatCountAsString(dynamicInfo.review_count));
                setVisibleIfPositive(watcherNumView, dynamicInfo.review_count);
            }
        }
        if (dynamicInfo != null) {
            if (dynamicInfo.live_praise && newsListItem != null) {
                mThumbFlyView.setNewsId(newsListItem.getNews_id());
            }
            mThumbFlyView.setVisibility(dynamicInfo.live_praise ? View.VISIBLE : View.GONE);
            TopicInfo topicInfo = dynamicInfo.topic_info;
            if (topicInfo != null) {
                broadcastFragment.showTopic(topicInfo, newsListItem);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }

    /**
     * The detail base already registers in onCreate, so this registers only if that has not
     * happened.
     */
    private void registerEventBus() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // with isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (marqueeTitleView != null) {
            this.marqueeTitleView.stopScroll();
            marqueePaused = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared before restarting, so a later onStart without another onStop does
        // not restart the scroll again.
        if (marqueePaused) {
            if (marqueeTitleView != null) {
                marqueePaused = false;
                marqueeTitleView.restartFromStart();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The thumb tally is sent for the live only when the detail was loaded.
        if (newsDetail != null)
            praiseLive(newsDetail.getLive_id(), clickCount);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NewsDetailEvent newsDetailEvent) {
        // Events arriving after the activity has gone or is finishing are dropped before the base
        // handler runs.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.onEvent(newsDetailEvent);
        if (newsDetail != null) {
            if (newsDetailEvent.data != null) {
                // A grey switch of 1 turns live grayscale on; this handler never turns it off.
                if (newsDetailEvent.data.live_grey_switch == 1){
                    GrayscaleManager.INSTANCE.getLiveController().setGrayscale(true);
                }
            }
            if (abstractContent != null) {
                // Only the label prefix is bold: its length is 3, so characters 0 to 2 get the
                // span, and the brief text after it stays normal.
                SpannableString briefText = new SpannableString("简介：" + newsDetail.brief);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                briefText.setSpan(styleSpan, 0, "简介：".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                abstractContent.setText(briefText);
            }
            if (titleView != null)
                titleView.setText(newsDetail.news_title);
            if (marqueeTitleView != null)
                marqueeTitleView.setMarqueeText(newsDetail.news_title);
            if (bannerImage != null) {
                ImageLoader.getInstance().loadSized(getContext(), newsDetail.img_video, bannerImage, R.mipmap.default_image_5_2, R.mipmap.default_image_5_2);
            }
            // Only a full detail load counts toward the live-detail score task, not a broadcast
            // refresh.
            if (!newsDetailEvent.refreshBroadcast) {
                //直播详情统计
                ScoreTaskManager.getInstance().onLiveDetail();
            }

        }
    }

    /**
     * 记录直播评论成功事件
     *
     * @param comment 评论对象
     */
    private void reportCommentRecord(Comment comment) {
        // The record carries the live id, the live status and the comment id the server returned,
        // and it is added only when shouldRecord allows it.
        if (shouldRecord() && newsDetail != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("liveId", newsDetail.getLive_id());
            params.put("livestatus", getLiveStatus().value);
            params.put("commentId", comment.reply_id);
            CoverRecord.add(NewRecordManager.Action.LIVE_DETAIL_COMMENT_SUCCESS.value, NewRecordManager.Where.APP.value, params);
        }
    }
}
