/*
 * A video-detail player view built on PlayerView. It plays one VideoEntity, draws the controller
 * for each playback state, and shows the account, praise, comment, share, collect and ad controls
 * for that item. bindVideoData builds a single-item playlist and calls bindVideoEntity, which
 * stores videoEntity and fills the info views; most click handlers and event subscribers read that
 * field, so it must be bound before any interaction. State changes enter through
 * setStateWithError, which saves visibilities for the three controller rows and dispatches to the
 * per-state handlers; showController and hideController apply those saved values while
 * coverShowing is true. Praise and collect requests go out through PraiseClickListener and
 * CollectRequestTask and come back as EventBus events that rebind the buttons.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import core.app.base.user.login.LoginManager;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.PlayerGlobalState;
import cn.pelnevik.lib.common.manager.EmojiManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.www.covermedia.ui.widget.imageshow.WrapHeightImageView;
import cn.pelnevik.www.covermedia.community.topic.home.TopicHomeActivity;
import cn.pelnevik.www.covermedia.core.config.ServerUrls;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.event.CollectStateChangeEvent;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.HideVideoGuideEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.ui.activity.VideoDetailActivity;
import cn.pelnevik.www.covermedia.ui.widget.ExpandTextView;
import cn.pelnevik.www.covermedia.ui.widget.popup.FloatingTextPopup;
import cn.pelnevik.www.covermedia.util.NavigationBarUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;

import d.h.a.player.VideoPlayer;
import d.h.a.playlist.MediaItem;
import media.player.core.util.DeviceUtil;
import d.h.a.player.PlayerManager;
import app.player.core.util.PositionCache;
import media.player.core.util.TimeFormatter;
import app.player.view.PlayerView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailVideoView extends PlayerView {
    protected ImageView startButton;
    protected ProgressBar loadingProgressBar;
    protected View controllerMask;
    protected TextView errorDescText;
    protected TextView confirmOkButton;
    WrapHeightImageView thumbImageView;
    protected ViewGroup topControllerContainer;
    protected ViewGroup bottomControllerContainer;
    protected ViewGroup midControllerContainer;
    protected TextView currentTimeText;
    protected SeekBar progressSeekBar;
    protected TextView totalTimeText;
    protected ProgressBar miniProgressBar;
    /**
     * Row visibilities for the top, mid and bottom controller containers, saved on each state
     * change. showController applies them only while coverShowing is true; otherwise it shows all
     * three rows.
     */
    protected int savedTopVisibility;
    protected int savedMidVisibility;
    protected int savedBottomVisibility;
    /**
     * Tracks whether the brief under the title is expanded. bindVideoInfo resets it to false for
     * each item, and the title's expand listener flips it.
     */
    private boolean summaryExpanded = false;

    ViewGroup moreInfoContainer;
    ImageView backButton;
    ImageView fullscreenButton;
    ImageView muteButton;

    /**
     * Latches on the first startHideTimer call, so hideControlsTimer starts at most once for the
     * life of this view; nothing in this class sets it back to false.
     */
    private boolean hideTimerStarted = false;

    ViewGroup infoButtonsContainer;
    TextView commentButton;
    TextView shareButton;
    TextView collectButton;
    TextView goAdButton;
    ImageView adTagImage;
    TextView praiseButton;
    ExpandTextView descTitleView;
    FloatingTextPopup praiseFloatView;

    ViewGroup adBtnContainer;
    ViewGroup accountInfoContainer;
    ImageView accountAvatar;
    ImageView accountTagIcon;
    TextView accountNicknameText;
    ImageView followButton;
    TextView topicNameText;
    TextView sourceNameText;
    private TextView summaryText;
    View maskView;

    /**
     * Wall-clock time at which the current item was bound. It is used to report the seconds
     * watched to VideoDetailActivity when the item changes or the view detaches. Zero means
     * nothing was bound yet, so the first bindVideoData skips the report.
     */
    private long playStartTime = 0;

    VideoEntity videoEntity;
    private DetailFromWhereEntity fromWhereEntity;


    /**
     * Host-side handlers for actions the view cannot finish itself. Every call site checks
     * actionCallback for null first, so an unset callback simply drops the action.
     */
    public interface ActionCallback {
        void onCommentClicked();

        void onPlayRequested(VideoEntity videoEntity);

        void onAdClicked();

        void onShareClicked();
    }

    ActionCallback actionCallback;

    /**
     * A five-second countdown that ticks every progressIntervalMs. Each tick records whether at
     * most two intervals remain, and onFinish credits the video-detail score task only if the last
     * tick did. Example: with a 1000 ms interval, a tick at 2000 ms or less left sets nearEnd, so
     * a full run credits the task. A cancelled timer never reaches onFinish.
     */
    CountDownTimer hideControlsTimer = new CountDownTimer(5000, progressIntervalMs) {
        boolean nearEnd = false;

        @Override
        public void onTick(long leftMs) {
            nearEnd = leftMs <= 2 * progressIntervalMs;
        }

        @Override
        public void onFinish() {
            if (nearEnd) {
                ScoreTaskManager.getInstance().onVideoDetail();
            }
        }
    };

    public DetailVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requests music-stream audio focus as soon as the view is built, and builds the red "+1"
     * popup that PraiseResponseCallback shows over the praise button. The Activity cast means the
     * view must be inflated with an Activity context, or construction throws ClassCastException.
     */
    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        praiseFloatView = new FloatingTextPopup.Builder((Activity) getContext())
                .setTextColor(Color.RED)
                .setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.trans_font_size))
                .setYOffset(0 - getContext().getResources().getDimensionPixelSize(R.dimen.trans_y_offset))
                .setText("+1")
                .build();

        // Clears the base class's fixed 16:9 flag; this view sizes the surface itself in
        // applyVideoAspectLayout and layoutSurface.
        fixedAspect16by9 = false;
    }

    /**
     * Overridden empty, so the base class's idle release never runs for this view.
     */
    @Override
    protected void releaseIfIdle() {
    }

    /**
     * Creates the player instance and wraps it with the playlist in a new VideoPlayer session that
     * starts with the current mute state. When cachePlayback is set, the playlist is registered
     * with PositionCache, which is where startPlayback reads a saved position from.
     */
    @Override
    protected void prepareMedia(MediaItem playlist, boolean autoStart) {
        initPlayerInstance(autoStart, playlist.isHttp());
        playbackSession = new VideoPlayer(playlist, getPlayerOfInstance(), isMuted());
        if (cachePlayback) {
            PositionCache.getInstance().register(playlist);
        }
        // loadArtwork is empty in this class; the cover image actually comes from onArtworkLoaded.
        loadArtwork(playlist.getUrl());
    }

    @Override
    public void setStateWithError(int state, PlaybackException error) {
        // Recomputed on every call, before the duplicate-state check, so the fullscreen button
        // follows the latest video size even when the state itself repeats. It is shown only for
        // landscape video, where width is greater than height.
        useArtwork = videoWidth > videoHeight;
        fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        // Audio focus is re-requested every time state 3 arrives, including a repeated 3 that the
        // check below ignores.
        if (state == 3) {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
        // A repeated state is ignored, so each handler and updateControllerVisibility run once per
        // transition rather than on every report.
        if (playbackState != state) {
            playbackState = state;
            switch (state) {
                case 1:
                    nullifySavedVisibilities();
                    onBuffering();
                    break;

                case 2:
                    nullifySavedVisibilities();
                    onError(error);
                    break;

                case 3:
                    // Returning here skips updateControllerVisibility, so a ready state with the cover
                    // showing ends with the controller hidden.
                    if (useController) {
                        nullifySavedVisibilities();
                        onReady();
                    }
                    if (coverShowing) {
                        hideController();
                        return;
                    }
                    break;

                case 4:
                    nullifySavedVisibilities();
                    onEnded();
                    break;

                case 0:
                case 5:
                    nullifySavedVisibilities();
                    onStopped();
                    break;

                // 100: on a mobile network, waiting for the user to allow playback
                case 100:
                    // For the mobile-data prompt, the top and mid rows (holding the tip and the OK
                    // button) stay visible while the bottom progress row is hidden.
                    savedBottomVisibility = View.INVISIBLE;
                    savedTopVisibility = View.VISIBLE;
                    savedMidVisibility = View.VISIBLE;
                    onRetryRequired();
                    break;

                default:
                    break;
            }
            // Runs after the handler has updated the saved visibilities and views for the new
            // state.
            updateControllerVisibility();
        }
    }

    /**
     * Resets all three saved row visibilities to VISIBLE. onBuffering, and onStopped in cover
     * mode, hide the bottom row again afterwards.
     */
    private void nullifySavedVisibilities() {
        savedBottomVisibility = View.VISIBLE;
        savedTopVisibility = View.VISIBLE;
        savedMidVisibility = View.VISIBLE;
    }

    @Override
    protected void findViews() {
        // super.findViews runs first so the base layout's views exist. Each controller row is then
        // bound right after its container is found, and the info views are bound last.
        super.findViews();
        topControllerContainer = findViewById(R.id.lib_video_controller_top_container);
        bindBackAndMuteViews();
        bottomControllerContainer = findViewById(R.id.lib_video_controller_bottom_container);
        bindProgressViews();
        midControllerContainer = findViewById(R.id.lib_video_controller_mid_container);
        bindCenterViews();

        controllerMask = findViewById(R.id.lib_exo_video_player_mask);

        miniProgressBar = findViewById(R.id.lib_video_player_mini_progress);

        thumbImageView = findViewById(R.id.thumb_image_view);

        moreInfoContainer = findViewById(R.id.more_info_container);

        bindInfoViews();
    }

    /**
     * Finds the time labels, seek bar and fullscreen button. The fullscreen button starts hidden
     * until setStateWithError sees a landscape video.
     */
    protected void bindProgressViews() {
        currentTimeText = findViewById(R.id.lib_exo_video_player_current);
        progressSeekBar = findViewById(R.id.lib_exo_video_player_progress);

        if (progressSeekBar != null) {
            progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek. setProgress calls from updateProgress and
                    // resetProgressViews also fire this callback, but with fromUser false. A drag
                    // to 0 stores 0 and does not seek, because seekTo ignores non-positive
                    // positions.
                    if (fromUser) {
                        seekPosition = progress;
                        if (seekPosition > 0) {
                            seekTo(seekPosition);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        totalTimeText = findViewById(R.id.lib_exo_video_player_total);
        fullscreenButton = findViewById(R.id.lib_exo_video_player_fullscreen);
        fullscreenButton.setVisibility(GONE);

        fullscreenButton.setOnClickListener(this);
    }

    protected void bindCenterViews() {
        startButton = findViewById(R.id.lib_exo_video_player_start);
        // This listener stops playback while playing and otherwise goes through togglePlayback,
        // which applies the network and mobile-data rules before playing.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlaying()) {
                    stopPlayback();
                } else {
                    togglePlayback();
                }
            }
        });
        loadingProgressBar = findViewById(R.id.lib_exo_video_player_loading);

        errorDescText = findViewById(R.id.lib_exo_video_player_error_desc);

        confirmOkButton = findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
        // Routed through onClick to allowMobilePlayback, which answers the state-100 prompt.
        confirmOkButton.setOnClickListener(this);
    }

    protected void bindBackAndMuteViews() {
        backButton = findViewById(R.id.lib_exo_video_player_video_back);
        muteButton = findViewById(R.id.player_mute_btn);
        muteButton.setOnClickListener(this);

        backButton.setOnClickListener(this);
    }

    /**
     * Taps on these views are all routed through onClick by view id. The praise and collect
     * buttons are not wired here, because bindPraiseButton and bindCollectButton give them
     * per-item listeners.
     */
    private void bindInfoViews() {
        adBtnContainer = findViewById(R.id.info_above_ad_btn_container);
        accountInfoContainer = findViewById(R.id.account_info_container);
        accountAvatar = findViewById(R.id.account_avatar);
        accountTagIcon = findViewById(R.id.account_tag);
        accountNicknameText = findViewById(R.id.account_nickname);
        followButton = findViewById(R.id.account_follow_btn);
        topicNameText = findViewById(R.id.topic_name);
        descTitleView = findViewById(R.id.video_desc_title);
        summaryText = findViewById(R.id.tv_summary);
        infoButtonsContainer = findViewById(R.id.info_btns);
        praiseButton = findViewById(R.id.video_praise_btn);
        commentButton = findViewById(R.id.video_comment_btn);
        shareButton = findViewById(R.id.video_share_btn);
        collectButton = findViewById(R.id.video_collect_btn);
        sourceNameText = findViewById(R.id.source_name);
        adTagImage = findViewById(R.id.video_detail_ad_tag);
        goAdButton = findViewById(R.id.video_detail_go_ad_btn);
        maskView = findViewById(R.id.lib_exo_video_player_controller_mask);
        commentButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        topicNameText.setOnClickListener(this);
        accountNicknameText.setOnClickListener(this);
        followButton.setOnClickListener(this);
        accountAvatar.setOnClickListener(this);
        accountTagIcon.setOnClickListener(this);
        goAdButton.setOnClickListener(this);
        sourceNameText.setOnClickListener(this);
    }

    /**
     * Hides the info overlay, the action row, and the back and mute buttons. exitFullscreen shows
     * the overlay and action row again.
     */
    public void hideFloatingControls() {
        moreInfoContainer.setVisibility(View.GONE);
        infoButtonsContainer.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        muteButton.setVisibility(View.GONE);
    }

    /**
     * Starts the progress timer. In cover mode it also resets the whole controller to its playing
     * look: it clears any error text and the OK prompt left from a state-100 wait, shows the time
     * row, and shows back only in fullscreen. The cover image is hidden in both branches.
     */
    @Override
    protected void onReady() {
        startProgressTimer();
        if (coverShowing) {
            backButton.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
            startButton.setVisibility(View.VISIBLE);
            loadingProgressBar.setVisibility(View.GONE);
            errorDescText.setText("");
            errorDescText.setVisibility(View.GONE);
            confirmOkButton.setVisibility(View.GONE);
            currentTimeText.setVisibility(View.VISIBLE);
            progressSeekBar.setVisibility(View.VISIBLE);
            totalTimeText.setVisibility(View.VISIBLE);
            muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
            fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
            thumbImageView.setVisibility(GONE);
            controllerMask.setVisibility(View.VISIBLE);
        } else {
            loadingProgressBar.setVisibility(View.GONE);
            thumbImageView.setVisibility(View.GONE);
            controllerMask.setVisibility(View.VISIBLE);
            fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        }
        // Both branches end the same way: start button visible with the pause icon, loading mask
        // hidden.
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_pause_btn);
        maskView.setVisibility(GONE);
    }


    /**
     * Stops progress updates while loading. The cover image stays only until playback has moved
     * past position 0, so a rebuffer in mid-video does not bring the thumbnail back.
     */
    @Override
    protected void onBuffering() {
        cancelProgressTimer();
        thumbImageView.setVisibility(playbackSession.getCurrentPosition() > 0 ? View.GONE : View.VISIBLE);
        backButton.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
        // Buffering hides the bottom row even though setStateWithError had just reset it to
        // VISIBLE.
        savedBottomVisibility = INVISIBLE;
        muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        startButton.setImageResource(isPlaying() ? R.mipmap.ic_video_detail_pause_btn : R.mipmap.ic_video_detail_play_btn);
        fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        startButton.setVisibility(GONE);
        maskView.setVisibility(VISIBLE);
    }

    /**
     * Stops progress updates and shows the controller with the play icon so the video can be
     * restarted. In cover mode, cancelHide drops any pending auto-hide before showController,
     * which may schedule a new one depending on shouldShowController.
     */
    @Override
    protected void onEnded() {
        cancelProgressTimer();
        if (coverShowing) {
            cancelHide();
            showController(shouldShowController());
            controllerMask.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.VISIBLE);
            loadingProgressBar.setVisibility(View.GONE);
            errorDescText.setText("");
            errorDescText.setVisibility(View.GONE);
            confirmOkButton.setVisibility(View.GONE);
            currentTimeText.setVisibility(View.VISIBLE);
            progressSeekBar.setVisibility(View.VISIBLE);
            totalTimeText.setVisibility(View.VISIBLE);
            muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
            fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
            backButton.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
            controllerMask.setVisibility(View.VISIBLE);
        } else {
            loadingProgressBar.setVisibility(View.GONE);
            showController(shouldShowController());
            backButton.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
            controllerMask.setVisibility(View.VISIBLE);
            fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        }
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        maskView.setVisibility(GONE);
    }

    /**
     * In cover mode it cancels auto-hide, saves the bottom row as hidden and resets the
     * controller. Otherwise it reloads the item's cover image through onArtworkLoaded, which
     * requires videoEntity to be bound. Both paths end with the play icon and the progress reset
     * to zero.
     */
    @Override
    protected void onStopped() {
        cancelProgressTimer();
        if (coverShowing) {
            cancelHide();
            savedBottomVisibility = INVISIBLE;
            controllerMask.setVisibility(View.VISIBLE);
            backButton.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
            startButton.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.GONE);
            errorDescText.setText("");
            errorDescText.setVisibility(View.GONE);
            confirmOkButton.setVisibility(View.GONE);
            currentTimeText.setVisibility(View.VISIBLE);
            progressSeekBar.setVisibility(View.VISIBLE);
            totalTimeText.setVisibility(View.VISIBLE);
            muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
            fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        } else {
            loadingProgressBar.setVisibility(View.GONE);
            onArtworkLoaded(videoEntity.getImg_url());
            backButton.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
            fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        }
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        maskView.setVisibility(GONE);
        resetProgressViews();
    }

    /**
     * coverShowing is cleared before onStopped so the non-cover branch runs and the cover image
     * comes back. The loading mask is then shown over it, because onStopped hides it.
     */
    @Override
    protected void onError(PlaybackException error) {
        cancelProgressTimer();
        coverShowing = false;
        onStopped();
        maskView.setVisibility(VISIBLE);
    }

    @Override
    public boolean isCurrentMedia() {
        return super.isCurrentMedia();
    }

    public void setCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    /**
     * Type 0 selects the news id; any other value selects the dynamic id. Events carry their own
     * type, so subscribers compare against the id of that kind, not the view's own type.
     */
    private long getContentId(int Type) {
        return Type == 0 ? videoEntity.getNews_id() : videoEntity.getDynamic_id();
    }

    /**
     * Forwards to the host only for non-ad items, or for ads that have a detail link. An ad
     * without a link ignores the tap.
     */
    private void notifyAdClicked() {
        if (actionCallback != null) {
            if (!videoEntity.isAd() || videoEntity.has_detail_link()) {
                actionCallback.onAdClicked();
            }
        }
    }

    /**
     * Reached only from bindCollectButton's listener, which exists only when type is not 1, so
     * newsId here is the news id. requireLogin receives the task that performs the request.
     */
    private void collectVideo(long newsId, boolean undo, int type) {
        LoginManager.getInstance().requireLogin(getContext(), new CollectRequestTask(this, newsId, undo, type));
    }

    /**
     * Logs a collect analytics event only when an item is bound and a non-zero source was given.
     * Each event carries newsId, flag, newsKind 0 and from, plus keys chosen by the source value.
     * CollectResponseCallback calls it only after a successful collect, not after an uncollect.
     */
    final void recordCollectEvent() {
        if (videoEntity != null && fromWhereEntity != null && fromWhereEntity.recodeFrom != 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("newsId", videoEntity.getNews_id());
            map.put("flag", videoEntity.getFlag());
            map.put("newsKind", 0);
            map.put("from", fromWhereEntity.recodeFrom);
            // Source 1 adds channel and tab details when they are present, 3 the subject id, 5 the
            // related news id, and 6 the current account id. Any other value adds nothing more.
            switch (fromWhereEntity.recodeFrom) {
                case 1:
                    if (fromWhereEntity.recodeChannelEntity != null) {
                        map.put("channelId", fromWhereEntity.recodeChannelEntity.getChannel_id());
                        map.put("channelName", fromWhereEntity.recodeChannelEntity.getChannel());
                    }
                    if (fromWhereEntity.bottomTableMenu != null) {
                        map.put("tabId", fromWhereEntity.bottomTableMenu.value);
                        map.put("tabName", fromWhereEntity.bottomTableMenu.name);
                    }
                    break;
                case 3:
                    //专题
                    map.put("subjectId", fromWhereEntity.recodeSubjectId);
                    break;
                case 5:
                    //相关推荐
                    map.put("relateNewsId", fromWhereEntity.recodeRelativeNewsId);
                    break;
                case 6:
                    BaseLoginResultEntity loginResultEntity = LoginManager.getInstance().getCurrentUser();
                    // The Object cast makes this a reference conditional, so a logged-out user is
                    // recorded as an Integer 0 rather than being converted to the account id's
                    // type.
                    map.put("accountId", loginResultEntity == null ? (Object) 0 : loginResultEntity.getAccount_id());
                    break;
            }
            CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_COLLECT.value, NewRecordManager.Where.VIDEO_NEWS.value, map);
        }
    }

    /**
     * Builds the same map as recordCollectEvent but logs it under the praise action.
     * PraiseResponseCallback calls it only after a successful new praise.
     */
    final void recordPraiseEvent() {
        if (videoEntity != null && fromWhereEntity != null && fromWhereEntity.recodeFrom != 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("newsId", videoEntity.getNews_id());
            map.put("flag", videoEntity.getFlag());
            map.put("newsKind", 0);
            map.put("from", fromWhereEntity.recodeFrom);
            switch (fromWhereEntity.recodeFrom) {
                case 1:
                    if (fromWhereEntity.recodeChannelEntity != null) {
                        map.put("channelId", fromWhereEntity.recodeChannelEntity.getChannel_id());
                        map.put("channelName", fromWhereEntity.recodeChannelEntity.getChannel());
                    }
                    if (fromWhereEntity.bottomTableMenu != null) {
                        map.put("tabId", fromWhereEntity.bottomTableMenu.value);
                        map.put("tabName", fromWhereEntity.bottomTableMenu.name);
                    }
                    break;
                case 3:
                    //专题
                    map.put("subjectId", fromWhereEntity.recodeSubjectId);
                    break;
                case 5:
                    //相关推荐
                    map.put("relateNewsId", fromWhereEntity.recodeRelativeNewsId);
                    break;
                case 6:
                    BaseLoginResultEntity loginResultEntity = LoginManager.getInstance().getCurrentUser();
                    map.put("accountId", loginResultEntity == null ? (Object) 0 : loginResultEntity.getAccount_id());
                    break;
            }
            CoverRecord.add(NewRecordManager.Action.VIDEO_NEWS_PRAISE.value, NewRecordManager.Where.VIDEO_NEWS.value, map);
        }
    }

    /**
     * Sets the elapsed label to zero and both progress bars to 0; the total-time label is left
     * unchanged. The null checks cover layouts that lack the mini bar or the seek bar.
     */
    private void resetProgressViews() {
        currentTimeText.setText(TimeFormatter.format(0));
        if (miniProgressBar != null) {
            miniProgressBar.setProgress(0);
        }
        if (progressSeekBar != null) {
            progressSeekBar.setProgress(0);
        }
    }

    /**
     * Forces the surface to full screen width at 16:9 using integer math: a 1080 px width gives
     * 1080*9/16 = 607 px of height. It requires FrameLayout params on the surface. layoutSurface
     * may replace this size for portrait video.
     */
    private void applyVideoAspectLayout() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = screenWidth;
        lp.height = screenWidth * 9 / 16;
        surfaceView.setLayoutParams(lp);
    }

    /**
     * Shows the collect button only for items whose type is not 1, whose id is non-negative and
     * that are not ads, using the icon for the given state. The listener captures collected, so
     * each tap requests the opposite of the state at bind time. The icon and the captured state
     * change only when a CollectStateChangeEvent rebinds the button.
     */
    private void bindCollectButton(final int type, final long id, final boolean collected) {
        if (type != 1 && id >= 0 && !videoEntity.isAd()) {
            collectButton.setVisibility(VISIBLE);
            collectButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, collected ? R.mipmap.ic_video_detail_collected : R.mipmap.ic_video_detail_collect, 0, 0);
        } else {
            collectButton.setVisibility(GONE);
            return;
        }
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items marked not operable ignore the tap.
                if (!videoEntity.isCan_ope()) {
                    return;
                }
                collectVideo(id, collected, type);
            }
        });
    }

    /**
     * Only hides share for a negative id. Otherwise its visibility stays whatever the layout or an
     * earlier bind left.
     */
    private void bindShareButton(int type, long id) {
        if (id < 0) {
            shareButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the button for a negative id. Otherwise it shows the button unless the item has
     * no_likes, picks the icon for praised, and shows the generic like label for a count of 0 or
     * less, else the formatted count. A new PraiseClickListener captures praised, so once an item
     * is praised its taps are ignored.
     */
    private void bindPraiseButton(int type, long id, long praiseNumber, boolean praised) {
        if (id < 0) {
            praiseButton.setVisibility(GONE);
            return;
        }

        if (videoEntity != null) {
            praiseButton.setVisibility(videoEntity.no_likes ? GONE : VISIBLE);
        }
        praiseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, praised ? R.mipmap.ic_video_detail_praise_selected : R.mipmap.ic_video_detail_praise_normal, 0, 0);
        if (praiseNumber <= 0) {
            praiseButton.setText(R.string.topic_item_view_like);
        } else {
            praiseButton.setText(NumberFormatUtils.formatCount(praiseNumber));
        }


        praiseButton.setOnClickListener(new PraiseClickListener(this, praised, type, id));

    }

    /**
     * Hides comment for a negative id; otherwise it only updates the count text.
     */
    private void bindCommentButton(int type, long id, long commentNumber) {
        if (id < 0) {
            commentButton.setVisibility(View.GONE);
            return;
        }
        setCommentCountText(commentNumber);
    }

    /**
     * Updates and stores the follow state, sets the nickname, and loads the avatar with the
     * default image as placeholder and error image. For an ad with no avatar URL, the avatar is
     * hidden.
     */
    private void bindAccountInfo(String avatarUrl, String name, int followState) {
        updateFollowButton(followState);
        accountNicknameText.setText(name);
        ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(), avatarUrl, accountAvatar, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
        accountAvatar.setVisibility(videoEntity.isAd() && TextUtils.isEmpty(avatarUrl) ? View.GONE : View.VISIBLE);
        BaseLoginResultEntity loginResultEntity = LoginManager.getInstance().getCurrentUser();
        // the follow button is hidden for ads, empty accounts and the user's own account
        boolean showFollow = !videoEntity.isAd() && (!TextUtils.isEmpty(avatarUrl) || !TextUtils.isEmpty(name))
                && (loginResultEntity == null || videoEntity.getAccount_id() != loginResultEntity.getAccount_id());
        followButton.setVisibility(showFollow ? View.VISIBLE : View.GONE);
    }

    private void bindAccountTag(int tagKind) {
        accountTagIcon.setVisibility(VISIBLE);
    }

    private void notifyCommentClicked() {
        if (actionCallback != null) {
            actionCallback.onCommentClicked();
        }
    }

    /**
     * States 1 and 3, which show the followed icons, cancel the follow; any other state follows.
     * Nothing here changes the icon: it changes when a FansFollowEvent for this account arrives or
     * the info is rebound.
     */
    private void toggleAccountFollow(int followState) {
        if (followState == 1 || followState == 3) {
            FollowActions.cancelUserFollow(getContext(), videoEntity.getAccount_id(), null);
        } else {
            FollowActions.followUser(getContext(), videoEntity.getAccount_id(), null);
        }
    }

    // 1: dynamic (topic) content, 0: news
    private int getType() {
        // Any positive dynamic id wins, even if a news id is also set.
        return videoEntity.getDynamic_id() > 0 ? 1 : 0;
    }

    /**
     * States 0 and 2 show the add-follow icon, 1 the followed icon and 3 the followed_each icon.
     * Any other value leaves the icon as it was but is still stored on videoEntity.
     */
    private void updateFollowButton(int followState) {
        switch (followState) {
            case 0:
                followButton.setImageResource(R.mipmap.ic_video_detail_add_follow_btn);
                break;
            case 1:
                followButton.setImageResource(R.mipmap.ic_video_detail_followed_status);
                break;
            case 2:
                followButton.setImageResource(R.mipmap.ic_video_detail_add_follow_btn);
                break;
            case 3:
                followButton.setImageResource(R.mipmap.ic_video_detail_followed_each_status);
                break;
        }
        videoEntity.setFollow_status(followState);
    }

    /**
     * Rebuilds every info view from videoEntity, both on each bind and on ProfileUpdateEvent. It
     * computes type and content id once and passes them to each button binder so they agree.
     */
    private void bindVideoInfo() {
        bindAccountInfo(videoEntity.getAvatar(), videoEntity.getNickname(), videoEntity.getFollow_status());
        bindAccountTag(videoEntity.getLabel_kind());
        int type = getType();
        long id = getContentId(type);
        bindPraiseButton(type, id, videoEntity.getPraise_count(), videoEntity.isIs_praise());
        bindCommentButton(type, id, videoEntity.getReply_count());
        bindShareButton(type, id);
        bindCollectButton(type, id, videoEntity.isIs_collect());
        switch (type) {
            case 0:
                topicNameText.setVisibility(View.GONE);
                sourceNameText.setText(getContext().getString(R.string.text_video_detail_from_source, videoEntity.getSource_name()));
                // For news, the source line is hidden when there is no source name, or when the
                // item has a detail link and shows an account (a nickname or an avatar).
                sourceNameText.setVisibility(TextUtils.isEmpty(videoEntity.getSource_name()) || (videoEntity.has_detail_link() && (!TextUtils.isEmpty(videoEntity.getNickname()) || !TextUtils.isEmpty(videoEntity.getAvatar()))) ? View.GONE : View.VISIBLE);
                break;
            case 1:
                // For dynamic items the topic tag shows only when a topic title exists, and the
                // source line is always hidden.
                topicNameText.setVisibility(TextUtils.isEmpty(videoEntity.getTopic_title()) ? View.GONE : View.VISIBLE);
                topicNameText.setText(getContext().getString(R.string.text_topic_tag, videoEntity.getTopic_title()));
                sourceNameText.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Ads show the ad tag, and show the go button and account row only when they have a detail
        // link. Other items hide both and show the account row when hasAccountInfo is true.
        if (videoEntity.isAd()) {
            adTagImage.setVisibility(VISIBLE);
            goAdButton.setVisibility(videoEntity.has_detail_link() ? VISIBLE : GONE);
            if (!TextUtils.isEmpty(videoEntity.getLink_desc())) {
                goAdButton.setText(videoEntity.getLink_desc());
            }
            accountInfoContainer.setVisibility(videoEntity.has_detail_link() ? VISIBLE : GONE);
        } else {
            adTagImage.setVisibility(GONE);
            goAdButton.setVisibility(GONE);
            accountInfoContainer.setVisibility(videoEntity.hasAccountInfo() ? VISIBLE : GONE);
        }

        // The action row sits above the ad button when that button shows, and at the parent's
        // bottom otherwise. The opposite rule is removed first so the two never apply together.
        RelativeLayout.LayoutParams infoBtns = (RelativeLayout.LayoutParams) infoButtonsContainer.getLayoutParams();
        if (goAdButton.getVisibility() == GONE) {
            infoBtns.removeRule(RelativeLayout.ABOVE);
            infoBtns.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            infoBtns.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            infoBtns.addRule(RelativeLayout.ABOVE, goAdButton.getId());
        }
        // Collapses the title and the summary for the new item. The expand tag appears only when
        // the item has a brief to reveal.
        descTitleView.expanded = false;
        summaryExpanded = false;
        descTitleView.setEnableReplace(true);

        descTitleView.setShowEndTag(!TextUtils.isEmpty(videoEntity.getBrief()));
        descTitleView.setOriginText("");
        descTitleView.setText(EmojiManager.buildEmojiText(getContext(), videoEntity.getTitle(), descTitleView.getLineHeight()));
        descTitleView.setSpanClickListener(new ExpandTextView.ExpandStateListener() {
            @Override
            public void onExpandChanged(boolean isExpanded) {
                if (isExpanded) {
                    summaryText.setVisibility(VISIBLE);
                    summaryText.setText(EmojiManager.buildEmojiText(getContext(), videoEntity.getBrief(), summaryText.getLineHeight()));
                    summaryExpanded = true;
                } else {
                    summaryText.setVisibility(GONE);
                    summaryExpanded = false;
                }
            }
        });
        // This is always GONE, since summaryExpanded was just reset; the expand listener shows the
        // summary later.
        summaryText.setVisibility(summaryExpanded ? VISIBLE : GONE);
        summaryText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // While the summary is touched, the parent is asked not to intercept, so the text can
        // scroll on its own. Returning false leaves the event to the scrolling movement method.
        summaryText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    /**
     * A volume of 0 counts as muted globally. The view then takes on the global flag and mutes or
     * unmutes its player to match.
     */
    @Override
    public void onVolumeChanged(int volume) {
        PlayerGlobalState.getInstance().setMuted(volume == 0);
        setMuted(PlayerGlobalState.getInstance().isMuted());
        refreshMuteState();
    }

    @Override
    protected void onMuteChanged(boolean isMuted) {
        muteButton.setImageResource(isMuted ? R.mipmap.ic_video_detail_mute_status_on : R.mipmap.ic_video_detail_mute_status_off);
    }

    /**
     * Applies the global mute flag to this view's player.
     */
    private void refreshMuteState() {
        if (PlayerGlobalState.getInstance().isMuted()) {
            mute();
        } else {
            unmute(true);
        }
    }

    /**
     * Takes the current mute state and flips it. For true, it stores not-muted globally and
     * unmutes; for false, it stores muted and mutes. The mute button passes isMuted().
     */
    private void setGlobalMute(boolean muted) {
        if (muted) {
            PlayerGlobalState.getInstance().setMuted(false);
            unmute(true);
        } else {
            PlayerGlobalState.getInstance().setMuted(true);
            mute();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches each click registered on this view by its id. Ids not listed here fall
        // through to the base class.
        int id = v.getId();
        // Account avatar, tag, nickname and source name all go to notifyAdClicked, which forwards
        // only for non-ads or ads with a detail link.
        if (id == R.id.account_avatar || id == R.id.account_tag || id == R.id.account_nickname || id == R.id.source_name) {
            notifyAdClicked();
        } else if (id == R.id.lib_exo_video_player_video_back) {
            exitFullscreen();
        } else if (id == R.id.video_comment_btn) {
            // Non-operable items ignore the tap silently. Items with comments disabled show a
            // toast instead of opening comments.
            if (!videoEntity.isCan_ope()) {
                return;
            }
            if (!videoEntity.isCan_comment()) {
                ToastUtils.showToast(getContext(), "该新闻禁止评论");
                return;
            }
            notifyCommentClicked();
        } else if (id == R.id.video_share_btn) {
            if (actionCallback != null && videoEntity.isCan_ope()) {
                actionCallback.onShareClicked();
            }
        } else if (id == R.id.topic_name) {
            TopicHomeActivity.invoke(getContext(), videoEntity.getTopic_id());
        } else if (id == R.id.video_detail_go_ad_btn) {
            notifyAdClicked();
        } else if (id == R.id.account_follow_btn) {
            // For ads with a detail link, the follow button acts as the ad link; for everything
            // else it toggles the follow based on the stored state.
            if (videoEntity.isAd() && videoEntity.has_detail_link()) {
                notifyAdClicked();
            } else {
                toggleAccountFollow(videoEntity.getFollow_status());
            }
        } else if (id == R.id.lib_exo_video_player_start) {
            if (playbackSession.isPlaying()) {
                if (actionCallback != null) {
                    actionCallback.onPlayRequested(videoEntity);
                }
            }
        } else if (id == R.id.player_mute_btn) {
            setGlobalMute(isMuted());
        } else if (id == R.id.lib_exo_video_player_fullscreen) {
            // Fullscreen toggling is ignored while there is no network.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                return;
            }
            if (!isFullscreen) {
                enterFullscreen();
            } else {
                exitFullscreen();
            }
        } else if (id == R.id.lib_exo_video_player_confirm_ok_btn) {
            allowMobilePlayback();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Stores the mobile-playback permission in DeviceUtil, then retries playback through
     * togglePlayback.
     */
    protected void allowMobilePlayback() {
        DeviceUtil.setAllowMobilePlayback(true);
        togglePlayback();
    }

    @Override
    public void togglePlayback() {
        // With a network, it syncs mute first. It plays at once when not on mobile data, or when
        // allowRetry is off; otherwise it enters state 100 to ask the user. The current media
        // resumes on its existing session, while other media is prepared from scratch by
        // prepareAndPlay. Without a network, it leaves cover mode and releases everything,
        // including the playlist.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            refreshMuteState();
            if (isCurrentMedia()) {
                // On a mobile network the user must confirm first (state 100), unless
                // allowRetry is off.
                if (!DeviceUtil.isMobileNetwork(getContext()) || !allowRetry) {
                    playbackSession.play();
                    setPlayer(playbackSession.getPlayer());
                    setPlaybackState(3);
                    attachView();
                } else {
                    setPlaybackState(100);
                }
            } else if (!DeviceUtil.isMobileNetwork(getContext()) || !allowRetry) {
                prepareAndPlay();
            } else {
                setPlaybackState(100);
            }
            // Starts the five-second timer on the first call only; later calls return early inside
            // startHideTimer.
            startHideTimer();
        } else {
            coverShowing = false;
            release(true);
        }
    }

    @Override
    public void seekTo(int position) {
        // Non-positive positions are ignored. When paused, play() is tried first and the seek
        // happens only if it returns true. seekPosition is cleared either way.
        if (position > 0) {
            if (isPlaying() || playbackSession.play()) {
                playbackSession.seekTo(position);
            }
            seekPosition = 0;
        }
    }

    @Override
    protected boolean isControllerShown() {
        // The controller counts as shown when the mid or bottom row is visible. The top row is not
        // considered, because hideController keeps it visible outside fullscreen.
        return hasController() && (midControllerContainer.getVisibility() == View.VISIBLE || bottomControllerContainer.getVisibility() == View.VISIBLE);
    }


    @Override
    protected void onControllerTap() {
        // Ignored without a player. A tap clears coverShowing so showController makes every row
        // visible, then either shows the controller when it is hidden or hides it when
        // hide-on-touch is set.
        if (useController && player != null) {

            coverShowing = false;
            if (!isControllerShown()) {
                refreshControllerState();
            } else if (controllerHideOnTouch) {
                hideController();
            }
        }
    }

    private void refreshControllerState() {
        if (useController && hasController()) {
            showController(shouldShowController());
        }
    }


    /**
     * Counts of zero or below show the generic comment label; larger counts are formatted by
     * NumberFormatUtils.
     */
    public void setCommentCountText(long commentNumber) {
        if (commentNumber <= 0) {
            commentButton.setText(R.string.topic_item_view_comment);
        } else {
            commentButton.setText(NumberFormatUtils.formatCount(commentNumber));
        }
    }

    protected void cancelHideTimer() {
        if (hideControlsTimer != null) {
            hideControlsTimer.cancel();
        }
    }

    protected void startHideTimer() {
        if (hideTimerStarted) {
            return;
        }
        hideTimerStarted = true;
        // Any earlier run is cancelled before start, so the count always begins from the full five
        // seconds.
        cancelHideTimer();
        hideControlsTimer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers on attach only if an item is already bound, because the subscribers read
        // videoEntity. bindVideoData registers in the other case.
        if (videoEntity != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters first, then reports the seconds since playStartTime and the percentage
        // played to VideoDetailActivity. Example: position 45000 of duration 180000 gives
        // 45000*100/180000 = 25.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (getContext() instanceof VideoDetailActivity) {
            ((VideoDetailActivity) getContext()).recordVideoPlayTime((int) ((System.currentTimeMillis() - playStartTime) / 1000));
            if (player != null) {
                ((VideoDetailActivity) getContext()).recordVideoRate((int) ((player.getCurrentPosition() * 100) / player.getDuration()));
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void release(boolean clearPlaylist) {
        // Saves the position, moves to state 0 (stop handling), pauses, and sets the session's
        // mute to the value of clearPlaylist. With clearPlaylist, the data and the player are
        // detached as well. Progress is reset and the hide timer cancelled in both cases.
        savePosition();
        setPlaybackState(0);
        playbackSession.pause();
        playbackSession.setMuted(clearPlaylist);
        if (clearPlaylist) {
            setCurData(null);
            setPlayer(null);
        }
        resetProgressViews();
        cancelHideTimer();
    }

    public VideoEntity getVideoData() {
        return videoEntity;
    }

    protected Rect getContainerSize() {
        // Uses the full screen width and the screen height minus the navigation and status bars;
        // layoutSurface fits portrait video into this box.
        int width = screenWidth;
        int height = screenHeight - NavigationBarUtils.getNavigationBarHeight(getContext()) - StatusBarUtils.getStatusBarHeight(getContext());
        return new Rect(0, 0, width, height);
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_detail_video;
    }

    @Override
    protected String getReferer() {
        return ServerUrls.REFERER;
    }

    @Override
    protected boolean exitFullscreen() {
        // Works only inside an Activity and returns false otherwise. It moves controllerRoot out
        // of the window content and back into this view at match-parent size, restores the window
        // flags and the info overlay, and shows the ad button again when the item has a detail
        // link.
        if (getContext() instanceof Activity) {
            isFullscreen = false;
            updateOrientation();
            ViewGroup contentContainer = ((Activity) getContext()).findViewById(android.R.id.content);
            contentContainer.removeView(controllerRoot);
            RelativeLayout.LayoutParams surfaceLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            addView(controllerRoot, surfaceLp);
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ((Activity) getContext()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            fullscreenButton.setImageResource(R.mipmap.ic_video_detail_go_fullscreen_btn);

            moreInfoContainer.setVisibility(VISIBLE);
            infoButtonsContainer.setVisibility(VISIBLE);
            backButton.setVisibility(GONE);
            if (videoEntity.has_detail_link()) {
                goAdButton.setVisibility(VISIBLE);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void enterFullscreen() {
        // After the base class enters fullscreen, it hides the info overlay, the action row and
        // the ad button, shows back, and posts HideVideoGuideEvent.
        super.enterFullscreen();
        fullscreenButton.setImageResource(R.mipmap.ic_video_detail_quit_fullscreen_btn);
        moreInfoContainer.setVisibility(GONE);
        infoButtonsContainer.setVisibility(GONE);
        goAdButton.setVisibility(GONE);
        backButton.setVisibility(VISIBLE);
        EventBus.getDefault().post(new HideVideoGuideEvent());
    }

    /**
     * Empty: the cover image is loaded through onArtworkLoaded from bindVideoEntity and onStopped
     * instead.
     */
    @Override
    protected void loadArtwork(String artworkUrl) {
    }

    @Override
    protected void updateProgress() {
        long position = playbackSession.getCurrentPosition();
        long duration = playbackSession.getDuration();
        // Skips updating until a positive duration is known, which also keeps the division below
        // from dividing by zero. Both bars show a percentage: position 30000 of duration 120000
        // gives 30000*100/120000 = 25.
        if (duration <= 0) {
            return;
        }
        currentTimeText.setText(TimeFormatter.format(position));
        totalTimeText.setText(TimeFormatter.format(duration));
        miniProgressBar.setProgress((int) (position * 100 / duration));

        progressSeekBar.setProgress((int) (position * 100 / duration));
    }


    /**
     * True while the controller is in its resting cover mode, where the state handlers restyle the
     * whole controller and showController uses the saved row visibilities. hideController sets it;
     * taps, errors, dismissAndStop and offline toggles clear it.
     */
    boolean coverShowing = true;

    /**
     * Clears cover mode before release, so the stop handling takes the non-cover branch and
     * redraws the cover image.
     */
    public void dismissAndStop(boolean clearPlaylist) {
        coverShowing = false;
        release(clearPlaylist);
    }

    @Override
    public void showController(boolean keepShown) {
        // In cover mode the rows take the visibilities saved at the last state change; otherwise
        // all three become visible. The mini progress bar is hidden whenever the full controller
        // shows.
        if (coverShowing) {
            topControllerContainer.setVisibility(savedTopVisibility);
            midControllerContainer.setVisibility(savedMidVisibility);
            bottomControllerContainer.setVisibility(savedBottomVisibility);
        } else {
            topControllerContainer.setVisibility(VISIBLE);
            midControllerContainer.setVisibility(VISIBLE);
            bottomControllerContainer.setVisibility(VISIBLE);
        }
        controllerMask.setVisibility(View.VISIBLE);
        miniProgressBar.setVisibility(INVISIBLE);

        // The loading and error views are left alone in states 1 (buffering), 2 (error) and 100.
        if (playbackState != 1 && playbackState != 2 && playbackState != 100) {
            loadingProgressBar.setVisibility(GONE);
            errorDescText.setVisibility(GONE);
        }

        // The start button is restored, with the icon for whether it is playing, except during
        // buffering or the mobile prompt. It is set only if the button was not already visible.
        if (playbackState != 1 && playbackState != 100) {
            if (startButton.getVisibility() != View.VISIBLE) {
                startButton.setVisibility(View.VISIBLE);
                startButton.setImageResource(isPlaying() ? R.mipmap.ic_video_detail_pause_btn : R.mipmap.ic_video_detail_play_btn);
            }
        }

        // Without keepShown, an auto-hide is scheduled.
        if (!keepShown) {
            scheduleHide();
        }
    }

    @Override
    public void hideController() {
        // Returns to cover mode. The top row stays unless in fullscreen, the mid row goes, and the
        // bottom row keeps its space as INVISIBLE. The mini progress bar takes over and any
        // pending auto-hide is cancelled.
        coverShowing = true;
        if (hasController()) {
            topControllerContainer.setVisibility(isFullscreen ? GONE : VISIBLE);
            midControllerContainer.setVisibility(GONE);
            bottomControllerContainer.setVisibility(INVISIBLE);
        }

        miniProgressBar.setVisibility(VISIBLE);
        cancelHide();
    }

    /**
     * Overridden empty, so the base class's focus-change resume does not run for this view.
     */
    @Override
    protected void resumeOnFocusChange() {

    }

    @Override
    protected void onArtworkLoaded(String artWorkUrl) {
        // Ignored when the view is not in an Activity or the Activity is finishing. The cover
        // image is shown in every state except 3, so it never covers a video that is ready.
        if (!(getContext() instanceof Activity) || ((Activity) getContext()).isFinishing()) {
            return;
        }
        if (playbackState != 3) {
            thumbImageView.setVisibility(VISIBLE);
            thumbImageView.setImageUrl(artWorkUrl);
        }
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        // Also cancels any pending auto-hide after the base stop.
        cancelHide();
    }

    /**
     * Stops playback, then removes this view's listener while keeping the player attached
     * (detachPlayer(false)).
     */
    public void stopPlayback2() {
        stopPlayback();
        detachPlayer(false);
    }

    /**
     * Reports the video, news and dynamic ids to the played endpoint. The callbacks only defer to
     * the base class, so the reply changes nothing here.
     */
    public void recordVideoPlayedEvent() {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", videoEntity.getVideo_id());
        map.put("news_id", videoEntity.getNews_id());
        map.put("dynamic_id", videoEntity.getDynamic_id());
        HttpManager.getInstance().postData("/video/played", map, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onSuccess(HttpResultEntity<Object> data) {
                super.onSuccess(data);
            }

            @Override
            protected void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    protected void onRetryRequired() {
        // Shows the not-on-Wi-Fi tip with the OK button and hides the start button and the
        // spinner. Back stays visible even outside fullscreen. The OK button leads to
        // allowMobilePlayback.
        cancelProgressTimer();
        savedBottomVisibility = INVISIBLE;
        controllerMask.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        errorDescText.setText(R.string.tips_not_wifi);
        errorDescText.setVisibility(View.VISIBLE);
        confirmOkButton.setVisibility(View.VISIBLE);
        currentTimeText.setVisibility(View.VISIBLE);
        progressSeekBar.setVisibility(View.VISIBLE);
        totalTimeText.setVisibility(View.VISIBLE);
        muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
        fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        startButton.setVisibility(GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    @Override
    protected void startPlayback(boolean seekToLastPosition) {
        // Does nothing without a prepared session. For a single-item playlist, load receives
        // keepPosition and the position cached for the current item; for longer playlists it
        // receives false and 0.
        if (playbackSession == null) {
            return;
        }
        attachView();
        setCurData(playbackSession.getPlaylist());
        playbackSession.load(getContext(), getKeyOfPlayer(), seekToLastPosition, playbackSession.getPlaylist().hasSingleItem() && keepPosition, playbackSession.getPlaylist().hasSingleItem() ? PositionCache.getInstance().getPosition(playbackSession.getPlaylist().getCurrent()) : 0, cachePlayback);
        setPlayer(playbackSession.getPlayer());
    }

    @Override
    public void setPlayer(ExoPlayer player) {
        // A different player, or null, goes through the base class.
        if (this.player == player && this.player != null) {
            // same player: only re-attach the surface and the listener
            if (surfaceView instanceof TextureView) {
                this.player.setVideoTextureView((TextureView) surfaceView);
            } else if (surfaceView instanceof SurfaceView) {
                this.player.setVideoSurfaceView((SurfaceView) surfaceView);
            }
            this.player.addListener(componentListener);
        } else {
            super.setPlayer(player);
        }
    }

    protected void onPlaybackEnded() {
        stopPlayback();
    }

    public void bindVideoData(VideoEntity videoData, DetailFromWhereEntity fromWhere) {
        // Reports the previous item's watch time and percentage played (0 when the duration is
        // unknown) only if an item was bound before, then restarts the clock.
        if (playStartTime != 0 && getContext() instanceof VideoDetailActivity) {
            ((VideoDetailActivity) getContext()).recordVideoPlayTime((int) ((System.currentTimeMillis() - playStartTime) / 1000));
            int rate = player != null && player.getDuration() > 0 ? (int) ((player.getCurrentPosition() * 100) / player.getDuration()) : 0;
            ((VideoDetailActivity) getContext()).recordVideoRate(rate);
        }
        playStartTime = System.currentTimeMillis();

        this.fromWhereEntity = fromWhere;
        // Builds a single-item playlist from the news id and the video URL, then enters state 1 so
        // the buffering look shows while it loads.
        setSingleMedia(new VideoItem2(videoData.getNews_id(), videoData.getVideoUrl()));
        setMuted(PlayerGlobalState.getInstance().isMuted());
        refreshMuteState();
        attachView();
        setPlaybackState(1);
        bindVideoEntity(videoData);

        applyVideoAspectLayout();
        resetProgressViews();
        // Positions are cached only for dynamic items (type 1). getType reads videoEntity, which
        // bindVideoEntity has just set, so this line must stay after it.
        cachePlayback = getType() == 1;
        // Registers here too, because onAttachedToWindow skips registration while no item is
        // bound.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void bindVideoEntity(VideoEntity videoEntity) {
        // The item is stored before anything else reads it; onArtworkLoaded's callers and
        // bindVideoInfo both depend on it.
        this.videoEntity = videoEntity;
        onArtworkLoaded(videoEntity.getImg_url());
        bindVideoInfo();
    }

    /**
     * Sizes the surface to the given width and height, centred in its FrameLayout parent, creating
     * params if none exist. In fullscreen the margins are zeroed.
     */
    protected void setSurfaceSize(int videoWidth, int videoHeight) {
        LogUtils.error("dev-log", "setSurfaceRealSize w=" + videoWidth + ", h=" + videoHeight);
        FrameLayout.LayoutParams surfaceLp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        if (surfaceLp == null) {
            surfaceLp = new FrameLayout.LayoutParams(videoWidth, videoHeight);
        } else {
            surfaceLp.width = videoWidth;
            surfaceLp.height = videoHeight;
        }
        surfaceLp.gravity = Gravity.CENTER;
        if (isFullscreen) {
            surfaceLp.leftMargin = 0;
            surfaceLp.topMargin = 0;
        }
        surfaceView.setLayoutParams(surfaceLp);
        surfaceView.requestLayout();
    }

    @Override
    protected void layoutSurface(int surfaceParentWidth, int surfaceParentHeight) {
        if (surfaceView == null) {
            return;
        }
        // Only portrait video of known size, outside fullscreen and with autoRotate, takes the
        // custom path; everything else uses the base layout.
        if (videoWidth > 0 && videoHeight > 0) {
            // portrait video outside fullscreen: fit it into the visible container
            if (autoRotate && !isFullscreen && videoWidth < videoHeight) {
                Rect size = getContainerSize();
                int desPlayerHeight;
                int desPlayerWidth;
                // Fits the video inside the container and keeps its aspect: if the container is
                // narrower than the video, width is the limit, else height. Example: a 1080x1800
                // container (0.6) and a 720x1280 video (0.5625): 0.6 is not less, so height 1800
                // and width 720*1800/1280 = 1012.
                if (size.width() * 1.0f / size.height() < videoWidth * 1.0f / videoHeight) {
                    desPlayerWidth = size.width();
                    desPlayerHeight = (int) (videoHeight * desPlayerWidth * 1.0f / videoWidth);
                } else {
                    desPlayerHeight = size.height();
                    desPlayerWidth = (int) (videoWidth * desPlayerHeight * 1.0f / videoHeight);
                }
                setSurfaceSize(desPlayerWidth, desPlayerHeight);
                return;
            }
        }
        super.layoutSurface(surfaceParentWidth, surfaceParentHeight);
    }

    public boolean isNotWifiState() {
        return playbackState == 100;
    }

    /**
     * true clears the player through setPlayer(null); false keeps the player and only removes this
     * view's listener.
     */
    public void detachPlayer(boolean setPlayList) {
        if (setPlayList) {
            setPlayer(null);
        } else if (player != null) {
            player.removeListener(componentListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(PraiseStateChangeEvent event) {
        // Rebinds only when the event's id matches this item's id of the event's type, so events
        // for other items, or for the other id kind, are ignored.
        if (event.getId() == getContentId(event.getType())) {
            bindPraiseButton(event.getType(), event.getId(), event.getCount(), event.isStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CollectStateChangeEvent event) {
        // Uses the same matching as praise. This is how a collect reply updates the icon and the
        // captured state for the next tap.
        if (event.getId() == getContentId(event.getType())) {
            bindCollectButton(event.getType(), event.getId(), event.isStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentModifyEvent event) {
        // Changes the stored reply count by one: ADD_COMMENT increments it and any other code
        // decrements it.
        if (event.getId() == getContentId(event.getType())) {
            if (event.event_code == CommentModifyEvent.ADD_COMMENT) {
                videoEntity.setReply_count(videoEntity.getReply_count() + 1);
            } else {
                videoEntity.setReply_count(videoEntity.getReply_count() - 1);
            }
            setCommentCountText(videoEntity.getReply_count());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DynamicNewCommentEvent event) {
        // Dynamic comment events carry the full count, which replaces the text but is not stored
        // in videoEntity.
        if (event.dynamicId == videoEntity.getDynamic_id()) {
            setCommentCountText(event.commentNumber);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        // Stores and shows the new follow state for this item's account; updateFollowButton stores
        // it once more.
        if (event.fansUserId == videoEntity.getAccount_id()) {
            videoEntity.setFollow_status(event.followStatus);
            updateFollowButton(event.followStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        // Rebinds every info view, so the follow button's check against the current user runs
        // again.
        bindVideoInfo();
    }
}
