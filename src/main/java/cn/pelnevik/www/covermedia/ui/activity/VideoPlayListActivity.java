/*
 * Shows a vertical list of videos in which one item plays at full brightness while its neighbours
 * are dimmed. The list starts from the item in the launching intent and grows with related videos
 * fetched from the server. mCurrentPlayPos is the shared state: startVideoAtPos stops every
 * player, plays the new item, scrolls to it and calls handleScroll, which re-dims neighbours
 * through handleMaskAt and asks for more items near the end. Scroll settles, taps on a dimmed item
 * and EventBus CurrentVideoEvent messages all lead into startVideoAtPos. The currentPlaying and
 * frontground flags decide whether playback actually starts.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.media.MediaListEntity;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.PageTypeTracker;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.ui.view.VideoBtnsViews;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.CoverBasePlayer;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;
import cn.pelnevik.www.covermedia.ui.widget.media.MediaPlayerManager;
import cn.pelnevik.www.covermedia.util.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.www.covermedia.util.VideoPositionCache;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayListActivity extends BaseActivity {
    PlayListAdapter mAdapter;
    @BindView(R.id.list)
    RecyclerView mListRV;
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;

    /**
     * Intent extra keys read in initParams: BUNDLE_DATA holds the serialized first
     * NewsListItemEntity and BUNDLE_FROM an int that defaults to 0.
     */
    public static final String BUNDLE_DATA = "data";
    public static final String BUNDLE_FROM = "from";

    /**
     * Alpha for the playing item; setDimmed compares the view's current alpha against exactly
     * these two values to skip animations that would change nothing.
     */
    private final float LIGHT_ALPHA = 1.0f;
    private final float DARK_ALPHA = 0.2f;
    /**
     * Alpha applied to the title container of the current item by CurrentVideoEvent code 4; code 3
     * restores LIGHT_ALPHA.
     */
    private final float DARK_TITLE_ALPHA = 0.75f;

    private PopupWindow mNextVideoIsComingPopup;

    /**
     * Adapter position of the item that is playing or last played; -1 until startVideoAtPos(0)
     * runs in initViews, and autoScrollToCurrent ignores negative values.
     */
    int mCurrentPlayPos = -1;

    NewsListItemEntity mInfo;

    /**
     * Copied from BUNDLE_FROM; when it is 0, onDestroy also stops the shared playback through
     * RtmpVideoView.stopPlayback.
     */
    int mFrom = 0;

    /**
     * Whether playback should continue: onResume resumes only when true, and a settled user scroll
     * starts the item under the finger only when true, otherwise it just re-dims.
     */
    boolean currentPlaying = true;

    /**
     * True until handleMaskAt has processed a range of more than one item; while true, setDimmed
     * finishes through an animation listener instead of a delayed Handler post.
     */
    boolean init = true;

    /**
     * Set when the user starts dragging and cleared when scrolling goes idle; while set,
     * startVideoAtPos skips its own auto-scroll and onScrolled skips mask refreshes.
     */
    boolean scrolled = false;

    /**
     * Mirrors onResume/onPause so isRunningForeground can reject starting a video while the
     * activity is paused.
     */
    boolean frontground = true;

    /**
     * Holds one list item: its video player, action buttons, click mask and title, plus the dim
     * state that the activity changes through setDimmed.
     */
    class PlayListHolder extends RecyclerView.ViewHolder {
        /**
         * Starts dimmed, so a freshly bound holder shows inactive buttons until handleMaskAt marks
         * it as the current item.
         */
        boolean dimmed = true;

        PlayListHolder(View itemView) {
            super(itemView);
        }

        /**
         * Binds one entity; playing is true only for mCurrentPlayPos when the network allows
         * auto-play, and it sets both the starting alpha and whether the mask takes clicks.
         */
        void bind(final NewsListItemEntity item, boolean playing) {
            itemView.setAlpha(playing ? LIGHT_ALPHA : DARK_ALPHA);
            //set video
            RtmpVideoView coverRTMPPlayer = itemView.findViewById(R.id.video_player);
            // Reply count is parsed with Integer.parseInt here and below, so a non-numeric reply
            // count throws NumberFormatException during binding.
            coverRTMPPlayer.setUp(item.getNews_id(), item.getVideo_url(), playing, 10003, true, "", item.getImg_url());
            coverRTMPPlayer.setHasNextTips(true);

            //set video btns
            VideoBtnsViews videoButtons = itemView.findViewById(R.id.video_btns);
            SocialShareEntity socialShareEntity = new SocialShareEntity(item.getShare_url(), item.getShare_img(), item.getShare_title(), item.getShare_brief(), item.getNews_id());
            socialShareEntity.mPicUrlPoster = item.getImg_url();
            socialShareEntity.mTitlePoster = item.getNews_title();
            videoButtons.bindData(item.getNews_id(), item.getFlag(), item.getLabel(), item.getSource(), item.is_praise(), item.getPraise_count(),
                    Integer.parseInt(item.getReply_count()), socialShareEntity, 1);

            // Buttons follow the holder's dimmed field rather than the playing argument, so a
            // rebound current item keeps whatever state the last setDimmed gave it.
            videoButtons.setActive(!dimmed);
            videoButtons.setComment(Integer.parseInt(item.getReply_count()));

            //set video item mask to start play
            itemView.findViewById(R.id.item_mask).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the mask of a non-playing item first resets every attached player,
                    // then makes this holder's adapter position the current one.
                    getActivity().CompletedAt(mCurrentPlayPos);
                    getActivity().startVideoAtPos(getAdapterPosition());
                }
            });

            // A playing item's mask ignores clicks so the player underneath receives touches;
            // applyDimmed later makes it clickable only while the item is dimmed.
            itemView.findViewById(R.id.item_mask).setClickable(!playing);

            //text title
            ((TextView) itemView.findViewById(R.id.video_title_tv)).setText(item.getNews_title());

            //open title detail
            ((ViewGroup) itemView.findViewById(R.id.video_list_title_container)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening the title leads to the detail page; the forced page type is set
                    // right after the detail launch is requested.
                    NewsDetailHelper.openDetailDefault(itemView.getContext(), item, new DetailFromWhereEntity(1));
                    PageTypeTracker.getInstance().setForcedType(2);
                }
            });
        }

        void setCommentCount(int comments) {
            ((VideoBtnsViews) itemView.findViewById(R.id.video_btns)).setComment(comments);
        }

        void updatePraise(long newsId, int praise, boolean is_praise) {
            ((VideoBtnsViews) itemView.findViewById(R.id.video_btns)).updatePraise(praise, is_praise);
        }

        /**
         * Records the new dim state and fades between the two alphas over 500 ms; the final alpha
         * and mask clickability are only committed by applyDimmed once the fade ends.
         */
        void setDimmed(boolean dimmed) {
            this.dimmed = dimmed;
            ((VideoBtnsViews) itemView.findViewById(R.id.video_btns)).setActive(!dimmed);
            float curAlpha = itemView.getAlpha();
            // An item already at the target alpha is not animated again, which avoids a flicker
            // when handleMaskAt revisits the same range on every scroll callback.
            if (curAlpha == DARK_ALPHA && dimmed) return;
            if (curAlpha == LIGHT_ALPHA && !dimmed) return;

            final long ANIM_DURATION = 500;
            Animation alphaAnimation = dimmed ? new AlphaAnimation(LIGHT_ALPHA, DARK_ALPHA) : new AlphaAnimation(DARK_ALPHA, LIGHT_ALPHA);
            alphaAnimation.setDuration(ANIM_DURATION);
            // During the first pass the end of the animation triggers applyDimmed; afterwards a
            // Handler post after the same 500 ms does it, so both paths commit at roughly the same
            // time.
            if (init) {
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        applyDimmed();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyDimmed();
                    }
                }, ANIM_DURATION);
            }
            // setAnimation only attaches the animation; it runs when the item view is next drawn.
            itemView.setAnimation(alphaAnimation);
        }

        /**
         * Commits the state chosen in setDimmed: a dimmed item gets a clickable mask, so tapping
         * it starts its video, and the bright item lets touches reach its player.
         */
        void applyDimmed() {
            itemView.findViewById(R.id.item_mask).setClickable(dimmed);
            itemView.setAlpha(dimmed ? DARK_ALPHA : LIGHT_ALPHA);
        }

        void darkenTitle() {
            ((ViewGroup) itemView.findViewById(R.id.video_list_title_container)).setAlpha(DARK_TITLE_ALPHA);
        }

        void lightUpTitle() {
            ((ViewGroup) itemView.findViewById(R.id.video_list_title_container)).setAlpha(LIGHT_ALPHA);
        }

        /**
         * Resets the player and leaves fullscreen; holders without a video_player view are left
         * alone.
         */
        public void releasePlayer() {
            RtmpVideoView coverRTMPPlayer = itemView.findViewById(R.id.video_player);
            if (coverRTMPPlayer == null) return;
            coverRTMPPlayer.reset();
            coverRTMPPlayer.exitFullscreen();
        }

        /**
         * Gives the holder's click listeners access to the outer activity's private play methods.
         */
        final VideoPlayListActivity getActivity() {
            return VideoPlayListActivity.this;
        }
    }

    /**
     * Adapter over a list of entities; the list is created by resetItems, and dataMore does
     * nothing until that has happened.
     */
    class PlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<NewsListItemEntity> items;

        /**
         * Replaces the contents with one item, the entry the activity was opened with, so position
         * 0 is always the launching video.
         */
        void resetItems(NewsListItemEntity firstItem) {
            if (items == null) {
                items = new ArrayList<>();
            } else {
                items.clear();
            }
            items.add(firstItem);
            notifyDataSetChanged();
        }

        /**
         * Appends server results, skipping any result whose video URL is empty or already present
         * in the list, then notifies only the appended range.
         */
        void dataMore(List<NewsListItemEntity> list) {
            if (items == null) return;
            int size = 0;
            for (NewsListItemEntity old : list) {
                boolean isRepeat = true;
                for (NewsListItemEntity now : items) {
                    // isRepeat ends up true only when no existing item shares the URL; for
                    // example, with existing URLs a and b and results b, c, "", only c is
                    // appended.
                    if (TextUtils.isEmpty(old.getVideo_url()) || old.getVideo_url().equals(now.getVideo_url())) {
                        isRepeat = false;
                        break;
                    }
                }
                if (isRepeat) {
                    items.add(old);
                    size++;
                }
            }
            // The appended items sit at the tail, so the range starts at items.size() - size; with
            // 3 items and 2 appended it notifies positions 1 to 2 after growing from 1 item.
            notifyItemRangeInserted(items.size() - size, size);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PlayListHolder(LayoutInflater.from(VideoPlayListActivity.this).inflate(R.layout.fragment_video_play, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((PlayListHolder) holder).bind(items.get(position), position == mCurrentPlayPos ? NetworkUtils.canAutoPlay(holder.itemView.getContext()) : false);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Scrolls back to the current item and, if playback was not stopped by completion or an event,
     * resumes the current holder's player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        frontground = true;
        autoScrollToCurrent();
        if (currentPlaying) {
            resumeVideo();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_play_list;
    }

    /**
     * Reads the launching entity and origin; initViews dereferences mInfo, so the activity
     * requires BUNDLE_DATA to be present.
     */
    @Override
    protected void initParams() {
        super.initParams();
        mInfo = (NewsListItemEntity) getIntent().getSerializableExtra(BUNDLE_DATA);
        mFrom = getIntent().getIntExtra(BUNDLE_FROM, 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mToolbar.setNavigationIcon(R.mipmap.ic_back_night);
        // The adapter is filled with the launching item before being attached, so position 0
        // exists when startVideoAtPos(0) runs below.
        mAdapter = new PlayListAdapter();
        mAdapter.resetItems(mInfo);
        mListRV.setAdapter(mAdapter);
        mListRV.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        mListRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                      @Override
                      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                          super.onScrollStateChanged(recyclerView, newState);

                          // Prefers the first fully visible item and falls back to the first
                          // partly visible one; a negative result means nothing is laid out, so
                          // the callback does nothing.
                          int curPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                          curPos = curPos >= 0 ? curPos : ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                          if (curPos < 0) return;

                          switch (newState) {
                              // A drag marks the scroll as user-driven; programmatic smooth
                              // scrolls never enter this state, so they do not trigger a play on
                              // settle.
                              case RecyclerView.SCROLL_STATE_DRAGGING:
                                  scrolled = true;
                                  break;
                              case RecyclerView.SCROLL_STATE_IDLE:
                                  LogUtils.e("pritezo", "scrolled " + scrolled);
                                  // After a user drag settles, the item under the top edge becomes
                                  // current when playback is active; otherwise only masks and
                                  // paging are updated around it.
                                  if (scrolled) {
                                      LogUtils.e("pritezo", "currentPlaying " + currentPlaying);
                                      if (currentPlaying) {
                                          startVideoAtPos(curPos);
                                      } else {
                                          handleScroll(curPos);
                                      }
                                      //用户手滑停在第一个视频时提示相应文案
                                      if (curPos == 0) {
                                          ToastUtils.show(VideoPlayListActivity.this, R.string.text_tips_first_video_of_list);
                                      }
                                  }
                                  // Cleared on every idle so the next programmatic scroll is not
                                  // mistaken for a user drag.
                                  scrolled = false;
                                  break;
                              default:
                                  break;
                          }
                      }

                      @Override
                      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                          super.onScrolled(recyclerView, dx, dy);
                          // Masks follow mCurrentPlayPos during programmatic scrolls and zero-dy
                          // layout passes, so items coming into view get the right dim state;
                          // during a drag they are left as they are until the scroll settles.
                          if (dy == 0 || !scrolled)
                              handleMaskAt(mCurrentPlayPos);
                      }
                  }
        );

        // The related list is requested for the launching item while item 0 starts; dataMore
        // appends results behind it when they arrive.
        getDataFromServer(mInfo.getNews_id());
        startVideoAtPos(0);
    }

    /**
     * Posts getRelateVideoList with the given news id; results are dropped if the activity is
     * finishing or the response carries no object, and failures change nothing.
     */
    private void getDataFromServer(long newsId) {
        HashMap<String,Object> mapParams=new HashMap<>();
        mapParams.put("news_id", newsId);
        HttpManager.getInstance().postData("getRelateVideoList",mapParams,MediaListEntity.class,new HttpCallback<HttpResultEntity<MediaListEntity>>(){
            @Override
            protected void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }

            @Override
            protected void onSuccess(HttpResultEntity<MediaListEntity> object) {
                super.onSuccess(object);
                if (isFinishing()) return;
                if (object == null || object.getObject() == null) return;
                mAdapter.dataMore(object.getObject().getList());
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    private int getIdxByUrl() {
        int index = -1;
        if (mAdapter != null && !CollectionUtils.isEmpty(mAdapter.items)) {
            for (NewsListItemEntity item : mAdapter.items) {
                if (!MediaPlayerManager.getInstance().isDifferentPath(item.getVideo_url())) {
                    return index;
                }
                index++;
            }
        }
        return index;
    }

    /**
     * Plays the item at newPos and makes it the current one. A call for the current item leaves it
     * as it is; otherwise players are stopped first, even when newPos is past the end. Nothing
     * happens while the activity is finishing or not in the foreground.
     */
    private void startVideoAtPos(final int newPos) {
        if (isFinishing()) return;
        if (!isRunningForeground()) return;

        if (newPos == mCurrentPlayPos) return;
        stopAll();
        if (newPos >= mAdapter.getItemCount()) return;
        currentPlaying = true;
        // The holder may not be attached yet; then only mCurrentPlayPos changes, and
        // onBindViewHolder starts playback when the item is bound.
        final PlayListHolder newHolder = (PlayListHolder) mListRV.findViewHolderForLayoutPosition(newPos);
        if (newHolder != null) {
            RtmpVideoView videoPlayer = newHolder.itemView.findViewById(R.id.video_player);
            dismissNextVideoIsComingTips();
            videoPlayer.togglePlayPause();
        }
        mCurrentPlayPos = newPos;
        // Auto-scroll happens only for non-user moves with at least two items after the new one;
        // with 5 items, moving to 2 scrolls (4 < 5) but moving to 3 does not (5 < 5 fails).
        if (!scrolled && mCurrentPlayPos + 2 < mAdapter.getItemCount()) {
            autoScrollToCurrent();
        }
        // Re-dims around the new item and may request more related videos.
        handleScroll(mCurrentPlayPos);
    }

    /**
     * Releases the player of every holder currently laid out at positions 0 to count-1, not only
     * the one at pos, so no other video keeps playing.
     */
    private void CompletedAt(int pos) {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            final PlayListHolder newHolder = (PlayListHolder) mListRV.findViewHolderForLayoutPosition(i);
            if (newHolder != null) {
                newHolder.releasePlayer();
            }
        }
    }

    /**
     * True when no item follows the current one; with 4 items that is position 3 or beyond.
     */
    private boolean isLastVideo() {
        return mCurrentPlayPos + 1 >= mAdapter.getItemCount();
    }

    /**
     * Looks up the current item's saved position and reports true when it is negative;
     * CurrentVideoEvent code 2 uses this to decide whether to advance to the next item.
     */
    private boolean currentAutoCompleted() {
        NewsListItemEntity entity = mAdapter.items.get(mCurrentPlayPos);
        long position = VideoPositionCache.getInstance().getPosition(entity.getNews_id());
        return position < 0;
    }

    /**
     * Resets every attached player and saves the current item's position and duration for its news
     * id, so a later play can resume or detect completion. Children whose holder does not cast are
     * skipped.
     */
    private void stopAll() {
        if (mListRV == null) return;
        RtmpVideoView videoPlayer = null;
        RecyclerView.ViewHolder holder = null;
        RecyclerView.LayoutManager manager = mListRV.getLayoutManager();
        View itemView = null;
        for (int i = 0; i < manager.getChildCount(); i++) {
            itemView = manager.getChildAt(i);
            try {
                holder = mListRV.getChildViewHolder(itemView);
            } catch (ClassCastException e) {
                continue;
            }
            videoPlayer = holder.itemView.findViewById(R.id.video_player);
            if (videoPlayer != null) {
                //保存播放时播放位置和时间
                if (holder.getLayoutPosition() == mCurrentPlayPos) {
                    VideoPositionCache.getInstance().updatePosition(videoPlayer.getNewsId(),
                            MediaPlayerManager.getInstance().getCurrentPosition(), MediaPlayerManager.getInstance().getDuration());
                }
                videoPlayer.reset();
            }
        }
    }

    /**
     * Refreshes dimming around curPos, then fetches more related videos keyed by the last item's
     * news id when the current item is near the end.
     */
    private void handleScroll(int curPos) {
        handleMaskAt(curPos);
        if (needGetMoreData()) {
            getDataFromServer(mAdapter.items.get(mAdapter.getItemCount() - 1).getNews_id());
        }
    }

    /**
     * Uses mCurrentPlayPos, not the scrolled position; with 5 items it is true from position 2
     * onward (2 + 3 >= 5).
     */
    private boolean needGetMoreData() {
        return (mCurrentPlayPos + 3) >= mAdapter.getItemCount();
    }

    /**
     * Updates dimming on attached holders from two before to five after position, clamped to the
     * list; only the item at position stays bright.
     */
    private synchronized void handleMaskAt(int position) {
        int first = Math.max(position - 2, 0);
        // For position 1 in a 4-item list: first = max(-1, 0) = 0 and end = min(6, 3) = 3, so
        // items 0, 2 and 3 dim and item 1 lights.
        int end = Math.min(position + 5, mAdapter.getItemCount() - 1);
        for (int i = first; i <= end; i++) {
            PlayListHolder holder = (PlayListHolder) mListRV.findViewHolderForLayoutPosition(i);
            if (holder != null) holder.setDimmed(i != position);
        }
        // The first pass is over once a range of two or more items is processed; a list with a
        // single item keeps init true.
        if (init && end > first) init = false;
    }

    /**
     * autoScroll to current item
     */
    private void autoScrollToCurrent() {
        LogUtils.e("pritezo", "scroll to " + mCurrentPlayPos);
        // Nothing is scrolled before the first startVideoAtPos has set a position.
        if (mCurrentPlayPos < 0) return;
        mListRV.smoothScrollToPosition(mCurrentPlayPos);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 检测屏幕的方向：纵向或横向
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏时全屏显示
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            // Clears the fullscreen flag through the attributes and also removes layout-no-limits
            // so content returns inside the system bars in portrait.
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }
        // Rotation re-lays out the list, so the current item is scrolled back into view.
        autoScrollToCurrent();
    }

    /**
     * Releases the attached players before the activity is torn down; launches with origin 0 also
     * stop the shared playback.
     */
    @Override
    protected void onDestroy() {
        destoryVideo();
        if (mFrom == 0) {
            RtmpVideoView.stopPlayback();
        }
        super.onDestroy();
    }

    /**
     * Calls release on every attached holder's player in positions 0 to count-1; holders not laid
     * out are skipped.
     */
    public void destoryVideo() {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = mListRV.findViewHolderForLayoutPosition(i);
            PlayListHolder holder1 = null;
            if (holder != null) {
                holder1 = (PlayListHolder) holder;
                CoverBasePlayer videoPlayer = (RtmpVideoView) holder1.itemView.findViewById(R.id.video_player);
                if (videoPlayer != null) {
                    videoPlayer.release();
                }
            }
        }
    }

    /**
     * Copies first_id into the event data, then updates reply counts for items whose URL matches
     * the path MediaPlayerManager is playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentModifyEvent event) {
        event.data.first_id = event.first_id;
        for (NewsListItemEntity item : mAdapter.items) {
            if (!MediaPlayerManager.getInstance().isDifferentPath(item.getVideo_url())) {
                updateCommentData(event.event_code);
            }
        }
    }

    /**
     * Changes the stored reply count of every item playing the current path and refreshes the
     * attached holder at the same index; deletion never goes below zero, so a count of 0 stays 0.
     */
    private void updateCommentData(int eventCode) {
        int index = 0;
        for (NewsListItemEntity item : mAdapter.items) {
            if (!MediaPlayerManager.getInstance().isDifferentPath(item.getVideo_url())) {//遍历修改评论数
                int comment = Integer.parseInt(item.getReply_count());
                switch (eventCode) {
                    case CommentModifyEvent.ADD_COMMENT:
                        comment++;
                        item.setReply_count(String.valueOf(comment));
                        break;
                    case CommentModifyEvent.DEL_COMMENT:
                        if (comment > 0) {
                            comment--;
                            item.setReply_count(String.valueOf(comment));
                        }
                        break;
                    default:
                        break;
                }
                // index counts the adapter list in order, so it equals the adapter position the
                // holder is looked up at.
                PlayListHolder holder = (PlayListHolder) mListRV.findViewHolderForLayoutPosition(index);
                if (holder != null) holder.setCommentCount(Integer.parseInt(item.getReply_count()));
            }
            index++;
        }
    }

    /**
     * Dispatches player events by code; codes not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CurrentVideoEvent event) {
        if (event == null) return;
        switch (event.event_code) {
            case 2:
                // Code 2 resets every attached player and marks playback stopped; if the cache
                // shows a negative saved position for the current item, the next item is started,
                // and startVideoAtPos sets currentPlaying back to true.
                if (currentPlaying) {
                    CompletedAt(mCurrentPlayPos);
                    currentPlaying = false;
                    if (currentAutoCompleted()) {
                        startVideoAtPos(mCurrentPlayPos + 1);
                    }
                }
                dismissNextVideoIsComingTips();
                break;
            case 3:
                lightUpTitleAtPos(mCurrentPlayPos);
                break;
            case 4:
                darkenTitleAtPos(mCurrentPlayPos);
                break;
            case 5:
                autoScrollToCurrent();
                break;
            case 6:
                currentPlaying = true;
                break;
            case 7: //中断播放
                // Code 7 stops continued playback only when the event's news id matches the
                // current item; an event for another item is ignored.
                if (mAdapter.items.get(mCurrentPlayPos) == null) return;
                if (mAdapter.items.get(mCurrentPlayPos).getNews_id() != event.getNewsId())
                    return;
                currentPlaying = false;
                break;
            case 8:
            case 9:
                // Codes 8 and 9 both go to updatePraiseData, which tells them apart.
                updatePraiseData(event.event_code, event.getNewsId());
                break;
            case 10:
                showNextVideoIsComingTips();
                break;
            case 11:
                dismissNextVideoIsComingTips();
                break;
            default:
                break;
        }
    }

    /**
     * Foreground means our package is the top task's package and onResume has run since the last
     * onPause; if the task query throws, the onResume/onPause flag alone decides.
     */
    private boolean isRunningForeground() {
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            ComponentName cn = activityManager.getRunningTasks(1).get(0).topActivity;
            String currentPackageName = cn.getPackageName();
            boolean isRunningForeground = false;
            if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(getPackageName()))
                isRunningForeground = true;
            return isRunningForeground && frontground;
        } catch (Exception e) {
            e.printStackTrace();
            return frontground;
        }
    }

    /**
     * Code 8 sets praise and adds one, code 9 clears it and subtracts one; if the matching item is
     * already in the target state the whole method returns, so a repeated event changes no count.
     */
    private void updatePraiseData(int eventCode, long newsId) {
        int index = 0;
        for (NewsListItemEntity item : mAdapter.items) {
            if (item != null && newsId == item.getNews_id()) {
                int praise = 0;
                switch (eventCode) {
                    case 8:
                        if (item.is_praise()) return;
                        item.setIs_praise(true);
                        praise = item.getPraise_count();
                        item.setPraise_count(praise + 1);
                        break;
                    case 9:
                        if (!item.is_praise()) return;
                        item.setIs_praise(false);
                        praise = item.getPraise_count();
                        item.setPraise_count(praise - 1);
                        break;
                    default:
                        break;
                }
                PlayListHolder holder = (PlayListHolder) mListRV.findViewHolderForLayoutPosition(index);
                if (holder != null)
                    holder.updatePraise(item.getNews_id(), item.getPraise_count(), item.is_praise());
            }
            index++;
        }
    }

    /**
     * Lights the title of the current item only; other holders are untouched.
     */
    private void lightUpTitleAtPos(int curPos) {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            PlayListHolder holder = (PlayListHolder) mListRV.findViewHolderForLayoutPosition(i);
            if (holder != null && i == curPos) {
                holder.lightUpTitle();
            }
        }
    }

    private void darkenTitleAtPos(int curPos) {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            PlayListHolder holder = (PlayListHolder) mListRV.findViewHolderForLayoutPosition(i);
            if (holder != null && i == curPos) {
                holder.darkenTitle();
            }
        }
    }

    /**
     * Shows a bottom popup 49 dp above the bottom of the list; it is not shown while it is already
     * visible or when the current item is the last one.
     */
    private void showNextVideoIsComingTips() {
        if (isFinishing()) return;
        if (mNextVideoIsComingPopup == null) {
            View layout = LayoutInflater.from(this).inflate(R.layout.popup_next_video_is_coming_tips, null);
            // Measuring with 0, 0 passes UNSPECIFIED specs, so the content takes its natural size
            // before the popup is built.
            layout.measure(0, 0);
            mNextVideoIsComingPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mNextVideoIsComingPopup.setContentView(layout);
        }
        mNextVideoIsComingPopup.setOutsideTouchable(false);
        mNextVideoIsComingPopup.setFocusable(false);
        //showAtLocation
        if (mNextVideoIsComingPopup.isShowing() || isLastVideo()) return;
        // Showing is posted to the main thread and rechecks isFinishing, since the activity may be
        // closing by the time the post runs.
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                mNextVideoIsComingPopup.showAtLocation(mListRV, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) DensityUtils2.dp2px(49, VideoPlayListActivity.this));
            }
        });
    }

    /**
     * Dismissal is posted only when the popup exists and is showing, so a call before the first
     * show does nothing.
     */
    private void dismissNextVideoIsComingTips() {
        if (mNextVideoIsComingPopup != null && mNextVideoIsComingPopup.isShowing()) {
            ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    mNextVideoIsComingPopup.dismiss();
                }
            });
        }

    }
    /**
     * Marks the activity as background first so startVideoAtPos refuses to start anything, then
     * pauses the current video and hides the popup.
     */
    @Override
    protected void onPause() {
        super.onPause();
        frontground = false;
        pauseVideo();
        dismissNextVideoIsComingTips();
    }

    /**
     * Pauses the current holder's player; if that holder is not laid out, the shared playback is
     * stopped through RtmpVideoView instead.
     */
    void pauseVideo() {
        PlayListHolder holder = (PlayListHolder) mListRV.findViewHolderForLayoutPosition(mCurrentPlayPos);
        if (holder != null) {
            RtmpVideoView player = holder.itemView.findViewById(R.id.video_player);
            if (player == null) return;
            player.pausePlayback();
        } else {
            RtmpVideoView.stopPlayback();
        }
    }

    /**
     * Resumes only an attached current holder; if it is not laid out nothing resumes, and binding
     * it later may start it through onBindViewHolder.
     */
    void resumeVideo() {
        PlayListHolder holder = (PlayListHolder) mListRV.findViewHolderForLayoutPosition(mCurrentPlayPos);
        if (holder != null) {
            RtmpVideoView player = holder.itemView.findViewById(R.id.video_player);
            if (player == null) return;
            player.resumePlayback();
        }
    }
}
