/*
 * Drives auto-play for players inside a RecyclerView, optionally placed under an AppBarLayout.
 * When list auto-play is enabled, init registers scroll and offset listeners and installs a
 * RecyclerAutoPlayHandler as the player processor. Scroll distances gathered in onScrolled are
 * read when the list goes idle to decide whether to start another player. Player events select an
 * item, mark a user pause or move on to the next item, and a started item may be smooth-scrolled
 * after a delay. On hide the controller remembers playing state and position for the return, and
 * onDestroy removes the listeners before the base cleanup runs.
 */
package cn.pelnevik.fuction.player.ctrl;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.fuction.player.ctrl.base.BaseController;
import cn.pelnevik.fuction.player.ctrl.data.NetStatusChangeEvent;
import cn.pelnevik.fuction.player.ctrl.data.PlaySegment;
import cn.pelnevik.fuction.player.ctrl.page.PageHost;
import cn.pelnevik.fuction.player.ctrl.autoplay.RecyclerAutoPlayHandler;
import cn.pelnevik.fuction.player.ctrl.utils.UnboundedLayoutManager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

/**
 * 列表页播放控制
 */

public class ListPlayerController extends BaseController {

    /**
     * Default delay returned by getSmoothToTopDelayTime and used when autoSmoothRunnable is
     * posted.
     */
    protected static final long DELAY_SMOOTH_TO_TOP = 200;

    protected RecyclerView.OnScrollListener listScrollListener;

    protected AppBarLayout.OnOffsetChangedListener appbarScrollListener;

    /**
     * Pending smooth scroll to a started item; it is kept so that a newer start or
     * removeAllRunnable can cancel it.
     */
    protected Runnable autoSmoothRunnable;

    /**
     * Pending start after an app bar offset change; it is replaced on each change, so only the
     * last change in a burst leads to playerStart(2).
     */
    protected Runnable appbarOffsetRunnable;

    /**
     * 记录当前滚动的总距离
     */
    protected int mCurScrollTotalDy = 0;

    /**
     * 记录当前滚动的距离
     */
    protected int mCurScrollDy = 0;

    /**
     * Horizontal counterparts of the vertical counters, read instead of them when the layout
     * manager is a horizontal LinearLayoutManager.
     */
    protected int mCurScrollTotalDx = 0;
    protected int mCurScrollDx = 0;

    /**
     * 自动平滑滚动顶部
     */
    protected RecyclerView.SmoothScroller smoothScroller;

    /**
     * Set when a smooth scroll starts near the end of the list and cleared 500 after it stops;
     * while it is set, idle states are not passed to onRvScrollStateChanged, so the scroll's own
     * movement does not pick another player.
     */
    protected boolean topSmoothing = false;

    /**
     * Whether playback was running when the page was hidden; together with pauseFromUser it
     * decides between a delayed restart and a plain seek on return.
     */
    protected boolean playingWhenInvisible = false;
    /**
     * Player position saved when the page was hidden; -1 means nothing is saved, and only values
     * above 0 are restored.
     */
    protected long resetPosition = -1;
    /**
     * Last non-idle scroll state, so an idle event can tell whether the list was settling, as
     * after a fling, before it stopped.
     */
    protected int mRecyclerScrollState = RecyclerView.SCROLL_STATE_IDLE;

    public ListPlayerController(PageHost host, ControllerParam controllerParam) {
        super(host, controllerParam);
        // Field initialisers have already run at this point, so init sees the counters and flags
        // with their starting values.
        init();
    }

    /**
     * 检查参数是否正确
     */
    @Override
    protected void checkParam() {
        super.checkParam();
        // The list is required for this controller even when list auto-play is off.
        Objects.requireNonNull(controllerParam.recyclerView,
                "controllerParam.recyclerView is null");
    }

    /**
     * 返回平滑滚动到首部项的延迟时间
     *
     * @return 延迟时间
     */
    protected long getSmoothToTopDelayTime() {
        return DELAY_SMOOTH_TO_TOP;
    }

    /**
     * 初始化，注册监听等
     */
    protected void init() {
        // With auto-play off, none of the listeners, the player processor or the smooth scroller
        // is set up here.
        if (!controllerParam.enableListAutoPlay) {
            //自动播放未开启，返回
            return;
        }

        //AppBar偏移量监听
        if (controllerParam.appBarLayout != null) {
            // Converts absolute offsets into deltas starting from 0: offsets -40 then -100 give
            // deltas -40 and -60, and a repeated offset gives 0, which onAppBarOffsetChanged
            // ignores.
            appbarScrollListener = new AppBarLayout.OnOffsetChangedListener() {

                private int previousOffset = 0;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    ListPlayerController.this.onAppBarOffsetChanged(appBarLayout, verticalOffset - previousOffset);
                    previousOffset = verticalOffset;
                }
            };
            controllerParam.appBarLayout.addOnOffsetChangedListener(appbarScrollListener);
        }

        //列表滚动监听
        listScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll states that arrive before the controller has started are ignored
                // entirely, including the counter reset below.
                if (!flagStarted) {
                    return;
                }

                // Player selection on idle runs only when the user has not paused, the page is
                // visible and no end-of-list smooth scroll is in progress.
                if (!pauseFromUser && isPageVisibleToUser && !topSmoothing) {
                    onRvScrollStateChanged(recyclerView, newState);
                }
                // The counters are cleared after onRvScrollStateChanged has read them, so each
                // gesture starts from zero.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //新一轮滚动的最初距离
                    mCurScrollDy = 0;
                    mCurScrollTotalDy = 0;
                    mCurScrollDx = 0;
                    mCurScrollTotalDx = 0;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dX, int dY) {
                super.onScrolled(recyclerView, dX, dY);
                // Zero steps do not overwrite the last step, so mCurScrollDy keeps the latest
                // non-zero movement, whose sign gives the direction, while the total sums every
                // step since the last idle. Example: steps 30, 0 and -10 leave mCurScrollDy at -10
                // and the total at 20.
                if (dY != 0) {
                    mCurScrollDy = dY;
                }
                mCurScrollTotalDy = mCurScrollTotalDy + dY;

                if (dX != 0) {
                    mCurScrollDx = dX;
                }
                mCurScrollTotalDx = mCurScrollTotalDx + dX;
            }
        };
        controllerParam.recyclerView.addOnScrollListener(listScrollListener);

        //设置播放选择处理器
        setPlayerProcessor(new RecyclerAutoPlayHandler(controllerParam));
        if (controllerParam != null && controllerParam.recyclerView != null) {
            if (controllerParam.recyclerView.getContext() != null) {
                // Installs the smooth scroller that onPlayerStarted uses, with start and stop
                // hooks that maintain topSmoothing.
                setSmoothScroll(new UnboundedLayoutManager(controllerParam.recyclerView.getContext()) {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        //接近列表底部时标记为正在平滑滚动
                        if (controllerParam.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) controllerParam.recyclerView.getLayoutManager();
                            // Example: with 10 items, a scroll that starts while item 8 or 9 is
                            // the last fully visible one sets the flag.
                            if (layoutManager.findLastCompletelyVisibleItemPosition() >= layoutManager.getItemCount() - 2) {
                                topSmoothing = true;
                            }

                        }
                    }

                    @Override
                    protected void onStop() {
                        super.onStop();
                        //延迟清除平滑滚动标记
                        controllerParam.recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                topSmoothing = false;
                            }
                        }, 500);
                    }
                });
            }
        }
    }

    @Override
    public void notifyStop() {
        super.notifyStop();
    }

    /**
     * 处理AppBar偏移变化事件
     *
     * @param appBarLayout AppBarLayout
     * @param offset       偏移量
     */
    protected void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Each non-zero delta on a visible page cancels the previous pending start, so playerStart
        // runs 100 after the last offset change.
        if (isPageVisibleToUser && offset != 0) {
            removeAppbarOffsetRunnable();
            appbarOffsetRunnable = new Runnable() {
                @Override
                public void run() {
                    // Uses source 2, the same source value that idle list scrolling passes to
                    // playerStart.
                    playerStart(2);
                }
            };
            handler.postDelayed(appbarOffsetRunnable, 100);
        }
    }

    @Override
    public void onDestroy() {
        //取消监听
        if (controllerParam.appBarLayout != null && appbarScrollListener != null) {
            controllerParam.appBarLayout.removeOnOffsetChangedListener(appbarScrollListener);
        }
        controllerParam.recyclerView.removeOnScrollListener(listScrollListener);
        //最后执行
        super.onDestroy();
    }

    @Override
    protected void onNetStatusChangeEvent(NetStatusChangeEvent event) {
        if (playerProcessor != null) {
            // Network changes reach the processor only while the page is visible.
            if (!isPageVisibleToUser) {
                return;
            }
            playerProcessor.onNetStatusChanged(event);
        }
    }

    @Override
    protected void onPlayerOptEvent(PlaySegment event) {
        if (playerProcessor == null) {
            return;
        }
        // The segment's start field serves as the operation code here, and for code 1 its end
        // field is the item position.
        if (event.getStart() == 1) {
            //用户触发播放
            pauseFromUser = false;
            //选择播放项
            if (!event.isActive() && playerProcessor.selectPosition(event.getEnd())) {
                // Reports source 1 only when the event is not already active and the processor
                // accepted the position.
                onPlayerStarted(event.getEnd(), 1);
            }
        } else if (event.getStart() == 2) {
            //用户触发暂停
            if (!controllerParam.pauseOnUserAction) {
                pauseFromUser = true;
            }
        } else if (event.getStart() == 3) {
            //播放结束
            if (controllerParam.autoPlayNext) {
                playerStartNext();
            }
        }
    }

    @Override
    protected void onPlayerStarted(int position, int source) {
        //如果配置了在选中播放项后滚动该项,则进行滚动
        removeAutoSmoothRunnable();
        // -1 means no item was chosen; the pending scroll from an earlier start has already been
        // cancelled above.
        if (position == -1) {
            return;
        }
        // Source values act as bit flags, and the scroll happens only when every bit of source is
        // in smoothScrollMask. Example: mask 3 allows sources 1 and 2, while mask 2 with source 1
        // gives 2 & 1 = 0, so no scroll is posted.
        if (((controllerParam != null ? controllerParam.smoothScrollMask : 0) & source) == source) {
            autoSmoothRunnable = new Runnable() {
                @Override
                public void run() {
                    // Clears its own reference first, so a later removal call does nothing.
                    removeAutoSmoothRunnable();
                    if (controllerParam == null || controllerParam.recyclerView == null) {
                        return;
                    }
                    // Exceptions thrown while scrolling are caught and dropped here.
                    try {
                        if (controllerParam.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) controllerParam.recyclerView.getLayoutManager();
                            // When the last item is already fully shown, the list cannot scroll
                            // any further, so no scroll is started.
                            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                                //最后一项已经完全显示，则不滚动
                                return;
                            }
                        }
                        if (smoothScroller == null) {
                            //没有平滑滚动器时由列表直接滚动到该位置
                            controllerParam.recyclerView.smoothScrollToPosition(position);
                        } else {
                            smoothScroller.setTargetPosition(position);
                            if (controllerParam.recyclerView.getLayoutManager() != null) {
                                controllerParam.recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                            }
                        }
                    } catch (Exception e) {
                        //Ignore;
                    }
                }
            };
            handler.postDelayed(autoSmoothRunnable, getSmoothToTopDelayTime());
        }
    }

    /**
     * 处理滚动状态变化
     *
     * @param recyclerView RecyclerView
     * @param newState     状态
     */
    protected void onRvScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && controllerParam != null) {
            if (playerProcessor != null) {
                int scrollTo = mCurScrollDy;
                int scrollToTotal = mCurScrollTotalDy;
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager &&
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    scrollTo = mCurScrollDx;
                    scrollToTotal = mCurScrollTotalDx;
                }
                // A zero last step is skipped. Example: steps 20 then -20 give a last step of -20
                // and a total of 0, so a player starts only if the list had been settling.
                if (scrollTo != 0 && (scrollToTotal != 0 || mRecyclerScrollState == RecyclerView.SCROLL_STATE_SETTLING)) {
                    //因为scrollTo = 0 是无法判断滚动方向的，所以需要忽略这种情况
                    playerStart(2);
                }
            }
        } else {
            //滚动的话，记录下状态
            mRecyclerScrollState = newState;
        }
    }

    @Override
    public void onVisibleChanged(boolean acVisible, boolean isFragmentVisible) {
        super.onVisibleChanged(acVisible, isFragmentVisible);
        if (!flagStarted) {
            return;
        }
        if (playerProcessor == null) {
            return;
        }
        // On return, if the user had paused and nothing was playing when the page was hidden, the
        // saved position is restored with no start scheduled; in every other case a delayed start
        // with source 1 is posted.
        if (acVisible) {
            if (!playingWhenInvisible && pauseFromUser) {
                if (resetPosition > 0 && playerProcessor.getCurrentPlayer() != null) {
                    // If the player no longer holds its media, startPlayback(false) reloads it
                    // before the seek.
                    if (!playerProcessor.getCurrentPlayer().isCurrentMedia()) {
                        playerProcessor.getCurrentPlayer().startPlayback(false);
                    }
                    playerProcessor.getCurrentPlayer().seekToMs(resetPosition);
                    resetPosition = -1;
                }
            } else {
                playerDelayStart(1, getPlayerStartDelayTimeWhenVisible());
            }
        } else {
            if (playerProcessor.getCurrentPlayer() != null && playerProcessor.getCurrentPlayer().getPlayer() != null) {
                // Playback counts as running if either the view or its inner player reports
                // playing.
                playingWhenInvisible = playerProcessor.getCurrentPlayer().isPlaying() || playerProcessor.getCurrentPlayer().getPlayer().isPlaying();
                resetPosition = playerProcessor.getCurrentPlayer().getPlayer().getCurrentPosition();
            }
            playerPause(1, false);
        }
    }

    @Override
    protected void removeAllRunnable() {
        super.removeAllRunnable();
        removeAutoSmoothRunnable();
        removeAppbarOffsetRunnable();
    }

    /**
     * Cancels the pending start and clears the reference, so a repeated call does nothing.
     */
    protected void removeAppbarOffsetRunnable() {
        if (appbarOffsetRunnable != null) {
            handler.removeCallbacks(appbarOffsetRunnable);
            appbarOffsetRunnable = null;
        }
    }

    /**
     * Cancels the pending scroll and clears the reference, so a repeated call does nothing.
     */
    protected void removeAutoSmoothRunnable() {
        if (autoSmoothRunnable != null) {
            handler.removeCallbacks(autoSmoothRunnable);
            autoSmoothRunnable = null;
        }
    }

    /**
     * With null, onPlayerStarted falls back to RecyclerView.smoothScrollToPosition.
     */
    public void setSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
        this.smoothScroller = smoothScroller;
    }
}
