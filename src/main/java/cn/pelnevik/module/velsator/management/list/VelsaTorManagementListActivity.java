/*
 * Wires the tab layout, pager and adapter together and keeps the tab text styling in step with
 * selection. initViews sets the toolbar, shows the logout view only while the session reports
 * online, then calls initTabAndViewPager, which fills the adapter with titles and fragments in
 * matching order. Selecting a page asks that page's fragment to scroll to top and refresh, while
 * the tab listeners restyle each tab's custom view through setTabViewInfo. Logout can come from a
 * bus event, handled by the session singleton, or from a click on the logout view, handled by the
 * handler held in CustomDataRegistry.
 */
package cn.pelnevik.module.velsator.management.list;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.common.manager.TaskManager;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import app.module.base.service.registry.CustomDataRegistry;
import cn.pelnevik.lib.views.activities.BaseActivity2;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.module.velsator.R;
import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;
import cn.pelnevik.module.cloudhelp.sdk.event.VelsaTorLogoutEvent;
import cn.pelnevik.module.velsator.session.VelsaTorSession;
import app.velsator.pager.TitledFragmentPagerAdapter;
import app.velsator.util.FragmentUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen listing the signed-in account's cloud help entries in three tabs, each backed by a
 * VelsaTorReplyListFragment with its own "from" value.
 */
@Route(path = "/velsator/management_list")
public class VelsaTorManagementListActivity extends BaseActivity2 {

    @BindView(R.id.toolbar)
    CoverToolBarLayout toolbar;
    @BindView(R.id.login_out_view)
    View logoutView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    CoverViewPager pager;

    /**
     * Set in initTabAndViewPager; the listeners and setTabViewInfo check it for null and check
     * positions against its count before using it.
     */
    private TitledFragmentPagerAdapter<VelsaTorReplyListFragment> adapter;

    /**
     * No intent flags are added, so callers should pass an Activity context; a non-Activity
     * context needs FLAG_ACTIVITY_NEW_TASK for startActivity.
     */
    public static void invoke(Context context) {
        Intent intent = new Intent(context, VelsaTorManagementListActivity.class);
        context.startActivity(intent);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_colud_help_management_list;
    }

    @Override protected void initViews() {
        super.initViews();
        toolbar.setMyTitle(getString(R.string.my_velsator));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        boolean isOnline = VelsaTorSession.getInstance().isOnline();
        // GONE rather than INVISIBLE, so the view takes no space while offline.
        logoutView.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        initTabAndViewPager();
    }

    private void initTabAndViewPager() {
        // Clears fragments already held by the support fragment manager before a new adapter is
        // built, so the pager works from the fragments created below.
        FragmentUtil.removeAllFragments(getSupportFragmentManager());
        adapter = new TitledFragmentPagerAdapter<>(getSupportFragmentManager());
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        // Each tab gets an inflated custom view styled as unselected; the selection listener
        // restyles it when its tab is chosen.
        tabLayout.setOnCreateTabCustomViewListener((parent, position) -> {
            View tabView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_help_manage_tab, parent, false);
            setTabViewInfo(tabView, position, false);
            return tabView;
        });
        setTabSelectListener();
        // Titles and fragments are paired by index and must stay the same length and order, e.g.
        // index 1 pairs the in-verify title with newInstance2(3).
        List<CharSequence> titles = new ArrayList<>();
        List<VelsaTorReplyListFragment> fragments = new ArrayList<>();
        titles.add(getString(R.string.my_velsator_has_edit));
        titles.add(getString(R.string.my_velsator_in_verify));
        titles.add(getString(R.string.my_velsator_pass_verify));
        // In the fragment, from values 2, 3 and 4 map to tab indexes 0, 1 and 2 for loading.
        fragments.add(VelsaTorReplyListFragment.newInstance2(2));
        fragments.add(VelsaTorReplyListFragment.newInstance2(3));
        fragments.add(VelsaTorReplyListFragment.newInstance2(4));
        adapter.setTitlesAndFragments(titles, fragments);
        // With three pages, a limit of 3 keeps every page alive from any position.
        pager.setOffscreenPageLimit(titles.size()); // 预加载所有的fragment
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter != null && position >= 0 && position < adapter.getCount()){
                    // Turning to a page reloads it from the top, so each visit shows fresh data.
                    adapter.getItem(position).scrollToTopAndRefresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Selects the first page after 500 ms through TaskManager, once adapter, tabs and
        // listeners are in place.
        TaskManager.getInstance().postDelayed(() -> pager.setCurrentItem(0), 500);
    }

    private void setTabSelectListener(){
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (adapter != null && tab.getPosition() < adapter.getCount()) {
                    // Restores the unselected colour and regular font, using the tab's own
                    // position to look up the title.
                    setTabViewInfo(tab.getCustomView(), tab.getPosition(), false);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (adapter != null && tabLayout != null && tab.getPosition() < adapter.getCount()) {
                    int selectedPosition = tabLayout.getSelectedTabPosition();
                    // The title index comes from the layout's selected position, not from
                    // tab.getPosition().
                    setTabViewInfo(tab.getCustomView(), selectedPosition, true);
                }
            }
        });
    }

    /**
     * Returns without change for a null view, a missing adapter or an index outside 0..count-1.
     * The view is cast to TextView, so the tab layout's root must be a TextView. Selected tabs get
     * cb_4494da and the bold font, others black_333740 and the regular font, both at 15sp.
     */
    private void setTabViewInfo(View view, int index, boolean selected) {
        if (view == null || adapter == null || index < 0 || index >= adapter.getCount()) {
            return;
        }
        TextView tabTextView = (TextView) view;
        tabTextView.setText(adapter.getPageTitle(index));
        tabTextView.setTextColor(ContextCompat.getColor(this, selected ? R.color.cb_4494da : R.color.black_333740));
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        tabTextView.setTypeface(ResourcesCompat.getFont(this, selected ? R.font.douyin_bold : R.font.douyin));
    }

    /**
     * Runs on the main thread and hands the event's message to the session, which logs out and
     * notifies the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVelsaTorLogoutEvent(VelsaTorLogoutEvent event) {
        VelsaTorSession.getInstance().logoutAndNotify(this, event.message);
    }

    /**
     * Clicks on the logout view go to the handler registered for ACloudHelperInvokeHandler.
     */
    @OnClick(R.id.login_out_view)
    public void onViewClick() {
        CustomDataRegistry.get(ACloudHelperInvokeHandler.class).performLogout(this);
    }
}
