/*
 * Holds a pager of EmotionPageView grids and a tab strip whose tabs show a dot marking the current
 * page. setEmotions cuts raw data into fixed-size slices by layout type, builds one page view per
 * slice, gives each page the click listener, and binds the pages to the pager adapter and tabs.
 * Tab selection moves the pager and repaints the dots. Touches on the tabs and on a separate
 * blocking layout are consumed, so pages change only through the pager itself.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.BackgroundRes;
import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.base.BasePagerAdapter;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class EmotionView extends LinearLayout {


    /**
     * Because inflate attaches to this view, this holds the EmotionView itself rather than the
     * layout's top element.
     */
    private View rootView;
    public WrapViewPager viewPager;
    private TabLayout tabLayout;
    private LinearLayout touchBlocker;
    private OnEmotionClickListener onEmotionClick;
    public EmotionPagerAdapter pagerAdapter;

    public EmotionView(Context context) {
        super(context);
        init();
    }

    public EmotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Replaces the pager's pages and rebuilds the tabs from them. When buildPages produced null,
     * that null is passed to the adapter unchanged.
     */
    private void bindPages(List<EmotionPageView> pages) {
        if (pagerAdapter != null) {
            pagerAdapter.setDataList(pages);
            // setupWithViewPager recreates the tabs from the adapter, so custom tab views can only
            // be added after this call.
            tabLayout.setupWithViewPager(viewPager);
            // With one page or none, the strip is INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            if (tabLayout.getTabCount() > 1) {
                tabLayout.setVisibility(View.VISIBLE);
            } else {
                tabLayout.setVisibility(View.INVISIBLE);
            }
            // Only tab 0 gets the selected dot. The init methods skip any tab that already has a
            // custom view.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (i == 0) {
                    initSelectedTab(tab);
                } else {
                    initUnselectedTab(tab);
                }
            }
            // The super calls keep the pager following the selected tab; the overrides only swap
            // the dot backgrounds.
            tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    super.onTabReselected(tab);
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    super.onTabSelected(tab);

                    setTabSelectedStyle(tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    super.onTabUnselected(tab);
                    setTabUnselectedStyle(tab);
                }

            });
            // Runs last so that the tab views created by setupWithViewPager above exist to receive
            // the blocking listener.
            disableTabTouch(tabLayout);
        }
    }

    /**
     * Inflates the dot layout with the night or day unselected background, chosen from the theme
     * at this moment.
     */
    private void initUnselectedTab(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() == null) {
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.emotion_tab_item, null);
            View point = view.findViewById(ViewIds.tab_point);
            if (point != null) {
                point.setBackgroundResource(ThemeUtils.isNightMode(getContext()) ? BackgroundRes.point_normal_night:BackgroundRes.point_normal);
            }
            tab.setCustomView(view);
        }
    }

    /**
     * Same as initUnselectedTab, but with the selected dot backgrounds.
     */
    private void initSelectedTab(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() == null) {
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.emotion_tab_item, null);
            View point = view.findViewById(ViewIds.tab_point);
            if (point != null) {
                point.setBackgroundResource(ThemeUtils.isNightMode(getContext()) ? BackgroundRes.point_selected_night:BackgroundRes.point_selected);
            }
            tab.setCustomView(view);
        }
    }

    /**
     * Assumes the TabLayout's first child is the LinearLayout holding the tab views. Each tab
     * view's listener returns true, so taps never reach the tab's own handling and never select
     * it.
     */
    private void disableTabTouch(TabLayout tl) {
        LinearLayout tabs = (LinearLayout) tl.getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * Runs from both constructors, so the pager adapter exists before bindPages or
     * setOnEmotionClick can run.
     */
    private void init() {
        rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.emotion_view, this, true);
        viewPager = (WrapViewPager) rootView.findViewById(ViewIds.emotion_pager);
        tabLayout = (TabLayout) rootView.findViewById(ViewIds.emotion_tabs);
        touchBlocker = (LinearLayout) rootView.findViewById(ViewIds.emotion_touch_layout);
        pagerAdapter = new EmotionPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Returning true consumes every touch this layout receives, so those events stop here.
        touchBlocker.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Adds nothing to BasePagerAdapter beyond fixing the page type to EmotionPageView.
     */
    class EmotionPagerAdapter extends BasePagerAdapter<EmotionPageView> {

    }

    // Layout type 1 pages hold up to 10 entities; type 0 pages hold 20 emojis plus a delete key.
    private List<List<EmotionEntity>> buildRows(List<Object> data, int layoutType) {
        // Null or empty data yields null, and so does an unknown layout type, because rows then
        // stays null.
        if (!ListUtils.isNullOrEmpty(data)) {
            List<List<EmotionEntity>> rows = null;
            int maxlen;
            switch (layoutType) {
                case 1:
                    rows = new ArrayList<>();
                    maxlen = 10;
                    // The page count is the ceiling of size / maxlen through integer division.
                    // With 23 items, (23 - 1) / 10 = 2, so i runs from 0 to 2, giving three pages
                    // with the last one holding 3.
                    for (int i = 0; i <= (data.size() - 1) / maxlen; i++) {
                        List<EmotionEntity> items = new ArrayList<>();
                        for (int j = i * maxlen; j < Math.min(i * maxlen + maxlen, data.size()); j++) {
                            // Elements that are not entities are dropped, so a type 1 page can
                            // hold fewer than 10 items.
                            if (data.get(j) instanceof EmotionEntity) {
                                items.add((EmotionEntity) data.get(j));
                            }
                        }
                        rows.add(items);
                    }
                    break;
                case 0:
                    rows = new ArrayList<>();
                    maxlen = 20;
                    for (int i = 0; i <= (data.size() - 1) / maxlen; i++) {
                        List<EmotionEntity> items = new ArrayList<>();
                        // Slots past the end of the data are padded with empty entities, so with
                        // 23 strings the second page holds 3 emojis and 17 blanks.
                        for (int j = i * maxlen; j < (i * maxlen) + maxlen; j++) {
                            if (j < data.size()) {
                                // Strings become emoji entities. An element of any other type is
                                // skipped with no padding, leaving that page one cell short.
                                if (data.get(j) instanceof String) {
                                    items.add(CoverEmotionEntity.makeEmoji((String) data.get(j)));
                                } else if (data.get(j) instanceof EmotionEntity) {
                                    items.add((EmotionEntity) data.get(j));
                                }
                            } else {
                                items.add(CoverEmotionEntity.makeEmpty());
                            }
                        }
                        // The delete key comes after the slots, so it is the last cell of every
                        // type 0 page.
                        items.add(CoverEmotionEntity.makeDelete(getContext()));
                        rows.add(items);
                    }
                    break;
                default:
                    break;
            }
            return rows;
        }
        return null;
    }


    private List<EmotionPageView> buildPages(List<Object> data, int layoutType) {
        return toPages(buildRows(data, layoutType), layoutType);
    }


    /**
     * Wraps each row in its own EmotionPageView, styled by the same layout type.
     */
    private List<EmotionPageView> toPages(List<List<EmotionEntity>> rows, int layoutType) {
        if (!ListUtils.isNullOrEmpty(rows)) {
            List<EmotionPageView> pages = new ArrayList<>();
            for (List<EmotionEntity> row : rows) {
                pages.add(EmotionPageView.create(this.getContext(), row, layoutType));
            }
            return pages;
        }
        return null;
    }


    private void setTabUnselectedStyle(TabLayout.Tab tab) {
        // Repaints only the dot. Unlike initUnselectedTab, this assumes the custom view contains
        // the tab point.
        View customView = tab.getCustomView();
        if (customView != null) {
            if(ThemeUtils.isNightMode(getContext())){
                customView.findViewById(ViewIds.tab_point).setBackgroundResource(BackgroundRes.point_normal_night);
            }else{
                customView.findViewById(ViewIds.tab_point).setBackgroundResource(BackgroundRes.point_normal);
            }
        }
    }

    private void setTabSelectedStyle(TabLayout.Tab tab) {
        // Mirror of setTabUnselectedStyle with the selected backgrounds, and the same assumption
        // that the tab point exists.
        View customView = tab.getCustomView();
        if (customView != null ) {
            if(ThemeUtils.isNightMode(getContext())){
                customView.findViewById(ViewIds.tab_point).setBackgroundResource(BackgroundRes.point_selected_night);
            }else{
                customView.findViewById(ViewIds.tab_point).setBackgroundResource(BackgroundRes.point_selected);
            }
        }
    }

    //getter setter
    public OnEmotionClickListener getOnEmotionClick() {
        return onEmotionClick;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Returns rootView, which init set to this view itself.
     */
    public View getView() {
        return rootView;
    }


    public WrapViewPager getViewPager() {
        return viewPager;
    }

    public void setEmotions(List<Object> data, int layoutType) {
        // Null or empty data, or an unknown layout type, makes buildPages return null, which still
        // goes on to bindPages.
        List<EmotionPageView> emotionPageViews = buildPages(data, layoutType);
        // Pages get the current listener before binding; if none is set yet, the loop is skipped.
        if (emotionPageViews != null && getOnEmotionClick() != null) {
            for (EmotionPageView pageView : emotionPageViews) {
                pageView.setOnEmotionClick(getOnEmotionClick());
            }
        }
        bindPages(emotionPageViews);
    }


    /**
     * Pages present now get the listener; pages bound later by setEmotions also receive it.
     */
    public void setOnEmotionClick(OnEmotionClickListener onEmotionClick) {
        // A null listener is stored but not pushed to existing pages, so those pages keep the
        // previous one.
        this.onEmotionClick = onEmotionClick;
        if (getOnEmotionClick() != null && pagerAdapter != null) {
            for (EmotionPageView pageView : pagerAdapter.getDataList()) {
                pageView.setOnEmotionClick(getOnEmotionClick());
            }
        }
    }

    /**
     * Swaps only the reference. The adapter and touch setup done in init stay on the original
     * views, while later bindPages calls use the new one.
     */
    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void setView(View view) {
        this.rootView = view;
    }

    public void setViewPager(WrapViewPager viewPager) {
        this.viewPager = viewPager;
    }

}
