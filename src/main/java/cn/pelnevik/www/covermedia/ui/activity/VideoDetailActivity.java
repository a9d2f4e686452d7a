/*
 * Shows a two-page video detail screen in a ViewPager: page 0 is a video list fragment and page 1
 * an info fragment, both built by the inner VideoPagerAdapter from the video passed in the launch
 * Intent. Callers build the Intent through getVideoDetailIntent or invoke, which post
 * GoVideoDetailEvent; when launching from the splash screen or a non-Activity context while the
 * same video is already open, they also post ExitVideoDetailEvent so the old instance finishes
 * itself. When the list fragment reports a selected video, the adapter updates the info page,
 * rebuilds the comment and share popups, and decides whether swiping to page 1 is allowed. The
 * recodeVideoEntity and from fields feed every analytics record method, and each skips reporting
 * when either is missing or recodeFrom is 0.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import common.app.base.third.listener.ShareMenuListener;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.callback.Resettable;
import cn.pelnevik.www.covermedia.comment.CommentCallback;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.event.ExitVideoDetailEvent;
import cn.pelnevik.www.covermedia.event.GoVideoDetailEvent;
import cn.pelnevik.www.covermedia.manager.ShareSettingsHelper;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.fragment.VideoDetailInfoFragment;
import cn.pelnevik.www.covermedia.ui.fragment.VideoDetailListFragment;
import cn.pelnevik.www.covermedia.ui.view.VideoDetailCommentPopupWindow;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.www.covermedia.ui.widget.NewShareListPop;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.DetailVideoView;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailActivity extends BaseActivity {

    /**
     * Intent extra keys written by getVideoDetailIntent and read back in initParams; the video and
     * source entities travel as Serializable extras.
     */
    public static final String BUNDLE_DEFAULT_DATA = "default_data";
    public static final String BUNDLE_DEFAULT_FROM = "from";
    public static final String BUNDLE_DEFAULT_OPEN_DIALOG = "BUNDLE_DEFAULT_OPEN_DIALOG";

    /**
     * Assigned by VideoDetailActivity_ViewBinding, which is why the field is package-private
     * rather than private.
     */
    @BindView(R.id.video_view_pager)
    CoverViewPager vp;
    /**
     * Video from the launch Intent; it seeds the adapter once and is not changed by later
     * selections, which update the adapter's entity instead.
     */
    VideoEntity defaultData;
    /**
     * Source description from the launch Intent; it gates the second page and picks which extra
     * fields the analytics events carry.
     */
    DetailFromWhereEntity from;
    VideoPagerAdapter adapter;
    /**
     * Both popups are rebuilt on every selected video and stay null until the first selection, so
     * the click handlers check for null.
     */
    NewShareListPop sharePop;
    VideoDetailCommentPopupWindow commentPopup;
    /**
     * Whether the comment popup opens by itself on the next selected video; initParams overwrites
     * this starting value with the extra (false when the extra is absent), and updateCommentPopup
     * clears it after one automatic show.
     */
    private boolean isOpenDialog = true;
    /**
     * Video that analytics events describe; starts as defaultData and is replaced in
     * updateCommentPopup on each selection.
     */
    private VideoEntity recodeVideoEntity;

    /**
     * 跳转到视频新闻详情的统一入口
     * 从启动页或非Activity上下文跳转时，若同一视频新闻详情已打开，先关闭已打开的页面
     */
    public static Intent getVideoDetailIntent(Context context, VideoEntity defaultData, DetailFromWhereEntity fromWhere, boolean isOpenDialog) {
        // Only launches from the splash screen or a non-Activity context look for an already open
        // detail page; the open instance comes from ActivityStack and its adapter's current video
        // is compared with equals.
        if (context instanceof FlashActivity ||
                !(context instanceof Activity)) {// 从启动页或非Activity上下文跳转
            VideoDetailActivity activity = (VideoDetailActivity) ActivityStack.getInstance()
                    .findActivity(VideoDetailActivity.class);
            if (activity != null && defaultData != null) {
                // Posting ExitVideoDetailEvent makes the open instance finish in onNewEvent before
                // the new one starts, so the same video does not end up open twice.
                if (defaultData.equals(activity.getCurrentData())) {// 此时跳转到已经打开的页面中，需要先要销毁上一视频新闻页面
                    EventBus.getDefault().post(new ExitVideoDetailEvent());
                }
            }
        }
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra(BUNDLE_DEFAULT_FROM, fromWhere);
        intent.putExtra(BUNDLE_DEFAULT_DATA, defaultData);
        // Only this overload writes the open-dialog extra; launches through the other overload
        // read false in initParams.
        intent.putExtra(BUNDLE_DEFAULT_OPEN_DIALOG, isOpenDialog);
        // Posted every time an Intent is built, whether or not the caller goes on to start it.
        EventBus.getDefault().post(new GoVideoDetailEvent());
        return intent;
    }

    /**
     * Same as the four-argument overload but without the open-dialog extra, so updateCommentPopup
     * never opens the comment popup by itself for these launches.
     */
    public static Intent getVideoDetailIntent(Context context, VideoEntity defaultData, DetailFromWhereEntity fromWhere) {
        if (context instanceof FlashActivity ||
                !(context instanceof Activity)) {// 从启动页或非Activity上下文跳转
            VideoDetailActivity activity = (VideoDetailActivity) ActivityStack.getInstance()
                    .findActivity(VideoDetailActivity.class);
            if (activity != null && defaultData != null) {
                if (defaultData.equals(activity.getCurrentData())) {// 此时跳转到已经打开的页面中，需要先要销毁上一视频新闻页面
                    EventBus.getDefault().post(new ExitVideoDetailEvent());
                }
            }
        }
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra(BUNDLE_DEFAULT_FROM, fromWhere);
        intent.putExtra(BUNDLE_DEFAULT_DATA, defaultData);
        EventBus.getDefault().post(new GoVideoDetailEvent());
        return intent;
    }

    /**
     * Starts the page with a shared-element transition from recyclerRoot when the context is an
     * Activity and the view has a transition name; for example, an Application context or an empty
     * transition name falls back to a plain startActivity.
     */
    public static void invoke(Context context, View recyclerRoot, VideoEntity defaultData, DetailFromWhereEntity fromWhere) {
        Intent intent = getVideoDetailIntent(context, defaultData, fromWhere);
        if (intent != null) {
            String transition = ViewCompat.getTransitionName(recyclerRoot);
            if (context instanceof Activity && !TextUtils.isEmpty(transition)) {
                Pair<View, String> pair = new Pair<>(recyclerRoot, transition);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, pair);
                context.startActivity(intent, options.toBundle());
            } else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Plain launch without a shared-element transition.
     */
    public static void invoke(Context context, VideoEntity defaultData, DetailFromWhereEntity fromWhere) {
        Intent intent = getVideoDetailIntent(context, defaultData, fromWhere);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Returns the adapter's currently selected video rather than defaultData, so
     * getVideoDetailIntent compares against what the open page shows now; requires initViews to
     * have created the adapter.
     */
    VideoEntity getCurrentData() {
        return adapter.getEntity();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Ignores the requested color: the status bar is always black, and the light-status-bar mode
     * is switched off so its icons contrast with the black bar.
     */
    @Override
    protected void setStatusBarColor(int color) {
        StatusBarUtils.setLightStatusBar(this, false);
        StatusBarUtils.setStatusBarColor(this, Color
                .BLACK);
    }

    @Override
    protected void initParams() {
        super.initParams();
        from = (DetailFromWhereEntity) getIntent()
                .getSerializableExtra(BUNDLE_DEFAULT_FROM);
        defaultData = (VideoEntity) getIntent()
                .getSerializableExtra(BUNDLE_DEFAULT_DATA);
        // Analytics describe the launch video until the list fragment reports a selection.
        recodeVideoEntity = defaultData;
        isOpenDialog = getIntent().getBooleanExtra(BUNDLE_DEFAULT_OPEN_DIALOG, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without a video there is nothing to show, so the page toasts and finishes before the
        // adapter or pager is set up.
        if (defaultData == null) {
            ToastUtils.showToast(this, "无效的视频数据");
            finish();
            return;
        }
        adapter = new VideoPagerAdapter(getSupportFragmentManager(), defaultData);
        vp.setAdapter(adapter);
        // The slide-in from the bottom targets only the pager and needs API 21 or later, where
        // window transitions exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 设置从底部滑入的进入动画
            Slide slide = new Slide(Gravity.BOTTOM);
            slide.addTarget(R.id.video_view_pager);
            getWindow().setEnterTransition(slide);
        }
    }

    /**
     * Owns both page fragments, which are created once in the constructor and returned by
     * position, and serves as the fragments' callback for selection, player actions and reset;
     * entity holds the video now shown.
     */
    private class VideoPagerAdapter extends FragmentPagerAdapter implements VideoDetailListFragment.VideoSelectListener, DetailVideoView.ActionCallback, Resettable {

        VideoEntity entity;
        BaseRecyclerFragment listFragment;
        BaseRecyclerFragment infoFragment;

        VideoPagerAdapter(FragmentManager fm, VideoEntity entity) {
            super(fm);
            this.entity = entity;
            // Both fragments get this adapter as their listener; the list fragment also receives
            // from and the adapter a second time as the player action callback.
            listFragment = VideoDetailListFragment.newInstance(entity, this, this, from);
            infoFragment = VideoDetailInfoFragment.newInstance(entity, this);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the list and 1 the info page; any other position yields null, which
            // getCount of 2 keeps the pager from asking for.
            switch (position) {
                case 0:
                    return listFragment;
                case 1:
                    return infoFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void onVideoSelected(VideoEntity entity) {
            // A null selection is ignored, leaving the previous video, popups and scroll state in
            // place.
            if (entity == null) return;
            this.entity = entity;
            // Swiping to the info page is allowed only when the source permits a second page and
            // the video has content for it: a detail link for an ad, info otherwise. For example,
            // an ad without a detail link keeps the pager on page 0 even when from.hasSecondPage()
            // is true.
            vp.setCanScroll(from.hasSecondPage() && (this.entity.isAd() ? this.entity.has_detail_link() :
                    this.entity.hasInfo()));
            ((VideoDetailInfoFragment) infoFragment).updateVideo(entity);
            // Besides rebuilding the popup, this retargets analytics, logs a load event and may
            // open the comment popup by itself.
            updateCommentPopup(entity);
            updateSharePopup(entity);
        }

        public VideoEntity getEntity() {
            return entity;
        }

        @Override
        public void onPlayRequested(VideoEntity entity) {

        }

        @Override
        public void onCommentClicked() {
            if (commentPopup != null) {
                // Uses the same fragment tag as the automatic show in updateCommentPopup.
                commentPopup.show(getSupportFragmentManager(), "video_comment");
            }
        }

        @Override
        public void onAdClicked() {
            // Moves to the info page only when onVideoSelected enabled scrolling for the current
            // video.
            if (vp.isCanScroll()) {
                vp.setCurrentItem(1);
            }
        }

        @Override
        public void reset() {
            // Delegates to the activity's back handling, so a reset steps back from page 1, lets
            // the list fragment consume it, or closes the page.
            onBackPressed();
        }

        @Override
        public void onShareClicked() {
            if (sharePop != null) {
                sharePop.show();
            }
        }
    }

    /**
     * Builds a fresh share popup for each selected video, replacing the previous one, so its share
     * content and post entry match the current video.
     */
    private void updateSharePopup(VideoEntity entity) {
        sharePop = new NewShareListPop(this);
        ShareSettingsHelper helper = new ShareSettingsHelper(this, entity.getSocialShareEntity(), null);
        // Share target keys map to ShareMenu constants, and any unknown key to SHARE_OTHER; only
        // successful shares are recorded, while failures and cancels are ignored.
        helper.setShareMenuListener(new ShareMenuListener() {
            @Override
            public void onShare(String who) {
                NewRecordManager.ShareMenu menu;
                switch (who) {
                    case "we_chat":
                        menu = NewRecordManager.ShareMenu.SHARE_WX;
                        break;
                    case "we_chat_circle":
                        menu = NewRecordManager.ShareMenu.SHARE_WX_CIRCLE;
                        break;
                    case "qq":
                        menu = NewRecordManager.ShareMenu.SHARE_QQ;
                        break;
                    case "qq_zone":
                        menu = NewRecordManager.ShareMenu.SHARE_QQ_SPACE;
                        break;
                    case "wei_bo":
                        menu = NewRecordManager.ShareMenu.SHARE_WB;
                        break;
                    case "ding_ding":
                        menu = NewRecordManager.ShareMenu.SHARE_DD;
                        break;
                    default:
                        menu = NewRecordManager.ShareMenu.SHARE_OTHER;
                }
                recordVideoShare(menu);
            }

            @Override
            public void onShareFailed(String who) {

            }

            @Override
            public void onShareCancel(String who) {

            }
        });
        sharePop.setShareListener(helper);
        // Anchors the popup to the whole window so it is placed relative to the full screen.
        sharePop.setAnchorView(getWindow().getDecorView());// 设置参考View为全屏View
        sharePop.setTextFontVisible(false);//不显示字体
        // The post entry appears only for a positive news id; a video with news id 0 hides it.
        if (entity.getNews_id() > 0) {// 有新闻id时显示发布入口
            sharePop.setPostShareVisible(true);
        } else {
            sharePop.setPostShareVisible(false);
        }
        sharePop.setScreenShotVisible(false);
        // Both settings apply to every popup built here, giving a dark popup without a screenshot
        // option.
        sharePop.setBlackMode(true);
    }

    /**
     * Runs on every selection: points analytics at the new video, logs a load event, and rebuilds
     * the comment popup keyed by the id for the video's parent type.
     */
    private void updateCommentPopup(VideoEntity entity) {
        recodeVideoEntity = entity;
        // Must come after the assignment above so the load event describes the newly selected
        // video.
        recodeVideoLoaded();
        commentPopup = new VideoDetailCommentPopupWindow(entity.getId(entity.getParentType()),
                entity.getParentType(), true, entity.getImg_url(),new CommentCallback() {
            @Override
            public void onCommentSelected(Comment comment) {
                recodeVideoComment(comment);
            }
        });
        commentPopup.setVideoId(entity.getVideo_id());
        // The popup opens by itself at most once per page: it needs the flag, an operable video
        // and comments allowed, and only then is the flag cleared. If comments are disabled the
        // user gets a toast and the flag stays set, so a later selected video can still open the
        // popup.
        if (!isOpenDialog) {
            return;
        }
        if (!entity.isCan_ope()) {
            return;
        }
        if (!entity.isCan_comment()) {
            ToastUtils.showToast(this, "该新闻禁止评论");
            return;
        }
        commentPopup.show(getSupportFragmentManager(), "video_comment");
        isOpenDialog = false;
    }

    @Override
    public void onBackPressed() {
        // Page 1 returns to page 0; on page 0 the list fragment may consume the press. Only when
        // neither happens does the player get released and the page close.
        switch (vp.getCurrentItem()) {
            case 0:
                if (((VideoDetailListFragment) adapter.listFragment).onBackPressed()) {
                    return;
                }
                break;
            case 1:
                vp.setCurrentItem(0);
                return;
        }
        ((VideoDetailListFragment) adapter.listFragment).releasePlayer();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the pager and portrait shows it again; any other orientation value
        // leaves visibility unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                vp.setVisibility(View.VISIBLE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:// 横屏
                vp.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; on API 21 and later finishAfterTransition lets the exit
     * transition run before the page closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ExitVideoDetailEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 使用finishAfterTransition 使退出动画生效
            finishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * 评价新闻相关的埋点处理
     */
    private void recodeVideoComment(Comment comment) {
        // Every record method shares this guard: nothing is reported without a video, a source, or
        // with recodeFrom 0.
        if (recodeVideoEntity == null || from == null || from.recodeFrom == 0) {
            //没有来源信息时不上报
            return;
        }
        // Common fields for all video events: news id, flag, a kind fixed at 0 for video, and the
        // source code; this event also carries the selected comment's reply id.
        HashMap<String, Object> mapValue = new HashMap<>();
        mapValue.put("newsId", recodeVideoEntity.getNews_id());
        mapValue.put("flag", recodeVideoEntity.getFlag());
        mapValue.put("newsKind", 0);//视频固定为0
        mapValue.put("from", from.recodeFrom);
        mapValue.put("commentId", comment.reply_id);
        // Source-specific fields: 1 adds channel and bottom tab when each is present, 3 the
        // subject id, 5 the related news id, 6 the logged-in account id or 0 without a login; any
        // other code adds nothing.
        switch (from.recodeFrom) {
            case 1:
                if (from.recodeChannelEntity != null) {
                    mapValue.put("channelId", from.recodeChannelEntity.getChannel_id());
                    mapValue.put("channelName", from.recodeChannelEntity.getChannel());
                }
                if (from.bottomTableMenu != null) {
                    mapValue.put("tabId", from.bottomTableMenu.value);
                    mapValue.put("tabName", from.bottomTableMenu.name);
                }
                break;
            case 3:
                mapValue.put("subjectId", from.recodeSubjectId);
                break;
            case 5:
                mapValue.put("relateNewsId", from.recodeRelativeNewsId);
                break;
            case 6:
                BaseLoginResultEntity login = LoginManager.getInstance().getLoginResult();
                if (login != null) {
                    mapValue.put("accountId", login.getAccount_id());
                } else {
                    mapValue.put("accountId", 0);
                }
                break;
        }
        CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_COMMENT_SUCCESS.value, NewRecordManager.Where.VIDEO_NEWS.value, mapValue);
    }

    /**
     * 进入详情页面埋点处理
     */
    private void recodeVideoLoaded() {
        if (recodeVideoEntity == null || from == null || from.recodeFrom == 0) {
            //没有来源信息时不上报
            return;
        }
        // Same field layout as recodeVideoComment, minus the comment id.
        HashMap<String, Object> mapValue = new HashMap<>();
        mapValue.put("newsId", recodeVideoEntity.getNews_id());
        mapValue.put("flag", recodeVideoEntity.getFlag());
        mapValue.put("newsKind", 0);//视频固定为0
        mapValue.put("from", from.recodeFrom);
        switch (from.recodeFrom) {
            case 1:
                if (from.recodeChannelEntity != null) {
                    mapValue.put("channelId", from.recodeChannelEntity.getChannel_id());
                    mapValue.put("channelName", from.recodeChannelEntity.getChannel());
                }
                if (from.bottomTableMenu != null) {
                    mapValue.put("tabId", from.bottomTableMenu.value);
                    mapValue.put("tabName", from.bottomTableMenu.name);
                }
                break;
            case 3:
                mapValue.put("subjectId", from.recodeSubjectId);
                break;
            case 5:
                mapValue.put("relateNewsId", from.recodeRelativeNewsId);
                break;
            case 6:
                BaseLoginResultEntity login = LoginManager.getInstance().getLoginResult();
                if (login != null) {
                    mapValue.put("accountId", login.getAccount_id());
                } else {
                    mapValue.put("accountId", 0);
                }
                break;
        }
        // Called from updateCommentPopup, so one load event is logged per selected video.
        CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_LOADED.value, NewRecordManager.Where.VIDEO_NEWS.value, mapValue);
    }

    /**
     * 视频播放时长的埋点处理
     */
    public void recordVideoPlayTime(int positionS) {
        if (recodeVideoEntity == null || from == null || from.recodeFrom == 0) {
            //没有来源信息时不上报
            return;
        }
        // Same field layout as the other record methods, with positionS stored under time exactly
        // as the caller passes it.
        HashMap<String, Object> mapValue = new HashMap<>();
        mapValue.put("newsId", recodeVideoEntity.getNews_id());
        mapValue.put("flag", recodeVideoEntity.getFlag());
        mapValue.put("newsKind", 0);//视频固定为0
        mapValue.put("from", from.recodeFrom);
        mapValue.put("time", positionS);
        switch (from.recodeFrom) {
            case 1:
                if (from.recodeChannelEntity != null) {
                    mapValue.put("channelId", from.recodeChannelEntity.getChannel_id());
                    mapValue.put("channelName", from.recodeChannelEntity.getChannel());
                }
                if (from.bottomTableMenu != null) {
                    mapValue.put("tabId", from.bottomTableMenu.value);
                    mapValue.put("tabName", from.bottomTableMenu.name);
                }
                break;
            case 3:
                mapValue.put("subjectId", from.recodeSubjectId);
                break;
            case 5:
                mapValue.put("relateNewsId", from.recodeRelativeNewsId);
                break;
            case 6:
                BaseLoginResultEntity login = LoginManager.getInstance().getLoginResult();
                if (login != null) {
                    mapValue.put("accountId", login.getAccount_id());
                } else {
                    mapValue.put("accountId", 0);
                }
                break;
        }
        CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_PLAY_TIME.value, NewRecordManager.Where.VIDEO_NEWS.value, mapValue);
    }

    /**
     * Called from the share listener with the mapped menu; the menu's value is stored under
     * shareWay.
     */
    private void recordVideoShare(NewRecordManager.ShareMenu shareMenu) {
        if (recodeVideoEntity == null || from == null || from.recodeFrom == 0) {
            //没有来源信息时不上报
            return;
        }
        HashMap<String, Object> mapValue = new HashMap<>();
        mapValue.put("newsId", recodeVideoEntity.getNews_id());
        mapValue.put("flag", recodeVideoEntity.getFlag());
        mapValue.put("newsKind", 0);//视频固定为0
        mapValue.put("from", from.recodeFrom);
        mapValue.put("shareWay", shareMenu.value);
        switch (from.recodeFrom) {
            case 1:
                if (from.recodeChannelEntity != null) {
                    mapValue.put("channelId", from.recodeChannelEntity.getChannel_id());
                    mapValue.put("channelName", from.recodeChannelEntity.getChannel());
                }

                if (from.bottomTableMenu != null) {
                    mapValue.put("tabId", from.bottomTableMenu.value);
                    mapValue.put("tabName", from.bottomTableMenu.name);
                }
                break;
            case 3:
                mapValue.put("subjectId", from.recodeSubjectId);
                break;
            case 5:
                mapValue.put("relateNewsId", from.recodeRelativeNewsId);
                break;
            case 6:
                BaseLoginResultEntity login = LoginManager.getInstance().getLoginResult();
                if (login != null) {
                    mapValue.put("accountId", login.getAccount_id());
                } else {
                    mapValue.put("accountId", 0);
                }
                break;
        }
        CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_SHARE.value, NewRecordManager.Where.VIDEO_NEWS.value, mapValue);
    }

    public void recordVideoRate(int rate) {
        if (recodeVideoEntity == null || from == null || from.recodeFrom == 0) {
            //没有来源信息时不上报
            return;
        }
        // Same field layout as the other record methods, with rate stored exactly as passed.
        HashMap<String, Object> mapValue = new HashMap<>();
        mapValue.put("newsId", recodeVideoEntity.getNews_id());
        mapValue.put("flag", recodeVideoEntity.getFlag());
        mapValue.put("newsKind", 0);//视频固定为0
        mapValue.put("from", from.recodeFrom);
        mapValue.put("rate", rate);
        switch (from.recodeFrom) {
            case 1:
                if (from.recodeChannelEntity != null) {
                    mapValue.put("channelId", from.recodeChannelEntity.getChannel_id());
                    mapValue.put("channelName", from.recodeChannelEntity.getChannel());

                }
                if (from.bottomTableMenu != null) {
                    mapValue.put("tabId", from.bottomTableMenu.value);
                    mapValue.put("tabName", from.bottomTableMenu.name);
                }
                break;
            case 3:
                mapValue.put("subjectId", from.recodeSubjectId);
                break;
            case 5:
                mapValue.put("relateNewsId", from.recodeRelativeNewsId);
                break;
            case 6:
                BaseLoginResultEntity login = LoginManager.getInstance().getLoginResult();
                if (login != null) {
                    mapValue.put("accountId", login.getAccount_id());
                } else {
                    mapValue.put("accountId", 0);
                }
                break;
        }
        CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_PLAY_PERCENT.value, NewRecordManager.Where.VIDEO_NEWS.value, mapValue);
    }
}
