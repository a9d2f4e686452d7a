/*
 * Shows robot news results as swipeable pages of up to three items each, with a row of dot tabs
 * linked to a ViewPager that marks the current page. setDataList splits the entities into
 * RobotMultiNewsDetailView pages, puts them into a new pager adapter, links the TabLayout and
 * styles the dots. The tab listener added at construction moves the pager and swaps the dot
 * drawables as the selection changes. setRobotNewsInterface reaches only pages that already exist,
 * because setDataList never applies the stored callback, so call it after the data is set.
 * updateTheme swaps the background and shadow drawables for night mode.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.views.base.BasePagerAdapter;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.callback.RobotResultCallback;
import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RobotMultiNewsView extends LinearLayout {
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.s_above)
    View shadowAbove;
    @BindView(R.id.s_below)
    View shadowBelow;
    @BindView(R.id.viewPager_news)
    ViewPager wrapViewPager;
    @BindView(R.id.tabLayout_news)
    TabLayout tabLayoutView;
    /**
     * A ViewPagerOnTabSelectedListener, so its super calls move the pager to the selected tab; the
     * overrides below add the dot restyling.
     */
    private TabLayout.ViewPagerOnTabSelectedListener pageChangeListener;

    private BasePagerAdapter<RobotMultiNewsDetailView> pagerAdapter;
    private RobotResultCallback robotNewsInterface;

    public RobotMultiNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 自定义选中tabItemview view
     */
    private void styleSelectedTab(TabLayout.Tab tab) {
        // A tab that already has a custom view is left as it is, so each tab object gets its dot
        // view only once.
        if(tab!=null&&tab.getCustomView() == null) {
            // Inflated with no parent; setCustomView then places it inside the tab.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.robot_multi_news_dot_layout, null);
            View v = view.findViewById(R.id.view_index);
            if(v != null) v.setBackgroundResource(R.drawable.robot_news_dot_selected);
            tab.setCustomView(view);
        }
    }

    /**
     * 自定义未 选中tabItemview
     */
    private void styleUnselectedTab(TabLayout.Tab tab) {
        if(tab!=null&&tab.getCustomView() == null){
            View view = LayoutInflater.from(getContext()).inflate(R.layout.robot_multi_news_dot_layout, null);
            View v = view.findViewById(R.id.view_index);
            if(v != null) v.setBackgroundResource(R.drawable.robot_news_dot_unselected);
            tab.setCustomView(view);
        }
    }

    private void disableTabTouch(TabLayout tabLayout) {
        // Assumes the TabLayout's first child is the LinearLayout strip that holds one view per
        // tab; the cast fails if it is anything else.
        LinearLayout tabStripGroup = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStripGroup.getChildCount(); i++) {
            View tabView = tabStripGroup.getChildAt(i);
            tabView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning true consumes every touch on a tab view, so tapping a dot never
                    // selects it and pages change only by swiping.
                    return true;
                }
            });
        }
    }

    private void bindPages(List<RobotMultiNewsDetailView> pageViewList) {
        if(wrapViewPager != null) {
            // A new adapter is created on every call, so earlier pages are replaced, not added to.
            pagerAdapter = new BasePagerAdapter<>();
            wrapViewPager.setAdapter(pagerAdapter);
            tabLayoutView.setupWithViewPager(wrapViewPager);
            pagerAdapter.setDataList(pageViewList);

            // With zero or one page there is nothing to switch to, so the dots are hidden.
            if(tabLayoutView.getTabCount()<=1){
                tabLayoutView.setVisibility(View.GONE);
            }else {
                tabLayoutView.setVisibility(View.VISIBLE);
            }
            // 在这里设置样式
            for (int i=0;i<tabLayoutView.getTabCount();i++) {
                TabLayout.Tab tab = tabLayoutView.getTabAt(i);
                // Page 0 gets the selected dot and the pager is moved to it, and every other tab
                // gets the unselected dot; three pages give selected, unselected, unselected.
                if(i==0){
                    styleSelectedTab(tab);
                    wrapViewPager.setCurrentItem(0);
                }else {
                    styleUnselectedTab(tab);
                }
            }
            // 防止tabLayout的点击事件生效
            disableTabTouch(tabLayoutView);
        }
    }


    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.robot_multi_news_layout, this, true);
        ButterKnife.bind(this, rootView);
        // super.onTabSelected pages the ViewPager, then the dots are restyled: the new tab's dot
        // becomes selected and the previous tab's dot goes back to normal.
        pageChangeListener = new TabLayout.ViewPagerOnTabSelectedListener(wrapViewPager) {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                selectTabDot(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                resetTabDot(tab);
            }
        };
        tabLayoutView.addOnTabSelectedListener(pageChangeListener);
    }

    public void updateTheme() {
        if (ThemeUtils.isNightMode(getContext())) {
            rootView.setBackgroundColor(Color.parseColor("#1AFFFFFF"));
            shadowAbove.setBackgroundResource(R.drawable.robot_shadow_above_night);
            shadowBelow.setBackgroundResource(R.drawable.robot_shadow_below_night);
        } else {
            rootView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            shadowAbove.setBackgroundResource(R.drawable.robot_shadow_above);
            shadowBelow.setBackgroundResource(R.drawable.robot_shadow_below);
        }
    }

    private List<RobotMultiNewsDetailView> buildDetailViews(List<RobotResultNewsEntity> dataList) {
        List<RobotMultiNewsDetailView> detailViews = new ArrayList<>();
        // An empty input list gives no pages, and bindPages then ends up with zero tabs.
        if (CollectionUtils.isEmptyList(dataList)) return detailViews;
        // 列表总共多少条
        int dataSize = dataList.size();
        // 最后一页的索引下标
        int pageMax = (dataSize-1)/3;
        for (int index = 0; index <= pageMax; index++) {
            int startIndex = index * 3;
            int endIndex=0;
            // Every page except the last takes exactly three items, and the last takes the
            // remaining one to three.
            if (index != pageMax) {
                endIndex = startIndex + 3;
            } else {
                endIndex = dataSize;
            }
            // subList returns views backed by dataList, so the caller must not structurally change
            // that list while the pages show it.
            RobotMultiNewsDetailView detailView = RobotMultiNewsDetailView.newInstance(getContext(), dataList.subList(startIndex, endIndex));
            detailViews.add(detailView);
        }
        return detailViews;
    }

    /**
     * reset tabItem DotStyle
     */
    private void resetTabDot(TabLayout.Tab newTab) {
        View itemView = newTab.getCustomView();
        if (itemView != null) {
            // Uses the same unselected drawable as styleUnselectedTab, so dots restyled here match
            // newly styled ones.
            itemView.findViewById(R.id.view_index).setBackgroundResource(R.drawable.robot_news_dot_unselected);
        }
    }

    /**
     * select tabItem DotStyle
     */
    private void selectTabDot(TabLayout.Tab newTab) {
        View itemView = newTab.getCustomView();
        if (itemView != null) {
            itemView.findViewById(R.id.view_index).setBackgroundResource(R.drawable.robot_news_dot_selected);
        }
    }

    public RobotResultCallback getRobotNewsInterface() {
        return robotNewsInterface;
    }

    /**
     * 设置列表数据
     */
    public void setDataList(List<RobotResultNewsEntity> dataList) {
        // Each call rebuilds every page and the pager adapter from scratch.
        List<RobotMultiNewsDetailView> pageViews = buildDetailViews(dataList);
        bindPages(pageViews);
    }

    public void setRobotNewsInterface(RobotResultCallback robotNewsInterface) {
        this.robotNewsInterface = robotNewsInterface;
        // 设置监听
        if (pagerAdapter != null) {
            List<RobotMultiNewsDetailView> pageViews = pagerAdapter.getDataList();
            for (RobotMultiNewsDetailView detailView : pageViews) {
                detailView.setClickInterface(robotNewsInterface);
            }
        }
    }
}
