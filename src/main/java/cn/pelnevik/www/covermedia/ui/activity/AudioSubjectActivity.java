/*
 * Shows one audio subject as a list and plays its items through a shared audio presenter, with a
 * bottom play bar and a toolbar that fades in as the list scrolls. The list is fetched from the
 * server with a page number and a last-audio-id cursor. It is laid out as a header row, a sort
 * row, then audio rows. EventBus events from the list ask to play all, flip the sort order, mark
 * the playing row or play one item. A play request turns the audio rows into a MusicPlayEntity
 * queue that playMusic hands to the presenter, and the presenter reports back through the
 * IAudioView callbacks, which update mCurrentPlayEntity, mPlayStatus and the bar. isVisibleToUser
 * is true only between onResume and onPause, and most handlers ignore events outside that window;
 * onResume also attaches this view to the presenter, and onDestroy detaches it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.account.callback.share.ShareListenerImpl;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioSubjectEntity;
import cn.pelnevik.www.covermedia.data.entity.CurrentAudioSubjectEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicExtraEntity;
import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.AudioPlayAllEvent;
import cn.pelnevik.www.covermedia.event.AudioSortEvent;
import cn.pelnevik.www.covermedia.event.AudioStatusEvent;
import cn.pelnevik.www.covermedia.event.AudioSubjectPlayEvent;
import cn.pelnevik.www.covermedia.event.StopNewsAudioEvent;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.cache.AudioSubjectCache;
import cn.pelnevik.www.covermedia.manager.cache.BooleanCache;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.decoration2.VerticalDividerDecoration;
import cn.pelnevik.www.covermedia.service.CountDownService;
import cn.pelnevik.www.covermedia.ui.adapter.AudioSubjectAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.audio.CoverAudioPlayBar;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayStatusManager;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioWrapperFactory;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioPresenter;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AudioSubjectActivity extends BaseActivity implements IAudioView {

    private static final String TAG = "AudioSubjectActivity";

    /**
     * Intent extra keys read in initViews. A missing subject id becomes 0 and a missing type
     * becomes 1; type 1 gets the share button and opens details with kind 10001, while type 2 uses
     * kind 10002.
     */
    public static final String SUBJECT_ID = "subject_id";
    public static final String SUBJECT_TYPE = "subject_type";

    /**
     * Sent as page_size on both refresh and load-more requests.
     */
    private static final int PAGE_SIZE = 200;

    /**
     * Set back to 1 by every refresh and raised by one before each load-more request, then sent as
     * the "page" parameter.
     */
    private int PAGE_INDEX = 1;

    /**
     * Values sent as the "order" parameter, chosen from isAudioAsc.
     */
    public static final int SUBJECT_COVER_ORDER_DESC = 0;
    public static final int SUBJECT_COVER_ORDER_ASC = 1;
    /**
     * When the playing item is found at a row index above this, the list scrolls to that index
     * minus this value, so the item sits a few rows below the top instead of at the edge.
     */
    public static final int SCROLL_ITEM_VISIBLE = 3;

    @BindView(R.id.recyclerView)
    SuperRecyclerView mAudioRecyclerView;

    @BindView(R.id.audio_bar)
    CoverAudioPlayBar mAudioPlayBar;

    @BindView(R.id.title_bar)
    CoverToolBarLayout mToolBarLayout;

    public static final String XIMA_SORT_DESC = "desc";
    public static final String XIMA_SORT_ASC = "asc";

    private AudioSubjectAdapter mAudioNewsListAdapter;
    /**
     * Loaded per subject type and id from BooleanCache before the first request, flipped by
     * AudioSortEvent and written back, so each subject keeps its own order.
     */
    private boolean isAudioAsc = false;

    /**
     * Guards the EventBus handlers and the presenter callbacks, so only an activity in the
     * foreground reacts to play, sort and sync events.
     */
    private boolean isVisibleToUser = false;

    /**
     * Play queue built from the list rows. setMusicList replaces its contents in place, and
     * playMusic compares it with the presenter's queue through isSameQueue.
     */
    private List<MusicPlayEntity> mPlayEntityList = new ArrayList<>();

    /**
     * Track the presenter last reported as new or resumed; cleared on stop or when a new queue is
     * set. The play-bar handlers do nothing while it is null.
     */
    private MusicPlayEntity mCurrentPlayEntity = null;
    private long mSubjectId = 0;
    private int mSubjectType = 0;

    /**
     * Cursor taken from the last successful response and sent as audio_id on load-more; a refresh
     * sets it back to 0.
     */
    private long mLastAudioId = 0;

    private int mPlayStatus = 1;

    /**
     * Last successful refresh result; it supplies the share info, so sharing shows a toast until a
     * refresh has succeeded.
     */
    private AudioSubjectEntity mSubjectEntity;

    private IAudioPresenter mMusicPresenter;

    /**
     * Created only for subject type 1 in initToolbar; for other types it stays null.
     */
    ShareMenuDialog shareMenuDialog;

    private int pageIndex = 1;

    /**
     * True only for the first refresh started from initRecyclerView. Pull-to-refresh, load-more
     * and a sort change clear it, and locatePlayEntityItem does nothing once it is false.
     */
    private boolean isFirstEnter = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setStatusBarColor();
        Intent intent = getIntent();
        mSubjectId = intent.getLongExtra(SUBJECT_ID, 0);
        mSubjectType = intent.getIntExtra(SUBJECT_TYPE, 1);
        // Must be read before initRecyclerView, because that method starts the first refresh,
        // which sends the order taken from this flag.
        isAudioAsc = BooleanCache.getInstance().getFlag(mSubjectType, mSubjectId);
        // Posted before this screen sets up its own player, telling subscribers to stop news
        // audio.
        EventBus.getDefault().post(new StopNewsAudioEvent());
        initToolbar();
        // The presenter must exist before the play-bar listeners are wired, since their lambdas
        // call it.
        initMusicPlayerPresenter();
        initRecyclerView();
        initAudioPlayBar();
    }

    /**
     * 初始化音频播放工具
     */
    private void initMusicPlayerPresenter() {
        mMusicPresenter = AudioWrapperFactory.getPresenter();
    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        // Only subject type 1 gets a share button; the scroll listener also swaps the right icon
        // only for this type.
        if (mSubjectType != 1) {
            return ;
        }
        shareMenuDialog = new ShareMenuDialog(this);
        mToolBarLayout.setMenuItemRightImage(R.mipmap.icon_audio_subject_share);
        mToolBarLayout.setMenuItemRightClickListener(view ->  {
            // Share info is built at click time from mSubjectEntity, so it appears only after a
            // refresh that returned a non-empty share URL.
            SocialShareEntity socialShareEntity = getSocialShareInfo();
            if (socialShareEntity == null) {
                ToastUtils.show(AudioSubjectActivity.this, R.string.share_info_not_exist);
                return;
            }
            // A new ShareHelper is attached on each click, using mRecordListener, whose
            // getShareEntity rebuilds the share info on demand.
            shareMenuDialog.setActionListener(new ShareHelper(this, socialShareEntity, mRecordListener));
            shareMenuDialog.setShowLinkOption(true);
            shareMenuDialog.show();
            // Greys out the dialog's window when the skin type is 1.
            GrayscaleUtils.applyGrayscale(shareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
        });

    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        mAudioNewsListAdapter = new AudioSubjectAdapter(mAudioRecyclerView);
        mAudioRecyclerView.setAdapter(mAudioNewsListAdapter);
        mAudioRecyclerView.setItemDecoration(new VerticalDividerDecoration(this));
        mAudioRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                // Clearing this before a user-triggered load stops the list from jumping back to
                // the playing item when the response arrives.
                isFirstEnter = false;
                dataMore();
            }

            @Override
            public void onRefresh() {
                isFirstEnter = false;
                dataRefresh();
            }
        });
        mAudioRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll used as the fade progress; it drifts from the real
            // offset and is reset to 0 when the list settles with its first row fully visible.
            float scrolledDistance = 0f;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        // When scrolling stops with row 0 fully visible, the toolbar goes back to
                        // its transparent state with night icons and title color.
                        if (firstCompletelyVisibleItemPosition == 0){
                            mToolBarLayout.setNavigationIcon(R.mipmap.ic_back_night);
                            if (mSubjectType == 1) {
                                mToolBarLayout.setMenuItemRightImage(R.mipmap.icon_audio_subject_share);
                            }
                            mToolBarLayout.setTitleBarBackgroundAlpha(0);
                            mToolBarLayout.getTextViewTitle().setTextColor(AudioSubjectActivity.this.getResources().getColor(cn.pelnevik.lib.record.R.color.b1_night));
                            scrolledDistance=0f;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledDistance += dy;
                // The fade distance is the height of the current first attached child. Example: a
                // 600 px child with 300 px scrolled gives alpha 0.5, which keeps the white icons;
                // at 330 px the alpha is 0.55 and the day icons appear. Alpha is passed on without
                // clamping and can exceed 1.
                float heightPx = recyclerView.getChildAt(0).getHeight();
                float alpha = scrolledDistance / heightPx;
                mToolBarLayout.setTitleBarBackgroundAlpha(alpha);
                if (alpha > 0.5f) {
                    mToolBarLayout.setNavigationIcon(R.mipmap.ic_back_day);
                    if (mSubjectType == 1) {
                        mToolBarLayout.setMenuItemRightImage(R.mipmap.dynamic_detail_more_day);
                    }
                    mToolBarLayout.getTextViewTitle().setTextColor(ThemeUtils.getAttrColor(AudioSubjectActivity.this, R.attr.b1));
                } else {
                    mToolBarLayout.setNavigationIcon(R.mipmap.ic_back_white);
                    if (mSubjectType == 1) {
                        mToolBarLayout.setMenuItemRightImage(R.mipmap.icon_audio_subject_share);
                    }
                    mToolBarLayout.getTextViewTitle().setTextColor(getResources().getColor(cn.pelnevik.lib.record.R.color.b1_night));
                }
                // Status bar follows the same alpha. If setDarkMode reports success the method
                // returns; otherwise it falls through to a fixed status bar color.
                if (StatusBarUtils.isSupported()){
                    if (alpha > 0) {
                        StatusBarUtils.setBackgroundAlpha(AudioSubjectActivity.this, scrolledDistance / heightPx);
                        if (StatusBarUtils.setDarkMode(AudioSubjectActivity.this, true)) {
                            return;
                        }
                    }else {
                        StatusBarUtils.setTransparent(AudioSubjectActivity.this);
                        if (StatusBarUtils.setDarkMode(AudioSubjectActivity.this, false)) {
                            return;
                        }
                    }
                    StatusBarUtils.setColor(AudioSubjectActivity.this, 1426063360);
                }
            }
        });

        // Marks the initial load so that refreshDataList scrolls to the audio recorded in
        // AudioSubjectCache.
        isFirstEnter = true;
        dataRefresh();
    }

    /**
     * 初始化底部音频播放条
     */
    private void initAudioPlayBar() {
        // Stop ends playback, hides the bar and stops CountDownService.
        mAudioPlayBar.setStopOnClickListener(v -> {
            mMusicPresenter.stop();
            mAudioPlayBar.setVisibility(View.GONE);
            CountDownService.stop(this);
        });

        // Toggles between pause and resume based on the presenter's own isPlaying state.
        mAudioPlayBar.setPlayOrPauseOnClickListener(v -> {
            if (mCurrentPlayEntity == null) {
                return ;
            }
            if (mMusicPresenter.isPlaying()) {
                mMusicPresenter.pause(mCurrentPlayEntity);
            } else {
                mMusicPresenter.resume(mCurrentPlayEntity);
            }
        });
        // Tapping the title or the whole bar opens the current audio's detail page with from-where
        // 27; subject types other than 1 and 2 do nothing.
        mAudioPlayBar.setOnTitleClickListener(v -> {
            if (mCurrentPlayEntity == null) {
                return ;
            }
            if (mSubjectType == 1) {
                NewsDetailHelper.openDetailDefault(this, new NewsListItemEntity(mCurrentPlayEntity.getNewsId(), 10001), new DetailFromWhereEntity(27));
            } else if (mSubjectType == 2) {
                NewsDetailHelper.openDetailDefault(this, new NewsListItemEntity(mCurrentPlayEntity.getNewsId(), 10002), new DetailFromWhereEntity(27));
            }
        });
        mAudioPlayBar.setOnClickListener(v -> {
            if (mCurrentPlayEntity == null) {
                return ;
            }
            if (mSubjectType == 1) {
                NewsDetailHelper.openDetailDefault(this, new NewsListItemEntity(mCurrentPlayEntity.getNewsId(), 10001), new DetailFromWhereEntity(27));
            } else if (mSubjectType == 2) {
                NewsDetailHelper.openDetailDefault(this, new NewsListItemEntity(mCurrentPlayEntity.getNewsId(), 10002), new DetailFromWhereEntity(27));
            }
        });
    }

    /**
     * 加载更多
     */
    private void dataMore() {
        dataMoreFromCover();
    }

    /**
     * 刷新
     */
    private void dataRefresh() {
        dataRefreshFromCover();
    }

    /**
     * 刷新 cover来源，app自有专题
     */
    private void dataRefreshFromCover() {
        // A refresh restarts paging: cursor 0 and page 1, so the server returns the list from its
        // start in the current order.
        mLastAudioId = 0;
        PAGE_INDEX = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("subject_id", mSubjectId);
        params.put("audio_id", 0);
        params.put("page_size", PAGE_SIZE);
        params.put("page", PAGE_INDEX);
        int order = isAudioAsc ? SUBJECT_COVER_ORDER_ASC : SUBJECT_COVER_ORDER_DESC;
        params.put("order", order);
        // The spinner shown here is cleared in onFinish, which runs for both success and failure.
        if (mAudioRecyclerView != null) {
            mAudioRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postDataWithLifecycle(this, "getCoverAudioSubSubject", params, AudioSubjectEntity.class, new HttpCallback<HttpResultEntity<AudioSubjectEntity>>() {
            @Override
            protected void onFailure(int status, String msg) {
                // Results that arrive after the activity starts finishing are dropped without
                // touching the views.
                if (AudioSubjectActivity.this.isFinishing()) {
                    return;
                }
                if (mAudioRecyclerView != null) {
                    mAudioRecyclerView.showError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mAudioRecyclerView != null) {
                    mAudioRecyclerView.setRefreshing(false);
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<AudioSubjectEntity> response) {
                if (AudioSubjectActivity.this.isFinishing()) {
                    return;
                }
                if (mAudioRecyclerView == null) {
                    return;
                }
                // Success needs status 0 and a non-empty list; any other response shows the empty
                // view with the empty-audio text.
                if (response != null && response.getStatus() == 0 && !CollectionUtils.isEmpty(response.getObject().getList())){

                    mLastAudioId = response.getObject().getLast_audio_id();
                    mSubjectEntity = response.getObject();
                    for (AudioListItemEntity audioListItemEntity : response.getObject().getList()) {
                        // Each audio_time is multiplied by 1000 once here, and getAudioList leaves
                        // it unchanged. Example: 95 becomes 95000.
                        audioListItemEntity.setAudio_time(audioListItemEntity.getAudio_time() * 1000);
                    }
                    // Builds the header, sort and audio rows, and replaces the adapter data
                    // through refreshDataList.
                    refreshDataList(getAudioList(response.getObject()));
                    mAudioRecyclerView.showContent();
                } else {
                    mAudioRecyclerView.showEmpty(getResources().getString(R.string.empty_audio));
                }
            }
        });
    }

    /**
     * 更多 cover来源
     */
    private void dataMoreFromCover() {
        // Page number is raised before the request is sent, and the cursor below continues from
        // the last returned audio.
        PAGE_INDEX += 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("subject_id", mSubjectId);
        params.put("audio_id", mLastAudioId);
        params.put("page_size", PAGE_SIZE);
        params.put("page", PAGE_INDEX);
        int order = isAudioAsc ? SUBJECT_COVER_ORDER_ASC : SUBJECT_COVER_ORDER_DESC;
        params.put("order", order);
        if (mAudioRecyclerView != null) {
            mAudioRecyclerView.startLoadMore();
        }
        HttpManager.getInstance().postDataWithLifecycle(this, "getCoverAudioSubSubject", params, AudioSubjectEntity.class, new HttpCallback<HttpResultEntity<AudioSubjectEntity>>() {
            @Override
            protected void onFailure(int status, String msg) {
                if (AudioSubjectActivity.this.isFinishing()) {
                    return;
                }
                if (mAudioRecyclerView != null) {
                    // A failed load-more both ends the load-more state and shows the error view.
                    mAudioRecyclerView.finishLoadMore();
                    mAudioRecyclerView.showError();
                }
            }

            @Override
            public void onFinish() {
                // Only calls super; the load-more state is ended in onSuccess and onFailure
                // instead.
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<AudioSubjectEntity> response) {
                if (AudioSubjectActivity.this.isFinishing()) {
                    return;
                }

                if (mAudioRecyclerView == null) {
                    return;
                }
                mAudioRecyclerView.finishLoadMore();
                if (response != null && response.getStatus() == 0 && !CollectionUtils.isEmpty(response.getObject().getList())){
                    mLastAudioId = response.getObject().getLast_audio_id();
                    List<AudioListItemEntity> result = new ArrayList<>();
                    for (AudioListItemEntity audioListItemEntity : response.getObject().getList()) {
                        // Rows from load-more skip getAudioList, so they are tagged with subject
                        // type and id and their time is scaled by 1000 here.
                        audioListItemEntity.setSubject_type(mSubjectType);
                        audioListItemEntity.setSubject_id(mSubjectId);
                        audioListItemEntity.setAudio_time(audioListItemEntity.getAudio_time() * 1000);
                        result.add(audioListItemEntity);
                    }
                    moreDataList(result);
                    mAudioRecyclerView.showContent();
                } else if (response != null && response.getObject() != null && CollectionUtils.isEmpty(response.getObject().getList())) {
                    ToastUtils.showMessage(AudioSubjectActivity.this, R.string.no_more, true);
                }
            }
        });
    }

    /**
     * 组备音频列表数据
     * @param subjectEntity
     * @return
     */
    private List<AudioListItemEntity> getAudioList(AudioSubjectEntity subjectEntity) {

        // A null subject gives an empty list, which refreshDataList then shows as an empty
        // adapter.
        if (subjectEntity == null){
            return new ArrayList<>();
        }

        List<AudioListItemEntity> audioListItemEntities = new ArrayList<>();

        // Row 0 is the header (kind 10000), carrying the subject's name, image, description and
        // source.
        AudioListItemEntity headerListItemEntity = new AudioListItemEntity();
        headerListItemEntity.setSubject_id(subjectEntity.getSubject_id());
        headerListItemEntity.setSubject_name(subjectEntity.getSubject_name());
        headerListItemEntity.setBig_img(subjectEntity.getBig_img());
        headerListItemEntity.setSubject_desc(subjectEntity.getSubject_desc());
        headerListItemEntity.setSource(subjectEntity.getSource());
        headerListItemEntity.setKind(10000);
        headerListItemEntity.setSubject_type(mSubjectType);
        audioListItemEntities.add(headerListItemEntity);

        // Row 1 is the sort row (kind 10001), carrying the current order for the adapter to show.
        // Audio rows start at index 2, which the play-all handler relies on.
        AudioListItemEntity sortListItemEntity = new AudioListItemEntity();
        sortListItemEntity.setKind(10001);
        sortListItemEntity.setAudioAsc(isAudioAsc);
        sortListItemEntity.setSubject_id(subjectEntity.getSubject_id());

        audioListItemEntities.add(sortListItemEntity);

        // Sets the toolbar title as a side effect of building the list.
        mToolBarLayout.setMyTitle(subjectEntity.getSubject_name());

        // Tags every audio row with this screen's subject type and id, which AudioStatusEvent
        // handling and the play queue later read.
        for (AudioListItemEntity audioListItemEntity : subjectEntity.getList()) {
            audioListItemEntity.setSubject_type(mSubjectType);
            audioListItemEntity.setSubject_id(mSubjectId);
            audioListItemEntity.setAudio_time(audioListItemEntity.getAudio_time());
        }
        if (!CollectionUtils.isEmpty(subjectEntity.getList())) {
            audioListItemEntities.addAll(subjectEntity.getList());
        }

        return audioListItemEntities;
    }



    /**
     * 加载更多数据
     * @param articleList
     */
    private void moreDataList(List<AudioListItemEntity> articleList) {
        mAudioNewsListAdapter.dataMore(articleList);
    }

    /**
     * 下拉刷新数据
     * @param articleList
     */
    private void refreshDataList(List<AudioListItemEntity> articleList) {
        mAudioNewsListAdapter.dataRefresh(articleList);
        // Runs after each refresh, but it only acts on the first-enter load.
        locatePlayEntityItem();
    }

    private void locatePlayEntityItem() {

        // Also called from onNewMusic, so automatic scrolling keeps working until the user first
        // refreshes, loads more or changes the sort.
        if (!isFirstEnter) {
            return;
        }

        // Forces every row to rebind so that its displayed state is redrawn.
        for (int i = 0;i < mAudioNewsListAdapter.getDataList().size();i++) {
            mAudioNewsListAdapter.notifyItemChanged(i);
        }


        CurrentAudioSubjectEntity currentAudioSubjectEntity = AudioSubjectCache.getInstance().getCurrentAudio();

        // An audio id of 0 or less in the cache means nothing is recorded, so there is nothing to
        // scroll to.
        if (currentAudioSubjectEntity.getAudio_id() <= 0) {
            return ;
        }

        if (CollectionUtils.isEmpty(mAudioNewsListAdapter.getDataList())) {
            return ;
        }

        int position = -1;

        // The scan keeps the last row whose audio id matches the cached one, skipping null rows.
        for (int i = 0; i < mAudioNewsListAdapter.getDataList().size(); i++) {
            if (mAudioNewsListAdapter.getDataList().get(i) == null) {
                continue;
            }
            if(mAudioNewsListAdapter.getDataList().get(i).getAudio_id() == currentAudioSubjectEntity.getAudio_id()) {
                position = i;
            }
        }

        if (position < 0) {
            return ;
        }

        // Example: a match at row 10 scrolls to row 7; a match at row 3 or earlier leaves the list
        // where it is.
        if (position > SCROLL_ITEM_VISIBLE) {
            mAudioRecyclerView.scrollToPosition(position - SCROLL_ITEM_VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onResume so the presenter stops calling back into this
        // destroyed activity.
        mMusicPresenter.detachView(this);
    }

    @Subscribe
    public void onEvent(AudioPlayAllEvent audioPlayAllEvent) {

        if (!isVisibleToUser) {
            return ;
        }

        // Two rows or fewer means only the header and sort rows, with no audio to play.
        if (CollectionUtils.isEmpty(mAudioNewsListAdapter.getDataList())
                || mAudioNewsListAdapter.getDataList().size() <= 2) {
            return ;
        }

        if (!AudioPlayStatusManager.canPlay()) {
            return;
        }

        // Stops the current track before the new queue is started.
        if (mMusicPresenter != null) {
            mMusicPresenter.stop();
        }

        AudioSubjectPlayEvent audioSubjectPlayEvent = new AudioSubjectPlayEvent();
        // Index 2 is the first audio row. The event is handled by this activity's own
        // AudioSubjectPlayEvent subscriber, which builds the queue.
        audioSubjectPlayEvent.audioId = mAudioNewsListAdapter.getDataList().get(2).getAudio_id();
        EventBus.getDefault().post(audioSubjectPlayEvent);
    }

    @Subscribe
    public void onEvent(AudioSortEvent audioSortEvent) {
        if (!isVisibleToUser) {
            return ;
        }
        // Flips the order, saves it for this subject, and refreshes page 1 in the new order
        // without scrolling to the playing item.
        isAudioAsc = !isAudioAsc;
        isFirstEnter = false;
        BooleanCache.getInstance().setFlag(mSubjectType, mSubjectId, isAudioAsc);
        dataRefresh();
    }

    @Subscribe
    public void onEvent(AudioStatusEvent audioStatusEvent) {

        // Unlike the other handlers this one is not gated on visibility, so a list in the
        // background also keeps its play marks in sync.
        if (audioStatusEvent.subject_id <= 0) {
            return ;
        }

        List<AudioListItemEntity> dataList = mAudioNewsListAdapter.getDataList();

        if (CollectionUtils.isEmpty(dataList)) {
            return ;
        }

        for (int i = 0 ; i < dataList.size() ; i++) {
            AudioListItemEntity audioListItemEntity = dataList.get(i);
            if (audioListItemEntity == null) {
                continue;
            }
            // Header and sort rows carry no playback state.
            if (audioListItemEntity.getKind() == 10000
                || audioListItemEntity.getKind() == 10001) {
                continue;
            }

            // The handler returns at the first audio row whose subject type differs from the
            // event's, leaving all later rows unchanged.
            if (audioStatusEvent.type != audioListItemEntity.getSubject_type()) {
                return ;
            }

            // Another row still marked as playing is cleared, the row matching both subject id and
            // audio id is marked, and any other row is left alone without a redraw.
            if (audioStatusEvent.audio_id != audioListItemEntity.getAudio_id() && audioListItemEntity.isAudioPlay()) {
                audioListItemEntity.setAudioPlay(false);
            } else if (audioStatusEvent.subject_id == audioListItemEntity.getSubject_id() && audioStatusEvent.audio_id == audioListItemEntity.getAudio_id()) {
                audioListItemEntity.setAudioPlay(true);
            } else {
                continue;
            }

            mAudioNewsListAdapter.notifyItemChanged(i);
        }

    }

    /**
     * 用列表中的音频组成播放队列并播放指定音频
     *
     * @param audioSubjectPlayEvent
     */
    @Subscribe
    public void onEvent(AudioSubjectPlayEvent audioSubjectPlayEvent) {
        if (!isVisibleToUser) {
            return ;
        }
        // playIndex counts positions in the queue, not adapter rows. Rows that are null or have an
        // audio id of 0 or less are skipped. Example: the requested audio at adapter row 4 with
        // two rows skipped before it plays at queue index 2; if no row matches, index 0 plays.
        List<MusicPlayEntity> musicPlayEntityList = new ArrayList<>();
        int playIndex = 0;
        int queueIndex = 0;
        for (int i = 0; i < mAudioNewsListAdapter.getDataList().size(); i++) {
            AudioListItemEntity audioListItemEntity = mAudioNewsListAdapter.getDataList().get(i);
            if (audioListItemEntity == null || audioListItemEntity.getAudio_id() <= 0) {
                continue;
            }
            if (audioListItemEntity.getAudio_id() == audioSubjectPlayEvent.audioId) {
                playIndex = queueIndex;
            }
            MusicExtraEntity musicExtraEntity = new MusicExtraEntity(audioListItemEntity.getAudio_url(), audioListItemEntity.getTitle(),
                    audioListItemEntity.getTitle(), String.valueOf(audioListItemEntity.getHappen_time()),
                    String.valueOf(audioListItemEntity.getAudio_size()), audioListItemEntity.getSubject_name(), audioListItemEntity.getSubject_id(),
                    audioListItemEntity.getImg_url(), audioListItemEntity.getAudio_time(), audioListItemEntity.getSubject_type());
            MusicPlayEntity musicPlayEntity = new MusicPlayEntity();
            musicPlayEntity.setNewsId(audioListItemEntity.getAudio_id());
            // Duration is taken from the already scaled audio_time and cast to int.
            musicPlayEntity.setDuration((int) audioListItemEntity.getAudio_time());
            musicPlayEntity.setTitle(String.valueOf(audioListItemEntity.getTitle()));
            // Extra display data for the player is stored as JSON in the artist field.
            musicPlayEntity.setArtist(GsonHolder.getGson().toJson(musicExtraEntity));
            musicPlayEntity.setSource(audioListItemEntity.getAudio_url());
            musicPlayEntity.setImage(audioListItemEntity.getImg_url());
            musicPlayEntity.setAudioDate(audioListItemEntity.getHappen_time());
            musicPlayEntity.setPlayCount(audioListItemEntity.getPlayCount());
            musicPlayEntity.setFavoriteCount(audioListItemEntity.getFavoriteCount());
            musicPlayEntity.setCreateAt(audioListItemEntity.getCreateAt());
            musicPlayEntity.setSubjectType(audioListItemEntity.getSubject_type());
            musicPlayEntity.setSubjectId(audioListItemEntity.getSubject_id());
            musicPlayEntityList.add(musicPlayEntity);
            queueIndex++;
        }
        // The queue must be in mPlayEntityList before playMusic, which compares it with the
        // presenter's queue.
        setMusicList(musicPlayEntityList);
        playMusic(playIndex);
    }

    /**
     * 播放音乐队列
     *
     * @param index
     */
    @Override
    public void playMusic(int index) {
        LogUtils.i(TAG, "playMusic enter, index:" + index);
        if (mMusicPresenter == null) {
            return;
        }
        // If the presenter is not connected, this call only starts it and no track is played by
        // this call.
        if (!mMusicPresenter.isConnected()) {
            mMusicPresenter.onStart();
        } else if (!mMusicPresenter.isSameQueue(mPlayEntityList)) {
            //第一次点击播放
            mCurrentPlayEntity = null;
            mMusicPresenter.stop();
            mMusicPresenter.setQueue(mPlayEntityList);
            LogUtils.i(TAG, "playMusic enter, id:" + mPlayEntityList.get(0).getNewsId());
            new Handler(getMainLooper()).postDelayed(() -> playMusic(index), 500);
        } else {
            // With the same queue, a track is played only if nothing is current or the chosen item
            // differs from the current one; picking the current item again does nothing.
            if (mCurrentPlayEntity == null) {
                LogUtils.i(TAG, "playMusic mCurrentPlayEntity is null");
                mMusicPresenter.play(mPlayEntityList.get(index));
            } else if (mPlayEntityList.get(index).getNewsId() != mCurrentPlayEntity.getNewsId()) {
                mMusicPresenter.play(mPlayEntityList.get(index));
                LogUtils.i(TAG, "mCoverAudioView.mPlayStatus: play");
            }
        }
    }

    /**
     * 跟服务绑定成功后的回调
     */
    @Override
    public void onServiceConnect() {
        // Once the service binds while visible, this requests the queue contents, which arrive in
        // onChildrenLoaded.
        if (!isVisibleToUser) {
            return;
        }
        if (mMusicPresenter != null) {
            mMusicPresenter.requestChildren();
        }
    }

    /**
     * 当前播放的音频总时长
     *
     * @param duration
     */
    @Override
    public void onDuration(int duration) {
        LogUtils.i(TAG, "onDuration enter");
        // Resets the bar's progress range to the new track length; onNewMusic and onAudioResume
        // also call it.
        mAudioPlayBar.resetProgress(duration);
    }

    /**
     * 更新当前的播放进度
     *
     * @param progress 当前的播放进度
     */
    @Override
    public void onProgress(int progress) {
        mAudioPlayBar.setProgress(progress);
    }

    /**
     * 播放队列中的音频状态有更新，可以通过这个接口更新具体哪个对应的音频media的播放状态
     *
     * @param success
     * @param last
     */
    @Override
    public void onQueueStatus(boolean success, boolean last) {

    }

    /**
     * 音频开始进入加载中状态
     *
     * @param musicPlayEntity
     */
    @Override
    public void onLoading(MusicPlayEntity musicPlayEntity) {

    }

    /**
     * 暂停音频播放
     *
     * @param playEntity
     */
    @Override
    public void onAudioPause(MusicPlayEntity playEntity) {
        // mPlayStatus values as used here: 1 after a new track, 2 while resumed and playing, 3
        // after a pause, 4 after a stop. The pause UI is applied only when the current state is 1 or 2.
        if (mPlayStatus != 1 && mPlayStatus != 2) {
            return;
        }
        LogUtils.i(TAG, "onPause enter, id:" + playEntity.getMediaId());
        try {
            mAudioPlayBar.showPlayIcon();
            mPlayStatus = 3;
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onNewMusic(MusicPlayEntity playEntity) {
        LogUtils.i(TAG, "onNewMusic enter, id:" + playEntity.getMediaId());
        // State is set before the try, so it is kept even if updating the bar throws; the
        // exception is printed and swallowed.
        mCurrentPlayEntity = playEntity;
        mPlayStatus = 1;
        try {
            mAudioPlayBar.setAudioEntity(playEntity);
            mAudioPlayBar.showPauseIcon();
            onDuration(playEntity.getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Scrolls to the new track, but only while the first-enter load is still active.
        locatePlayEntityItem();
    }

    /**
     * 继续播放音频
     * @param playEntity
     */
    @Override
    public void onAudioResume(MusicPlayEntity playEntity) {
        LogUtils.i(TAG, "onResume enter, id:" + playEntity.getMediaId());
        try {
            // Here the fields are set after the bar calls inside the try, so an exception from the
            // bar leaves the previous current track and status unchanged.
            mAudioPlayBar.setAudioEntity(playEntity);
            mAudioPlayBar.showPauseIcon();
            mCurrentPlayEntity = playEntity;
            mPlayStatus = 2;
            onDuration(playEntity.getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 异常停止
     * @param playEntity
     */
    @Override
    public void onAudioStop(MusicPlayEntity playEntity) {
        LogUtils.i(TAG, "onStop enter, id:" + playEntity.getMediaId());
        try {
            // The bar is hidden and the current track cleared, so the bar's click handlers do
            // nothing until a new track starts.
            mAudioPlayBar.setVisibility(View.GONE);
            mCurrentPlayEntity = null;
            mPlayStatus = 4;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放队列设置
     *
     * @param musicPlayEntityList
     */
    @Override
    public void setMusicList(List<MusicPlayEntity> musicPlayEntityList) {
        // Contents are replaced in place, so the list object stays the same one used by playMusic.
        mPlayEntityList.clear();
        mPlayEntityList.addAll(musicPlayEntityList);
    }

    /**
     * 清空播放队列
     */
    public void cleanMusicList() {

    }

    /**
     * 返回当前的播放音乐的索引
     *
     * @return
     */
    public int getPlayMusicIndex() {
        return 0;
    }

    /**
     * 获取现在的播放音乐queue的数据
     *
     * @param musicPlayEntityList
     */
    @Override
    public void onChildrenLoaded(List<MusicPlayEntity> musicPlayEntityList) {
        // An empty queue or an activity in the background is ignored; otherwise the presenter is
        // asked to push its play state to this view.
        if (CollectionUtils.isEmpty(musicPlayEntityList)) {
            return ;
        }
        if (!isVisibleToUser) {
            return;
        }
        LogUtils.i(TAG, "onChildrenLoaded enter");
        mMusicPresenter.syncPlayState();
    }

    @Override
    public void setPresenter(IAudioPresenter presenter) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause so that the EventBus handlers and the service callbacks stop acting
        // while the activity is in the background.
        isVisibleToUser = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i(TAG, "onResume enter");
        isVisibleToUser = true;
        // The view is attached and the presenter started on every resume, which triggers
        // onServiceConnect once it is bound.
        mMusicPresenter.attachView(this);
        mMusicPresenter.onStart();
    }

    /**
     * Hands the share flow a fresh SocialShareEntity from the current subject each time one is
     * asked for.
     */
    public ShareListenerImpl mRecordListener = new ShareListenerImpl() {
        @Override
        public void onShare() {

        }

        @Override
        public SocialShareEntity getShareEntity() {
            return getSocialShareInfo();
        }
    };

    public SocialShareEntity getSocialShareInfo() {

        // Returns null when no refresh has succeeded yet or the share URL is empty, which the
        // share button reports with a toast.
        if (mSubjectEntity == null || TextUtils.isEmpty(mSubjectEntity.getShare_url())) {
            return null;
        }

        SocialShareEntity socialShareEntity = new SocialShareEntity(mSubjectEntity.getShare_url(), mSubjectEntity.getShare_img(), mSubjectEntity.getShare_title(), mSubjectEntity.getShare_brief());
        socialShareEntity.setNewsId(mSubjectEntity.getSubject_id());
        socialShareEntity.mPicUrlPoster = mSubjectEntity.getBig_img();
        // The poster title uses the subject name and falls back to the description when the name
        // is empty.
        socialShareEntity.mTitlePoster = !TextUtils.isEmpty(mSubjectEntity.getSubject_name()) ? mSubjectEntity.getSubject_name() : mSubjectEntity.getSubject_desc();
        return socialShareEntity;
    }

    public void setStatusBarColor() {
        if (!StatusBarUtils.isSupported()) {
            return ;
        }
        // Runs first in initViews and makes the status bar transparent with light content to match
        // the transparent toolbar; a fixed color is applied only when setDarkMode returns false.
        StatusBarUtils.setTranslucent(this, false);
        StatusBarUtils.setTransparent(AudioSubjectActivity.this);
        if (StatusBarUtils.setDarkMode(AudioSubjectActivity.this, false)) {
            return;
        }
        StatusBarUtils.setColor(AudioSubjectActivity.this, 1426063360);
    }
}
