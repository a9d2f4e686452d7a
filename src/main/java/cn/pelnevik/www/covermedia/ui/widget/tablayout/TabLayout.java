/*
 * A horizontally scrolling container whose only child is a SlidingTabStrip; each Tab owns a
 * TabView in that strip and keeps its index into the tabs list. Selection goes through selectTab,
 * which moves the indicator and scrolls, marks the selected view and then notifies listeners from
 * the last added to the first. setupWithViewPager links both ways: a page-change listener drives
 * the indicator and selection from the pager, a tab-selected listener sets the pager's current
 * item, and a data-set observer rebuilds every tab from the adapter's titles whenever the adapter
 * reports a change.
 */
package cn.pelnevik.www.covermedia.ui.widget.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Scrollable tab strip with a sliding indicator, bound to a ViewPager with setupWithViewPager.
 * Besides plain text tabs it can build each tab's view through an OnCreateTabCustomViewListener.
 */
public class TabLayout extends HorizontalScrollView {

    private static final int DEFAULT_INDICATOR_HEIGHT_DP = 2;
    private static final int TAB_PADDING_DP = 12;
    private static final int DEFAULT_TEXT_SIZE_SP = 15;

    private final SlidingTabStrip tabStrip;
    /**
     * Tabs in display order; addTab renumbers positions so each equals its index here, and
     * removeAllTabs sets them to -1.
     */
    private final ArrayList<Tab> tabs = new ArrayList<>();
    /**
     * Null when no tab is selected, for example right after removeAllTabs.
     */
    private Tab selectedTab;

    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    /**
     * The single listener managed by setOnTabSelectedListener; it is also held in
     * selectedListeners.
     */
    private OnTabSelectedListener selectedListener;
    private OnCreateTabCustomViewListener createTabCustomViewListener;

    private ColorStateList tabTextColors;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerAdapterObserver;
    private TabLayoutOnPageChangeListener pageChangeListener;
    /**
     * The tab-to-pager listener for the current pager, removed when another pager, or null, is set
     * up.
     */
    private OnTabSelectedListener currentVpSelectedListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the scroll view's width when the tabs together are
        // narrower.
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context);
        // The strip is the scroll view's only child; tab views go into the strip, not here.
        super.addView(tabStrip, 0, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Default text colours: gray, and black when selected.
        tabTextColors = createColorStateList(Color.GRAY, Color.BLACK);
    }

    private int dpToPx(int dp) {
        // Rounded to whole pixels, e.g. 2 dp at density 2.75 is 5.5, giving 6 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private static ColorStateList createColorStateList(int defaultColor, int selectedColor) {
        // The first state set that matches wins, so the selected set comes before the empty set
        // that matches every state.
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{selectedColor, defaultColor});
    }

    // ---- tabs ----

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        // The tab gets its view here, but it is not in the list or the strip until addTab.
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        // The first tab added to an empty layout becomes the selected one.
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        // Only tabs made by this layout's newTab are accepted.
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tabs.add(position, tab);
        // Renumbers from the insertion point: inserting at 1 into [A, B, C] gives A=0, new=1, B=2,
        // C=3.
        for (int i = position; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        // The view goes in at the same index as the tab, keeping strip children and the tabs list
        // aligned, which setScrollPosition and updateSelectedViews rely on.
        tabStrip.addView(tab.view, position, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The custom view builder receives the tab's container and its position.
        if (createTabCustomViewListener != null && tab.customView == null) {
            // Only tabs without a custom view of their own get one from the builder.
            tab.setCustomView(createTabCustomViewListener.onCreateTabCustomView(tab.view, position));
        }
        if (setSelected) {
            // Selection comes after the view is in the strip, so the indicator finds a child at
            // this position.
            tab.select();
        }
    }

    public void removeAllTabs() {
        // Cleared directly, so no listener is told that the selected tab went away.
        tabStrip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        selectedTab = null;
    }

    public Tab getTabAt(int index) {
        // Returns null for an out-of-range index instead of throwing.
        return (index < 0 || index >= tabs.size()) ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.getPosition() : -1;
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /**
     * The pager passes false for updateIndicator while it is scrolling, since its drag is already
     * moving the indicator.
     */
    void selectTab(Tab tab, boolean updateIndicator) {
        Tab current = selectedTab;
        // Choosing the already selected tab only fires onTabReselected; choosing null with nothing
        // selected does nothing.
        if (current == tab) {
            if (current != null) {
                dispatchTabReselected(tab);
            }
            return;
        }
        int newPosition = tab != null ? tab.getPosition() : -1;
        // Skipped for null or a detached tab, whose position is -1.
        if (updateIndicator && newPosition != -1) {
            setScrollPosition(newPosition, 0f, true);
        }
        // selectedTab is set before any listener runs, so getSelectedTabPosition inside a callback
        // already returns the new tab.
        selectedTab = tab;
        updateSelectedViews(newPosition);
        // The old tab's unselected callbacks run before the new tab's selected callbacks.
        if (current != null) {
            dispatchTabUnselected(current);
        }
        if (tab != null) {
            dispatchTabSelected(tab);
        }
    }

    private void updateSelectedViews(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // The selected state is what picks the selected colour from the tab text
            // ColorStateList.
            tabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Moves the indicator (and scrolls the strip) to position + positionOffset of the way to the
     * next tab, as while a pager is dragged.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        // Out-of-range positions are ignored, which includes every position when the strip is
        // empty.
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        tabStrip.setIndicatorPosition(position, positionOffset);
        scrollTo(calculateScrollX(position, positionOffset), 0);
        if (updateSelectedText) {
            // Rounds to the nearer tab: dragging from tab 2 with offset 0.6 highlights tab 3.
            updateSelectedViews(Math.round(position + positionOffset));
        }
    }

    private int calculateScrollX(int position, float positionOffset) {
        View selectedChild = tabStrip.getChildAt(position);
        // The last tab has no next tab, so the next width counts as 0.
        View nextChild = position + 1 < tabStrip.getChildCount() ? tabStrip.getChildAt(position + 1) : null;
        int selectedWidth = selectedChild != null ? selectedChild.getWidth() : 0;
        int nextWidth = nextChild != null ? nextChild.getWidth() : 0;
        int left = selectedChild != null ? selectedChild.getLeft() : 0;
        // Keeps the selected tab centred.
        int scrollBase = left + selectedWidth / 2 - getWidth() / 2;
        // Half of both widths is the distance between the two tab centres. Example: tab left 300,
        // width 100, scroll view width 400 gives base 300 + 50 − 200 = 150; with next width 120
        // and offset 0.5 the offset is 220 × 0.5 × 0.5 = 55, so scrollX = 205.
        int scrollOffset = (int) ((selectedWidth + nextWidth) * 0.5f * positionOffset);
        return scrollBase + scrollOffset;
    }

    // ---- listeners ----

    /**
     * Replaces the listener set before through this method; listeners added with
     * addOnTabSelectedListener stay.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        // Removing the previous one first keeps at most one listener from this method in the list.
        if (selectedListener != null) {
            removeOnTabSelectedListener(selectedListener);
        }
        selectedListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // A listener already in the list is not added again, so it is called once per event.
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    public void clearOnTabSelectedListeners() {
        selectedListeners.clear();
    }

    /**
     * Tabs built after this call, and the tabs already there, get their view from the listener.
     */
    public void setOnCreateTabCustomViewListener(OnCreateTabCustomViewListener listener) {
        this.createTabCustomViewListener = listener;
        // Replaces the views of existing tabs, including custom views they already had, then sets
        // the selected state again because the new views were added after the last selection
        // update.
        if (listener != null) {
            for (Tab tab : tabs) {
                tab.setCustomView(listener.onCreateTabCustomView(tab.view, tab.getPosition()));
            }
            updateSelectedViews(getSelectedTabPosition());
        }
    }

    private void dispatchTabSelected(Tab tab) {
        // Walking from the end lets a listener remove itself during its callback without another
        // listener being skipped.
        for (int i = selectedListeners.size() - 1; i >= 0; i--) {
            selectedListeners.get(i).onTabSelected(tab);
        }
    }

    private void dispatchTabUnselected(Tab tab) {
        for (int i = selectedListeners.size() - 1; i >= 0; i--) {
            selectedListeners.get(i).onTabUnselected(tab);
        }
    }

    private void dispatchTabReselected(Tab tab) {
        for (int i = selectedListeners.size() - 1; i >= 0; i--) {
            selectedListeners.get(i).onTabReselected(tab);
        }
    }

    // ---- look ----

    public void setTabTextColors(int normalColor, int selectedColor) {
        setTabTextColors(createColorStateList(normalColor, selectedColor));
    }

    public void setTabTextColors(ColorStateList textColor) {
        // Each tab view reapplies the colours, except tabs showing a custom view.
        tabTextColors = textColor;
        for (Tab tab : tabs) {
            tab.view.update();
        }
    }

    public ColorStateList getTabTextColors() {
        return tabTextColors;
    }

    public void setSelectedTabIndicatorColor(int color) {
        // The colour is used only while no indicator drawable is set.
        tabStrip.setIndicatorColor(color);
    }

    public void setSelectedTabIndicatorHeight(int height) {
        // Height in pixels.
        tabStrip.setIndicatorHeight(height);
    }

    public void setSelectedTabIndicator(Drawable drawable) {
        tabStrip.setIndicatorDrawable(drawable);
    }

    public void setSelectedTabIndicator(int drawableRes) {
        // Resource id 0 clears the drawable, going back to the plain colour bar.
        setSelectedTabIndicator(drawableRes != 0 ? ContextCompat.getDrawable(getContext(), drawableRes) : null);
    }

    // ---- ViewPager ----

    public void setupWithViewPager(ViewPager viewPager) {
        // Unhooks from the previous pager first, so it no longer drives this layout.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (currentVpSelectedListener != null) {
            removeOnTabSelectedListener(currentVpSelectedListener);
            currentVpSelectedListener = null;
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            // One page-change listener is reused across pagers; reset drops any scroll state left
            // from the old pager.
            if (pageChangeListener == null) {
                pageChangeListener = new TabLayoutOnPageChangeListener(this);
            }
            pageChangeListener.reset();
            viewPager.addOnPageChangeListener(pageChangeListener);
            currentVpSelectedListener = new ViewPagerOnTabSelectedListener(viewPager);
            addOnTabSelectedListener(currentVpSelectedListener);
            // Builds the tabs now from the pager's current adapter.
            setPagerAdapter(viewPager.getAdapter());
        } else {
            // A null pager clears all tabs.
            setPagerAdapter(null);
        }
    }

    private void setPagerAdapter(PagerAdapter adapter) {
        // The observer is taken off the old adapter before the field is replaced.
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            if (pagerAdapterObserver == null) {
                // Created once and reused for every adapter after that.
                pagerAdapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        populateFromPagerAdapter();
                    }

                    @Override
                    public void onInvalidated() {
                        populateFromPagerAdapter();
                    }
                };
            }
            adapter.registerDataSetObserver(pagerAdapterObserver);
        }
        // Always rebuilt, even when the adapter is null, in which case the tabs are just cleared.
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        // Every rebuild makes new Tab objects; tabs held from before are detached with position
        // -1.
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Added unselected, so listeners are not told about each tab in turn; a null page
            // title gives an empty text.
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            // After a rebuild nothing is selected (-1), so for example a current item of 0 selects
            // tab 0, which notifies the listeners, including the one that sets the pager's item.
            if (current != getSelectedTabPosition() && current < getTabCount()) {
                selectTab(getTabAt(current));
            }
        }
    }

    // ---- nested types ----

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * Builds the view shown in a tab; parent is the tab's container (do not attach to it).
     */
    public interface OnCreateTabCustomViewListener {
        /**
         * Position is the tab's index at the time of the call.
         */
        View onCreateTabCustomView(TabView parent, int position);
    }

    /**
     * Selecting a tab shows the pager page of the same position.
     */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

    /**
     * Follows the pager: moves the indicator while it is dragged and selects the page's tab.
     */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Held weakly, so the pager's listener list does not keep the layout alive.
         */
        private final WeakReference<TabLayout> tabLayoutRef;
        private int scrollState;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            tabLayoutRef = new WeakReference<>(tabLayout);
        }

        void reset() {
            scrollState = ViewPager.SCROLL_STATE_IDLE;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = tabLayoutRef.get();
            // Ignored while idle; the indicator follows only during drags and settling, and text
            // selection is left to onPageSelected.
            if (tabLayout != null && scrollState != ViewPager.SCROLL_STATE_IDLE) {
                tabLayout.setScrollPosition(position, positionOffset, false);
            }
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            // Skips a tab that is already selected, which stops the loop back from the tab
            // listener setting the pager's item, and positions beyond the tab count.
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                // When the pager is idle no scroll is moving the indicator, so selectTab is asked
                // to move it.
                tabLayout.selectTab(tabLayout.getTabAt(position), scrollState == ViewPager.SCROLL_STATE_IDLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    }

    public static final class Tab {
        private Object tag;
        private CharSequence text;
        private CharSequence contentDesc;
        private Drawable icon;
        private View customView;
        /**
         * -1 until added, and again after removeAllTabs.
         */
        private int position = -1;
        /**
         * Set by newTab and checked by addTab.
         */
        TabLayout parent;
        public TabView view;

        Tab() {
        }

        public Object getTag() {
            return tag;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        public Tab setText(int resId) {
            // Needs parent, which newTab always sets.
            return setText(parent.getResources().getText(resId));
        }

        public Drawable getIcon() {
            return icon;
        }

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            updateView();
            return this;
        }

        public Tab setContentDescription(CharSequence contentDesc) {
            this.contentDesc = contentDesc;
            updateView();
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            this.customView = view;
            updateView();
            return this;
        }

        public Tab setCustomView(int layoutResId) {
            // Inflated with the tab view as parent for its layout params but not attached;
            // TabView.update attaches it.
            return setCustomView(LayoutInflater.from(view.getContext()).inflate(layoutResId, view, false));
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent != null && parent.getSelectedTabPosition() == position;
        }

        private void updateView() {
            if (view != null) {
                view.update();
            }
        }
    }

    /**
     * The container of one tab: the tab's custom view, or a text view in the tab text colours.
     */
    public static final class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView textView;
        private View customView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            setOrientation(VERTICAL);
            // 12 dp of padding on the left and right.
            int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TAB_PADDING_DP,
                    getResources().getDisplayMetrics()));
            setPadding(padding, 0, padding, 0);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            // Long titles stay on one line and end in an ellipsis.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP);
            addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click selects the tab, and through the pager listener this also moves the
                    // pager.
                    TabView.this.tab.select();
                }
            });
        }

        public Tab getTab() {
            return tab;
        }

        public TextView getTextView() {
            return textView;
        }

        void update() {
            View newCustomView = tab.getCustomView();
            // The custom view is swapped only when the tab holds a different view object;
            // otherwise only the text state is refreshed.
            if (newCustomView != customView) {
                if (customView != null) {
                    removeView(customView);
                }
                customView = newCustomView;
                if (newCustomView != null) {
                    // A view can have one parent only, and addView throws for a view that still
                    // has one, so it is detached first.
                    if (newCustomView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) newCustomView.getParent()).removeView(newCustomView);
                    }
                    addView(newCustomView);
                }
            }
            if (customView != null) {
                // A custom view replaces the text view, and text, icon and colours are then not
                // applied.
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(VISIBLE);
                textView.setText(tab.getText());
                // The icon is drawn above the text.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, tab.getIcon(), null, null);
                if (tab.parent != null && tab.parent.getTabTextColors() != null) {
                    textView.setTextColor(tab.parent.getTabTextColors());
                }
            }
            // Falls back to the tab text when no content description is set.
            setContentDescription(tab.contentDesc != null ? tab.contentDesc : tab.getText());
        }
    }

    /**
     * Row of tab views that draws the selection indicator under the selected tab.
     */
    private class SlidingTabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private int indicatorHeight;
        private Drawable indicatorDrawable;
        /**
         * Index into the strip's children, moved by setIndicatorPosition.
         */
        private int selectedPosition = 0;
        private float selectionOffset;

        SlidingTabStrip(Context context) {
            super(context);
            // Without this the layout skips its own draw, and the indicator would never be
            // painted.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            indicatorHeight = dpToPx(DEFAULT_INDICATOR_HEIGHT_DP);
            indicatorPaint.setColor(Color.BLACK);
        }

        void setIndicatorColor(int color) {
            indicatorPaint.setColor(color);
            invalidate();
        }

        void setIndicatorHeight(int height) {
            indicatorHeight = height;
            invalidate();
        }

        void setIndicatorDrawable(Drawable drawable) {
            indicatorDrawable = drawable;
            invalidate();
        }

        void setIndicatorPosition(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        public void draw(Canvas canvas) {
            // The indicator is painted after the children, so it lies over them.
            super.draw(canvas);
            View selected = getChildAt(selectedPosition);
            // Nothing is drawn before layout or when there is no child at the index.
            if (selected == null || selected.getWidth() <= 0) {
                return;
            }
            int left = selected.getLeft();
            int right = selected.getRight();
            if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
                View next = getChildAt(selectedPosition + 1);
                // Linear blend toward the next tab. Example: current 0–100, next 100–220, offset
                // 0.25: left = 0.25 × 100 + 0.75 × 0 = 25, right = 0.25 × 220 + 0.75 × 100 = 130.
                left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
            }
            int bottom = getHeight();
            // The bar runs along the bottom edge of the strip, indicatorHeight pixels tall.
            int top = bottom - indicatorHeight;
            // A set drawable takes precedence over the paint colour.
            if (indicatorDrawable != null) {
                indicatorDrawable.setBounds(left, top, right, bottom);
                indicatorDrawable.draw(canvas);
            } else {
                canvas.drawRect(left, top, right, bottom, indicatorPaint);
            }
        }
    }
}
