/*
 * Keeps one process-wide bridge between the app's audio views and the media session of
 * AudioService. onStart connects a MediaBrowserCompat; on connection the controller callback is
 * registered and views are told the service is up. resetMusicList stores the caller's entities in
 * queuedList, and queryMusicList subscribes to the service's catalogue, whose children are matched
 * back to those entities by news id to form musicList, the list used for next and previous checks.
 * Controller callbacks then fan playback changes out to every registered IAudioView and to
 * EventBus, save and restore resume positions in ArticleCache or AudioSubjectCache, and run a
 * timer that extrapolates progress on the main thread.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.event.AudioStatusEvent;
import cn.pelnevik.www.covermedia.event.MusicListRefreshEvent;
import cn.pelnevik.www.covermedia.event.SwitchAudioEvent;
import cn.pelnevik.www.covermedia.manager.cache.ArticleCache;
import cn.pelnevik.www.covermedia.manager.cache.AudioSubjectCache;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.ui.widget.media.music.util.MediaIDHelper;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton presenter: views attach with addAudioView and receive every callback through the
 * shared audioViews list. All view notifications go through the main-looper handler or the media
 * callbacks.
 */
public class AudioPlayWrapper implements IAudioPresenter {
    private static AudioPlayWrapper instance = null;
    private MediaBrowserCompat browser;
    /**
     * Every IAudioView that is notified of connection, children, metadata, state and progress;
     * null entries are skipped in each loop.
     */
    private List<IAudioView> audioViews = new ArrayList<>();
    /**
     * Entities from queuedList that matched a child reported by the service, in the service's
     * child order, each stamped with that child's media id.
     */
    private List<MusicPlayEntity> musicList = new ArrayList<>();
    /**
     * Entities supplied by resetMusicList; they are the only source matchEntities can put into
     * musicList, and isReady requires at least one.
     */
    private List<MusicPlayEntity> queuedList = new ArrayList<>();
    /**
     * Last playback state seen by updatePlaybackState; updateProgress extrapolates from it, so
     * progress stays silent until the first state arrives.
     */
    private PlaybackStateCompat playbackState;
    /**
     * Media id of the last metadata that got past onMetadataChanged's checks, used to drop
     * repeated callbacks for the same item.
     */
    private String currentMediaId = "";
    /**
     * Entity believed to be playing; set on new metadata or on PLAYING, cleared on STOPPED, and
     * read when saving progress.
     */
    private MusicPlayEntity currentEntity;
    /**
     * Guards registerControllerCallback so both onConnected and queryMusicList can call it without
     * registering the callback twice.
     */
    private boolean callbackRegistered = false;
    private Handler handler;
    private Context context;
    /**
     * Receives session events once registered; both handlers catch every exception so a bad entity
     * never escapes into the media framework.
     */
    private final MediaControllerCompat.Callback controllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    String mediaId = "";
                    if (metadata == null) {
                        return;
                    }
                    try {
                        if (metadata.getDescription() == null) {
                            return;
                        }
                        mediaId = metadata.getDescription().getMediaId();
                        // Metadata callbacks can repeat for the same item, for example after a
                        // state refresh; equal or empty ids are ignored so views do not get
                        // onNewMusic twice.
                        if (TextUtils.equals(currentMediaId, mediaId) || TextUtils.isEmpty(mediaId)) {
                            return;
                        }
                        if (browser == null) {
                            return;
                        }
                        // Metadata is read again from a fresh controller rather than from the
                        // callback argument, then state is re-synced so views get both the new
                        // item and its current play state.
                        handleMetadataChanged();
                        syncPlaybackState();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Recorded even when the handling above threw, so a failing item is not
                    // reprocessed on every repeat callback; the early returns above leave the
                    // previous id in place.
                    currentMediaId = mediaId;
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    try {
                        // Order matters: updatePlaybackState may set currentEntity on PLAYING or
                        // send the stop status using it, and recordPlaybackState then restores or
                        // saves progress and on STOPPED clears it.
                        updatePlaybackState(state);
                        recordPlaybackState(state);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

    /**
     * The browser is created unconnected in initBrowser; this fires after onStart calls connect.
     */
    private final MediaBrowserCompat.ConnectionCallback connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            LogUtils.debug("AudioPlayWrapper", "Service onConnected");
            try {
                // Failures obtaining the session are only logged, and views are still told the
                // service connected.
                connectToSession(browser.getSessionToken());
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            notifyServiceConnected();
        }

    };

    /**
     * Delivers the catalogue requested in queryMusicList and rebuilds musicList from it.
     */
    private final MediaBrowserCompat.SubscriptionCallback subscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {

        /**
         * 播放列表刷新
         */
        @Override
        public void onChildrenLoaded(String parentId,
                                    List<MediaBrowserCompat.MediaItem> children) {
            try {
                LogUtils.debug("AudioPlayWrapper", "fragment onChildrenLoaded, parentId=" + parentId
                        + "  count=" + children.size());
                // musicList is cleared before matching, so if matching throws (for example a
                // non-numeric id part) the list stays empty until the next load.
                musicList.clear();
                List<MusicPlayEntity> list = matchEntities(children);
                musicList.addAll(list);

                // Views hear about the new list only while connected and holding a queued list;
                // musicList itself is refreshed either way.
                if (isReady()) {
                    for (IAudioView view : audioViews) {
                        if (view == null) {
                            continue;
                        }
                        view.onChildrenLoaded(list);
                    }
                }

            } catch (Throwable t) {
                LogUtils.e("AudioPlayWrapper", "Error on children loaded:" + t.getMessage());
            }
        }


        @Override
        public void onError(String id) {
            LogUtils.e("AudioPlayWrapper", "browse fragment subscription onError, id=" + id);
        }

        // Maps each child to the queued entity whose news id equals the child's media id part.
        // Example: children with parts 12 and 30 and queued ids 30, 12, 99 give [12, 30]; 99 is
        // dropped, as is any child with no queued entity. The queued entity object itself is
        // mutated and returned, so queuedList and musicList share instances.
        private List<MusicPlayEntity> matchEntities(List<MediaBrowserCompat.MediaItem> children) {
            if (CollectionUtils.isEmptyList(children)) {
                return new ArrayList<>();
            }
            List<MusicPlayEntity> list = new ArrayList<>();
            for (MediaBrowserCompat.MediaItem item : children) {
                // Long.valueOf throws NumberFormatException when the id part is not numeric; the
                // caller's Throwable catch absorbs it.
                long newsId = Long.valueOf(MediaIDHelper.getMediaIdPart(item.getMediaId()));
                for (MusicPlayEntity entity : queuedList) {
                    if (entity == null) {
                        continue;
                    }
                    if (newsId == entity.getNewsId()) {
                        entity.setMediaId(item.getMediaId());
                        list.add(entity);
                        break;
                    }
                }
            }
            return list;
        }
    };

    /**
     * Runs updateProgress on the main thread; the scheduled task posts this runnable instead of
     * calling updateProgress from the executor thread.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };
    /**
     * A single background thread only times the ticks; the work itself is handed to the main
     * handler.
     */
    private final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> progressTask;

    /**
     * Private so getInstance is the only way in; the application context avoids holding an
     * Activity.
     */
    private AudioPlayWrapper() {
        this.context = FMApplication.getAppContext();
        initBrowser();
    }

    /**
     * Registration uses a controller built from the browser's own token in createController, so
     * the passed token is not read here.
     */
    private void connectToSession(MediaSessionCompat.Token token) throws RemoteException {
        LogUtils.i("AudioPlayWrapper", "connectToSession enter");
        registerControllerCallback();
    }

    /**
     * Linear scan comparing the entity's news id with the numeric part of each musicList media id;
     * without a break the last match wins. Example: parts [5, 7, 5] and id 5 give 2; an empty
     * list, null entity or no match gives -1.
     */
    private int indexOfEntity(MusicPlayEntity entity) {
        if (CollectionUtils.isEmptyList(musicList) || entity == null) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < musicList.size(); i++) {
            long newsId = Long.valueOf(MediaIDHelper.getMediaIdPart(musicList.get(i).getMediaId()));
            if (entity.getNewsId() == newsId) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Double-checked lazy creation; the first call also builds the browser, but nothing connects
     * until onStart.
     */
    public static AudioPlayWrapper getInstance() {
        if (instance == null) {
            synchronized (AudioPlayWrapper.class) {
                if (instance == null) {
                    instance = new AudioPlayWrapper();
                }
            }
        }
        return instance;
    }

    private void initBrowser() {
        browser = new MediaBrowserCompat(context,
                new ComponentName(context, AudioService.class),
                connectionCallback,
                null); // optional Bundle
        // Main-looper handler, so delayed metadata reads, list queries and progress ticks all
        // reach views on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    //根据MetaData构建MusicPlayEntity对象
    private MusicPlayEntity buildEntityFromMetadata(MediaMetadataCompat metadata) {
        MusicPlayEntity entity = new MusicPlayEntity();
        entity.setTitle(metadata.getDescription().getTitle().toString());
        entity.setMediaId(metadata.getDescription().getMediaId());
        entity.setNewsId(Long.valueOf(metadata.getDescription().getMediaId()));
        entity.setDuration((int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
        entity.setAlbum(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM));
        entity.setArtist(metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
        entity.setImage(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI));
        return entity;
    }

    /**
     * 处理播放信息改变
     */
    private void handleMetadataChanged() {
        // A new controller is built for each call from the browser's current token.
        MediaControllerCompat mediaController = createController();
        if (mediaController == null) {
            LogUtils.i("AudioPlayWrapper", "onMetadataChangedImpl mediaController is null");
            return;
        }
        MediaMetadataCompat metadata = mediaController.getMetadata();
        if (metadata == null) {
            LogUtils.i("AudioPlayWrapper", "onMetadataChangedImpl metadata is null");
            return;
        }
        // Duration and progress go out before onNewMusic so views can size the progress bar for
        // the new item.
        notifyDuration(metadata);
        updateProgress();
        try {
            MusicPlayEntity entity = buildEntityFromMetadata(mediaController.getMetadata());

            LogUtils.i("AudioPlayWrapper", "onMetadataChangedImpl onNewMusic, title:"
                    + entity.getTitle());
            for (IAudioView view : audioViews) {
                if (view == null) {
                    continue;
                }
                view.onNewMusic(entity);
            }

            // When the new metadata describes the entity already current, views also get
            // onAudioResume so they show it as playing again.
            if (currentEntity != null && currentEntity.getNewsId() == entity.getNewsId()) {
                LogUtils.i("AudioPlayWrapper", "onMetadataChangedImpl onResume1, title:"
                                + entity.getTitle());
                for (IAudioView view : audioViews) {
                    if (view == null) {
                        continue;
                    }
                    view.onAudioResume(entity);
                }
            }
            currentEntity = entity;
            // Status 1 is the value also sent on PLAYING; it marks the item as listened in the
            // caches and as the current play record.
            sendAudioStatus(1, entity);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 1 is sent for new metadata and PLAYING, 2 for NONE or STOPPED. The artist string must
     * parse into MusicExtraEntity; a non-JSON artist throws, and a null result throws when its
     * type is read. Type 0 goes to ArticleCache, any other type to AudioSubjectCache keyed by
     * type, subject id and news id.
     */
    private void sendAudioStatus(int status, MusicPlayEntity entity) {
        MusicExtraEntity extraEntity = GsonHolder.getGson().fromJson(entity.getArtist(),
                MusicExtraEntity.class);
        AudioStatusEvent statusEvent = new AudioStatusEvent();
        statusEvent.status = status;
        statusEvent.type = extraEntity.getType();
        statusEvent.subject_id = extraEntity.getAudioSubjectId();
        statusEvent.audio_id = entity.getNewsId();
        EventBus.getDefault().post(statusEvent);
        if (status == 1) {
            if (extraEntity.getType() == 0) {
                ArticleCache.getInstance().addId(entity.getNewsId());
            } else {
                AudioSubjectCache.getInstance().addKey(extraEntity.getType(),
                        extraEntity.getAudioSubjectId(), entity.getNewsId());
            }
        }
        updatePlayRecord(status, entity);
    }

    /**
     * Returns null only when there is no browser; getSessionToken on an unconnected browser throws
     * IllegalStateException, which callers catch in their own ways.
     */
    private MediaControllerCompat createController() {
        if (browser == null) {
            return null;
        }
        return new MediaControllerCompat(context, browser.getSessionToken());
    }

    /**
     * 通知IAudioView服务连接成功
     */
    private void notifyServiceConnected() {
        for (IAudioView view : audioViews) {
            if (view == null) {
                continue;
            }
            view.onServiceConnect();
        }
    }

    /**
     * Saves a resume point only when it is more than 10000 ms from both ends. Example: duration
     * 180000 with progress 60000 is saved; progress 5000 or 175000 is not. Requires currentEntity
     * to be non-null, which recordPlaybackState checks first.
     */
    private void saveProgress(MusicExtraEntity extraEntity) {
        if (Math.abs(currentEntity.getDuration() - currentEntity.getProgress()) > 10000
                && currentEntity.getProgress() > 10000) {
            if (extraEntity.getType() == 0) {
                ArticleCache.getInstance().putValue(currentEntity.getNewsId(),
                        currentEntity.getProgress());
            } else {
                AudioSubjectCache.getInstance()
                        .putValue(extraEntity.getType(), extraEntity.getAudioSubjectId(),
                                currentEntity.getNewsId(), currentEntity.getProgress());
            }
        }
    }

    /**
     * 从控制器读取播放状态并记录
     */
    private void recordPlaybackStateFromController() {
        // Lets queryMusicList apply the resume-position logic to the state already in the session,
        // since no callback fires for it.
        MediaControllerCompat mediaController = createController();
        if (mediaController == null) {
            return;
        }
        recordPlaybackState(mediaController.getPlaybackState());
    }

    /**
     * Manages resume positions. On PLAYING the saved position is read, removed so it applies only
     * once, and seeked to if positive; PAUSED saves and posts status 3; STOPPED saves and forgets
     * currentEntity. BUFFERING and NONE change nothing.
     */
    private void recordPlaybackState(PlaybackStateCompat state) {
        if (currentEntity == null) {
            return;
        }
        if (state == null) {
            return;
        }
        // Same JSON contract as sendAudioStatus; the type decides which cache holds the position.
        MusicExtraEntity extraEntity = GsonHolder.getGson().fromJson(currentEntity.getArtist(),
                MusicExtraEntity.class);
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_BUFFERING:
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                LogUtils.i("AudioPlayWrapper", "recordPlayBackState play");
                long value = 0;
                if (extraEntity.getType() == 0) {
                    value = ArticleCache.getInstance().getValue(currentEntity.getNewsId());
                    ArticleCache.getInstance().removeValue(currentEntity.getNewsId());
                } else {
                    value = AudioSubjectCache.getInstance()
                            .getValueByKey(extraEntity.getType(), extraEntity.getAudioSubjectId(),
                                    currentEntity.getNewsId());
                    AudioSubjectCache.getInstance()
                            .removeValue(extraEntity.getType(), extraEntity.getAudioSubjectId(),
                                    currentEntity.getNewsId());
                }
                if (value > 0) {
                    LogUtils.i("AudioPlayWrapper", "recordPlayBackState seekTo:" + value);
                    // The seek triggers new state callbacks, but the saved value was already
                    // removed, so this does not seek again.
                    seekTo2((int) value);
                }
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                LogUtils.i("AudioPlayWrapper", "recordPlayBackState pause, progress:"
                        + currentEntity.getProgress());
                saveProgress(extraEntity);
                AudioStatusEvent audioStatusEvent = new AudioStatusEvent();
                audioStatusEvent.status = 3;
                EventBus.getDefault().post(audioStatusEvent);
                break;
            case PlaybackStateCompat.STATE_NONE:
                LogUtils.i("AudioPlayWrapper", "recordPlayBackState none");
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                LogUtils.i("AudioPlayWrapper", "recordPlayBackState stop, progress:"
                        + currentEntity.getProgress());
                saveProgress(extraEntity);
                // Cleared after saving so a later PLAYING for another item does not read this
                // item's cache key.
                currentEntity = null;
                break;
            default:
                LogUtils.debug("AudioPlayWrapper", "Unhandled state " + state.getState());
        }
    }

    /**
     * Re-reads the current metadata after a short delay.
     */
    private void refreshMetadataDelayed() {
        // 100 ms delay gives playFromMediaId time to change the session's metadata before it is
        // read again.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        handleMetadataChanged();
                    }
                },
                100);
    }

    /**
     * Registered on the first controller created after connection; later controllers share the
     * same session, so one registration is enough while callbackRegistered stays true.
     */
    private void registerControllerCallback() {
        if (callbackRegistered) {
            LogUtils.i("AudioPlayWrapper", "registerCallBack hasRegister");
            return;
        }

        MediaControllerCompat mediaController = createController();
        if (mediaController == null) {
            return;
        }

        mediaController.registerCallback(controllerCallback);
        callbackRegistered = true;
    }

    /**
     * True when the entity sits before the last musicList slot. Example: size 3, index 2 gives
     * false, index 1 gives true; an entity not in musicList gives false.
     */
    private boolean hasNext(MusicPlayEntity entity) {
        int source = indexOfEntity(entity);
        if (source < 0) {
            return false;
        }
        return source < musicList.size() - 1;
    }

    /**
     * True for any index above 0; -1 for an unknown entity returns false.
     */
    private boolean hasPrevious(MusicPlayEntity entity) {
        int source = indexOfEntity(entity);
        if (source < 0) {
            return false;
        }
        return source > 0;
    }

    /**
     * Lets other screens see the new queue immediately, before the service reports its children.
     */
    private void postMusicListRefresh(List<MusicPlayEntity> list) {
        MusicListRefreshEvent event = new MusicListRefreshEvent();
        event.setPlayEntityList(list);
        EventBus.getDefault().post(event);
    }

    /**
     * Keeps at most one current record across both caches: the matching cache gets the item on
     * status 1, and both caches are reset to zero otherwise. Example: type 2, status 1 sets
     * ArticleCache to 0 and the subject cache to type 2, its subject id and news id.
     */
    private void updatePlayRecord(int status, MusicPlayEntity entity) {
        MusicExtraEntity extraEntity = GsonHolder.getGson().fromJson(entity.getArtist(),
                MusicExtraEntity.class);
        if (extraEntity.getType() == 0) {
            ArticleCache.getInstance().setCurrentId(status == 1 ?
                    entity.getNewsId() : 0);
            AudioSubjectCache.getInstance().setCurrentAudio(0, 0, 0);
        } else {
            ArticleCache.getInstance().setCurrentId(0);
            if (status == 1) {
                AudioSubjectCache.getInstance()
                        .setCurrentAudio(extraEntity.getType(), extraEntity.getAudioSubjectId(),
                                entity.getNewsId());
            } else {
                AudioSubjectCache.getInstance().setCurrentAudio(0, 0, 0);
            }
        }
    }

    /**
     * Empties both lists; isReady turns false until resetMusicList queues entities again.
     */
    public void clearLists() {
        musicList.clear();
        queuedList.clear();
    }

    /**
     * Position in milliseconds, sent straight to the session.
     */
    public void seekTo2(int progress) {
        try {
            MediaControllerCompat mediaController = createController();
            if (mediaController == null) {
                return;
            }
            MediaControllerCompat.TransportControls controls =
                    mediaController.getTransportControls();
            controls.seekTo(progress);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Catalogue node subscribed by queryMusicList; unsubscribe before subscribe forces a fresh
     * onChildrenLoaded.
     */
    String currentParentId = null;

    @Override
    public void stop2() {
        try {
            MediaControllerCompat mediaController = createController();
            if (mediaController == null) {
                return;
            }
            MediaControllerCompat.TransportControls controls =
                    mediaController.getTransportControls();
            controls.stop();
            // The timer stops at once rather than waiting for the STOPPED callback.
            stopProgressTimer();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels any earlier task first, so BUFFERING followed by PLAYING keeps one timer. First tick
     * after 100 ms, then every 300 ms.
     */
    private void startProgressTimer() {
        stopProgressTimer();
        if (!executor.isShutdown()) {
            progressTask = executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    handler.post(progressRunnable);
                }
            }, 100L, 300L, TimeUnit.MILLISECONDS);
        }
    }

    private void stopProgressTimer() {
        // Drops ticks already posted to the main thread as well as future ones.
        handler.removeCallbacks(progressRunnable);
        if (progressTask != null) {
            progressTask.cancel(true);
        }
    }

    private void notifyDuration(MediaMetadataCompat metadataCompat) {
        if (metadataCompat == null) {
            return;
        }
        // Milliseconds narrowed to int; the value is 0 when the metadata has no duration.
        int duration = (int) metadataCompat.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        for (IAudioView view : audioViews) {
            if (view == null) {
                continue;
            }
            view.onDuration(duration);
        }
    }

    /**
     * Pulls the session's current state on demand, used after metadata changes and from
     * queryMusicList, where no state callback fires.
     */
    private void syncPlaybackState() {
        MediaControllerCompat mediaController = createController();
        if (mediaController == null) {
            return;
        }
        updatePlaybackState(mediaController.getPlaybackState());
    }

    private void updatePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            LogUtils.i("AudioPlayWrapper", "updatePlaybackState state is null");
            return;
        }
        // Stored before any entity lookup, so updateProgress uses this state even if no entity can
        // be resolved below.
        this.playbackState = state;
        MusicPlayEntity urrentEntity = null;
        try {
            long queueId = state.getActiveQueueItemId();
            // Reuses currentEntity only when its news id equals the active queue item id;
            // otherwise it is rebuilt from live metadata, which the catch covers if the media id
            // is not numeric.
            if (currentEntity != null && currentEntity.getNewsId() == queueId) {
                urrentEntity = currentEntity;
            }
            if (urrentEntity == null) {
                MediaControllerCompat mediaController = createController();
                if (mediaController == null || mediaController.getMetadata() == null) {
                    return;
                }
                urrentEntity = buildEntityFromMetadata(mediaController.getMetadata());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (urrentEntity == null) {
            return;
        }

        switch (state.getState()) {
            case PlaybackStateCompat.STATE_BUFFERING:
                for (IAudioView view : audioViews) {
                    if (view == null) {
                        continue;
                    }
                    view.onLoading(urrentEntity);
                }
                startProgressTimer();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                boolean hasNext = hasNext(urrentEntity);
                // Holds whether a previous item exists, passed as the first argument of
                // onQueueStatus.
                boolean high = hasPrevious(urrentEntity);
                for (IAudioView view : audioViews) {
                    if (view == null) {
                        continue;
                    }
                    view.onQueueStatus(high, hasNext);
                    view.onAudioResume(urrentEntity);
                }
                currentEntity = urrentEntity;
                sendAudioStatus(1, urrentEntity);
                LogUtils.i("AudioPlayWrapper", "mMusicView.onResume2 title:" + urrentEntity.getTitle());
                startProgressTimer();
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                for (IAudioView view : audioViews) {
                    if (view == null) {
                        continue;
                    }
                    view.onAudioPause(urrentEntity);
                }
                LogUtils.i("AudioPlayWrapper", "mMusicView.onPause title:" + urrentEntity.getTitle());
                break;
            case PlaybackStateCompat.STATE_NONE:
            // NONE and STOPPED are handled alike: views stop, status 2 is sent, and the timer
            // ends. PAUSED leaves the timer running; updateProgress then returns the stored
            // position unchanged.
            case PlaybackStateCompat.STATE_STOPPED:
                for (IAudioView view : audioViews) {
                    if (view == null) {
                        continue;
                    }
                    view.onAudioStop(urrentEntity);
                }
                sendAudioStatus(2, urrentEntity);
                LogUtils.i("AudioPlayWrapper", "mMusicView.onStop title:" + urrentEntity.getTitle());
                stopProgressTimer();
                break;
            default:
                LogUtils.debug("AudioPlayWrapper", "Unhandled state " + state.getState());
        }
    }

    /**
     * Progress comes from the last stored state rather than a new controller query on every 300 ms
     * tick.
     */
    private void updateProgress() {
        if (playbackState == null) {
            return;
        }
        long currentPosition = playbackState.getPosition();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now and unless
            // paused, we can assume (delta * speed) + current position is approximately the
            // latest position. This ensure that we do not repeatedly call the getPlaybackState()
            // on MediaControllerCompat.
            long timeDelta = SystemClock.elapsedRealtime() -
                    playbackState.getLastPositionUpdateTime();
            // Example: position 30000, last update 1000 ms ago, speed 1.0 gives 31000. The float
            // result of the multiply is narrowed back to long by the compound assignment.
            currentPosition += (int) timeDelta * playbackState.getPlaybackSpeed();
        }
        if (currentEntity != null) {
            // This stored progress is what saveProgress later compares with the duration.
            currentEntity.setProgress(currentPosition);
        }
        for (IAudioView view : audioViews) {
            if (view == null) {
                continue;
            }
            view.onProgress((int) currentPosition);
        }
    }

    @Override
    public void addAudioView(IAudioView view) {
        // Duplicates, judged by equals, are ignored; a new view is bound to this presenter before
        // it joins the list.
        if (!audioViews.contains(view)) {
            view.setPresenter(this);
            audioViews.add(view);
        }
    }

    @Override
    public void resetMusicList(List<MusicPlayEntity> musicPlayEntityList) {
        LogUtils.i("AudioPlayWrapper", "resetMusicList musicPlayEntityList.size:"
                + musicPlayEntityList.size());
        // Both lists are emptied, so musicList stays empty until the service reports children for
        // the new queue.
        clearLists();
        queuedList.addAll(musicPlayEntityList);
        postMusicListRefresh(musicPlayEntityList);
        // Queried 50 ms later on the main thread; if the browser is not connected by then,
        // queryMusicList returns without subscribing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                queryMusicList();
            }
        }, 50);
    }

    @Override
    public void removeAudioView(IAudioView view) {
        if (audioViews.contains(view)) {
            LogUtils.i("AudioPlayWrapper", "removeAudioView audioView:" + view);
            audioViews.remove(view);
        }
    }

    /**
     * Plays through the controller only when an item in musicList has the same news id, using that
     * item's service media id. The metadata refresh and SwitchAudioEvent happen even when nothing
     * matched.
     */
    @Override
    public void switchAudio(MusicPlayEntity entity) {
        for (MusicPlayEntity musicPlayEntity : musicList) {
            if (musicPlayEntity.getNewsId() == entity.getNewsId()) {
                MediaControllerCompat mediaController = createController();
                if (mediaController != null) {
                    mediaController.getTransportControls().playFromMediaId(
                            musicPlayEntity.getMediaId(), null);
                }
                break;
            }
        }
        refreshMetadataDelayed();
        EventBus.getDefault().post(new SwitchAudioEvent(entity.getMediaId()));
    }

    @Override
    public boolean isReady() {
        // Needs both a connected browser and a non-empty queuedList; musicList may still be empty.
        if (!isConnected()) {
            return false;
        }
        return !CollectionUtils.isEmptyList(queuedList);
    }

    @Override
    public void stopSafely() {
        try {
            // stop2 already catches every exception, so these catches only repeat its handling.
            stop2();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void syncPlaybackStateSafely() {
        try {
            syncPlaybackState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses only when playing or buffering; PAUSED or STOPPED is left as is, and other states are
     * only logged. The entity argument is not consulted.
     */
    @Override
    public void pause(MusicPlayEntity entity) {
        try {
            MediaControllerCompat mediaController = createController();
            if (mediaController == null) {
                return;
            }
            PlaybackStateCompat stateObj = mediaController.getPlaybackState();
            // Play on, switch to pause.
            if (stateObj != null) {
                MediaControllerCompat.TransportControls controls =
                        mediaController.getTransportControls();
                switch (stateObj.getState()) {
                    case PlaybackStateCompat.STATE_PLAYING: // fall through
                    case PlaybackStateCompat.STATE_BUFFERING:
                        LogUtils.debug("AudioPlayWrapper", "onClick with state pause music");
                        controls.pause();
                        break;
                    case PlaybackStateCompat.STATE_PAUSED:
                    case PlaybackStateCompat.STATE_STOPPED:
                        LogUtils.debug("AudioPlayWrapper", "onClick with state resume music");
                        break;
                    default:
                        LogUtils.debug("AudioPlayWrapper", "onClick with state " + stateObj.getState());
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean isPlaying() {
        try {
            MediaControllerCompat mediaController = createController();
            if (mediaController == null) {
                return false;
            }
            PlaybackStateCompat stateObj = mediaController.getPlaybackState();
            // Play on, switch to pause.
            if (stateObj != null) {
                mediaController.getTransportControls();
                switch (stateObj.getState()) {
                    case PlaybackStateCompat.STATE_PLAYING: // fall through
                    case PlaybackStateCompat.STATE_BUFFERING:
                        LogUtils.debug("AudioPlayWrapper", "onClick with state pause music");
                        return true;
                    case PlaybackStateCompat.STATE_PAUSED:
                    case PlaybackStateCompat.STATE_STOPPED:
                        LogUtils.debug("AudioPlayWrapper", "onClick with state resume music");
                        return false;
                    default:
                        return false;
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isSameMusicList(List<MusicPlayEntity> newMusicList) {
        if (CollectionUtils.isEmptyList(newMusicList) && CollectionUtils.isEmptyList(musicList)) {
            return true;
        } else if (!CollectionUtils.isEmptyList(newMusicList)
                && !CollectionUtils.isEmptyList(musicList)) {
            if (newMusicList.size() != musicList.size()) {
                return false;
            }
            for (int i = 0; i < newMusicList.size(); i++) {
                String newsId = String.valueOf(newMusicList.get(i).getNewsId());
                if (TextUtils.isEmpty(newsId)) {
                    return false;
                }
                String mediaId = musicList.get(i).getMediaId();
                if (TextUtils.isEmpty(mediaId)) {
                    return false;
                }
                if (!MediaIDHelper.getMediaIdPart(mediaId).equals(newsId)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void queryMusicList() {
        // Without a connection and a queued list there is nothing to subscribe for or match
        // against.
        if (!isReady()) {
            LogUtils.i("AudioPlayWrapper", "queryMusicList is not current player");
            return;
        }
        LogUtils.i("AudioPlayWrapper", "queryMusicList enter");
        currentParentId = "__BY_GENRE__/cover";
        browser.unsubscribe(currentParentId);
        browser.subscribe(currentParentId, subscriptionCallback);
        // After subscribing, existing metadata, state and saved resume position are pulled from
        // the session so views catch up without waiting for callbacks.
        registerControllerCallback();
        handleMetadataChanged();
        syncPlaybackState();
        recordPlaybackStateFromController();
    }

    @Override
    public boolean isConnected() {
        if (browser != null) {
            return browser.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Resumes only from PAUSED or STOPPED; playing or buffering is left alone, and the entity
     * argument is not consulted.
     */
    @Override
    public void play(MusicPlayEntity entity) {
        try {
            MediaControllerCompat mediaController = createController();
            if (mediaController == null) {
                return;
            }
            PlaybackStateCompat stateObj = mediaController.getPlaybackState();
            // Play on, switch to pause.
            if (stateObj != null) {
                MediaControllerCompat.TransportControls controls =
                        mediaController.getTransportControls();
                switch (stateObj.getState()) {
                    case PlaybackStateCompat.STATE_PLAYING: // fall through
                    case PlaybackStateCompat.STATE_BUFFERING:
                        break;
                    case PlaybackStateCompat.STATE_PAUSED:
                    case PlaybackStateCompat.STATE_STOPPED:
                        controls.play();
                        break;
                    default:
                        LogUtils.debug("AudioPlayWrapper", "onClick with state " + stateObj.getState());
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            if (browser == null) {
                return;
            }
            if (browser.isConnected()) {
                if (!CollectionUtils.isEmptyList(queuedList)) {
                    for (IAudioView view : audioViews) {
                        if (view == null) {
                            continue;
                        }
                        view.onServiceConnect();
                    }
                }
            } else {
                browser.connect();
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the browser, such as one thrown by connect, is caught
            // and printed here.
            e.printStackTrace();
        }
    }

}
