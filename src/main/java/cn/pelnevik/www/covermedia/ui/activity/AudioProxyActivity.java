/*
 * Works as a mostly invisible bridge that starts audio playback from outside the player screen and
 * then closes itself. In onStart it either forwards flag 42 straight to a news detail page, or
 * starts the shared audio presenter and polls until its service connects. For flag 31 it fetches
 * one audio's details over HTTP; otherwise it builds a queue from the NewsAudioListEntity in the
 * intent. playMusic then hands that queue to the presenter, retrying until the presenter holds the
 * same list. onNewMusic checks the started track against the intent, opening a detail page for
 * notification launches and finishing the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.AudioDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsAudioListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.MusicListRefreshEvent;
import cn.pelnevik.www.covermedia.event.NewsAudioInitEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioWrapperFactory;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.manager.PreferenceUtils;

import com.bingtuan.android.app.R;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于从其他页面点击通知进来
 */
public class AudioProxyActivity extends BaseActivity implements IAudioView {

    private static final String TAG = "AudioProxyActivity";
    /**
     * Upper bound on connection polls in onStart: 20 checks at 20 ms apart, so polling gives up
     * after roughly 400 ms.
     */
    private static final int MAX_WAIT_TIMES = 20;

    public static final String ARG_FLAG = "flag";
    public static final String ARG_AUDIO_ID = "audio_id";
    public static final String ARG_NEWS_ID = "news_id";
    public static final String ARG_DATA = "data";
    public static final String ARG_FROM = "from";
    /**
     * Compared against ARG_FROM in onNewMusic; only this value triggers the single-audio id check
     * and the follow-up detail page.
     */
    public static final int ARG_FROM_NOTIFY = 1;

    private IAudioPresenter mMusicPresenter;

    private int waitTime = 0;

    /**
     * Queue built from the intent and handed to the presenter in playMusic.
     */
    private List<MusicPlayEntity> mPlayEntityList = new ArrayList<>();
    /**
     * Track the presenter last reported as playing; set by onNewMusic and onAudioResume, cleared
     * by onAudioStop and by list changes, and used by playMusic to avoid restarting the same item.
     */
    private MusicPlayEntity mCurrentPlayEntity = null;
    /**
     * Presenter-side children delivered by onChildrenLoaded; playMusic picks the item to play from
     * here, not from mPlayEntityList.
     */
    private List<MusicPlayEntity> mMusicList = new ArrayList<>();
    /**
     * Lets onNewMusic decide whether to finish once a track has started.
     */
    private boolean hasPlayAudio = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_proxy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isDefault=false;
        hasPlayAudio = false;
        // These resets and the init event run before super.onCreate, so they happen ahead of the
        // base activity's own creation steps.
        PreferenceUtils.putBoolean(this, "notify_has_audio", Boolean.FALSE);
        PreferenceUtils.putLong(this, "last_home_time", 0L);
        EventBus.getDefault().post(new NewsAudioInitEvent());

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        initAudioPlayWrapper();

    }

    @Override
    public void onServiceConnect() {

        // On connection the presenter is asked for its children, which come back through
        // onChildrenLoaded.
        if (mMusicPresenter != null) {
            mMusicPresenter.loadChildren();
        }
    }

    @Override
    public void onQueueStatus(boolean isPlaying, boolean isLoading) {

    }

    @Override
    public void onChildrenLoaded(List<MusicPlayEntity> favoriteAlbumMusicList) {
        // Replaces rather than appends, so a reload never leaves duplicate items that playMusic
        // could index into.
        mMusicList.clear();
        mMusicList.addAll(favoriteAlbumMusicList);
        mMusicPresenter.updateQueueStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flag 42 skips playback here: ARG_DATA then holds a NewsListItemEntity rather than a
        // NewsAudioListEntity, and the detail page is opened with auto-play before this activity
        // finishes.
        if (getIntent().getIntExtra(ARG_FLAG, 0) == 42) {
            NewsListItemEntity entity = (NewsListItemEntity) getIntent().getSerializableExtra(ARG_DATA);
            if (entity == null) {
                // Without serialized data, a bare entity is built from ARG_NEWS_ID, defaulting to
                // 0.
                entity = new NewsListItemEntity(getIntent().getLongExtra(ARG_NEWS_ID, 0L));
            }
            entity.setFlag(10003);
            NewsDetailHelper.openDetailAutoPlay(this, entity, new DetailFromWhereEntity(26));
            finish();
            return;
        }
        // Dereferenced without a null check, so initViews (which sets mMusicPresenter) must have
        // run before onStart.
        mMusicPresenter.onStart();

        // 等待播放服务连接后再开始播放
        final Handler handler = new Handler(Looper.myLooper());
        // Reset on each onStart so a restarted activity gets a fresh set of 20 polls.
        waitTime = 0;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // Polls are counted before the connection check, so at most 20 checks run; if none
                // finds a connection, nothing is played and the activity stays open.
                if (waitTime >= MAX_WAIT_TIMES) return;
                waitTime++;
                if (!mMusicPresenter.isConnected()) {
                    handler.postDelayed(this, 20L);
                } else {
                    playAudioEntity();
                }
            }
        }, 20L);
    }

    private void playAudioEntity() {
        // Flag 31 means one audio identified by ARG_AUDIO_ID; its details come from the
        // "getCoverAudioDetail" request.
        if (getIntent().getIntExtra(ARG_FLAG, 0) == 31) {
            Map<String, Object> map = new HashMap<>();
            map.put("audio_id", getIntent().getLongExtra(ARG_AUDIO_ID, 0L));
            HttpManager.getInstance().postData("getCoverAudioDetail", map,
                    AudioDetailEntity.class,
                    new HttpCallback<HttpResultEntity<AudioDetailEntity>>() {
                        @Override
                        protected void onFailure(int error_code, String error_msg) {
                            // A request failure leaves nothing to play, so the proxy closes.
                            AudioProxyActivity.this.finish();
                        }

                        @Override
                        protected void onSuccess(HttpResultEntity<AudioDetailEntity> entity) {
                            if (AudioProxyActivity.this.isFinishing()) {
                                return;
                            }
                            // Only status 0 carries usable data; any other status closes the
                            // activity.
                            if(entity.getStatus()==0){
                                playNotifyAudioEntity(entity.getData());
                            }else {
                                AudioProxyActivity.this.finish();
                            }
                        }
                    });
        } else {
            playDefaultAudioEntity();
        }
    }

    private void playDefaultAudioEntity() {
        // A missing extra or empty audio list finishes at once instead of starting an empty queue.
        NewsAudioListEntity data = (NewsAudioListEntity) getIntent().getSerializableExtra(ARG_DATA);
        if (data == null || CollectionUtils.isEmptyList(data.getAudioListEntity())) {
            finish();
            return;
        }
        // Read before the loop; passed to playMusic as an index into the presenter's children.
        int playIndex = data.getPlayIndex();
        List<MusicPlayEntity> list = new ArrayList<>();
        for (AudioListItemEntity item : data.getAudioListEntity()) {
            MusicExtraEntity extra = new MusicExtraEntity(item.getAudio_url(), item.getTitle(), item.getTitle(),
                    String.valueOf(item.getHappen_time()), String.valueOf(item.getAudio_size()), item.getSubject_name(),
                    item.getSubject_id(), item.getImg_url(), item.getAudio_time(), item.getSubject_type());
            MusicPlayEntity entity = new MusicPlayEntity();
            entity.setNewsId(item.getAudio_id());
            // audio_time is narrowed to int with no unit conversion, unlike the notification path,
            // which multiplies by 1000.
            entity.setDuration((int) item.getAudio_time());
            entity.setTitle(String.valueOf(item.getTitle()));
            // The artist field carries the MusicExtraEntity serialized as JSON, holding the
            // metadata that MusicPlayEntity has no fields for.
            entity.setArtist(GsonHolder.getGson().toJson(extra));
            entity.setSource(item.getAudio_url());
            entity.setImage(item.getImg_url());
            entity.setAudioDate(item.getHappen_time());
            list.add(entity);
        }
        this.setMusicList(list);
        playMusic(playIndex);
    }


    /**
     * 播放从通知点击过来的一条音频
     */
    private void playNotifyAudioEntity(AudioDetailEntity data) {
        ScoreTaskManager.getInstance().onAudioDetail();
        List<MusicPlayEntity> list = new ArrayList<>();
        MusicExtraEntity extra = new MusicExtraEntity(data.getAudio_url(), data.getTitle(), data.getTitle(),
                String.valueOf(data.getHappen_time()), String.valueOf(data.getSize()), data.getSubject_name(),
                0l, data.getImg_url(), data.getAudio_time()*1000, 0);
        MusicPlayEntity entity = new MusicPlayEntity();
        entity.setNewsId(data.getAudio_id());
        entity.setDuration(data.getAudio_time() * 1000);
        entity.setTitle(String.valueOf(data.getTitle()));
        entity.setArtist(new Gson().toJson(extra));
        entity.setSource(data.getAudio_url());
        entity.setImage(data.getImg_url());
        entity.setAudioDate(data.getHappen_time());
        list.add(entity);
        setMusicList(list);
        playMusic(0);
    }

    /**
     * Always 0, matching the single-item queue that playNotifyAudioEntity plays.
     */
    public int getPlayMusicIndex() {
        return 0;
    }

    @Override
    public void setMusicList(List<MusicPlayEntity> list) {
        mPlayEntityList.clear();
        mPlayEntityList.addAll(list);
    }

    public void cleanMusicList() {

    }

    @Override
    public void playMusic(int index) {
        // Set before any early return, so onNewMusic can still finish the activity even if this
        // call itself plays nothing.
        hasPlayAudio = true;
        if (mMusicPresenter == null) return;
        // When disconnected, this restarts the presenter and stops without retrying; playback then
        // waits for a later call.
        if (!mMusicPresenter.isConnected()) {
            mMusicPresenter.onStart();
            return;
        }
        // When the presenter holds a different queue, local state is cleared and the new list is
        // pushed; the delayed re-call then repeats until isSameList passes and the play step below
        // is reached.
        if (!mMusicPresenter.isSameList(mPlayEntityList)) {
            mCurrentPlayEntity = null;
            mMusicList.clear();
            mMusicPresenter.stopMusic();
            mMusicPresenter.setPlayList(mPlayEntityList);

            // Re-runs playMusic on the main thread after 500 ms with the same index.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    playMusic(index);
                }
            }, 500l);
            return;
        }

        // Because && binds tighter than ||, this plays mMusicList[index] when the index is in
        // range and either nothing is current or the current id differs. Example: with 3 children
        // and index 1, it plays unless the current track already has item 1's id. An out-of-range
        // index fails every branch before getNewsId is reached.
        if ((mCurrentPlayEntity == null && mMusicList.size() > index)
                || (mMusicList.size() > index && mMusicList.get(index).getNewsId() != mCurrentPlayEntity.getNewsId())
                && mMusicList.size() > index) {
            mMusicPresenter.play(mMusicList.get(index));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches after the base teardown so the shared presenter stops calling back into a
        // destroyed activity.
        mMusicPresenter.detachView(this);
    }

    @Override
    public void onDuration(int duration) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onNewMusic(MusicPlayEntity entity) {
        LogUtils.i(TAG, "onNewMusic enter");

        if (getIntent().getIntExtra(ARG_FROM, 0) == ARG_FROM_NOTIFY) {
            // For a notification launch, the numeric audio id is compared as text with the media
            // id, e.g. 123 must equal "123"; any other track is stopped instead.
            if(!String.valueOf(getIntent().getLongExtra(ARG_AUDIO_ID, 0L)).equals(entity.getMediaId())){
                finishCurrentMusic();
                return;
            }
            hasPlayAudio = true;
        } else {
            NewsAudioListEntity data = (NewsAudioListEntity) getIntent().getSerializableExtra(ARG_DATA);
            // Otherwise the started track must appear in the intent's audio list; if it does not,
            // the queue is stopped and cleared. An empty list skips this check.
            if (!CollectionUtils.isEmptyList(data.getAudioListEntity())) {
                boolean hasNew = false;
                for (AudioListItemEntity item : data.getAudioListEntity()) {
                    if (String.valueOf(item.getAudio_id()).equals(entity.getMediaId())) {
                        hasNew = true;
                    }
                }
                if (!hasNew) {
                    //播放的列表变化了
                    finishCurrentMusic();
                    return;
                }
                hasPlayAudio = true;
            }
        }

        mCurrentPlayEntity = entity;
        // Yields -1 when no entity is present.
        long newId = mCurrentPlayEntity == null ? -1 : mCurrentPlayEntity.getNewsId();
        if (getIntent().getIntExtra(ARG_FROM, 0) == ARG_FROM_NOTIFY) {
            // Notification launches continue to the news detail page with flag 10001 for the track
            // now playing.
            NewsDetailHelper.openDetailAutoPlay(this, new NewsListItemEntity(newId, 10001), new DetailFromWhereEntity(26));
        }

        if(hasPlayAudio){
            finish();
        }
    }

    /**
     * Stops playback and posts a refresh event with an empty list, so listeners see no current
     * queue.
     */
    private void finishCurrentMusic() {
        mMusicPresenter.stopMusic();
        MusicListRefreshEvent event = new MusicListRefreshEvent();
        event.setPlayEntityList(new ArrayList<>());
        EventBus.getDefault().post(event);
    }

    @Override
    public void onAudioPause(MusicPlayEntity entity) {

    }

    @Override
    public void onAudioResume(MusicPlayEntity entity) {
        // Keeps the current track in sync so playMusic does not restart it.
        mCurrentPlayEntity = entity;
    }

    @Override
    public void onAudioStop(MusicPlayEntity entity) {

        mCurrentPlayEntity = null;
    }

    @Override
    public void onLoading(MusicPlayEntity entity) {

    }

    private void initAudioPlayWrapper() {
        // Takes the presenter from the factory and registers this activity as its view; callbacks
        // such as onServiceConnect and onNewMusic arrive only after this.
        mMusicPresenter = AudioWrapperFactory.getPresenter();
        mMusicPresenter.attachView(this);
    }

    @Override
    public void setPresenter(IAudioPresenter presenter) {

    }
}
