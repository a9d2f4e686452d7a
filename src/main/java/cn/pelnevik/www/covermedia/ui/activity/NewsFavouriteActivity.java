/*
 * Two-tab screen for favourite news and browsing history. A FragmentPagerAdapter subclass holds
 * one fragment per tab plus the tab titles, and TabLayout is linked to the ViewPager, with each
 * tab given a custom view that holds a title TextView. Selecting a tab moves the pager, colors the
 * tab text and, after a short delay, asks the matching fragment to reload; reselecting only
 * reloads. Theme changes recolor the screen's views, rebuild the tab views and refresh each
 * attached fragment.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsFavouriteFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsHistoryFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏夹与浏览记录
 */
public class NewsFavouriteActivity extends BaseActivity {

    private static final int ITEM_INDEX_FAVOURITE = 0;
    private static final int ITEM_INDEX_HISTORY = 1;
    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;
    @BindView(R.id.myToolBar)
    CoverToolBarLayout myToolBarLayout;
    @BindView(R.id.tab_bar)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.view_toolbar_divider)
    View mDivider1;
    @BindView(R.id.divider)
    View mDivider2;
    /**
     * Main-thread handler used only for the first selection, which initViews posts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private TabPagerAdapter mAdapter;
    /**
     * Position of the tab last passed to onTabSelected; onTabUnselected hands it to
     * updateTabTextColor.
     */
    private int unSelectIndex = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_favourite_history;
    }

    @Override
    protected void initViews() {
        super.initViews();
        myToolBarLayout.setMyTitle(getString(R.string.text_favourite_history));
        // The adapter gets its fragments and tab items before setAdapter, because getCount and
        // getPageTitle read those lists; setupWithViewPager then creates the tabs that
        // setCustomTabItem decorates.
        mAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        mAdapter.setFragments(getTabFragments());
        mAdapter.setTabItems(getTabItems());
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 2 covers both pages, so neither fragment's view is torn down when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        // Custom views are set before the listener is installed, because the selection handlers
        // read tab.getCustomView().
        setCustomTabItem();
        setTabSelectListener();

        // Runs 50 ms later on the main thread to show page 0 and color its tab as selected
        // directly, without waiting for a selection callback.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(0);
                setTabSelect(0, true);
            }
        }, 50);
    }

    /**
     * Fragment 列表
     */
    private List<BaseRecyclerFragment> getTabFragments() {
        // Index 0 is favourites and 1 is history, in the same order as getTabItems.
        NewsFavouriteFragment favouriteFragment = new NewsFavouriteFragment();
        NewsHistoryFragment historyFragment = new NewsHistoryFragment();
        List<BaseRecyclerFragment> newsFragments = new ArrayList<>();
        newsFragments.add(favouriteFragment);
        newsFragments.add(historyFragment);
        return newsFragments;
    }

    /**
     * tab item  列表
     */
    private List<TabItem> getTabItems() {
        List<TabItem> tabItems = new ArrayList<>();
        // Both icon arguments use the same resource, so each tab's selected and unselected icons
        // are the same.
        tabItems.add(new TabItem(getString(R.string.text_my_favourite),
                R.mipmap.my_collect_select_icon,
                R.mipmap.my_collect_select_icon));
        tabItems.add(new TabItem(getString(R.string.text_news_history),
                R.mipmap.my_history_select_icon,
                R.mipmap.my_history_select_icon));
        return tabItems;
    }

    /**
     * 刷新 Fragment
     */
    private void refreshFragment(final int position) {
        // The lookup happens 300 ms later and goes through the adapter list, which instantiateItem
        // keeps pointed at the fragments the pager holds.
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseRecyclerFragment fragment;
                fragment = mAdapter.getItem(position);
                // Only these two fragment types are reloaded; any other fragment at that position
                // is left alone.
                if (fragment != null && fragment instanceof NewsHistoryFragment) {
                    ((NewsHistoryFragment) fragment).reload();
                }
                if (fragment != null && fragment instanceof NewsFavouriteFragment) {
                    ((NewsFavouriteFragment) fragment).reload();
                }
            }
        }, 300);

    }

    /**
     * 设置 tablayout
     */
    private void setCustomTabItem() {
        // Each tab's old custom view is cleared before a new one is inflated, so this can run
        // again on a theme change. The new views get only their title; their color comes later
        // from setTabSelect or the listener.
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(null);
                tab.setCustomView(mAdapter.createTabView(i));
            }
        }
    }

    /**
     * 设置item 的选中状态
     */
    private void setTabSelect(int index, boolean isSelect) {
        int count = mTabLayout.getTabCount();
        // Out-of-range indexes and missing tabs are ignored instead of throwing.
        if (index >= count) {
            return;
        }
        TabLayout.Tab tab = mTabLayout.getTabAt(index);
        if (tab == null) {
            return;
        }
        View tabView = tab.getCustomView();
        mAdapter.updateTabTextColor(index, tabView, isSelect);
    }

    /**
     * 设置 tablayout item 点击事件
     */
    private void setTabSelectListener() {
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab keeps the page and only reloads its fragment.
                int position = mTabLayout.getSelectedTabPosition();
                refreshFragment(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                // Grays the text in the custom view of the tab being left.
                mAdapter.updateTabTextColor(unSelectIndex, tabView, false);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Takes the position from the layout, not from the tab argument. The guard skips
                // positions past the pager's page count, but the tab is still colored.
                int position = mTabLayout.getSelectedTabPosition();
                unSelectIndex = position;
                if (position < mViewPager.getAdapter().getCount()) {
                    mViewPager.setCurrentItem(position, true);
                    refreshFragment(position);
                }
                setTabSelect(position, true);
            }
        });
    }

    /**
     * TabLayout item
     */
    private class TabItem {
        /**
         * The adapter reads only the title; the icon ids are stored as given.
         */
        private int iconResId;
        private String title;
        private int selectedIconResId;

        public TabItem(String title, int iconResId, int selectedIconResId) {
            this.title = title;
            this.iconResId = iconResId;
            this.selectedIconResId = selectedIconResId;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * TabLayout PagerAdapter
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Null until setFragments. instantiateItem replaces entries with the fragments the pager
         * shows, and onThemeChange iterates this list.
         */
        List<BaseRecyclerFragment> fragments;
        private Context context;
        List<TabItem> tabItems;

        public TabPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns null when there are no tab items; otherwise position must be inside the
            // list, or get throws.
            if (tabItems != null && tabItems.size() > 0) {
                return tabItems.get(position).getTitle();
            }
            return null;
        }

        @Override
        public BaseRecyclerFragment getItem(int position) {
            // Null before setFragments; getCount returns 0 then, so the pager asks for no items.
            if (fragments == null) {
                return null;
            }
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super may return a fragment the FragmentManager already holds for this position,
            // such as one restored after recreation, instead of the one from getItem. Storing it
            // keeps later reload calls on the instance the pager shows.
            BaseRecyclerFragment fragment = (BaseRecyclerFragment) super.instantiateItem(container, position);
            if (fragments != null) {
                fragments.set(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            if (fragments == null) {
                return 0;
            }
            return fragments.size();
        }

        /**
         * 创建 TabView
         */
        @SuppressLint("InflateParams")
        public View createTabView(int position) {
            View tabView;
            // Inflated with a null parent, so layout_ attributes on the item's root are ignored
            // when it is created. The title comes from tabItems, which must already be set.
            tabView = LayoutInflater.from(context).inflate(R.layout.favourite_history_tab_item,
                    null);
            TextView textView = tabView.findViewById(R.id.tab_name);
            textView.setText(tabItems.get(position).getTitle());
            return tabView;
        }

        /**
         * 初始化 Fragment
         */
        public void setFragments(List<BaseRecyclerFragment> fragments) {
            this.fragments = fragments;
        }

        /**
         * 更新 tab 颜色
         */
        public void updateTabTextColor(int position, View tabView, boolean isSelect) {
            // Looks up tab_name in the given view and leaves a view without it unchanged. Selected
            // text uses theme attribute b1, and other text uses b3.
            TextView textView = tabView.findViewById(R.id.tab_name);
            if (textView == null) {
                return;
            }
            textView.setTextColor(ThemeUtils.getAttrColor(context, isSelect ? R.attr.b1 : R.attr.b3));
        }

        /**
         * 初始化 tab item
         */
        public void setTabItems(List<TabItem> tabItems) {
            this.tabItems = tabItems;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // Each bound view is null-checked before it is recolored.
        if (myToolBarLayout != null) {
            myToolBarLayout.applyTheme();
        }
        if (mLayoutBg != null) {
            mLayoutBg.setBackgroundColor(ThemeUtils.getAttrColor(this, R.attr.g3));
        }
        if (mTabLayout != null) {
            mTabLayout.setBackgroundColor(ThemeUtils.getAttrColor(this, R.attr.g3));
        }
        if (mDivider1 != null) {
            mDivider1.setBackgroundColor(ThemeUtils.getAttrColor(this, R.attr.g5));
        }
        if (mDivider2 != null) {
            mDivider2.setBackgroundColor(ThemeUtils.getAttrColor(this, R.attr.g2));
        }
        if (mViewPager != null) {
            mViewPager.setBackgroundColor(ThemeUtils.getAttrColor(this, R.attr.g4));
        }
        // Rebuilds the tab views so the newly inflated layouts pick up the current theme.
        setCustomTabItem();
        // The adapter list holds the fragments the pager attached, so these calls reach the
        // fragments shown in the pager.
        if (mAdapter != null && mAdapter.fragments != null) {
            for (BaseRecyclerFragment fragment : mAdapter.fragments) {
                if (fragment.isAdded()) {
                    fragment.onRefreshData();
                }
            }
        }
    }
}
