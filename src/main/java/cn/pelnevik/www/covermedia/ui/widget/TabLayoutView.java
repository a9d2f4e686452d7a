/*
 * A bottom tab bar built on TabLayout that replaces each tab's content with a
 * HomeBottomTabItemView. Callers hand over item data with setTabLayoutContent, then call
 * initTabViews once the tabs exist; it builds one item view per tab index, marks index 0 selected,
 * and gives index 2 a large icon-only look with its own press handling. setTabItemSelectListener
 * mirrors TabLayout's selection changes onto the item views' selected state and passes positions
 * to the caller. setTabNumber updates both the stored item and the shown view, and applyTheme
 * refreshes every item view and repaints the bar background from the theme.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.List;

public class TabLayoutView extends TabLayout {
    /**
     * Kept for building item views and for resolving theme colours in applyTheme.
     */
    private Context context;
    /**
     * Null until setTabLayoutContent is called; getTabItem returns null while it is null or empty.
     */
    private List<HomeBottomTabItemView.HomeTabItem> tabItems;

    public TabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 获取HomeTabItem的对象，根据id
     */
    private HomeBottomTabItemView.HomeTabItem getTabItem(int id){
        // Linear scan where the first match wins, so with duplicate ids the earliest item in the
        // list is returned.
        if( tabItems != null && tabItems.size() > 0 ){
            for( HomeBottomTabItemView.HomeTabItem homeTabItem : tabItems ){
                if( homeTabItem.getId() == id ){
                    return homeTabItem;
                }
            }
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    private View createTabView(final int position){
        // The tab index is used as the item id, so tab 3 shows the item whose getId() is 3; the
        // result is null when no item matches.
        HomeBottomTabItemView.HomeTabItem homeTabItem = getTabItem( position );
        HomeBottomTabItemView homeBottomTabItemView = new HomeBottomTabItemView( this.context );
        //中间标签只显示大图标
        if( position == 2 ){
            // The centre tab hides its name and shows a fixed 66dp icon; setItemContent is not
            // called here, so any item data for id 2 is not applied.
            homeBottomTabItemView.tabName.setVisibility( GONE );
            homeBottomTabItemView.tabIcon.setImageResource( R.drawable.ic_home_bottom_tab_center );
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) homeBottomTabItemView.tabIcon.getLayoutParams();
            layoutParams.width = (int) DensityUtils2.dpToPx( 66 );
            layoutParams.height = (int) DensityUtils2.dpToPx( 66 );
        }else{
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) homeBottomTabItemView.tabName.getLayoutParams();
            // Other tabs lift the label 5dp and take their text and icon from the matched item.
            layoutParams.bottomMargin = (int) DensityUtils2.dpToPx( 5 );
            homeBottomTabItemView.setItemContent( homeTabItem );
        }
        return homeBottomTabItemView;
    }

    /**
     * 刷新标签视图
     */
    private void refreshTabViews(){
        int currentPosition = getSelectedTabPosition();
        // Only custom views that are HomeBottomTabItemView get refreshState; tabs with no custom
        // view or another view type are skipped.
        for( int i=0; i< getTabCount(); i++ ){
            Tab tab = getTabAt( i );
            if( tab != null ){
                View tabView = tab.getCustomView();
                if( tabView != null && tabView instanceof HomeBottomTabItemView ){
                    HomeBottomTabItemView homeBottomTabItemView = (HomeBottomTabItemView) tabView;
                    homeBottomTabItemView.refreshState();
                }
            }
        }
        getTabAt( currentPosition );
    }

    /**
     * 设置标签的选中状态
     */
    private void setTabViewSelected( View tabView, boolean isSelected ){
        // Views of any other type, and null, are ignored without error.
        if( ! (tabView instanceof HomeBottomTabItemView) ){
            return;
        }
        HomeBottomTabItemView homeBottomTabItemView = (HomeBottomTabItemView) tabView;
        homeBottomTabItemView.setItemSelect( isSelected );
    }

    /**
     * 初始化标签视图
     *
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initTabViews(){
        // Covers only the tabs present at call time, so tabs added afterwards get no custom view.
        for( int i=0; i< getTabCount(); i++ ){
            Tab tab = getTabAt( i );
            if( tab != null ){
                //清空标签的背景
                ViewCompat.setBackground(tab.view, null);
                tab.setCustomView( createTabView( i ) );
                //去空白的padding
                tab.view.setPadding( 0, 0, 0, 0 );
                // The view is read back from the tab after it has been set, so the selection state
                // below is applied to the view the tab holds.
                View view = tab.getCustomView();
                //默认选中第一个标签
                if( i ==0 ){
                    // Index 0 gets the selected look here whatever tab TabLayout itself reports as
                    // selected.
                    setTabViewSelected( view, true );
                }else{
                    setTabViewSelected( view, false );
                }
                //设置中间标签的触摸监听
                if( i == 2 ){
                    HomeBottomTabItemView homeBottomTabItemView = (HomeBottomTabItemView) tab.getCustomView();
                    if( homeBottomTabItemView != null ){
                        // The listener returns true for every event, so the centre tab's click
                        // comes only from the performClick on ACTION_UP. ACTION_DOWN darkens the
                        // icon with a translucent black filter; every other action clears it, so a
                        // move or cancel removes the tint without clicking.
                        tab.view.setOnTouchListener((v, event) -> {
                            if( event.getAction() == MotionEvent.ACTION_DOWN ) {
                                homeBottomTabItemView.tabIcon.setColorFilter(Color.parseColor("#66000000"));
                            } else {
                                homeBottomTabItemView.tabIcon.clearColorFilter();
                                if( event.getAction() == MotionEvent.ACTION_UP ) {
                                    tab.view.performClick();
                                }
                            }
                            return true;
                        });
                    }
                }
            }
        }
    }

    /**
     * 刷新标签并应用主题背景色
     */
    public void applyTheme() {
        refreshTabViews();
        // The colour comes from a theme attribute, so calling this after a theme change repaints
        // the bar in the new theme.
        setBackgroundColor(ThemeUtils.getAttrColor(context, R.attr.g3));
    }

    /**
     * 设置标签上数值的显示
     */
    public void setTabNumber( int id, int num ){
        // An id at or past the list size is ignored; with 4 items, id 4 returns here.
        if( tabItems.size() <= id ){
            return;
        }
        // The id is treated as both a list index and a tab index, so item 1 in the list and tab 1
        // are updated together.
        tabItems.get( id ).setNumber( num );
        for( int i = 0; i < getTabCount(); i++ ){
            Tab tab = getTabAt( i );
            if( tab != null ){
                 if( i == id ){
                     View tabView = tab.getCustomView();
                     if( tabView!= null && tabView instanceof HomeBottomTabItemView){
                         HomeBottomTabItemView homeBottomTabItemView = (HomeBottomTabItemView) tabView;
                         homeBottomTabItemView.setItemNumber( num );
                     }
                 }
            }
        }
    }

    /**
     * 标签选择的监听
     */
    public interface TabItemSelectListener{
        void onTabSelected( int position );
        void onTabUnselected( int position );
    }

    /**
     * 设置标签内容
     */
    public void setTabLayoutContent( List<HomeBottomTabItemView.HomeTabItem> tabItems ){
        // The list reference is stored as passed; it must be set before initTabViews, because
        // createTabView reads it.
        this.tabItems = tabItems;
    }

    /**
     * 给标签视图添加监听
     */
    public void setTabItemSelectListener( final TabItemSelectListener listener){
        // Each call registers another listener, and earlier ones stay attached.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                //点击选择
                int position = getSelectedTabPosition();
                if( listener != null ){
                    listener.onTabUnselected( position );
                }
                View view = tab.getCustomView();
                // The newly selected tab's view switches to its selected look.
                setTabViewSelected( view, true );
            }

            @Override
            public void onTabUnselected(Tab tab) {
                //移除选择
                int position = getSelectedTabPosition();
                if( listener != null ){
                    listener.onTabSelected( position );
                }
                View view = tab.getCustomView();
                // The tab that lost selection returns to its unselected look.
                setTabViewSelected( view, false );
            }

            @Override
            public void onTabReselected(Tab tab) {
                View view = tab.getCustomView();
                // Reselecting reapplies the selected look to the same view.
                setTabViewSelected( view, true );
            }
        });
    }
}
