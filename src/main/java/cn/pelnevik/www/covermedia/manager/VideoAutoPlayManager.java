/*
 * State lives in weak references to the list and to the playing video, so the manager never keeps
 * either view alive, and the paused flag blocks every check while the host is paused. The scroll
 * listener stops the playing video once less than half of it shows, and it runs checkPlay when
 * scrolling settles. attachRecycler, onResume and reload post checkPlay so that it measures
 * laid-out rows, while bindScroll checks at once. checkPlay picks the first visible child video
 * that has data and stops any other video. It starts the pick only when NetworkUtils.canAutoPlay
 * allows it.
 */
package cn.pelnevik.www.covermedia.manager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.community.dynamic.weight.AutoPlayVideoListView;
import cn.pelnevik.www.covermedia.listener.NewsListView;

/**
 * Plays the inline videos of a dynamic list on their own: once scrolling stops, the first
 * {@link AutoPlayVideoListView} that is at least half on screen starts (muted, Wi-Fi only) and the
 * one that played before is stopped. Pausing the host stops it; resuming checks the list again.
 */
public class VideoAutoPlayManager implements NewsListView {

    /** Share of the video's height that must be visible before it starts. */
    private static final float VISIBLE_RATIO = 0.5f;

    /**
     * Application context, or null before init or after onDestroy; checkPlay then falls back to
     * the list's own context.
     */
    private Context context;
    private WeakReference<RecyclerView> recyclerRef;
    private WeakReference<AutoPlayVideoListView> playingRef;
    private boolean paused;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkPlay(recyclerView);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The playing video is stopped as soon as it scrolls mostly out of view.
            AutoPlayVideoListView playing = getPlaying();
            if (playing != null && visibleRatio(playing) < VISIBLE_RATIO) {
                stop(playing);
            }
        }
    };

    @Override
    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    @Override
    public void onPause() {
        // Set before the stop so that a checkPlay already posted to the list returns early instead
        // of restarting the video.
        paused = true;
        AutoPlayVideoListView playing = getPlaying();
        if (playing != null) {
            stop(playing);
        }
    }

    @Override
    public void onResume() {
        paused = false;
        RecyclerView recyclerView = getRecycler();
        if (recyclerView != null) {
            recyclerView.post(() -> checkPlay(recyclerView));
        }
    }

    @Override
    public void onDestroy() {
        AutoPlayVideoListView playing = getPlaying();
        if (playing != null) {
            stop(playing);
        }
        RecyclerView recyclerView = getRecycler();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerRef = null;
        playingRef = null;
        context = null;
    }

    /**
     * Watches the list's scrolling from now on and checks it once it has laid out.
     */
    @Override
    public void attachRecycler(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView old = getRecycler();
        if (old != null && old != recyclerView) {
            old.removeOnScrollListener(scrollListener);
        }
        // Removing before adding keeps a single registration when the same list is attached twice;
        // a double registration would run every scroll callback twice.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerRef = new WeakReference<>(recyclerView);
        recyclerView.post(() -> checkPlay(recyclerView));
    }

    /**
     * Checks the list right now, for hosts that watch the scrolling themselves.
     */
    @Override
    public void bindScroll(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Only the reference is updated and no scroll listener is added, so later checks happen
        // only when the host calls in again.
        recyclerRef = new WeakReference<>(recyclerView);
        checkPlay(recyclerView);
    }

    /**
     * The list content changed: whatever played is stopped and the new rows are checked.
     */
    @Override
    public void reload() {
        AutoPlayVideoListView playing = getPlaying();
        if (playing != null) {
            stop(playing);
        }
        RecyclerView recyclerView = getRecycler();
        if (recyclerView != null) {
            recyclerView.post(() -> checkPlay(recyclerView));
        }
    }

    /**
     * Passes back to a video in full screen; true when it consumed the key.
     */
    public boolean onBackPressed() {
        AutoPlayVideoListView playing = getPlaying();
        return playing != null && playing.onBackPressed();
    }

    private void checkPlay(RecyclerView recyclerView) {
        // A list that is not attached to a window has no on-screen rows to measure, so the check
        // is skipped.
        if (paused || recyclerView == null || !recyclerView.isAttachedToWindow()) {
            return;
        }
        AutoPlayVideoListView target = null;
        // Stops at the first match in child order: if child 0 shows 40% of its video and child 1
        // shows all of it, child 0 fails the 0.5 test and child 1 is chosen.
        for (int i = 0; i < recyclerView.getChildCount() && target == null; i++) {
            AutoPlayVideoListView candidate = findVideoView(recyclerView.getChildAt(i));
            if (candidate != null && candidate.hasVideoData() && visibleRatio(candidate) >= VISIBLE_RATIO) {
                target = candidate;
            }
        }
        AutoPlayVideoListView playing = getPlaying();
        // A previous video other than the target is stopped even when the network test below then
        // blocks auto play.
        if (playing != null && playing != target) {
            stop(playing);
        }
        if (target == null) {
            return;
        }
        Context ctx = context != null ? context : recyclerView.getContext();
        if (!NetworkUtils.canAutoPlay(ctx)) {
            return;
        }
        // Tracked before starting; togglePlayback runs only when the target is not playing yet, so
        // a check that lands on the video already playing leaves it as it is.
        playingRef = new WeakReference<>(target);
        if (!target.isPlaying()) {
            target.togglePlayback();
        }
    }

    private void stop(AutoPlayVideoListView view) {
        // The reference is cleared only when it points at this view, so stopping some other view
        // keeps the tracked one.
        if (view.isPlaying()) {
            view.stopPlayback();
        }
        if (getPlaying() == view) {
            playingRef = null;
        }
    }

    private static AutoPlayVideoListView findVideoView(View view) {
        if (view instanceof AutoPlayVideoListView) {
            return view.getVisibility() == View.VISIBLE ? (AutoPlayVideoListView) view : null;
        }
        // Depth-first through visible groups only: a hidden or gone group is skipped with all its
        // children, and a video view that is not VISIBLE is not searched inside.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AutoPlayVideoListView found = findVideoView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static float visibleRatio(View view) {
        // Zero height would divide by zero, and a view that is not shown counts as fully hidden.
        if (view.getHeight() <= 0 || !view.isShown()) {
            return 0f;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return 0f;
        }
        // Example: a 600 px video with 240 px inside its visible rect gives 0.4, below
        // VISIBLE_RATIO; with 300 px it gives exactly 0.5, which checkPlay accepts and onScrolled
        // does not stop.
        return rect.height() / (float) view.getHeight();
    }

    private RecyclerView getRecycler() {
        return recyclerRef == null ? null : recyclerRef.get();
    }

    private AutoPlayVideoListView getPlaying() {
        return playingRef == null ? null : playingRef.get();
    }
}
