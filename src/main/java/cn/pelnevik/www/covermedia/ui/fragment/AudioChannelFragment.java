/*
 * Shows an audio channel as a pull-to-refresh list, fed by a paged "getCoverAudioIndex" request,
 * and drives a bottom play bar from audio player callbacks. loadData2 fetches the first page with
 * audio_id 0, and loadMore sends the lastNewsId cursor taken from the previous response; both
 * scale audio_time by 1000 before the adapter gets the rows. The fragment is the IAudioView of a
 * presenter from AudioWrapperFactory: onResume attaches it, onServiceConnect asks for the player's
 * children, and the onNewMusic, onAudioResume, onAudioPause and onAudioStop callbacks update the
 * bar, currentPlayEntity and playState. EventBus events, registered from onCreate to onDestroy,
 * mark the playing row and start subject playlists through setMusicList and playMusic.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.AudioChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.AudioStatusEvent;
import cn.pelnevik.lib.common.data.event.EmptyEvent;
import cn.pelnevik.www.covermedia.event.SubjectItemPlayEvent;
import cn.pelnevik.www.covermedia.event.TingAudioStartEvent;
import cn.pelnevik.www.covermedia.event.TingAudioStopEvent;
import cn.pelnevik.www.covermedia.manager.cache.ArticleCache;
import cn.pelnevik.www.covermedia.manager.cache.AudioSubjectCache;
import cn.pelnevik.www.covermedia.service.CountDownService;
import cn.pelnevik.www.covermedia.ui.adapter.AudioCenterRecyclerAdapter;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.audio.CoverAudioPlayBar;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioWrapperFactory;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioChannelFragment extends ChannelBaseFragment implements  IAudioView {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;

    @BindView(R.id.audio_bar)
    CoverAudioPlayBar mAudioPlayBar;

    /**
     * Paging cursor. It is set from last_news_id of every non-empty response and sent as audio_id
     * by loadMore. loadData2 also compares against it to tell whether a refresh brought anything
     * new.
     */
    protected long lastNewsId;


    private IAudioPresenter audioPresenter;

    /**
     * Read from the "channel_entity" bundle entry. loadData2 does nothing while it is null, and
     * onSaveInstanceState writes it back under the same key.
     */
    public AudioChannelEntity channelEntity;


    protected AudioCenterRecyclerAdapter adapter;

    /**
     * Mirrors setUserVisibleHint and starts as true. It only decides whether the "nothing new"
     * hint is shown after a refresh.
     */
    private boolean visibleToUser = true;

    /**
     * When this is null, onNewEvent(SubjectItemPlayEvent) routes playback to this fragment itself.
     */
    private IAudioView audioView;
    /**
     * Queue given by setMusicList. playMusic compares it with the presenter's queue and installs
     * it when they differ; the play bar's stop button empties it.
     */
    private List<MusicPlayEntity> musicList = new ArrayList<>();

    /**
     * Copy of the player's children from onChildrenLoaded. playMusic indexes it by position to
     * choose what to play, and it is emptied whenever a new queue is installed.
     */
    private List<MusicPlayEntity> childrenList = new ArrayList<>();

    /**
     * Item the play bar shows, or null when nothing plays. onNewMusic and onAudioResume set it,
     * while a stop clears it; the bar clicks read its news id and fall back to -1.
     */
    private MusicPlayEntity currentPlayEntity = null;

    /**
     * True between onResume and onPause. Service and children callbacks act on the player only
     * while it is set.
     */
    private boolean resumed = false;
    // 1: new music, 2: playing, 3: paused, 4: stopped
    private int playState = 1;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_audio_center_list;
    }

    @Override
    public String getPageTitle() {
        return getChannel().getChannel();
    }

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        // Both the key check and the null check must pass, so a missing or null entry leaves the
        // existing channelEntity as it was.
        if (bundle != null && bundle.containsKey("channel_entity") && bundle.getSerializable("channel_entity") != null) {
            channelEntity = (AudioChannelEntity)bundle.getSerializable("channel_entity");
        }
    }

    @Override
    public void refreshList() {
        // Takes the same path as becoming visible: scroll to the top and reload, unless a refresh
        // is already running.
        onBecomeVisible();
    }

    @Override
    public void initView(View view) {
        // The adapter must exist before setAdapter, and before loadData2's callbacks write rows
        // into it.
        initAdapter();
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onRefresh() {
                loadData2();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        superRecyclerView.setOnSuperRecyclerItemClickInterface(new SuperRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }
        });

        try {
            superRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The presenter is fetched before the first load. The bar listeners read it only when
        // clicked, and onResume later attaches this view to it.
        initPresenter();
        initListeners();
        loadData2();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that handleBundle reads, so a recreated fragment can find its channel again.
        outState.putSerializable("channel_entity", channelEntity);
    }

    protected void initAdapter() {
        // The adapter gets whatever channelEntity holds at this moment.
        adapter = new AudioCenterRecyclerAdapter(superRecyclerView, audioView).bindChannel(channelEntity);
    }

    private void initListeners() {

        mAudioPlayBar.setStopOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stop resets all local playback state: the presenter stops, the bar hides,
                // musicList is emptied so the next playMusic compares against an empty queue, and
                // the countdown service is stopped.
                audioPresenter.stop();
                mAudioPlayBar.setVisibility(View.GONE);
                currentPlayEntity = null;
                musicList.clear();
                CountDownService.stop(getContext());
            }
        });

        mAudioPlayBar.setPlayOrPauseOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // currentPlayEntity may be null here when nothing has started yet.
                audioPresenter.playOrPause(currentPlayEntity);
            }
        });

        mAudioPlayBar.setOnTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail page of the playing item, with id -1 when nothing plays. The
                // constants 10001 and 52 are passed as they stand.
                long newsId = -1;
                if(currentPlayEntity != null){
                    newsId = currentPlayEntity.getNewsId();
                }
                NewsDetailHelper.openDetailDefault(getContext(), new NewsListItemEntity(newsId,10001),new DetailFromWhereEntity(52));
            }
        });

        mAudioPlayBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation as the title click, so a tap anywhere on the bar behaves alike.
                long newsId = -1;
                if(currentPlayEntity != null){
                    newsId = currentPlayEntity.getNewsId();
                }
                NewsDetailHelper.openDetailDefault(getContext(), new NewsListItemEntity(newsId,10001),new DetailFromWhereEntity(52));
            }
        });

    }

    private void initPresenter() {
        audioPresenter =  AudioWrapperFactory.getAudioPresenter();
    }

    private void loadMore() {

        // Fetches up to 200 items after lastNewsId and appends them. It shares the request and the
        // time scaling with loadData2 but adds no banner row.
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("channel_id", channelEntity.getChannel_id());
        data.put("channel_type", channelEntity.getChannel_type());
        data.put("page_size", 200);
        data.put("audio_id", lastNewsId);

        // Shows the footer progress. Both onFailure and onSuccess hide it; onFinish does not.
        if (superRecyclerView != null)
            superRecyclerView.showMoreProgress();

        HttpManager.getInstance().postData("getCoverAudioIndex", data, AudioListItemEntity.class, new HttpCallback<HttpResultEntity<AudioListItemEntity>>() {

            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                // The callback can arrive while the fragment is closing, so views are left alone
                // then.
                if (AudioChannelFragment.this.isFinishing())
                    return;
                if (superRecyclerView != null){
                    superRecyclerView.hideMoreProgress();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<AudioListItemEntity> entity) {
                super.onSuccess(entity);
                if (AudioChannelFragment.this.isFinishing())
                    return;
                if (superRecyclerView == null){
                    return;
                }
                superRecyclerView.hideMoreProgress();
                if (entity != null && entity.getObject() != null && !CollectionUtils.isEmptyList(entity.getObject().getList())) {
                    AudioListItemEntity hostData = entity.getObject();
                    // The cursor moves only when the page had items, so after an empty page the
                    // next loadMore asks for the same spot again.
                    lastNewsId = hostData.getLast_news_id();
                    if(superRecyclerView != null){
                        List<AudioListItemEntity> list = hostData.getList();
                        for (AudioListItemEntity item : list) {
                            if (item == null) {
                                continue;
                            }
                            // Scales durations by 1000 before the adapter sees them, so a kind 1
                            // item with audio_time 90 becomes 90000. A kind 2 item scales each
                            // entry of its audio_list instead and keeps its own value.
                            if (item.getKind() == 1) {
                                item.setAudio_time(item.getAudio_time() * 1000);
                            } else if (item.getKind() == 2) {
                                if(!CollectionUtils.isEmptyList(item.getAudio_list()))
                                for (AudioListItemEntity subjectAudioItem : item.getAudio_list()) {
                                    subjectAudioItem.setAudio_time(subjectAudioItem.getAudio_time() * 1000);
                                }
                            }
                        }
                        adapter.dataMore(hostData.getList());
                    }
                }else if(entity.getObject() != null && CollectionUtils.isEmptyList(entity.getObject().getList())){
                    // A non-null object with an empty list ends paging and shows the "no more"
                    // toast.
                    ToastUtils.showToast(getContext(),R.string.no_more,true);
                }
            }

        });
    }
    /**
     * Reloads from the start with audio_id 0. The result replaces the adapter contents together
     * with the banners.
     */
    private void loadData2() {
        if (channelEntity == null) {
            return;
        }
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("channel_id", channelEntity.getChannel_id());
        data.put("channel_type", channelEntity.getChannel_type());
        data.put("page_size", 200);
        data.put("audio_id", 0);

        if (superRecyclerView != null){
            // showRecycler runs only when the device is online, so offline the current empty or
            // error state stays while the spinner runs.
            if (NetworkUtils.isConnected(getActivity())) {
                superRecyclerView.showRecycler();
            }
            superRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("getCoverAudioIndex", data, AudioListItemEntity.class, new HttpCallback<HttpResultEntity<AudioListItemEntity>>() {

            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (AudioChannelFragment.this.isFinishing())
                    return;
                if (superRecyclerView != null){
                    // On failure the existing rows stay visible; the empty message appears only
                    // when the list has nothing yet.
                    if(CollectionUtils.isEmptyList(superRecyclerView.getAdapter().getDataList()))
                        superRecyclerView.showEmpty(FMApplication.getInstance().getString(R.string.no_article_yet));
                    else
                        superRecyclerView.showRecycler();

                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // Clearing the spinner here lets onBecomeVisible start another load.
                if (superRecyclerView != null)
                    superRecyclerView.setRefreshing(false);
            }

            @Override
            protected void onSuccess(HttpResultEntity<AudioListItemEntity> entity) {
                super.onSuccess(entity);
                if (AudioChannelFragment.this.isFinishing())
                    return;
                if (superRecyclerView == null){
                    return;
                }
                if (entity != null && entity.getObject() != null && !CollectionUtils.isEmptyList(entity.getObject().getList())) {
                    AudioListItemEntity hostData = entity.getObject();
                    long lastID = hostData.getLast_news_id();
                    // A cursor equal to the previous one means nothing new arrived: with
                    // lastNewsId 500, a response with 500 shows the hint and one with 620 does
                    // not. The hint shows only while the page is visible to the user.
                    if(lastID == lastNewsId && visibleToUser){
                        ToastUtils.show(getContext(),R.string.audio_refresh_empty_hint);
                    }
                    lastNewsId = hostData.getLast_news_id();
                    List<AudioListItemEntity> list = hostData.getList();
                    for (AudioListItemEntity item : list) {
                        if (item == null) {
                            continue;
                        }
                        if (item.getKind() == 1) {
                            item.setAudio_time(item.getAudio_time() * 1000);
                        } else if (item.getKind() == 2) {
                            if(!CollectionUtils.isEmptyList(item.getAudio_list()))
                                for (AudioListItemEntity subjectAudioItem : item.getAudio_list()) {
                                    subjectAudioItem.setAudio_time(subjectAudioItem.getAudio_time() * 1000);
                                }
                        }
                    }
                    // Banners go in as a placeholder first row; see insertBanner.
                    List<AudioListItemEntity> insertDataList = insertBanner(hostData.getList(),hostData.getBanner());
                    adapter.refreshBanners(insertDataList, hostData.getBanner());
                } else {
                    // On an empty or null response the existing rows are kept, and the empty-audio
                    // text shows only when there are none.
                    if (CollectionUtils.isEmptyList(superRecyclerView.getAdapter().getDataList())) {
                        superRecyclerView.showEmpty(FMApplication.getInstance().getString(R.string.empty_audio));
                    } else {
                        superRecyclerView.showRecycler();
                    }
                }
            }

        });
    }

    /**
     * Builds a new list and leaves dataList unchanged. With 2 banners and 3 items it returns 4
     * entries: the ownType 10000 placeholder at index 0, then the 3 items. With no banners it
     * returns just the items, and null inputs give an empty list.
     */
    private List<AudioListItemEntity> insertBanner( List<AudioListItemEntity> dataList, List<AudioListItemEntity> Banners){
        List<AudioListItemEntity> list = new ArrayList<>();
        if(!CollectionUtils.isEmptyList(Banners)){
            // placeholder item that holds the banner row
            AudioListItemEntity bannerData = new AudioListItemEntity();
            bannerData.setOwnType(10000);
            list.add(bannerData);
        }
        if(!CollectionUtils.isEmptyList(dataList)){
            list.addAll(dataList);
        }
        return list;
    }

    @Override
    public SuperRecyclerView getRecyclerView2() {
        return superRecyclerView;
    }

    @Override
    public void onBecomeVisible() {
        if(superRecyclerView != null){
            // Skips while a refresh is running, so repeated visibility changes don't stack
            // requests; otherwise it jumps to the top before reloading.
            if (!superRecyclerView.isRefreshing()) {
                superRecyclerView.scrollToPosition(0);
                loadData2();
            }
        }
    }

    @Override
    public void loadData() {
        loadData2();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if(getActivity() == null){
            return;
        }
        // Reapplies theme colors: the list background from attr g5, a full adapter rebind so rows
        // redraw, and the day or night swipe spinner background.
        superRecyclerView.setBackgroundColor(ThemeUtils.getAttrColor(getActivity(), R.attr.g5));

        if(superRecyclerView != null && superRecyclerView.getAdapter() != null){
            superRecyclerView.getAdapter().notifyDataSetChanged();
        }
        if(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getActivity())){
            superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        }else {
            superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events also arrive while the
        // fragment is paused.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Each resume re-attaches the view and calls onStart. The presenter stays null until
        // initView has run, which is why it is null-checked.
        if(audioPresenter != null){
            audioPresenter.attachView(this);
            audioPresenter.onStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops service and children callbacks from driving the player while paused.
        resumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(audioPresenter != null){
            // After detaching, the current ids in ArticleCache and AudioSubjectCache are zeroed,
            // and EventBus is unregistered last.
            audioPresenter.detachView(this);
        }
        ArticleCache.getInstance().setCurrentId(0);
        AudioSubjectCache.getInstance().setCurrentAudio(0,0,0);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onServiceConnect() {
        // Ignored unless resumed. When the presenter reports its service connected, it loads the
        // children, which arrive in onChildrenLoaded.
        if(!resumed)
            return;
        if(audioPresenter.isServiceConnected()){
            audioPresenter.loadChildren();
        }
    }

    @Override
    public void onChildrenLoaded(List<MusicPlayEntity> children) {
        LogUtils.i("AudioChannelFragment","onChildrenLoaded enter");
        // An empty result keeps the previous childrenList instead of clearing it.
        if(CollectionUtils.isEmptyList(children)){
            LogUtils.i("AudioChannelFragment","onChildrenLoaded children is empty");
            return;
        }
        childrenList.clear();
        childrenList.addAll(children);
        if(resumed){
            // Syncs only while resumed, so the bar catches up with the player's actual state.
            audioPresenter.syncPlayState();
        }

    }

    @Override
    public void onLoading(final MusicPlayEntity entity) {
        // Only logs; entity must not be null, since getMediaId is called on it.
        LogUtils.i("AudioChannelFragment","onLoading enter, id:"+entity.getMediaId());


    }


    @Override
    public void onAudioStop(MusicPlayEntity entity) {
        // Null or untitled entities are ignored, so such a stop neither hides the bar nor posts
        // TingAudioStopEvent.
        if(entity == null || TextUtils.isEmpty(entity.getTitle()))
            return;
        LogUtils.i("AudioChannelFragment","onStop enter, title:"+entity.getTitle());
        try{
            mAudioPlayBar.setVisibility(View.GONE);
            currentPlayEntity = null;
            playState = 4;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Sits outside the try, so the stop event goes out even if updating the bar threw.
        TingAudioStopEvent stopEvent = new TingAudioStopEvent();
        EventBus.getDefault().post(stopEvent);
    }

    @Override
    public void onAudioResume(MusicPlayEntity entity) {
        if(entity == null || TextUtils.isEmpty(entity.getTitle()))
            return;
        LogUtils.i("AudioChannelFragment","onResume, title:"+entity.getTitle());
        try{
            {
                // Shows the resumed item with the pause icon, marks it playing and restarts
                // progress from its duration. TingAudioStartEvent goes out only if none of these
                // steps throw.
                mAudioPlayBar.setAudioEntity(entity);
                mAudioPlayBar.showPauseIcon();
                playState = 2;
                currentPlayEntity = entity;
                mAudioPlayBar.resetProgress(entity.getDuration());
            }

            TingAudioStartEvent startEvent = new TingAudioStartEvent();
            EventBus.getDefault().post(startEvent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onAudioPause(MusicPlayEntity entity) {

        // Only a playing state can become paused. A pause right after onNewMusic (state 1) or
        // after a stop is dropped and posts no stop event.
        if(playState != 2)
            return;
        if(entity == null || TextUtils.isEmpty(entity.getTitle()))
            return;
        LogUtils.i("AudioChannelFragment","onPause enter, title:"+entity.getTitle());
        try{
            {
                mAudioPlayBar.showPlayIcon();
                playState = 3;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Posted after the icon change even if that change failed; it is the same event a full
        // stop posts.
        TingAudioStopEvent stopEvent = new TingAudioStopEvent();
        EventBus.getDefault().post(stopEvent);
    }

    @Override
    public void onDuration(int progress) {
        LogUtils.i("AudioChannelFragment","onDuration enter");
        // Same resetProgress call that onAudioResume makes with the entity's duration.
        mAudioPlayBar.resetProgress(progress);
    }

    @Override
    public void onProgress(int progress) {
        mAudioPlayBar.setProgress(progress);
    }

    @Override
    public void onNewMusic(MusicPlayEntity entity) {
        if(entity == null || TextUtils.isEmpty(entity.getTitle()))
            return;
        LogUtils.i("AudioChannelFragment","onNewMusic enter, title:"+entity.getTitle());
        // Current entity and state are recorded before the bar is touched, so a bar error still
        // leaves them set. State 1 makes onAudioPause ignore pauses until onAudioResume sets 2.
        currentPlayEntity = entity;
        playState = 1;
        try{
            mAudioPlayBar.setAudioEntity(entity);
            mAudioPlayBar.showPauseIcon();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onQueueStatus(boolean has_previous, boolean has_next) {

    }

    @Override
    public void playMusic(final int pos) {
        LogUtils.i("AudioChannelFragment","playMusic enter, index:"+pos);
        // Has three paths. With no service connection it only calls onStart and plays nothing.
        // With a different queue it installs musicList and retries later. With the same queue it
        // plays childrenList entry pos, unless that entry's news id matches the current one.
        if(audioPresenter == null){
            return;
        }
        if(!audioPresenter.isServiceConnected()){
            audioPresenter.onStart();
        }else{
            // Say a new subject list is tapped: this call stops playback and sets the queue, and
            // the delayed second call takes the same-queue branch once the presenter reports
            // musicList as its queue.
            if(!audioPresenter.isSameQueue(musicList)){
                currentPlayEntity = null;
                childrenList.clear();
                audioPresenter.stop();
                audioPresenter.setQueue(musicList);
                LogUtils.i("AudioChannelFragment","playMusic enter, id:"+musicList.get(pos).getNewsId());
                postDelayedMusic(pos);
            }else{
                if(currentPlayEntity == null){
                    LogUtils.i("AudioChannelFragment","playMusic mCurrentPlayEntity is null");
                    audioPresenter.play(childrenList.get(pos));
                }else{
                    String msg;
                    // Tapping the item that is already playing only logs.
                    if(childrenList.get(pos).getNewsId() == currentPlayEntity.getNewsId()){
                        msg = "playMusic this entity is playing";
                    }else{
                        audioPresenter.play(childrenList.get(pos));
                        msg = "mCoverAudioView.mPlayStatus: play";
                    }
                    LogUtils.i("AudioChannelFragment",msg);
                }
            }
        }
    }

    // retries once the new queue has been handed to the player
    private void postDelayedMusic(final int position){
        // Runs on the main thread after 100 ms and re-enters playMusic with the same position.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AudioChannelFragment.this.playMusic(position);
            }
        },100);
    }

    @Override
    public void setMusicList(List<MusicPlayEntity> list) {
        // Copies into the existing list, so the field keeps the same list object; list must not be
        // null.
        musicList.clear();
        musicList.addAll(list);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for the refresh hint in loadData2.
        this.visibleToUser = isVisibleToUser;
    }

    @Override
    public void setPresenter(IAudioPresenter presenter) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(AudioStatusEvent event){
        // Every item whose audio_id equals the event's is set playing and redrawn, even if already
        // set, and any other playing item is cleared. With event 7, the row with id 7 is set, a
        // playing row with id 3 is cleared, and a non-playing row with id 5 is left untouched.
        if(adapter != null && !CollectionUtils.isEmptyList(adapter.getDataList())){
            for (int index = 0; index < adapter.getDataList().size(); index++ ) {
                AudioListItemEntity entity = adapter.getDataList().get(index);
                if(entity != null){
                    if (entity.getKind() == 1) {
                        if(event.audio_id != entity.getAudio_id() && entity.isAudioPlay()){
                            entity.setAudioPlay(false);
                        }else if(event.audio_id == entity.getAudio_id()){
                            entity.setAudioPlay(true);
                        }else{
                            continue;
                        }
                        adapter.notifyItemChanged(index);
                    } else if (entity.getKind() == 2) {
                        // Inside a kind 2 row each audio_list entry follows the same rule, and
                        // every change redraws the whole parent row, possibly more than once.
                        if(!CollectionUtils.isEmptyList(entity.getAudio_list()))
                            for(int audioIndex = 0;audioIndex < entity.getAudio_list().size();audioIndex++) {
                                AudioListItemEntity subjectItem = entity.getAudio_list().get(audioIndex);
                                if(subjectItem != null){
                                    if(event.audio_id != subjectItem.getAudio_id() && subjectItem.isAudioPlay()){
                                        subjectItem.setAudioPlay(false);
                                    }else if(event.audio_id == subjectItem.getAudio_id()){
                                        subjectItem.setAudioPlay(true);
                                    }else{
                                        continue;
                                    }
                                    adapter.notifyItemChanged(index);
                                }
                            }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(EmptyEvent event){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(SubjectItemPlayEvent event){
        // Finds the first kind 2 row with the event's subjectId, turns all its audio_list entries
        // into MusicPlayEntity items, and starts them as the new queue.
        if(CollectionUtils.isEmptyList(adapter.getDataList())){
            return;
        }
        for (AudioListItemEntity entity:adapter.getDataList()
                ) {
            if(entity == null || entity.getKind() != 2 || entity.getSubject_id() != event.subjectId){
                continue;
            }
            int playedIndex = 0;
            List<MusicPlayEntity> musicList = new ArrayList<>();
            for (int index = 0; index < entity.getAudio_list().size(); index++) {
                AudioListItemEntity subjectItem = entity.getAudio_list().get(index);
                // If no entry matches audioId, playback starts at index 0; if several match, the
                // last one wins.
                if(subjectItem.getAudio_id() == event.audioId){
                    playedIndex = index;
                }
                // These extra fields are stored in the artist field as Gson JSON, with the title
                // passed twice.
                MusicExtraEntity musicExtraEntity = new MusicExtraEntity(
                        subjectItem.getAudio_url(),
                        subjectItem.getTitle(),
                        subjectItem.getTitle(),
                        String.valueOf(subjectItem.getHappen_time()),
                        String.valueOf(subjectItem.getAudio_size()),
                        subjectItem.getSubject_name(),
                        subjectItem.getSubject_id(),
                        subjectItem.getImg_url(),
                        subjectItem.getAudio_time(),
                        1);
                MusicPlayEntity musicPlayEntity = new MusicPlayEntity();
                musicPlayEntity.setNewsId(subjectItem.getAudio_id());
                // audio_time was already scaled by 1000 when the page loaded, so the scaled value
                // is cast to int here.
                musicPlayEntity.setDuration((int)subjectItem.getAudio_time());
                musicPlayEntity.setTitle(String.valueOf(subjectItem.getTitle()));
                musicPlayEntity.setArtist(GsonHolder.getGson().toJson(musicExtraEntity));
                musicPlayEntity.setSource(subjectItem.getAudio_url());
                musicPlayEntity.setImage(subjectItem.getImg_url());
                musicPlayEntity.setAudioDate(subjectItem.getHappen_time());
                musicList.add(musicPlayEntity);
            }
            // With no separate view set, this fragment itself takes the list, and playMusic
            // compares it with the presenter's queue.
            IAudioView targetView = audioView != null ? audioView : this;
            targetView.setMusicList(musicList);
            targetView.playMusic(playedIndex);
            // Only the first matching subject row is used.
            break;
        }

    }









}
