/*
 * Shows a pull-to-refresh list of videos fetched through the getVideoList request and decides
 * which row should play. A drag ending in idle, resume, becoming visible, setUserVisible and
 * NewVideoPlayEvent all lead to schedulePlay, which posts one shared PlayTask on a main-looper
 * handler after 500 ms. The task calls playAt, which records playingPosition. The paused and
 * userVisible flags and playingPosition gate scheduling. Pausing or hiding the fragment cancels
 * the pending task, clears playingPosition and resets visible players through pauseAllVideos.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.event.NewVideoPlayEvent;
import cn.pelnevik.www.covermedia.decoration2.VideoListDivider;
import cn.pelnevik.www.covermedia.ui.adapter.VideoAndLiveAdapter;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;
import cn.pelnevik.www.covermedia.ui.widget.media.MediaPlayerManager;
import cn.pelnevik.www.covermedia.ui.widget.util.PlaybackUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.VideoPositionCache;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListFragment extends BaseVideoAndLiveListFragment {

    /**
     * Set when a user drag starts and cleared on idle, so only scrolls the user began can trigger
     * a new play.
     */
    boolean dragging = false;

    /**
     * Created in initView on the main looper; every path that posts or removes playTask relies on
     * that having run.
     */
    Handler handler;

    /**
     * Adapter position last handed to playAt, or -1 for none; schedulePlay ignores requests equal
     * to it, so clearing it to -1 lets the same row be scheduled again.
     */
    int playingPosition = -1;

    int delayCounter = 0;

    /**
     * While true, schedulePlay posts nothing; onPause and a hidden hint set it, onResume and a
     * visible hint clear it.
     */
    boolean paused = false;
    //是否用户可视，允许播放
    private boolean userVisible;

    /**
     * Single reusable task: each schedulePlay overwrites its position and autoPlay before
     * reposting it, so at most one play is pending.
     */
    protected PlayTask playTask = new PlayTask();


    public static VideoListFragment newInstance(ScrollCallback callback) {
        VideoListFragment fragment = new VideoListFragment();
        fragment.setScrollCallback(callback);
        return fragment;
    }

    /**
     * Walks only the children currently attached to the layout manager, not the whole adapter.
     * Rows whose holder is not a VideoHolder throw on the cast and are skipped. Each found player
     * is reset, and the cache is updated with the media manager's current position and duration
     * under that player's news id.
     */
    protected void pauseAllVideos() {
        if (mLiveList == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mLiveList.getRecyclerView().getLayoutManager();
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View itemView = layoutManager.getChildAt(i);
            VideoAndLiveAdapter.VideoHolder holder = null;
            try {
                holder = (VideoAndLiveAdapter.VideoHolder) mLiveList.getRecyclerView().getChildViewHolder(itemView);
            } catch (ClassCastException e) {
                continue;
            }
            ListVideoView videoView = (ListVideoView) holder.itemView.findViewById(R.id.video_player);
            if (videoView != null) {
                videoView.reset();
                VideoPositionCache.getInstance().updatePosition(videoView.getNewsId(), MediaPlayerManager.getInstance().getCurrentPosition(), MediaPlayerManager.getInstance().getDuration());
            }
        }
    }

    @Override
    public void childScrollToRefresh() {
        // Skips a second request while a refresh is already showing.
        if (mLiveList == null || mLiveList.isRefreshing()) {
            return;
        }
        // 下拉刷新
        loadData();
    }

    @Override
    public void loadData() {
        // Resetting the cursor to 0 makes this request fetch the first page and not continue after
        // the last loaded item.
        mLastNewsId = 0L;
        Map<String, Object> map = new HashMap<>();
        map.put("news_id", mLastNewsId);
        map.put("page_size", 15);
        map.put("type",1);
        if (mLiveList != null) {
            mLiveList.setRefreshing(true);
            // Stops players before the list is replaced so none keeps running on a row that is
            // about to rebind.
            pauseAllVideos();
        }
        HttpManager.getInstance().postData("getVideoList", map, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                updateEmptyState();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                if (mLiveList != null) {
                    // onFinish clears the refresh spinner whether the request succeeded or failed.
                    mLiveList.setRefreshing(false);
                }
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> object) {
                super.onSuccess(object);
                if (isFinishing()) {
                    return;
                }
                // A fresh list invalidates the old playing row; clearing it lets schedulePlay
                // accept position 0 again.
                playingPosition = -1;
                if (object == null || object.getObject() == null) {
                    updateEmptyState();
                } else {
                    // The true flag marks this as the refresh path; loadMore passes false and a
                    // live total of 0.
                    onDataLoaded(true, object.getObject().getBanner(), object.getObject().getList(), object.getObject().getLive_total(), object.getObject().getLast_news_id());
                }
            }
        });
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if (mLiveList != null) {
            mLiveList.updateTheme();
            mLiveList.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g5));
            if(mLiveList.getAdapter()!=null){
                mLiveList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Posting to the main looper keeps PlayTask and its RecyclerView lookups on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        mLiveList.setItemDecoration(new VideoListDivider(getContext()));
        mLiveList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Settling is ignored, so a fling that follows a drag keeps dragging true
                    // until the list reaches idle.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        dragging = true;
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // end of dragging
                        int playablePosition = getPlayablePosition();
                        // Plays only when the list comes to rest after a user drag on a row other
                        // than the current one. A scroll with no drag state, such as a
                        // programmatic one, never reaches schedulePlay here.
                        if (playablePosition != playingPosition
                                && dragging && !paused) {
                            schedulePlay(
                                    getPlayablePosition(), true);
                        }
                        dragging = false;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second registration when onCreate runs again on the same instance,
        // which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(final NewVideoPlayEvent event) {
        // Delivered on the main thread, so schedulePlay can use the handler and views directly.
        schedulePlay(event.pos, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Cleared so that onResume can schedule the same row again.
        playingPosition = -1;
        pauseAllVideos();
        // Cancels a play posted within the last 500 ms so it cannot start after the fragment has
        // paused.
        handler.removeCallbacks(playTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (mLiveList == null) {
            return;
        }
        int playablePosition = getPlayablePosition();
        // Cleared before scheduling; otherwise a row equal to the old playingPosition would be
        // ignored by schedulePlay.
        playingPosition = -1;
        if (playablePosition >= 0) {
            // 未滑动前是可播放状态，直接播放
            schedulePlay(playablePosition, false);
        }
    }

    @Override
    protected void loadMore() {
        Map<String, Object> map = new HashMap<>();
        map.put("news_id", mLastNewsId);
        map.put("page_size",  15);
        if (mLiveList != null) {
            mLiveList.startLoadMore();
        }
        HttpManager.getInstance().postData("getVideoList", map, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (mLiveList != null) {
                    mLiveList.finishLoadMore();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> object) {
                super.onSuccess(object);
                if (isFinishing()) {
                    return;
                }
                if (mLiveList != null) {
                    mLiveList.finishLoadMore();
                }
                if (object == null || object.getObject() == null) {
                } else {
                    onDataLoaded(false, object.getObject().getBanner(), object.getObject().getList(), 0, object.getObject().getLast_news_id());
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is attached; this guard skips view and handler
        // work until it is added.
        if (!isAdded()){
            return;
        }
        if (!isVisibleToUser) {
            // not visible, pause all videos
            paused = true;
            playingPosition = -1;
            pauseAllVideos();
            handler.removeCallbacks(playTask);
        } else {
            // visible
            paused = false;
            int playablePosition = getPlayablePosition();
            playingPosition = -1;
            if (playablePosition >= 0) {
                // 未滑动前是可播放状态，直接播放
                schedulePlay(playablePosition, false);
            }
        }
    }

    /**
     * 根据LayoutManager获取首个可视的position
     */
    protected int getFirstVisiblePosition() {
        // If no row is fully visible, for example when one row is taller than the screen, this
        // falls back to the first partly visible row.
        int position = ((LinearLayoutManager) mLiveList.getRecyclerView().getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (position < 0){
            position =  ((LinearLayoutManager) mLiveList.getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition();
        }
        return position;
    }

    protected int getPlayablePosition() {
        // Returns -1 for an empty or missing adapter, which callers treat as nothing to play.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            int position = getFirstVisiblePosition();
            // skip a leading item of type -1004, then one of type -1002
            if (mAdapter.getMyItemViewType(position) == -1004){
                // The result can be one or two past the last item when the list holds only header
                // types; playAt drops such positions through its item-count check.
                position = position + 1;
                if (mAdapter.getMyItemViewType(position)==-1002){
                   return position = position + 1;
                }else {
                    return position;
                }
            }else if (mAdapter.getMyItemViewType(position)==-1002){
                return position = position + 1;
            }else {
                return position;
            }
        } else {
            return -1;
        }
    }


    /**
     * Stores the flag and then tries to schedule the current playable row. Because userVisible
     * starts false, nothing is scheduled until this is called with true.
     */
    public void setUserVisible(boolean userVisible){
        this.userVisible = userVisible;
        int playablePosition = getPlayablePosition();
        schedulePlay(playablePosition, false);
    }

    protected void playAt(int position, boolean autoPlay) {
        // Skips work once the host is finishing, since the task may run up to 500 ms after it was
        // posted.
        if (isFinishing()) {
            return;
        }
        if (position >= mAdapter.getItemCount()) {
            return;
        }
        // Returns when the row is not laid out or is not a video row;
        // findViewHolderForLayoutPosition gives null in the first case, and instanceof is false
        // for null.
        if(!(mLiveList.getRecyclerView().findViewHolderForLayoutPosition(position) instanceof VideoAndLiveAdapter.VideoHolder)){
            return;
        }
        VideoAndLiveAdapter.VideoHolder holder = (VideoAndLiveAdapter.VideoHolder) mLiveList.getRecyclerView().findViewHolderForLayoutPosition(position);
        if (holder != null) {
            if (position != playingPosition) {
                // Rebinds the previously playing row so it can leave its playing state before this
                // row takes over.
                mAdapter.notifyItemChanged(playingPosition);
            }
            // The overlay is shown when the device is on Wi-Fi or PlaybackUtils.disabled is set.
            holder.setOverlayVisible(NetworkUtils.isWifi(getContext()) || PlaybackUtils.disabled);
        }
        // Recorded even when no holder was found, so a repeated request for this position is
        // ignored until playingPosition is cleared.
        playingPosition = position;

    }

    protected void schedulePlay(int position,boolean autoPlay) {
        // Returns without scheduling whenever PlaybackUtils.isPlayable reports true for this
        // context.
        if(PlaybackUtils.isPlayable(getContext())){
            return ;
        }
        // All gates must hold: a new position, userVisible from setUserVisible, the fragment
        // shown, not paused and a network present. For example, if playingPosition is 2, a second
        // request for 2 posts nothing.
        if (position != playingPosition && userVisible && isVisible() && !paused && NetworkUtils.isNetworkAvailable(getContext())) {
            // Removing the previous post before reposting debounces rapid requests; only the last
            // one within 500 ms runs.
            handler.removeCallbacks(playTask);
            delayCounter = 0;
            playTask.position = position;
            playTask.autoPlay = autoPlay;
            handler.postDelayed(playTask, 500);
        }
    }

    public class PlayTask implements Runnable {
        public int position;
        public boolean autoPlay;

        @Override
        public void run() {
            // Guards again at run time because the host may start finishing between posting and
            // running.
            if (isFinishing()) {
                return;
            }
            playAt(position, autoPlay);
        }

    }

}
