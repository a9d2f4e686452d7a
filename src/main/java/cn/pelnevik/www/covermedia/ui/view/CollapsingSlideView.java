/*
 * A horizontal LinearLayout inside a collapsing toolbar that, as the app bar scrolls, interpolates
 * its own height, vertical translation, left padding and top margin, the size of its first child,
 * and the toolbar's alpha. Sizes come from styled attributes, with dimension resources as
 * fallbacks. The AppBarLayout, the sibling Toolbar and the first child are looked up on attach.
 * The first offset callback captures layout heights, and each callback maps the offset to a
 * fraction from 1 (expanded) to 0 (collapsed) and applies it. In edit mode it draws the expanded
 * state once instead of listening.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsingSlideView extends LinearLayout implements AppBarLayout.OnOffsetChangedListener {
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private float expandedPadding;
    /**
     * Top margin at full expansion, scaled down to 0 when collapsed.
     */
    private float contentMarginTop = 0f;
    /**
     * Left padding when collapsed; expandedPadding is the value at full expansion.
     */
    private float collapsedPadding;
    private float collapsedAvatarSize;
    private float expandedAvatarSize;
    /**
     * How far the app bar can scroll: its height minus the toolbar's height.
     */
    private float collapsibleRange;
    /**
     * The view's own height when captured, used as its fully expanded height.
     */
    private float containerHeight;
    private float toolbarHeight;
    /**
     * Divisor that turns the scroll offset into a fraction.
     */
    private float offsetRange;
    /**
     * Both this and avatarView test child 0, so at most one of them is non-null.
     */
    private TextView titleView;
    private View avatarView;
    /**
     * Heights are captured on the first offset callback, not at construction or attach.
     */
    private boolean initialized = false;
    public CollapsingSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalOrientation();
        // Attributes are read by index; -1 marks a missing attribute so the resource fallbacks
        // below apply.
        TypedArray styled = context.obtainStyledAttributes(attrs, com.bingtuan.android.app.R.styleable.S);
        try {
            collapsedPadding = styled.getDimension(1, -1);
            expandedPadding = styled.getDimension(4, -1);
            collapsedAvatarSize = styled.getDimension(0, -1);
            expandedAvatarSize = styled.getDimension(3, -1);
            // Defaults to 0 and has no resource fallback.
            contentMarginTop = styled.getDimension(2, 0f);
        } finally {
            styled.recycle();
        }

        Resources resources = getResources();
        // A negative value, whether missing or set explicitly, falls back to the resource default.
        if (collapsedAvatarSize < 0) {
            collapsedAvatarSize = resources.getDimension(R.dimen.default_collapsed_image_size);
        }

        if (expandedAvatarSize < 0) {
            expandedAvatarSize = resources.getDimension(R.dimen.default_expanded_image_size);
        }

        if (collapsedPadding < 0) {
            collapsedPadding = resources.getDimension(R.dimen.default_collapsed_padding);
        }

        if (expandedPadding < 0) {
            expandedPadding = resources.getDimension(R.dimen.default_expanded_padding);
        }
    }

    private void captureLayoutSizes() {
        toolbarHeight = toolbar.getHeight();
        collapsibleRange = (appBarLayout.getHeight() - toolbar.getHeight());
        containerHeight = getHeight();
        offsetRange = collapsibleRange;
    }

    private View findContentLayout() {
        // The first child counts as the avatar only if it is a RelativeLayout.
        return this.getChildAt(0) instanceof RelativeLayout ? this.getChildAt(0) : null;
    }

    private AppBarLayout findAppBarLayout() {
        ViewParent parent = getParent();

        if (parent instanceof AppBarLayout) {
            return (AppBarLayout) parent;
        } else if (parent.getParent() instanceof AppBarLayout) {
            // Only the parent or the grandparent is checked; deeper nesting throws.
            return (AppBarLayout) parent.getParent();
        }

        throw new IllegalStateException("Must be inside an AppBarLayout");
    }

    private Toolbar findToolbar() {
        // The toolbar must be a sibling, that is, a child of this view's parent.
        ViewGroup parent = (ViewGroup) getParent();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (child instanceof Toolbar) {
                return (Toolbar) child;
            }
        }

        throw new IllegalStateException("No toolbar found as sibling");
    }

    private TextView findTitleView() {
        return this.getChildAt(0) instanceof TextView ? (TextView) this.getChildAt(0) : null;
    }

    private void resolveViews() {
        appBarLayout = findAppBarLayout();
        toolbar = findToolbar();
        avatarView = findContentLayout();
        titleView = findTitleView();
    }

    private void setHorizontalOrientation() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    private void applyExpandedState() {
        captureLayoutSizes();
        // Used for the edit-mode preview: captures sizes and applies full expansion with no
        // scroll.
        applyOffset(1f, 0);
    }

    // percentage is 1 when fully expanded and 0 when fully collapsed
    private void applyOffset(float percentage, int verticalOffset) {
        // The example values below use a toolbar height of 56, a captured height of 200, and
        // padding of 32 expanded and 16 collapsed.
        final float reversePercentage = 1f - percentage;
        // Translation is the fraction of the toolbar's height plus the distance scrolled. Fully
        // expanded gives 56; fully collapsed with a range of 144 gives 0 + 144 = 144.
        final float offset = percentage * toolbar.getHeight() + (-verticalOffset);
        // At a fraction of 0.5: 56 + (200 - 56) * 0.5 = 128.
        final float height = toolbarHeight + (containerHeight - toolbarHeight) * percentage;
        // At a fraction of 0.5: 32 + (16 - 32) * 0.5 = 24.
        final float padding = expandedPadding + (collapsedPadding - expandedPadding) * reversePercentage;
        final float avatarSize = collapsedAvatarSize + (expandedAvatarSize - collapsedAvatarSize) * percentage;
        final float contentMarginTop = this.contentMarginTop * percentage;

        setContainerOffset(offset);
        setContainerHeight((int) height);
        setPadding((int) padding);
        setContentMarginTop((int) contentMarginTop);
        setAvatarSize((int) avatarSize);
        // The toolbar is transparent when expanded and opaque when collapsed.
        toolbar.setAlpha(reversePercentage);
    }

    private void setAvatarSize(int px) {
        if (this.avatarView != null) {
            // Keeps the avatar square by editing its existing params in place.
            avatarView.getLayoutParams().height = px;
            avatarView.getLayoutParams().width = px;
        }
    }

    private void setContainerHeight(int px) {
        getLayoutParams().height = px;
    }

    private void setContainerOffset(float px) {
        setTranslationY(px);
    }

    private void setContentMarginTop(int px) {
        // The cast requires the parent to be a CollapsingToolbarLayout; the left, right and bottom
        // margins are reset to 0.
        final CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) getLayoutParams();
        params.setMargins(0, px, 0, 0);
    }

    private void setPadding(int px) {
        // Sets only the left padding; the other three sides are set to 0.
        setPadding(px, 0, 0, 0);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (!initialized) {
            captureLayoutSizes();
            initialized = true;
        }
        // An offset of 0 gives 1 and an offset of -offsetRange gives 0; with a range of 144, an
        // offset of -72 gives 1 - 72/144 = 0.5.
        float percentage = 1 - -verticalOffset / offsetRange ;
        applyOffset(percentage, verticalOffset);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The views are looked up again on each attach.
        resolveViews();

        if (!isInEditMode()) {
            appBarLayout.addOnOffsetChangedListener(this);
        } else {
            // The preview path in editors, where no scroll listener is added.
            applyExpandedState();
        }
    }

    public void setCollapsedPadding(float padding) {
        // Only the stored value changes; it shows on the next offset callback.
        this.collapsedPadding = padding;
    }
}
