/*
 * Shows one news item in a pager of up to two pages: a detail fragment chosen by the item's flag
 * and, when hasComment allows it, a comment fragment, plus a shared comment bar, share dialog and
 * audio play bar. onCreate takes the item from a JSON array, a serialized extra or push data, and
 * may rewrite its flag. initParams logs open and load records, then initViews creates both
 * fragments before the pager adapter is set. Server data arrives through setDynamicInfo and
 * setNewsDetail, which fill the bottom bar and attach the comment listeners. EventBus handlers
 * keep comment counts and the NewsAudioManager singleton in step, and the record methods add
 * CoverRecord entries filtered by flag and recodeFrom.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.account.callback.LoginCallback;
import common.app.base.third.listener.ShareMenuListener;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.comment.OnSendClickListener;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.action.NewsCollector;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.AudioDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.MessageEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsAudioPlayEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.ActivityLifecycleEvent;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioDetailPlayEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioModeExitEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailAudioModeEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailChannelEvent;
import cn.pelnevik.www.covermedia.event.NewsReplyEvent;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.fragment.ActiveExternalFragment;
import cn.pelnevik.www.covermedia.ui.fragment.AudioDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.fragment.BookLiveDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.BookVideoLiveDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.CommentFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ExtraDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.GalleryDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.GenericDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsDetailBaseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsDetailListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.TextBroadcastFragment;
import cn.pelnevik.www.covermedia.ui.fragment.TextVideoBroadcastFragment;
import cn.pelnevik.www.covermedia.ui.fragment.VideoDetailFragment;
import cn.pelnevik.www.covermedia.ui.fragment.VrVideoDetailFragment;
import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.widget.CommentFragment2;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.news.NewsAudioManager;
import cn.pelnevik.www.covermedia.ui.widget.media.news.NewsAudioPlayBar;
import cn.pelnevik.www.covermedia.util.AttrUtils;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the bottom bar's listener (share, collect, comment, comment count) and the comment
 * pop-up's send listener, so every user action on the bar is routed back into this activity.
 */
public class NewsDetailActivity extends BaseActivity implements CommentBottomBar.CommentListener, OnSendClickListener  {

    private final String TAG = NewsDetailActivity.class.getName();

    /**
     * Key for a single item passed as a Serializable; it is only read when ARG_ARRAY is absent.
     */
    public static final String ARG_DATA = "data";
    /**
     * Key for a JSON array of NewsListItemEntity. It wins over ARG_DATA, and its first element
     * becomes the item shown.
     */
    public static final String ARG_ARRAY = "data_array";
    /**
     * Key for the starting pager page, compared against IDX_NORMAL and IDX_COMMENT_PAGE; it
     * defaults to 0.
     */
    public static final String ARG_IDX = "data_idx";
    /**
     * Key for the video auto-play switch; initParams defaults it to true when the extra is
     * missing.
     */
    public static final String ARG_VIDEO_AUTO_PLAY = "data_auto_play";
    /**
     * Key that, when true, makes initViews open the comment pop-up right after the pager is built.
     */
    public static final String ARG_POPUP_COMMENT_BAR = "popup_comment_bar";
    public static final String ARG_FROM_PUSH = "from_push";

    /**
     * Pager positions: 0 is the detail fragment and 1 is the comment fragment, matching the
     * adapter's getItem.
     */
    public static final int IDX_NORMAL = 0;
    public static final int IDX_COMMENT_PAGE = 1;

    /**
     * Static list shared across instances. onCreate appends to it rather than replacing it, and
     * only onDestroy of the activity whose item is its first element clears it.
     */
    public static List<NewsListItemEntity> sNews;
    /**
     * Item being shown. It stays null when no usable extra is present, and then initViews finishes
     * the activity.
     */
    private NewsListItemEntity mCurNews;
    public boolean isEnableExit = false;
    /**
     * False only when the item came from ARG_ARRAY; onDestroy uses it to decide whether to clear
     * sNews.
     */
    private boolean isSingle = true;
    /**
     * Starts as an empty DynamicInfo so collect and reloadDynamicInfo have an object to read
     * before setDynamicInfo supplies server data.
     */
    private DynamicInfo mDynamicInfo = new DynamicInfo();
    /**
     * Set true only on a back press from the detail page, just before the activity closes, so
     * onPause can tell leaving by back from other pauses.
     */
    private boolean isBack = false;
    private boolean autoPlay;
    private boolean showCommetBar;
    /**
     * Page taken from ARG_IDX. A value of IDX_COMMENT_PAGE also makes onBackPressed close the
     * activity straight away.
     */
    private int mDefaultPage = 0;
    private boolean fromWebView;//标识从其他webview跳转过来


    @Override
    protected int getLayoutResId() {
        // Layout expected to hold the comment bar, audio bar, frame layout and pager container
        // bound below.
        return R.layout.act_all_news_detail;
    }

    /**
     * Bottom bar bound from the layout; it is hidden in initViews when the item has no comments.
     */
    @BindView(R.id.comment_bar)
    CommentBottomBar mCommentBar;
    /**
     * Audio bar that NewsAudioManager attaches to on play events and detaches from in onDestroy.
     */
    @BindView(R.id.news_audio_bar)
    NewsAudioPlayBar mNewsAudioPlayBar;

    /**
     * Comment input pop-up built in initViews. Its data is null for a top-level comment or a
     * Comment for a reply, and onSendClick reads it back.
     */
    CommentFragment2 mCommentMenuPop;
    /**
     * Created only when hasComment is true, so it stays null for items without a comment page.
     */
    private CommentFragment mCommentFragment;
    /**
     * Set in initParams; the read-time and play-time records divide the time elapsed since then by
     * 1000 to get seconds.
     */
    private long recodeCurrentTime; //记录查看文章停留时间用

    /**
     * Created on the first share and reused; its listener and options are reset on each show.
     */
    ShareMenuDialog mShareMenuDialog;
    /**
     * Fragment picked by initDetailAdapter from the flag; the adapter returns this same instance
     * for page 0.
     */
    private NewsDetailBaseFragment mDetailFragment;
    /**
     * Null until setNewsDetail is called. collect, commentNum and several record methods return
     * early while it is null.
     */
    private NewsDetail mNewsDetail;

    /**
     * Frame layout whose background turns black in landscape (web view case) and back to the theme
     * color in portrait.
     */
    @BindView(R.id.frame_layout)
    public ViewGroup mFullscreenLayout;

    /**
     * Pager bound with an id from the record library's R class rather than the app's own R.
     */
    @BindView(cn.pelnevik.lib.record.R.id.container)
    CoverViewPager mContainer;
    FragmentPagerAdapter mAdapter;

    @Override
    public void applyTheme() {
        // Picks the translucent night or day style from the current night-mode setting.
        setTheme(ThemeUtils.isNightMode(this) ? R.style.NightMode_Translucent : R.style.DayDetail_Translucent);
    }


    /**
     * Empty override, so status-bar color requests are ignored in this activity.
     */
    @Override
    protected void setStatusBarColor(int statusBarColor) {
    }

    /**
     * Empty override, so title changes do not restyle anything here.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of every
        // super.onCreate call below.
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        Intent intent = getIntent();
        // Sources are tried in order: JSON array, then serialized single item, then push receiver
        // data.
        if (intent.hasExtra(ARG_ARRAY)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List type so Gson builds
            // NewsListItemEntity objects, not maps.
            List<NewsListItemEntity> list = gson.fromJson(intent.getStringExtra(ARG_ARRAY), new TypeToken<List<NewsListItemEntity>>() {
            }.getType());
            // A null or empty list leaves mCurNews null, which the null check further down
            // handles.
            if (null != list && list.size() > 0) {
                mCurNews = list.get(0);
                if (sNews == null) {
                    sNews = new ArrayList<>();
                }
                // Appends the list, so if sNews already held entries from an earlier launch, the
                // new ones are added after them.
                sNews.addAll(list);
                isSingle = false;
            }

        } else if (intent.hasExtra(ARG_DATA)) {
            mCurNews = (NewsListItemEntity) intent.getSerializableExtra(ARG_DATA);
            // Also re-set in the ARG_ARRAY branch to false; only this branch and the push branch
            // leave it true.
            isSingle = true;
        } else {
            String pushData = null;
            // Push data is read only when the push flag extra is true, otherwise it stays null.
            if (getIntent().getBooleanExtra("FROM_PUSH_RECEIVER", false)) {
                pushData = getIntent().getStringExtra("FROM_PUSH_RECEIVER_DATA");
            }
            // Android requires super.onCreate before returning from onCreate, so it is called even
            // though the activity finishes at once.
            if (TextUtils.isEmpty(pushData)) {
                super.onCreate(savedInstanceState);
                finish();
                return;
            }
            // mCurNews is still null on this path, so a new empty item is built and filled from
            // the push message.
            if (mCurNews == null) {
                mCurNews = new NewsListItemEntity();
            }
            Gson gson = new Gson();
            // Only the detail id, flag and title are copied from the MessageEntity; every other
            // field keeps its default.
            MessageEntity messageEntity = gson.fromJson(pushData, MessageEntity.class);
            mCurNews.setNews_id(messageEntity.getDetail_id());
            mCurNews.setFlag(messageEntity.getFlag());
            mCurNews.setNews_title(messageEntity.getTitle());
            // recodeFrom 2 has no case in the record switches, so push-opened records carry only
            // the common keys.
            mCurNews.recodeFrom = 2; // 从推送通知
            mCurNews.where = NewRecordManager.Where.PUSH_NEWS_LIST;
        }
        // Returns without finishing; initViews repeats the null check and finishes the activity
        // there.
        if (mCurNews == null) {
            super.onCreate(savedInstanceState);
            return;
        }
        int flag = mCurNews.getFlag();
        // Example: flag 10001 with news_id -3 becomes 10002. It still gets AudioDetailFragment,
        // but isAudioNews and the praise path in collect then no longer apply.
        if (mCurNews.getFlag() == 10001 && mCurNews.getNews_id() < 0) {
            mCurNews.setFlag(10002);
        }
        // Re-read after the possible rewrite, so the grayscale check below sees the final flag.
        flag = mCurNews.getFlag();
        // Only these six flags register the decor view with the live grayscale controller;
        // onDestroy unregisters it.
        if (flag == 7 ||
                flag == 22 ||
                flag == 25 ||
                flag == 27 ||
                flag == 19 ||
                flag == 20) {
            GrayscaleManager.INSTANCE.getLiveController().register(getWindow().getDecorView());
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Called from setNewsDetail, so the send and bar listeners attach only after detail data
     * arrives; mCommentMenuPop must already exist from initViews.
     */
    private void initBottomBar() {
        mCommentMenuPop.setSendListener(this);
        mCommentBar.setCommentListener(this);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Start time for the duration records sent from onDestroy.
        recodeCurrentTime = System.currentTimeMillis();
        // These records run after onCreate has set mCurNews, and each one returns early unless the
        // flag and recodeFrom match.
        recordPushOpen();
        recodeImageTextLoaded();
        recodeVideoLoaded();
        mDefaultPage = getIntent().getIntExtra(ARG_IDX, 0);
        // Defaults to true, so auto-play is on unless the extra explicitly turns it off.
        autoPlay = getIntent().getBooleanExtra(ARG_VIDEO_AUTO_PLAY, true);
        showCommetBar = getIntent().getBooleanExtra(ARG_POPUP_COMMENT_BAR, false);
    }

    @Override
    protected void initViews() {
        // Guard for the case where onCreate found no item but did not finish.
        if (mCurNews == null) {
            finish();
            return;
        }
        // The adapter returns the two fragment fields rather than making new ones, so
        // initDetailAdapter has to run first.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public BaseRecyclerFragment getItem(int position) {
                // Any position other than IDX_COMMENT_PAGE maps to the detail fragment.
                if (position == IDX_COMMENT_PAGE) {
                    return mCommentFragment;
                } else {
                    return mDetailFragment;
                }
            }

            @Override
            public int getCount() {
                // One page when the item has no comments, so the comment fragment, which is then
                // null, is never requested.
                return hasComment() ? 2 : 1;
            }
        };
        initDetailAdapter();
        mContainer.setAdapter(mAdapter);
        // A limit of 1 keeps the neighbouring page alive, so with two pages both fragments stay
        // created.
        mContainer.setOffscreenPageLimit(1);
        if (!hasComment()) {
            mCommentBar.setVisibility(View.GONE);
        } else {
            // Flag 10001 switches the bar to its thumb display; reloadDynamicInfo then feeds it
            // is_praise instead of is_collect.
            mCommentBar.setThumb(mCurNews.getFlag() == 10001);
        }
        // Built here, before any call to initBottomBar or comment, both of which use it.
        mCommentMenuPop = new CommentFragment2(getSupportFragmentManager());

        mContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressWarnings("all")
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Hides the collect count while the comment page (position 1) is shown.
                mCommentBar.setCollectNumShown(!(position == 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // ViewPager clamps the index to the page count, so ARG_IDX 1 on an item without comments
        // shows page 0.
        mContainer.setCurrentItem(mDefaultPage);
        initNewsAudioPlayBar();
        // Opens the pop-up at once; comment() still checks login and whether commenting is
        // allowed.
        if (showCommetBar) {
            comment();
        }
    }

    /**
     * Maps the flag to a detail fragment and gives it, and the comment fragment when present, the
     * same bundle holding the item under "DATA". Unlisted flags fall to GenericDetailFragment; for
     * example, flag 3 gives GalleryDetailFragment and flag 5 gives GenericDetailFragment.
     */
    private void initDetailAdapter() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", mCurNews);
        int flag = mCurNews.getFlag();
        if (flag == 3) {
            mDetailFragment = new GalleryDetailFragment();
        } else if (flag == 4) {
            mDetailFragment = new VideoDetailFragment();
        } else if (flag == 7 || flag == 19 || flag == 22) {
            mDetailFragment = new TextBroadcastFragment();
        } else if (flag == 14) {
            mDetailFragment = new ExtraDetailFragment();
        } else if (flag == 17) {
            mDetailFragment = new NewsDetailFragment();
        } else if (flag == 27) {
            //直播
            mDetailFragment = new BookLiveDetailFragment();
        } else if (flag == 21 || flag == 24 || flag == 9) {
            mDetailFragment = new TextVideoBroadcastFragment();
        } else if (flag == 25) {
            //直播-视频直播
            mDetailFragment = new BookVideoLiveDetailFragment();
        } else if (flag == 10) {
            mDetailFragment = new ActiveExternalFragment();
        } else if (flag == 11 || flag == 12) {
            mDetailFragment = new VrVideoDetailFragment();
        } else if (flag == 10000) {
            mDetailFragment = new NewsDetailListFragment();
        } else if (flag == 10001 || flag == 10002 || flag == 10003) {
            mDetailFragment = new AudioDetailFragment();
        } else {
            mDetailFragment = new GenericDetailFragment();
        }
        mDetailFragment.setArguments(bundle);
        // The comment fragment exists only when hasComment is true, matching the adapter's page
        // count.
        if (hasComment()) {
            mCommentFragment = new CommentFragment();
            mCommentFragment.setArguments(bundle);
        }

    }

    /**
     * False for flag 14, flag 10000 or any item whose isLive is true; this drives the page count,
     * the bar's visibility and whether the comment fragment is built.
     */
    boolean hasComment() {
        return !(mCurNews.getFlag() == 14
                || mCurNews.isLive()
                || mCurNews.getFlag() == 10000);
    }

    /**
     * Works by exclusion, so any flag not listed counts as image-text. Flag 10003 is not listed,
     * so it passes both this check and isAudioNews, and both kinds of record fire for it.
     */
    private boolean isImageTextNews() {
        return mCurNews != null
                && mCurNews.getFlag() != 3
                && mCurNews.getFlag() != 4
                && mCurNews.getFlag() != 22
                && mCurNews.getFlag() != 19
                && mCurNews.getFlag() != 7
                && mCurNews.getFlag() != 24
                && mCurNews.getFlag() != 21
                && mCurNews.getFlag() != 9
                && mCurNews.getFlag() != 11
                && mCurNews.getFlag() != 12
                && mCurNews.getFlag() != 14
                && mCurNews.getFlag() != 10
                && mCurNews.getFlag() != 17
                && mCurNews.getFlag() != 25
                && mCurNews.getFlag() != 27
                && mCurNews.getFlag() != 10000
                && mCurNews.getFlag() != 10001
                && mCurNews.getFlag() != 10002;
    }

    /**
     * The eight flags whose shares are recorded as live-detail shares.
     */
    private boolean isLiveNews() {
        return mCurNews.getFlag() == 22
                || mCurNews.getFlag() == 19
                || mCurNews.getFlag() == 7
                || mCurNews.getFlag() == 24
                || mCurNews.getFlag() == 21
                || mCurNews.getFlag() == 9
                || mCurNews.getFlag() == 25
                || mCurNews.getFlag() == 27;
    }

    /**
     * Also null-safe, unlike isLiveNews and isAudioNews, which expect mCurNews to be set.
     */
    private boolean isVideoNews() {
        return mCurNews != null && mCurNews.getFlag() == 4;
    }

    /**
     * 10002 is not included, so items rewritten in onCreate to 10002 skip the audio records.
     */
    private boolean isAudioNews() {
        return mCurNews.getFlag() == 10001
                || mCurNews.getFlag() == 10003;
    }

    /**
     * 直播状态
     */
    private NewRecordManager.LiveStatus getLiveStatus() {
        if (mCurNews.getFlag() == 7
                || mCurNews.getFlag() == 9) {
            return NewRecordManager.LiveStatus.LIVE;
        } else if (mCurNews.getFlag() == 19
                || mCurNews.getFlag() == 27
                || mCurNews.getFlag() == 21
                || mCurNews.getFlag() == 25) {
            return NewRecordManager.LiveStatus.LIVE_PREVIEW;
        } else if (mCurNews.getFlag() == 22
                || mCurNews.getFlag() == 24) {
            return NewRecordManager.LiveStatus.LIVE_END;
        } else {
            return NewRecordManager.LiveStatus.LIVE;
        }
    }

    @Override
    public void share() {
        showShareDialog();
    }

    @Override
    public void collect() {
        if (mDynamicInfo == null) {
            return;
        }

        if (mCurNews.getFlag() == 10001) {
            // 音频点赞与取消点赞
            HashMap<String, Object> lHashMap = new HashMap<>();
            lHashMap.put("news_id", getCurNews().getNews_id());
            // "undo" carries the current praise state, so true asks the server to remove an
            // existing praise.
            lHashMap.put("undo", mDynamicInfo.is_praise);
            HttpManager.getInstance().postData("praiseCoverAudio", lHashMap, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                @Override
                protected void onFailure(int code, String reason) {
                    super.onFailure(code, reason);
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                }

                @Override
                protected void onSuccess(HttpResultEntity<Object> result) {
                    super.onSuccess(result);
                    // The response can arrive after the activity has begun finishing, and then the
                    // UI is left alone.
                    if (isFinishing()) return;
                    // The local state flips only after the server confirms, so a failed request
                    // leaves the bar unchanged.
                    mDynamicInfo.is_praise = !mDynamicInfo.is_praise;
                    ToastUtils.showToast(NewsDetailActivity.this, mDynamicInfo.is_praise ? getString(R.string.thumb_success) : getString(R.string.unthumb_success));
                    // Posted to the bar's message queue so the change and redraw happen on the UI
                    // thread.
                    mCommentBar.post(new Runnable() {
                        @Override
                        public void run() {
                            mCommentBar.setCollect(mDynamicInfo.is_praise);
                            mCommentBar.invalidate();
                        }
                    });
                }
            });
            return;
        }

        if (mNewsDetail == null) {
            return;
        }
        // Runs after the login check passes. It flips the local state first, then hands the new
        // state to NewsCollector.
        LoginCallback callback = new LoginCallback() {
            @Override
            public void run() {
                mDynamicInfo.is_collect = !mDynamicInfo.is_collect;
                // Records are sent only when the item becomes collected, not when it is
                // un-collected; each recorder filters by item type on its own.
                if (mDynamicInfo.is_collect) {
                    recordImageTextCollect();
                    recordVideoCollect();
                    recordAudioCollect();
                }
                NewsCollector.collectNews(mNewsDetail, mDynamicInfo.is_collect, mCurNews);
                mCommentBar.post(new Runnable() {
                    @Override
                    public void run() {
                        mCommentBar.setCollect(mDynamicInfo.is_collect);
                        mCommentBar.invalidate();
                    }
                });
            }

            @Override
            public void cancel() {
            }
        };
        // The boolean result is not used; any work happens inside the callback.
        if (LoginManager.getInstance().checkLoginAndRun(NewsDetailActivity.this, callback)) {

        }
    }

    @Override
    public void comment() {
        if (!LoginManager.getInstance().checkLogin(this)) {
            return;
        }
        if (!(mNewsDetail != null && mNewsDetail.can_comment) && mContainer.getCurrentItem() != 1) {
            ToastUtils.showToastRes(this, R.string.cannot_comment);
            return;
        }
        // Clearing the data makes onSendClick send a top-level comment rather than a reply.
        mCommentMenuPop.setData(null);
        mCommentMenuPop.showDialog();
    }

    @Override
    public void commentNum() {
        if (!(mNewsDetail != null && mNewsDetail.can_comment)) {
            ToastUtils.showToastRes(this, R.string.cannot_comment);
            return;
        }
        if (mContainer.getCurrentItem() == 0)
            mContainer.setCurrentItem(1);
    }

    /**
     * Returns null when there is no share URL. For flags 10001 and 10002 mDynamicInfo must be an
     * AudioDetailEntity because of the casts below; other flags read the title from mNewsDetail,
     * so it expects setNewsDetail to have run.
     */
    public SocialShareEntity getSocialShareInfo() {
        if (mDynamicInfo == null
                || TextUtils.isEmpty(mDynamicInfo.getShare_url())){
            return null;
        }

        SocialShareEntity shareEntity = new SocialShareEntity(mDynamicInfo.getShare_url(), mDynamicInfo.getShare_img(
        ), mDynamicInfo.getShare_title(), mDynamicInfo.getShare_brief());
        shareEntity.setNewsId(mCurNews.getNews_id());

        String titlePost;
        String picPost;
        if (mCurNews.getFlag() == 10001 ||
                mCurNews.getFlag() == 10002) {
            picPost = ((AudioDetailEntity) mDynamicInfo).getImg_url();
            titlePost = ((AudioDetailEntity) mDynamicInfo).getTitle();
        } else {
            picPost = mDynamicInfo.list_img_url;
            titlePost = mNewsDetail.news_title;
        }
        shareEntity.mTitlePoster = titlePost;
        shareEntity.mPicUrlPoster = picPost;
        return shareEntity;
    }

    @SuppressWarnings("ConstantConditions")
    private void showShareDialog() {
        if (mShareMenuDialog == null) {
            mShareMenuDialog = new ShareMenuDialog(this);
        }
        ShareHelper shareHelper = new ShareHelper(this, getSocialShareInfo(), null);
        shareHelper.setResultListener(shareResultListener);
        mShareMenuDialog.setActionListener(shareHelper);
        // The save option is hidden for audio, live and VR items and before detail data loads;
        // otherwise the detail's screen_shot_switch decides.
        if (mCurNews.isAudio() || mCurNews.isLive() || mCurNews.isVr() || mNewsDetail == null) {
            mShareMenuDialog.setShowSaveOption(false);
        } else {
            mShareMenuDialog.setShowSaveOption(mNewsDetail.screen_shot_switch);
        }
        // The link option is shown only for items that are not links.
        if (!mCurNews.isLink()) {
            mShareMenuDialog.setShowLinkOption(true);
        } else {
            mShareMenuDialog.setShowLinkOption(false);
        }
        mShareMenuDialog.show();
        // Runs after show(), once the dialog's decor view exists, and turns grayscale on only when
        // skinType is 1.
        GrayscaleUtils.applyGrayscale(mShareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts the resume lifecycle event after the base class has handled onResume.
        ActivityLifecycleEvent.postResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isBack && mCurNews != null && (mCurNews.getDetail_from() == 1 || mCurNews.getDetail_from() == 2) && NewsAudioManager.getInstance().isPlaying()) {
            // 从列表进入且音频播放中，返回时暂停而不停止
            NewsAudioManager.getInstance().pause();
            NewsAudioManager.getInstance().setPlayList(null);
        } else {
            NewsAudioManager.getInstance().stop();
        }
    }

    @Override
    public void onBackPressed() {
        if (mDefaultPage == IDX_COMMENT_PAGE) {
            super.onBackPressed();
            return;
        }
        int pos = mContainer.getCurrentItem();
        switch (pos) {
            case IDX_COMMENT_PAGE:
                mContainer.setCurrentItem(IDX_NORMAL);
                break;
            case IDX_NORMAL:
                // The detail fragment may consume back itself, for example to leave a state of its
                // own; then the activity stays open.
                if (((NewsDetailBaseFragment) mAdapter.getItem(0)).onBackPressed())
                    return;
                // Set before super.onBackPressed so that onPause, which follows, sees it.
                isBack = true;
                super.onBackPressed();
                break;
            default:
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (mCurNews != null && mCurNews.getDetail_from() != 1 && mCurNews.getDetail_from() != 2) {
            NewsAudioManager.getInstance().stop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts the stop lifecycle event after the base class has handled onStop.
        ActivityLifecycleEvent.postStop();
    }

    @Override
    protected void onDestroy() {
        GrayscaleManager.INSTANCE.getLiveController().unregister(getWindow().getDecorView());
        recordImageTextReadTime();
        recordVideoPlayTime();
        // Compares by reference: sNews is cleared only when its first element is this activity's
        // own item object. That holds when sNews was empty before this launch's list was appended.
        if (!isSingle && sNews != null && sNews.size() > 0) {
            if (sNews.get(0) == mCurNews) {
                sNews.clear();
                sNews = null;
            }
        }
        // Detached before pausing or stopping, so the player stops updating this activity's bar.
        NewsAudioManager.getInstance().detachBar(mNewsAudioPlayBar);
        if (NewsAudioManager.getInstance().isPlaying()) {
            NewsAudioManager.getInstance().pause();
            NewsAudioManager.getInstance().setPlayList(null);
            NewsAudioManager.getInstance().stop();
        }
        super.onDestroy();
    }

    /**
     * The item being shown, possibly with a flag or news id changed in onCreate or setNewsId.
     */
    public NewsListItemEntity getCurNews() {
        return mCurNews;
    }

    /**
     * Replaces the placeholder DynamicInfo and refreshes the bar at once; collect and share read
     * this object afterwards.
     */
    public void setDynamicInfo(final DynamicInfo info) {
        mDynamicInfo = info;
        reloadDynamicInfo();
    }

    /**
     * Skips the refresh when the bar is not bound yet; the bar shows the praise state for flag
     * 10001 and the collect state for everything else.
     */
    private void reloadDynamicInfo() {
        if (mCommentBar != null) {
            if (mCurNews.getFlag() == 10001) {
                mCommentBar.setCollect(mDynamicInfo.is_praise);
            } else {
                mCommentBar.setCollect(mDynamicInfo.is_collect);
            }
            mCommentBar.setCommentNumber(mDynamicInfo.reply_count);
        }
    }

    /**
     * Stores the detail and attaches the send and bar listeners. From then on, collect and the
     * comment checks can proceed.
     */
    public void setNewsDetail(NewsDetail newsDetail) {
        mNewsDetail = newsDetail;
        initBottomBar();
    }

    public NewsDetailBaseFragment getmDetailFragment() {
        return mDetailFragment;
    }

    /**
     * Logs a push open only when the push flag extra is true, with newsId 0 if there is no item.
     */
    private void recordPushOpen() {
        boolean fromPushReceiver = getIntent().getBooleanExtra("FROM_PUSH_RECEIVER", false);
        if (fromPushReceiver) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("newsId", mCurNews != null ? mCurNews.getNews_id() : 0);
            map.put("type", 0);
            CoverRecord.add(NewRecordManager.Action.OPEN_PUSH.value, NewRecordManager.Where.APP.value, map);
        }
    }

    /**
     * 文章详情，图文是否加载完成
     */
    private void recodeImageTextLoaded() {
        if (!isImageTextNews()) {
            return;
        }
        // recodeFrom 0 means no source was set on the item, and then nothing is recorded.
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                // Channel and tab keys are each added only when present, so either or both may be
                // missing from the entry.
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                // The (Object) cast keeps the fallback 0 as an Integer in the map when nobody is
                // logged in.
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        // This load record uses the item's own where value; the read-time, rate, share and comment
        // records use fixed values.
        CoverRecord.add(NewRecordManager.Action.TEXT_IMAGE_NEWS_LOADED.value, mCurNews.where.value, map);
    }

    /***
     * 记录视频加载事件
     */
    private void recodeVideoLoaded() {
        if (!isVideoNews()) {
            return;
        }
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_LOADED.value, mCurNews.where.value, map);
    }

    /***
     * 记录文章阅读时长
     */
    private void recordImageTextReadTime() {
        if (!isImageTextNews()) {
            return;
        }
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        map.put("time", (System.currentTimeMillis() - recodeCurrentTime) / 1000);//阅读时长，单位：秒
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        CoverRecord.add(NewRecordManager.Action.TEXT_IMAGE_NEWS_READ_TIME.value, NewRecordManager.Where.IMAGE_TEXT_NEWS.value, map);
    }

    /**
     * Public so a progress value can be reported from outside; rate is stored unchanged, and the
     * same type and recodeFrom filters apply.
     */
    public void recordImageTextReadRate(int rate) {
        if (!isImageTextNews()) {
            return;
        }
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        map.put("rate", rate);//阅读进度
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        CoverRecord.add(NewRecordManager.Action.TEXT_IMAGE_NEWS_READ_PERCENT.value
                , NewRecordManager.Where.IMAGE_TEXT_NEWS.value, map);
    }

    /***
     * 记录视频播放时长
     */
    private void recordVideoPlayTime() {
        if (!isVideoNews()) {
            return;
        }
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        map.put("time", (System.currentTimeMillis() - recodeCurrentTime) / 1000);//视频播放时长，单位：秒
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_PLAY_TIME.value, NewRecordManager.Where.VIDEO_NEWS.value, map);
    }

    /***
     * 记录视频进度
     */
    public void recordVideoRate(int rate) {
        if (!isVideoNews()) {
            return;
        }
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        map.put("rate", rate);//视频播放进度
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_PLAY_PERCENT.value, NewRecordManager.Where.VIDEO_NEWS.value, map);
    }

    /**
     * Called from onShareSuccess with the mapped share channel; it records only for image-text
     * items.
     */
    private void recordImageTextShare(NewRecordManager.ShareMenu shareWay) {
        if (!isImageTextNews()) {
            return;
        }
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        map.put("shareWay", shareWay.value);
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        CoverRecord.add(NewRecordManager.Action.TEXT_IMAGE_NEWS_SHARE.value, NewRecordManager.Where.IMAGE_TEXT_NEWS.value, map);
    }

    /**
     * Video version of the share record; shareWay holds the ShareMenu value.
     */
    private void recordVideoShare(NewRecordManager.ShareMenu shareWay) {
        if (!isVideoNews()) {
            return;
        }
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        map.put("shareWay", shareWay.value);
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_SHARE.value, NewRecordManager.Where.VIDEO_NEWS.value, map);
    }

    /**
     * Called from collect only when the item becomes collected, for image-text items.
     */
    private void recordImageTextCollect() {
        if (!isImageTextNews()) {
            return;
        }
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        CoverRecord.add(NewRecordManager.Action.TEXT_IMAGE_NEWS_COLLECT.value, NewRecordManager.Where.IMAGE_TEXT_NEWS.value, map);
    }

    /**
     * Video version of the collect record, called from the same place in collect.
     */
    private void recordVideoCollect() {
        if (!isVideoNews()) {
            return;
        }
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_COLLECT.value, NewRecordManager.Where.VIDEO_NEWS.value, map);
    }

    /**
     * Unlike the other collect records it does not check recodeFrom, and it records only the audio
     * id from the loaded detail.
     */
    private void recordAudioCollect() {
        if (!isAudioNews()) return;
        if (mNewsDetail == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("audioId", mNewsDetail.audio_id);
        CoverRecord.add(NewRecordManager.Action.AUDIO_NEWS_COLLECT.value, NewRecordManager.Where.APP.value, map);
    }

    /**
     * Needs the loaded detail for the live id; the status comes from getLiveStatus by flag.
     */
    private void recordLiveTextShare(NewRecordManager.ShareMenu shareWay) {
        if (!isLiveNews()) {
            return;
        }
        if (mNewsDetail == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveId", mNewsDetail.getLive_id());
        map.put("livestatus", getLiveStatus().value);
        map.put("shareWay", shareWay.value);
        CoverRecord.add(NewRecordManager.Action.LIVE_DETAIL_SHARE.value, NewRecordManager.Where.APP.value, map);
    }

    /**
     * Records only the audio id and share channel, and returns when the item, detail or source is
     * missing.
     */
    private void recordAudioShare(NewRecordManager.ShareMenu shareWay) {
        if (!isAudioNews() || mCurNews == null || mNewsDetail == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("audioId", mNewsDetail.audio_id);
        map.put("shareWay", shareWay.value);
        CoverRecord.add(NewRecordManager.Action.AUDIO_NEWS_SHARE.value, NewRecordManager.Where.IMAGE_TEXT_NEWS.value, map);
    }

    /**
     * Public entry for an audio play record. Channel and tab are added whenever present, whatever
     * recodeFrom is, unlike the switch-based records.
     */
    public void recordAudioPlay() {
        if (!isAudioNews() || mCurNews == null || mCurNews.recodeFrom == 0 || mNewsDetail == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("audioId", mNewsDetail.audio_id);
        map.put("from", mCurNews.recodeFrom);
        ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
        if (channelEntity != null) {
            map.put("channelId", channelEntity.getChannel_id());
            map.put("channelName", channelEntity.getChannel());
        }
        NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
        if (itemTap != null) {
            map.put("tabId", itemTap.value);
            map.put("tabName", itemTap.name);
        }
        CoverRecord.add(NewRecordManager.Action.AUDIO_NEWS_PLAY.value, NewRecordManager.Where.APP.value, map);
    }

    /**
     * Records the server-assigned reply_id of the comment that was just sent.
     */
    private void recodeAudioComment(Comment comment) {
        if (!isAudioNews() || mNewsDetail == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("audioId", mNewsDetail.audio_id);
        map.put("commentId", comment.reply_id);
        CoverRecord.add(NewRecordManager.Action.AUDIO_NEWS_COMMENT_SUCCESS.value, NewRecordManager.Where.APP.value, map);
    }

    /**
     * 记录评论来源及 返回评论id
     *
     * @param comment
     */
    private void recodeImageTextComment(Comment comment) {
        if (!isImageTextNews()) {
            return;
        }
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        map.put("commentId", comment.reply_id);
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        CoverRecord.add(NewRecordManager.Action.TEXT_IMAGE_NEWS_COMMENT_SUCCESS.value, NewRecordManager.Where.IMAGE_TEXT_NEWS.value, map);
    }

    /**
     * Video version of the comment record, fed the same server Comment.
     */
    private void recodeVideoComment(Comment comment) {
        if (!isVideoNews()) {
            return;
        }
        if (mCurNews == null || mCurNews.recodeFrom == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", mCurNews.getNews_id());
        map.put("flag", mCurNews.getFlag());
        map.put("newsKind", mCurNews.getKind());
        map.put("from", mCurNews.recodeFrom);
        map.put("commentId", comment.reply_id);
        //from - 1,3,5,6
        switch (mCurNews.recodeFrom) {
            case 1: // 包含栏目、tab标识
                ChannelEntity channelEntity = mCurNews.getFromChannelEntity();
                if (channelEntity != null) {
                    map.put("channelId", channelEntity.getChannel_id());
                    map.put("channelName", channelEntity.getChannel());
                }
                NewRecordManager.BottomTableMenu itemTap = mCurNews.bottomTableMenu;
                if (itemTap != null) {
                    map.put("tabId", itemTap.value);
                    map.put("tabName", itemTap.name);
                }
                break;
            case 3: // 包含新闻所属专题id
                map.put("subjectId", mCurNews.recodeSubjectId);
                break;
            case 5: // 包含被关联的新闻id
                map.put("relateNewsId", mCurNews.recodeRelativeNewsId);
                break;
            case 6: // 包含用户id
                BaseLoginResultEntity loginResult = LoginManager.getInstance().getLoginInfo();
                map.put("accountId", loginResult == null ? (Object) 0 : loginResult.getAccount_id());
                break;
            default:
                break;
        }
        CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_COMMENT_SUCCESS.value, NewRecordManager.Where.VIDEO_NEWS.value, map);
    }

    /**
     * Value from ARG_VIDEO_AUTO_PLAY, default true.
     */
    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Set through setFromWebView; it decides whether landscape hides the pager.
     */
    public boolean isFromWebView() {
        return fromWebView;
    }

    public void setFromWebView(boolean fromWebView) {
        this.fromWebView = fromWebView;
    }

    /**
     * Public way to open the share dialog.
     */
    public void showShare() {
        this.showShareDialog();
    }

    /**
     * Maps the reported share name to a ShareMenu channel, with any unknown name going to
     * SHARE_OTHER, then calls all four share recorders. Each one returns early unless the item
     * type matches, so usually one or none records.
     */
    public ShareMenuListener shareResultListener = new ShareMenuListener() {
        @Override
        public void onShareSuccess(String shareName) {
            Object[] labels;
            switch (shareName) {
                case "we_chat":
                    labels = new Object[]{NewRecordManager.ShareMenu.SHARE_WX};
                    break;
                case "we_chat_circle":
                    labels = new Object[]{NewRecordManager.ShareMenu.SHARE_WX_CIRCLE};
                    break;
                case "qq":
                    labels = new Object[]{NewRecordManager.ShareMenu.SHARE_QQ};
                    break;
                case "qq_zone":
                    labels = new Object[]{NewRecordManager.ShareMenu.SHARE_QQ_SPACE};
                    break;
                case "wei_bo":
                    labels = new Object[]{NewRecordManager.ShareMenu.SHARE_WB};
                    break;
                case "ding_ding":
                    labels = new Object[]{NewRecordManager.ShareMenu.SHARE_DD};
                    break;
                default:
                    labels = new Object[]{NewRecordManager.ShareMenu.SHARE_OTHER};
                    break;
            }
            // The array always holds exactly one ShareMenu, so index 0 is the chosen channel.
            NewRecordManager.ShareMenu shareChannel = (NewRecordManager.ShareMenu) labels[0];

            recordLiveTextShare(shareChannel);
            recordImageTextShare(shareChannel);
            recordVideoShare(shareChannel);
            recordAudioShare(shareChannel);
        }

        // Failed and cancelled shares are not recorded.
        @Override
        public void onShareFailed(String shareName) {

        }

        @Override
        public void onShareCancel(String shareName) {

        }
    };

    /**
     * Shows the bar only if the shared player is already playing when this screen opens.
     */
    private void initNewsAudioPlayBar() {
        mNewsAudioPlayBar.setVisibility(NewsAudioManager.getInstance().isPlaying() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onThemeChange() {
        if (mDetailFragment != null) {
            mDetailFragment.onRefreshData();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (!fromWebView) return;
            mContainer.setVisibility(View.GONE);
            mFullscreenLayout.setBackgroundColor(Color.BLACK);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            final WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // Clears only the fullscreen bit and keeps the other window flags as they are.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            mContainer.setVisibility(View.VISIBLE);
            // Restores the theme color read from the g3 attribute.
            mFullscreenLayout.setBackgroundColor(AttrUtils.getAttrColor(this, R.attr.g3));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentModifyEvent ev) {
        if (ev.getType() != 0)
            return;
        if (mCurNews.getNews_id() == ev.getId()) {
            if (ev.data.isFirstComment()) {
                if (ev.event_code == CommentModifyEvent.ADD_COMMENT) {
                    // Pre-increment, so the bar and the NewsReplyEvent both get the new count; for
                    // example, 4 becomes 5.
                    mCommentBar.setCommentNumber(++mDynamicInfo.reply_count);
                } else if (ev.event_code == CommentModifyEvent.DEL_COMMENT) {
                    mCommentBar.setCommentNumber(--mDynamicInfo.reply_count);
                }
                if (mNewsDetail != null){
                    NewsReplyEvent newsReplyEvent = new NewsReplyEvent();
                    newsReplyEvent.newsId = mNewsDetail.news_id;
                    newsReplyEvent.replyCount = mDynamicInfo.reply_count;
                    EventBus.getDefault().post(newsReplyEvent);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentOthersEvent event) {
        if (null != event.data)
            mCommentMenuPop.setData(event.data);
        mCommentMenuPop.showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsAudioDetailPlayEvent event) {
        List<NewsAudioPlayEntity> entities = new ArrayList<>();
        NewsAudioPlayEntity entity = event.mPlayEntity;
        entities.add(entity);
        NewsAudioManager.getInstance().attachBar(mNewsAudioPlayBar);
        NewsAudioManager.getInstance().setPlayList(entities);
        NewsAudioManager.getInstance().playAt(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsAudioModeExitEvent event) {
        mNewsAudioPlayBar.setVisibility(View.GONE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsDetailAudioModeEvent event) {
        if (event.isPlayAudio) {
            mNewsAudioPlayBar.setVisibility(View.VISIBLE);
            NewsAudioManager.getInstance().resume();
        } else {
            mNewsAudioPlayBar.setVisibility(View.GONE);
            NewsAudioManager.getInstance().stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewsDetailChannelEvent event) {
        PreferenceUtils.saveLong(this, "bundle_channel_id", event.channelId);
        finish();
    }

    @Override
    public boolean onSendClick(String content, boolean checkBoxChecked) {
        if (!LoginManager.getInstance().checkLogin(this)) {
            return false;
        }
        // The trim check rejects whitespace-only input, for example "   ".
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastUtils.showErrorToast(this, getString(R.string.comment_not_empty));
            return true;
        }
        // A local comment is filled in at once. Its reply_id is the current time, passed to the
        // callback and replaced by the server's id on success.
        final Comment newComment = new Comment(true);
        newComment.content = content;
        newComment.nickname = LoginManager.getInstance().getLoginInfo().getNickname();
        newComment.happen_time = System.currentTimeMillis();
        newComment.user_id = LoginManager.getInstance().getLoginInfo().getUser_id();
        newComment.reply_id = System.currentTimeMillis();
        newComment.avatar = LoginManager.getInstance().getLoginInfo().getAvatar();
        // The pop-up's data decides the branch below: a Comment means a reply to it, anything else
        // means a top-level comment.
        Object data = mCommentMenuPop.getData();
        NewsDetailHelper.CommentSendCallback callback = new NewsDetailHelper.CommentSendCallback(newComment.reply_id) {
            @Override
            protected void onFailure(int code, String reason) {
                ToastUtils.showErrorToast(NewsDetailActivity.this, "评论发送失败！");
            }

            @Override
            protected void onSuccess(HttpResultEntity<Comment> result) {
                super.onSuccess(result);
                // A status other than 0, or a missing object, counts as failure even though the
                // HTTP call succeeded.
                if (result == null || result.getObject() == null || result.getStatus() != 0) {
                    ToastUtils.showErrorToast(NewsDetailActivity.this, "评论发送失败！");
                    return;
                }
                Comment rComment = result.getObject();
                newComment.reply_id = rComment.reply_id;
                // When the server returns first_id -1, the comment uses its own new reply_id as
                // first_id.
                if (rComment.first_id == -1) {
                    newComment.first_id = newComment.reply_id;
                } else {
                    newComment.first_id = rComment.first_id;
                }
                newComment.local = false;
                newComment.no_likes = rComment.no_likes;
                recodeImageTextComment(rComment);//记录评论
                recodeVideoComment(rComment);
                recodeAudioComment(rComment);
                // Type 0 with this item's id matches onNewEvent(CommentModifyEvent), which raises
                // the count if the comment is first-level.
                CommentModifyEvent ev = new CommentModifyEvent(mCurNews.getNews_id(), 0, newComment,
                        CommentModifyEvent.ADD_COMMENT);
                ev.first_id = newComment.first_id;
                EventBus.getDefault().post(ev);
            }
        };
        // Reply path: keeps the thread's first_id and sends the target's reply_id and user id.
        if (data instanceof Comment) {
            Comment origin = (Comment) data;
            newComment.reply_nickname = origin.nickname;
            newComment.reply_user_id = origin.user_id;
            // A reply to one's own comment is refused before any request goes out.
            if (newComment.reply_user_id == newComment.user_id) {
                ToastUtils.showErrorToast(this, "不能自己评论自己");
                return true;
            }
            newComment.first_id = origin.first_id;
            // relate_type is 4 for flag 10001 and 1 for all others, and the same value is sent to
            // the server.
            if (mCurNews.getFlag() == 10001) {
                newComment.relate_type = 4;
                NewsDetailHelper.getInstance().sendCommentWithType(mCurNews.getNews_id(), content, origin.reply_id, newComment.reply_user_id, newComment.first_id,
                        callback, 4);
            } else {
                newComment.relate_type = 1;
                NewsDetailHelper.getInstance().sendCommentWithType(mCurNews.getNews_id(), content, origin.reply_id, newComment.reply_user_id, newComment.first_id,
                        callback, 1);
            }
        } else {
            // A top-level comment starts its own thread, so first_id takes the temporary reply_id
            // until the server answers.
            newComment.first_id = newComment.reply_id;
            if (mCurNews.getFlag() == 10001) {
                newComment.relate_type = 4;
                NewsDetailHelper.getInstance().sendNewsReplyWithType(mCurNews.getNews_id(), content, callback, 4);
            } else {
                newComment.relate_type = 1;
                NewsDetailHelper.getInstance().sendNewsReplyWithType(mCurNews.getNews_id(), content, callback, 1);
            }
        }
        return true;
    }

    /**
     * Changes the id on the shared item object only when it differs. Later records and comment
     * sends use the new id.
     */
    public void setNewsId(long id) {
        if (mCurNews != null) {
            if (getCurNews().getNews_id() == id) {
                return;
            }
            mCurNews.setNews_id(id);

        }
    }

    /**
     * Exposes the bound bar, which is hidden when the item has no comments.
     */
    public CommentBottomBar getBottomBar() {
        return mCommentBar;
    }

    /**
     * Hides the bar without changing the pager pages.
     */
    public void hideCommentBar(){
        mCommentBar.setVisibility(View.GONE);
    }
}
