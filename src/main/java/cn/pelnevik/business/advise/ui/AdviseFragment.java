/*
 * Hosts the advice pages: a ViewPager of type pages with a TabLayout whose custom tab views are
 * styled here. initView builds the tab list from AdviseRuleConfig.tabTypes, gives it to the pager
 * adapter, selects the first page in a posted task and styles the tab bar. adviseTypes mirrors the
 * adapter data so tab styling can find labels by position. lightTheme must be set before initView,
 * because tab creation and bar styling read it then. Reselecting a tab or a child
 * scroll-to-refresh request reloads the current page after a short delay.
 */
package cn.pelnevik.business.advise.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import advise.view.AdviseRuleConfig;
import advise.view.AdviseViewFactory;
import app.config.ColorIds;
import app.config.LayoutIds;
import app.advise.adapter.AdviseTypePagerAdapter;
import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.business.advise.data.AdviseTypeEntity;
import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.lib.views.ViewStyleHandler;
import cn.pelnevik.lib.views.pager.BaseFragment;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.lib.views.view.StatusBarHeightView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/advise/main")
public class AdviseFragment extends BaseFragment {

    @BindView(2830)
    public ViewPager mViewPager;
    @BindView(2828)
    public TabLayout mTabLayout;
    @BindView(2829)
    public RelativeLayout mTabBarRl;
    @BindView(2827)
    public RelativeLayout mRootRl;
    @BindView(3560)
    public StatusBarHeightView statusBarHeightView;

    /**
     * Read when tabs are created and styled; changing it later does not restyle views that already
     * exist.
     */
    protected boolean lightTheme = false;

    protected AdviseTypePagerAdapter adapter;
    /**
     * Kept in step with the adapter's data by loadAdviseTypes; styleTab reads tab labels from it.
     */
    protected List<AdviseTypeEntity> adviseTypes = new ArrayList<>();

    @Override
    public void initView(View view) {
        super.initView(view);
        adapter = new AdviseTypePagerAdapter(getContext(), getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(1);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnCreateTabCustomViewListener(new TabLayout.OnCreateTabCustomViewListener() {
            @Override
            public View onCreateTabCustomView(TabLayout.TabView parent, int position) {
                View tabView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_advise_tab, parent, false);
                // New tabs start unselected; onTabSelected restyles the chosen one.
                styleTab(tabView, position, false);
                return tabView;
            }
        });
        setTabListener();
        // loadAdviseTypes runs first and refills adviseTypes, so styleTab finds labels for the
        // tabs the adapter produces.
        adapter.replaceData(loadAdviseTypes());

        // Page 0 is selected in a task posted to TaskManager, so it runs later rather than inside
        // initView.
        TaskManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(0);
            }
        });
        updateTabBarStyle();
    }

    @Override
    public void childScrollToRefresh() {
        refreshCurrentPage();
    }

    protected List<AdviseTypeEntity> loadAdviseTypes() {
        List<AdviseTypeEntity> menuResult = new ArrayList<>();
        AdviseRuleConfig config = CustomDataRegistry.get(AdviseViewFactory.class).getCustomData();

        // Only values 1 and 2 make tabs, and other values are skipped; for example, {2, 5, 1}
        // gives the secondary tab, then the primary one.
        for (int screen : config.tabTypes) {
            AdviseTypeEntity entity;
            if (screen == 1) {
                entity = createPrimaryTab(getContext());
            } else if (screen == 2) {
                entity = createSecondaryTab(getContext());
            } else {
                continue;
            }
            menuResult.add(entity);
        }

        // Cleared and refilled rather than replaced, so the list object stays the same.
        adviseTypes.clear();
        adviseTypes.addAll(menuResult);
        return menuResult;
    }

    /**
     * Primary tab: label 1, with name and action URL from AdviseRuleConfig; in light theme its
     * item type is ITEM_MY_CHANNEL_LABEL, the value AdviseTypeHolder checks for its highlight
     * flag.
     */
    public AdviseTypeEntity createPrimaryTab(Context context) {
        AdviseTypeEntity typeEntity = new AdviseTypeEntity();
        typeEntity.setChannel(context.getResources().getString(CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().primaryNameRes));
        typeEntity.setLabel(1);
        typeEntity.setAction_url(CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().primaryActionUrl);
        if (lightTheme) {
            typeEntity.setItemType(AdviseTypeEntity.ITEM_MY_CHANNEL_LABEL);
        }
        return typeEntity;
    }

    /**
     * Same as createPrimaryTab, but with the secondary name, label 2 and the secondary action URL.
     */
    public AdviseTypeEntity createSecondaryTab(Context context) {
        AdviseTypeEntity typeEntity = new AdviseTypeEntity();
        typeEntity.setChannel(context.getResources().getString(CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().secondaryNameRes));
        typeEntity.setLabel(2);
        typeEntity.setAction_url(CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().secondaryActionUrl);
        if (lightTheme) {
            typeEntity.setItemType(AdviseTypeEntity.ITEM_MY_CHANNEL_LABEL);
        }
        return typeEntity;
    }

    @Override
    protected void bindView(View view) {
    }

    /**
     * 更新顶部区域样式
     */
    protected void updateTabBarStyle() {
        // Both branches use the same bar colour; only the status bar spacer differs, and it is
        // hidden in light theme.
        if (lightTheme) {
            mTabBarRl.setBackgroundColor(getResources().getColor(CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().tabBarColorRes));
            statusBarHeightView.setVisibility(View.GONE);
        } else {
            mTabBarRl.setBackgroundColor(getResources().getColor(CustomDataRegistry.get(AdviseViewFactory.class).getCustomData().tabBarColorRes));
            statusBarHeightView.setVisibility(View.VISIBLE);
        }

        // With fewer than two tabs the tab strip is hidden; this method never makes it visible
        // again.
        if (adviseTypes.size() < 2) {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    protected void refreshCurrentPage() {
        // A new main-thread Handler is made on each call, and the refresh runs 300 ms later.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards against the adapter or pager being gone when the delayed task runs; only
                // an AdviseSubFragment page is refreshed, and any exception is printed, not
                // thrown.
                if (adapter != null && mViewPager != null) {
                    try {
                        if (adapter.getItemFragment(mViewPager.getCurrentItem()) instanceof AdviseSubFragment) {
                            ((AdviseSubFragment) adapter.getItemFragment(mViewPager.getCurrentItem())).refreshList();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 300);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.fragment_advise;
    }

    /**
     * 设置是否采用轻量风格
     */
    public void setLightTheme(boolean lightTheme) {
        this.lightTheme = lightTheme;
    }

    protected void setTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                refreshCurrentPage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Skips positions past the end of the adapter's data list.
                if (tab.getPosition() >= adapter.getDataList().size()) return;

                styleTab(tab.getCustomView(), tab.getPosition(), false);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position comes from the TabLayout's selection rather than from
                // tab.getPosition().
                int position = mTabLayout.getSelectedTabPosition();
                mViewPager.getAdapter().getCount();
                styleTab(tab.getCustomView(), position, true);
            }
        });
    }

    protected void styleTab(View view, int position, boolean selected) {
        // Returns early on a missing custom view or a position outside adviseTypes, so styling is
        // skipped rather than throwing.
        if (view == null) return;
        if (adviseTypes == null || position < 0 || position >= adviseTypes.size()) return;

        // Assumes the root of each tab layout is a TextView.
        TextView textView = (TextView) view;
        textView.setText(adviseTypes.get(position).getChannel());
        int selectedColourId;
        // Unselected tabs use tab_text_normal in both themes; only the selected colour varies.
        if (lightTheme) {
            selectedColourId = selected ? ColorIds.tab_text_selected_light : ColorIds.tab_text_normal;
        } else {
            selectedColourId = selected ? ColorIds.tab_text_selected : ColorIds.tab_text_normal;
        }
        textView.setTextColor(getResources().getColor(selectedColourId));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        ViewStyleHandler viewHandler = CustomDataRegistry.get(ViewStyleHandler.class);
        // The bold typeface for a selected tab applies only when no ViewStyleHandler is
        // registered, or when the handler declines the view by returning false.
        if (viewHandler == null || !viewHandler.handleView(textView)) {
            textView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        }
    }
}
