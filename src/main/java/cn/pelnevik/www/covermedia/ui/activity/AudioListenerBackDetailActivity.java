/*
 * Plays a channel's replay audio items as a list with player controls. The activity reads a
 * channel id and an optional item id from its intent, posts the channel id to
 * "live/getChanelItems", and hands the response to updateSubjectData. That method picks the item
 * to start: the requested item first, then one with saved progress, else the first.
 * startVideoAtPos then fills the header, and startVideo plays the item through
 * BaseAudioDetailManager, whose callbacks drive the controls. The isRefresh flag is set before
 * each fetch or selection and decides whether a pick changes the playing item, while onDestroy
 * saves the playing item's progress percentage in IdCache.timestamps.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.cache.IdCache;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.data.entity.TvSubjectEntity;
import cn.pelnevik.www.covermedia.data.entity.live.TvRadioItemEntity;
import cn.pelnevik.www.covermedia.event.MediaNotificationActionEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.adapter.AudioLiveBackAdapter;
import cn.pelnevik.www.covermedia.ui.view.RoundImageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.AudioPlayerManager;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import com.galvano.module_audio.AudioEntity;
import com.galvano.module_audio.AudioPlayListener;
import com.galvano.module_audio.BaseAudioDetailManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import media.player.core.util.TimeFormatter;

/**
 * Description:直播回听或收听历史
 */

public class AudioListenerBackDetailActivity extends BaseActivity {
    public static final String TAG = "AudioListenerBackDetailActivity";
    public static final String ARG_BUNDLE_ENTITY = "ARG_BUNDLE_ENTITY";
    public static final String ARG_BUNDLE_ID = "ARG_BUNDLE_ID";
    public static final String ARG_BUNDLE_CURRENT_ID = "ARG_BUNDLE_CURRENT_ID";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    AppCompatImageView tvShare;
    @BindView(R.id.recycle_view_listener_list)
    SuperRecyclerView recycleViewListenerList;
    @BindView(R.id.img_next)
    AppCompatImageView imgNext;
    @BindView(R.id.img_play_status)
    AppCompatImageView imgPlayStatus;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.img_pre)
    AppCompatImageView imgPre;
    @BindView(R.id.img_icon)
    RoundImageView imgIcon;
    @BindView(R.id.tv_audio_name)
    TextView tvAudioName;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Channel id sent as channelId; taken from ARG_BUNDLE_ID or from the passed entity, and -1
     * when neither is given.
     */
    private long id;
    private TvSubjectEntity tvSubjectEntity;
    private ShareMenuDialog shareMenuDialog;
    private long currentTvId = -1;//详情列表中的推荐条目id，回听强制从指定位置开始
    private AudioLiveBackAdapter adapter;
    boolean foreground = true;
    private BaseAudioDetailManager<Object> baseAudioDetailManager;
    private CompositeDisposable compositeDisposable;
    /**
     * While true, startVideoAtPos keeps the adapter's playing index and startVideo neither
     * restarts playback nor replaces the callback; it only re-marks the playing row.
     */
    private boolean isRefresh = false;//是否是下拉刷新或加载更多
    /**
     * Set by playNext when it is called on the last item; cleared whenever an item is started or
     * play is toggled with the button.
     */
    private boolean isPlayEnd = false;
    /**
     * Progress percentage read from IdCache.timestamps; the first onPlaying callback passes it to
     * seekToPercent.
     */
    private long recodeProgress = 0;//播放记录的进度
    /**
     * Lets the saved progress be applied only on the first onPlaying of this activity, so later
     * plays start from the beginning.
     */
    private boolean isFirst = true;

    /**
     * 打开回听详情页
     *
     * @param context         activity上下文
     * @param tvId            频道的id
     * @param currentTvItemId 当前点击条目的id
     */
    public static void invoke(Context context, long tvId, long currentTvItemId) {
        // Channel id and item id go in as separate long extras; initParams reads both with -1 as
        // the default.
        Intent intent = new Intent(context, AudioListenerBackDetailActivity.class);
        intent.putExtra(ARG_BUNDLE_ID, tvId);
        intent.putExtra(ARG_BUNDLE_CURRENT_ID, currentTvItemId);
        context.startActivity(intent);
    }

    /**
     * 打开回听详情页
     *
     * @param context      activity上下文
     * @param tvRadioItemEntity          数据实体类
     */
    public static void invoke(Context context, TvRadioItemEntity tvRadioItemEntity) {
        Intent intent = new Intent(context, AudioListenerBackDetailActivity.class);
        // The cast selects the Parcelable putExtra overload; initParams reads it back with
        // getParcelableExtra, and its id overrides ARG_BUNDLE_ID.
        intent.putExtra(ARG_BUNDLE_ENTITY, (Parcelable) tvRadioItemEntity);
        context.startActivity(intent);
    }


    @Override
    protected void initParams() {
        super.initParams();
        id = getIntent().getLongExtra(ARG_BUNDLE_ID, -1);
        currentTvId = getIntent().getLongExtra(ARG_BUNDLE_CURRENT_ID, -1);
        TvRadioItemEntity tvRadioItemEntity = getIntent().getParcelableExtra(ARG_BUNDLE_ENTITY);
        // An entity extra wins over ARG_BUNDLE_ID, so either invoke variant yields a channel id.
        if (tvRadioItemEntity != null) {
            id = tvRadioItemEntity.getId();
        }
        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_listener_back_detail;
    }

    /**
     * Builds the adapter and list listeners, then loads the first page. Row clicks clear
     * isRefresh, so a click moves the playing index and restarts playback.
     */
    private void initSubjectInfo() {
        adapter = new AudioLiveBackAdapter(recycleViewListenerList);
        adapter.setOnItemActionListener(new AudioLiveBackAdapter.OnItemActionListener() {
            @Override
            public void onShareClick(TvSingleEntity data) {
                showItemShareDialog(data);
            }

            @Override
            public void onItemClick(int position, TvSingleEntity data) {
                isRefresh = false;
                startVideoAtPos(position);
            }
        });
        recycleViewListenerList.setAdapter(adapter);
        recycleViewListenerList.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh sets isRefresh so the reloaded list does not interrupt the item
                // already playing.
                isRefresh = true;
                getSubjectDataFromServer(false);
            }

            @Override
            public void onLoadMore() {
                isRefresh = true;
                // The request carries only channelId, so load-more fetches the same list; the flag
                // only chooses which progress indicator is shown.
                getSubjectDataFromServer(true);
            }
        });
        isRefresh = false;
        getSubjectDataFromServer(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Created before initSubjectInfo because startVideo skips playback while the manager is
        // null.
        baseAudioDetailManager = new BaseAudioDetailManager<>();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (baseAudioDetailManager != null) {
                    // The bar's value is passed to seekToPercent, the same unit onDestroy saves
                    // and onProgress sets the bar from.
                    baseAudioDetailManager.seekToPercent(seekBar.getProgress());
                }
            }
        });
        imgPre.setOnClickListener(view -> playPre());

        imgNext.setOnClickListener(view -> playNext());

        tvShare.setOnClickListener(view -> showItemShareDialog(tvSubjectEntity));

        // Toggles the current item and clears the end flag; it does not advance or restart the
        // list.
        imgPlayStatus.setOnClickListener(view -> {
            if (baseAudioDetailManager != null) {
                isPlayEnd = false;
                if (baseAudioDetailManager.isPlaying()) {
                    baseAudioDetailManager.pausePlayback();
                } else {
                    baseAudioDetailManager.resume();
                }
            }
        });
        imgIcon.setRadius(DensityUtils.dp2px(this, 5.0F));
        // The initial load is requested here, so initParams must already have set id.
        initSubjectInfo();
        ScoreTaskManager.getInstance().onAudioDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        try {
            // Global player state goes idle before the detail player is stopped.
            AudioPlayerManager.getInstance().postIdleState();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
            if (baseAudioDetailManager != null) {
                // With an empty list, nothing is saved and stop is not called.
                if (!adapter.getDataList().isEmpty()) {
                    TvSingleEntity tvSingleEntity = adapter.getDataList().get(adapter.getPlayingIndex());
                    // Clearing first leaves only the item playing at exit in the cache, so
                    // updateSubjectData's scan finds that item.
                    IdCache.timestamps.clear();
                    // The saved value is a percentage of duration, not a time: position 30000 of
                    // duration 120000 gives 25. It is later passed to seekToPercent. Multiplying
                    // by 100L before dividing keeps the integer result from truncating to zero. A
                    // duration of zero saves nothing, and playback is still stopped.
                    if (baseAudioDetailManager.getDuration() > 0) {
                        IdCache.timestamps.put(tvSingleEntity.getId(), (baseAudioDetailManager.getCurrentPosition() * 100L) / baseAudioDetailManager.getDuration());
                    }
                    baseAudioDetailManager.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Runs on the main thread because it touches views; it maps the media notification's buttons
     * onto the same actions as the on-screen controls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MediaNotificationActionEvent event) {
        if (baseAudioDetailManager == null) {
            return;
        }
        if (event.action == MediaNotificationActionEvent.ACTION_PRE) {
            playPre();
        } else if (event.action == MediaNotificationActionEvent.ACTION_NEXT) {
            playNext();
        } else if (event.action == MediaNotificationActionEvent.ACTION_PLAY_OR_STOP) {
            // Unlike the on-screen button, this toggle leaves isPlayEnd as it is.
            if (baseAudioDetailManager.isPlaying()) {
                baseAudioDetailManager.pausePlayback();
            } else {
                baseAudioDetailManager.resume();
            }
        }
    }

    /**
     * True only if the top task's top activity belongs to this package and foreground is set. A
     * missing ActivityManager, a null component, or any exception (such as an empty task list)
     * falls back to the foreground flag.
     */
    private boolean isRunningForeground() {
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return foreground;
            }
            ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
            if (cn == null) {
                return foreground;
            }
            String currentPackageName = cn.getPackageName();
            boolean isSamePackage = !TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(getPackageName());
            return isSamePackage && foreground;
        } catch (Exception e) {
            e.printStackTrace();
            return foreground;
        }
    }


    /**
     * Requests the channel's item list and shows a refresh or load-more indicator while it runs.
     * Each subscription is added to compositeDisposable, which onDestroy clears.
     */
    private void getSubjectDataFromServer(final boolean isLoadMore) {
        Map<String, String> map = new HashMap<>();
        map.put("channelId", String.valueOf(id));
        HttpManager.getInstance().postDataWithLifecycle(this, "live/getChanelItems", map, TvSubjectEntity.class, new HttpCallback<HttpResultEntity<TvSubjectEntity>>() {
            @Override
            protected void onFailure(int errorCode, String message) {
                // On failure only the indicator is hidden; the list and playback stay as they
                // were.
                super.onFailure(errorCode, message);
                if (recycleViewListenerList != null) {
                    if (isLoadMore) {
                        recycleViewListenerList.hideLoadMoreProgress();
                    } else {
                        recycleViewListenerList.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure and hides whatever status view is shown over this
                // activity.
                StatusViewManager.getInstance().hideCurrent(AudioListenerBackDetailActivity.this);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The first disposable creates the container and later ones are added, so every
                // request made by this activity can be cleared together.
                if (compositeDisposable == null) {
                    compositeDisposable = new CompositeDisposable(disposable);
                } else {
                    compositeDisposable.add(disposable);
                }
                super.onSubscribe(disposable);
                if (recycleViewListenerList != null) {
                    if (isLoadMore) {
                        recycleViewListenerList.showLoadMoreProgress();
                    } else {
                        recycleViewListenerList.setRefreshing(true);
                    }
                }
            }

            @Override
            public void onSuccess(HttpResultEntity<TvSubjectEntity> entity) {
                super.onSuccess(entity);
                if (recycleViewListenerList != null) {
                    if (isLoadMore) {
                        recycleViewListenerList.hideLoadMoreProgress();
                    } else {
                        recycleViewListenerList.setRefreshing(false);
                    }
                }
                // A null result or a null object leaves the current list and playback unchanged.
                if (entity != null && entity.getObject() != null) {
                    // Each response replaces the entity, so refreshes redraw the new list.
                    tvSubjectEntity = entity.getObject();
                    updateSubjectData();
                }
            }
        });
    }

    /**
     * No wrap-around at the end: with 5 items and index 4 it only sets the play icon and
     * isPlayEnd. Otherwise it starts index + 1.
     */
    private void playNext() {
        isRefresh = false;
        if (adapter.getPlayingIndex() == adapter.getDataList().size() - 1) {
            isPlayEnd = true;
            imgPlayStatus.setImageResource(R.mipmap.icon_audio_play);
        } else {
            startVideoAtPos(adapter.getPlayingIndex() + 1);
        }
    }

    private void playPre() {
        isRefresh = false;
        // Wraps backwards. At index 0 with 5 items, index becomes 5 and the pre-decrement starts
        // item 4; at index 3 it starts item 2.
        int index = adapter.getPlayingIndex() == 0 ? adapter.getDataList().size() : adapter.getPlayingIndex();
        startVideoAtPos(--index);
    }

    /**
     * Out-of-range positions and an empty list return without any change. Otherwise it scrolls to
     * the row, updates the index unless refreshing, refreshes button states, and fills the header
     * before starting playback.
     */
    private void startVideoAtPos(int position) {
        isPlayEnd = false;
        if (adapter == null) {
            return;
        }
        if (position >= adapter.getItemCount() || position < 0 || CollectionUtils.isEmptyList(adapter.getDataList())) {
            return;
        }
        this.recycleViewListenerList.getRecyclerView().scrollToPosition(position);
        if (!isRefresh) {
            adapter.setPlayingIndex(position);
        }
        // Runs after setPlayingIndex because it reads the adapter's playing index to enable or
        // disable next and previous.
        playStatusChange();
        TvSingleEntity tvSingleEntity = adapter.getDataList().get(position);
        tvAudioName.setText(tvSingleEntity.getTitle());
        ImageLoader.getInstance().loadSized(this, tvSingleEntity.getImgUrl(), imgIcon, R.mipmap.default_image_1_1, R.mipmap.default_image_1_1);
        // A create time of 0 leaves the previous date text in place.
        if (adapter.getDataList().get(position).getCreateTime() != 0) {
            tvTime.setText(TimeUtils.format("yyyy.MM.dd", new Date(adapter.getDataList().get(position).getCreateTime())));
        }
        startVideo(adapter.getDataList().get(position));
    }

    private void updateSubjectData() {
        // Assumes channel info is present whenever the response object is.
        tvTitle.setText(tvSubjectEntity.getChannelInfo().getTitle());
        List<TvSingleEntity> list = tvSubjectEntity.getChannelItemList();
        // The adapter is refreshed before the empty check, so an empty response also clears the
        // shown rows.
        adapter.dataRefresh(list);
        if (CollectionUtils.isEmptyList(tvSubjectEntity.getChannelItemList())) {
            // An empty list disables every control, because there is nothing to play or step
            // through.
            loadFail();
            return;
        }
        if (currentTvId != -1) {//表示详情点击的条目强制播放
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == currentTvId) {
                    // The saved percentage is used only if this item has one; otherwise
                    // recodeProgress keeps its current value.
                    Long timeStamp = IdCache.timestamps.get(list.get(i).getId());
                    if (timeStamp != null) {
                        recodeProgress = timeStamp;
                    }
                    startVideoAtPos(i);
                    return;
                }
            }
        }
        // The cache holds the item playing when an earlier instance was destroyed, so opening the
        // channel again resumes it.
        if (!IdCache.timestamps.isEmpty()) {
            if (isRefresh) {//刷新时不重新选择播放条目
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // Starts the first listed item that has a cache entry. A null value for that id
                // falls back to the first item with no progress.
                if (IdCache.timestamps.containsKey(list.get(i).getId())) {
                    Long timeStamp = IdCache.timestamps.get(list.get(i).getId());
                    if (timeStamp == null) {
                        startVideoAtPos(0);
                    } else {
                        recodeProgress = timeStamp;
                        startVideoAtPos(i);
                    }
                    return;
                }
            }
        }
        // Reached when no requested item is in the list and no cached item is found.
        startVideoAtPos(0);
    }

    /**
     * Disables the controls; playStatusChange enables them again on the next successful start.
     */
    private void loadFail() {
        imgNext.setEnabled(false);
        imgPre.setEnabled(false);
        seekBar.setEnabled(false);
        imgPlayStatus.setEnabled(false);
    }

    /**
     * Starts playback of the item unless a refresh is in progress, then updates the rows' playing
     * marks and redraws the list.
     */
    private void startVideo(TvSingleEntity singleEntity) {
        if (baseAudioDetailManager != null && !isRefresh) {
            AudioEntity<Object> data = new AudioEntity<>();
            data.id = singleEntity.getId();
            data.url = singleEntity.getVideoUrl();
            // play loads the item and resume starts it; a new callback is then attached for this
            // item.
            baseAudioDetailManager.play(this, data);
            baseAudioDetailManager.resume();
            baseAudioDetailManager.setCallback(new AudioPlayListener<Object>() {
                @Override
                public void onPlaying(AudioEntity<Object> data) {
                    try {
                        // Publishes the playing item to the global player with a 1-based position
                        // and the list size: index 2 of 7 becomes position 3, count 7.
                        int index = adapter.getPlayingIndex();
                        AudioPlayerManager.getInstance().setCurrentItemFromTv(adapter.getDataList().get(index));
                        AudioPlayerManager.getInstance().getCurrentItem().setCurrentPosition(index + 1);
                        AudioPlayerManager.getInstance().getCurrentItem().setPlayCount(adapter.getDataList().size());
                        if (isFirst) {
                            if (baseAudioDetailManager != null) {
                                isFirst = false;
                                // Seeks to the saved percentage; a cached value of 25 resumes a
                                // quarter into the item.
                                baseAudioDetailManager.seekToPercent((int) recodeProgress);
                            }
                        }
                    } catch (Exception e) {
                        // Failures while publishing to the global player are logged and do not
                        // stop the play icon or state update that follow.
                        LogUtils.error(TAG, e.getMessage());
                    }
                    imgPlayStatus.setImageResource(R.mipmap.icon_audio_pause);
                    AudioPlayerManager.getInstance().postStateFrom(data);
                }

                @Override
                public void onPause(AudioEntity<Object> data) {
                    imgPlayStatus.setImageResource(R.mipmap.icon_audio_play);
                    AudioPlayerManager.getInstance().postStateFrom(data);
                }

                @Override
                public void onError(AudioEntity<Object> data) {
                    imgPlayStatus.setImageResource(R.mipmap.icon_audio_play);
                    ToastUtils.showToast(AudioListenerBackDetailActivity.this, R.string.audio_play_error_notice, Toast.LENGTH_SHORT);
                    AudioPlayerManager.getInstance().postStateFrom(data);
                }

                @Override
                public void onComplete(AudioEntity<Object> data) {
                    // Auto-advances; on the last item playNext only switches the icon, so playback
                    // ends there.
                    playNext();
                    AudioPlayerManager.getInstance().postStateFrom(data);
                }

                @Override
                public void onProgress(AudioEntity<Object> data) {
                    // The elapsed time is capped at the duration, so the start label never shows
                    // more than the end label.
                    tvStartTime.setText(TimeFormatter.format(Math.min(data.position, data.duration)));
                    tvEndTime.setText(TimeFormatter.format(data.duration));
                    seekBar.setProgress((int) data.progress);
                    StatusViewManager.getInstance().hideCurrent(AudioListenerBackDetailActivity.this);
                }

            });
        }
        if (!isRefresh) {
            // Marks every row whose id matches the started item and clears all others.
            for (TvSingleEntity entity : adapter.getDataList()) {
                entity.setPlaying(entity.getId() == singleEntity.getId());
            }
        } else {
            //刷新时只标记当前正在播放的条目，其余的不作处理
            adapter.getDataList().get(adapter.getPlayingIndex()).setPlaying(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Enables the seek bar and play button, and disables next on the last item and previous on the
     * first. With 5 items, index 4 disables next and index 0 disables previous, though playPre can
     * still wrap when a notification calls it.
     */
    private void playStatusChange() {
        seekBar.setEnabled(true);
        imgPlayStatus.setEnabled(true);
        if (adapter.getPlayingIndex() == adapter.getDataList().size() - 1) {
            imgNext.setEnabled(false);
        } else {
            imgNext.setEnabled(true);
        }
        if (adapter.getPlayingIndex() == 0) {
            imgPre.setEnabled(false);
        } else {
            imgPre.setEnabled(true);
        }
    }

    /**
     * Shares one list item. A null item shows an error toast; the dialog is created once and
     * reused with new share data on each call.
     */
    private void showItemShareDialog(TvSingleEntity singleEntity) {
        if (singleEntity == null) {
            ToastUtils.showToast(this, R.string.audio_share_error_notice, Toast.LENGTH_SHORT);
            return;
        }
        if (shareMenuDialog == null) {
            shareMenuDialog = new ShareMenuDialog(this);
        }
        shareMenuDialog.setShowLinkOption(true);
        shareMenuDialog.setShowSaveOption(false);
        SocialShareEntity socialShareEntity = new SocialShareEntity(singleEntity.getShareUrl(), singleEntity.getShareImg(), singleEntity.getShareTitle(), singleEntity.getShareBrief());
        //  这里 需要设置 分享海报用到的 标题 和 图片url
        socialShareEntity.mPicUrlPoster = singleEntity.getShareImg();
        socialShareEntity.mTitlePoster = singleEntity.getShareTitle();
        shareMenuDialog.setActionListener(new ShareHelper(AudioListenerBackDetailActivity.this, socialShareEntity));
        shareMenuDialog.show();

        // The dialog is grayed out when the skin type is 1.
        GrayscaleUtils.applyGrayscale(shareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    /**
     * Shares the channel itself. Before the first successful load tvSubjectEntity is null, so the
     * toast is shown instead of the dialog.
     */
    private void showItemShareDialog(TvSubjectEntity entity) {
        if (entity == null || entity.getChannelInfo() == null) {
            ToastUtils.showToast(this, R.string.audio_share_error_notice, Toast.LENGTH_SHORT);
            return;
        }
        if (shareMenuDialog == null) {
            shareMenuDialog = new ShareMenuDialog(this);
        }
        shareMenuDialog.setShowLinkOption(true);
        shareMenuDialog.setShowSaveOption(false);
        SocialShareEntity socialShareEntity = new SocialShareEntity(entity.getChannelInfo().getShareUrl(), entity.getChannelInfo().getShareImg(), entity.getChannelInfo().getShareTitle(), entity.getChannelInfo().getShareBrief());
        //  这里 需要设置 分享海报用到的 标题 和 图片url
        socialShareEntity.mPicUrlPoster = entity.getChannelInfo().getShareImg();
        socialShareEntity.mTitlePoster = entity.getChannelInfo().getShareTitle();

        shareMenuDialog.setActionListener(new ShareHelper(AudioListenerBackDetailActivity.this, socialShareEntity));
        shareMenuDialog.show();
        GrayscaleUtils.applyGrayscale(shareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    /**
     * Public with a single View parameter, the signature that an XML onClick attribute requires.
     */
    public void onBackClick(View view) {
        this.onBackPressed();
    }
}
