/*
 * Publish centre screen with three pages (published info, data statistics, notice centre) shown in
 * a ViewPager with a custom TabLayout. initViews fills PublishCenterPagerAdapter with two
 * index-aligned lists of tab titles and fragments, links the tab bar to the pager, then gives each
 * tab a custom title view. The tab listener switches that view between selected and unselected
 * styles and refreshes pages that implement RefreshCallback. The toolbar's right icon opens
 * PublishDispatchNewsActivity.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.fragment.DataStatisticsFragment;
import cn.pelnevik.www.covermedia.fragment.NoticeCenterFragment;
import cn.pelnevik.www.covermedia.listener.RefreshCallback;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.fragment.haoti.manager.PublishCenterInfoFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.NavigationBarUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 发布中心页面
 * </pre>
 */
public class PublishCenterActivity extends BaseActivity {

    @BindView(R.id.myToolBar)
    CoverToolBarLayout myToolBarLayout;

    @BindView(R.id.pub_type_tab_bar)
    TabLayout mTabLayout;

    @BindView(R.id.pub_type_container)
    ViewPager mViewPager;


    private PublishCenterPagerAdapter mPublishCenterFragmentPageAdapter;

    /**
     * A title plus a type; every entry built here uses type 0.
     */
    private class TabItem {
        private String title;
        private int type;

        public TabItem(String title, int type) {
            this.title = title;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The order must match getTabFragments, since entry i of one list labels entry i of the other.
     * Each list has three entries.
     */
    private List<TabItem> getTabItems() {
        List<TabItem> tabItems = new ArrayList<>();
        tabItems.add(new TabItem(getString(R.string.user_publish_info), 0));
        tabItems.add(new TabItem(getString(R.string.text_data_manage), 0));
        tabItems.add(new TabItem(getString(R.string.text_notice_center), 0));
        return tabItems;
    }

    private List<Fragment> getTabFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PublishCenterInfoFragment());
        fragments.add(new DataStatisticsFragment());
        fragments.add(new NoticeCenterFragment());
        return fragments;
    }

    private class PublishCenterPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        List<TabItem> tabItems;
        private final Context context;

        public PublishCenterPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position is attached
            // yet, so list entries are handed out once.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            // Returns zero until setFragments runs, so setFragments must come before setAdapter
            // for any page to appear.
            return this.fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With no titles the tabs get null labels. With titles, tabItems must be at least as
            // long as fragments, or get throws IndexOutOfBoundsException.
            if (this.tabItems == null || this.tabItems.size() <= 0) {
                return null;
            }

            return this.tabItems.get(position).getTitle();
        }

        public View createTabView(int position) {
            // Inflated with no parent, because the view is handed to a tab as its custom view.
            View view = LayoutInflater.from(context).inflate(R.layout.user_msg_tab_item, null);
            TextView tabTitle = view.findViewById(R.id.tab_name);
            TextView tabNum = view.findViewById(R.id.tab_num);
            tabTitle.setText(this.tabItems.get(position).getTitle());

            tabNum.setVisibility(View.GONE);


            // Position 0 starts in the selected style, matching setCurrentItem(0) in initViews.
            updateTabStyle(view, position == 0 ? true : false);

            return view;
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        public void updateTabStyle(View view, boolean selected) {
            TextView tabTitle = view.findViewById(R.id.tab_name);
            TextView tabNum = view.findViewById(R.id.tab_num);
            if (tabTitle == null || tabNum == null) {
                return;
            }

            // Selected: 17sp title in one colour, and the count text is emptied. Unselected: 15sp
            // title in the other colour. setTextSize(float) reads its value as sp.
            if (selected) {
                tabTitle.setTextColor(Color.parseColor("#0D1419"));
                tabTitle.setTextSize(17);

                tabNum.setText("");
            } else {
                tabTitle.setTextColor(Color.parseColor("#858A92"));
                tabTitle.setTextSize(15);
            }
        }

        public void setTabItems(List<TabItem> tabItems) {
            this.tabItems = tabItems;
        }
    }

    public static void invoke(Context context) {
        Intent starter = new Intent(context, PublishCenterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_publish_center;
    }

    @Override
    protected void initViews() {
        super.initViews();
        myToolBarLayout.setMyTitle(getString(R.string.text_user_center_publish));
        NavigationBarUtils.setViewSize(myToolBarLayout.getMenuItemRightView(), 22, 22);
        myToolBarLayout.setRightVisible(true);
        myToolBarLayout.setMenuItemRightImage(R.mipmap.icon_haoti_tab_publish);
        // Uses the clicked view's Context. PublishDispatchNewsActivity.invoke adds
        // FLAG_ACTIVITY_NEW_TASK, so a non-activity Context also works.
        myToolBarLayout.setMenuItemRightClickListener(v -> {
            PublishDispatchNewsActivity.invoke(v.getContext());
        });

        // The order matters. Both lists go in before setAdapter. setupWithViewPager then creates
        // the tabs and takes their labels from getPageTitle. Only after that does setCustomTabItem
        // find tabs to decorate.
        mPublishCenterFragmentPageAdapter = new PublishCenterPagerAdapter(this, getSupportFragmentManager());
        mPublishCenterFragmentPageAdapter.setFragments(getTabFragments());
        mPublishCenterFragmentPageAdapter.setTabItems(getTabItems());
        mViewPager.setAdapter(mPublishCenterFragmentPageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 4 is more than the three pages, so every page stays alive once created.
        mViewPager.setOffscreenPageLimit(4);
        setCustomTabItem();
        setTabSelectListener();
        mViewPager.setCurrentItem(0);
    }

    private void setCustomTabItem() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // Clearing first drops any earlier custom view before the new one is attached.
                tab.setCustomView(null);
                tab.setCustomView(mPublishCenterFragmentPageAdapter.createTabView(i));
            }
        }
    }

    private void setTabSelect(int index, boolean selected) {
        if (index >= mTabLayout.getTabCount()) {
            return;
        }
        TabLayout.Tab tab = mTabLayout.getTabAt(index);
        if (tab == null) {
            return;
        }
        View tabView = tab.getCustomView();
        mPublishCenterFragmentPageAdapter.updateTabStyle(tabView, selected);
    }

    private void setTabSelectListener() {
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = mTabLayout.getSelectedTabPosition();
                setTabSelect(index, true);
                // On FragmentPagerAdapter, instantiateItem returns the fragment already attached
                // for that position when there is one. This reaches the live page without building
                // a new one.
                Fragment fragment = (Fragment) mPublishCenterFragmentPageAdapter.instantiateItem(mViewPager, index);
                // Only pages implementing RefreshCallback are refreshed; others are left
                // unchanged.
                if (fragment instanceof RefreshCallback) {
                    ((RefreshCallback) fragment).refresh();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restyles the tab being left; onTabSelected styles the newly chosen one.
                View tabView = tab.getCustomView();
                mPublishCenterFragmentPageAdapter.updateTabStyle(tabView, false);
            }
        });
    }
}
