/*
 * Hides a view by sliding it upward through a negative top margin while content scrolls toward
 * later items. It brings the view back when scrolling reverses or reaches the top. It listens to
 * the AppBarLayout of a CommunityHomepageFragment or to the RecyclerView inside any other
 * ChannelBaseFragment. Binding is tried at construction and again in onStart, because the target
 * may not exist yet. Once bound, the fragment reference is cleared so later attempts return early,
 * and onDestroy detaches the listener and drops every reference.
 */
package cn.pelnevik.www.covermedia.manager;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.fuction.player.ctrl.page.PageLifecycle;
import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.www.covermedia.community.home.CommunityHomepageFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelBaseFragment;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class ViewOffsetController extends RecyclerView.OnScrollListener implements PageLifecycle, AppBarLayout.OnOffsetChangedListener {

    private View view;
    private ValueAnimator animator;
    /**
     * The last requested state, where true means hidden. It starts false, so the
     * animateToVisible(false) calls made on binding do nothing unless the view was hidden.
     */
    private boolean animating;
    private ChannelBaseFragment fragment;
    /**
     * The previous AppBarLayout offset, used to turn absolute offsets into a per-event delta.
     */
    private int lastOffset;
    /**
     * The minimum movement, 3 dp in pixels, that counts as a direction change. Smaller moves are
     * ignored.
     */
    private final int threshold;
    private RecyclerView recyclerView;
    private AppBarLayout appBarLayout;

    private ViewOffsetController(ChannelBaseFragment fragment, View view) {
        this.view = view;
        this.fragment = fragment;
        threshold = (int) DensityUtils.dp2px(3.0F, view.getContext());
        bindTarget();
    }

    /**
     * Of the lifecycle callbacks, only onStart and onDestroy do any work.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {
        bindTarget();
    }

    @Override
    public void notifyStart() {

    }

    @Override
    public void notifyStop() {

    }

    @Override
    public void notifyReStart() {

    }

    @Override
    public void onVisibleChanged(boolean visible, boolean initiative) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before the references are cleared, so the scrolling views stop
        // calling back into this object.
        if (recyclerView != null) recyclerView.removeOnScrollListener(this);
        if (appBarLayout != null) appBarLayout.removeOnOffsetChangedListener(this);
        cancelAnimation();
        animator = null;
        view = null;
        recyclerView = null;
        appBarLayout = null;
        fragment = null;
    }

    private void bindAppBarLayout(CommunityHomepageFragment pager) {
        if (pager == null) return;
        if (appBarLayout != null) return;
        AppBarLayout tmp = pager.getAppBar();
        if (tmp == null) return;
        appBarLayout = tmp;
        // Clearing fragment makes bindTarget return early from here on, so onStart does not
        // rebind.
        fragment = null;
        // Removing first keeps the listener from being registered twice.
        appBarLayout.removeOnOffsetChangedListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        animateToVisible(false);
    }

    private void bindRecyclerView(ChannelBaseFragment fragment) {
        if (fragment == null) return;
        if (recyclerView != null) return;
        SuperRecyclerView ri = fragment.getRecyclerView2();
        if (ri == null) return;
        RecyclerView tmp = ri.getRecyclerView();
        if (tmp == null) return;
        recyclerView = tmp;
        this.fragment = null;
        tmp.removeOnScrollListener(this);
        tmp.addOnScrollListener(this);
        animateToVisible(false);
    }

    private void bindTarget() {
        if (fragment == null) return;
        if (fragment instanceof CommunityHomepageFragment) {
            bindAppBarLayout((CommunityHomepageFragment) fragment);
        } else {
            bindRecyclerView(fragment);
        }
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning())
            animator.cancel();
    }

    // true slides the view up by its own height through its top margin, false slides it back to 0
    private synchronized void animateToVisible(boolean visible) {
        // The check runs before the view test, and animating changes only once the view is visible
        // and sized. A request skipped for a hidden view is therefore tried again on the next
        // scroll event.
        if (animating == visible) return;
        cancelAnimation();
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        int height = view.getHeight();
        if (height < 0) return;
        animating = visible;
        if (animator == null) {
            // Starting from the current margin lets a reversal in mid-slide continue from where
            // the view stands, for example from -40 back to 0, rather than jumping.
            animator = ValueAnimator.ofInt(getCurrentTopMargin(), visible ? -height : 0);
            animator.setDuration(300);
            animator.addUpdateListener(valueAnimator -> onAnimationUpdate(valueAnimator));
        } else {
            // The existing animator is retargeted rather than recreated, so its single update
            // listener stays attached.
            animator.setIntValues(getCurrentTopMargin(), visible ? -height : 0);
        }
        animator.start();
    }


    private int getCurrentTopMargin() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Without margin params the view is treated as sitting at 0, and setTopMargin leaves it
        // untouched.
        if (lp instanceof ViewGroup.MarginLayoutParams)
            return ((ViewGroup.MarginLayoutParams) lp).topMargin;
        return 0;
    }

    private void onAnimationUpdate(ValueAnimator anim) {
        setTopMargin((int) anim.getAnimatedValue());
    }

    public static ViewOffsetController create(ChannelBaseFragment fragment, View view) {
        return new ViewOffsetController(fragment, view);
    }

    private void setTopMargin(int topMargin) {
        View item = this.view;
        ViewGroup.LayoutParams lp = item.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = topMargin;
            item.setLayoutParams(lp);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        // With a 9 px threshold, moving from -10 to -30 gives offset 20 and hides the view, and
        // moving from -30 to -10 gives -20 and shows it. Reaching 0 always shows it.
        int offset = this.lastOffset - verticalOffset;
        this.lastOffset = verticalOffset;
        if (offset > threshold) {
            animateToVisible(true);
        }
        if (offset < -threshold || verticalOffset == 0) {
            animateToVisible(false);
        }
    }

    @Override
    public void onScrolled(RecyclerView layoutManager, int dx, int offset) {
        super.onScrolled(layoutManager, dx, offset);
        // A positive vertical delta above the threshold means the list moved toward later items,
        // so the view hides.
        if (offset > threshold) {
            animateToVisible(true);
        }
        // The view shows again on a reverse scroll past the threshold, or when the list can no
        // longer scroll up because it is at its top.
        if (offset < -threshold || !layoutManager.canScrollVertically(-1)) {
            animateToVisible(false);
        }
    }
}
