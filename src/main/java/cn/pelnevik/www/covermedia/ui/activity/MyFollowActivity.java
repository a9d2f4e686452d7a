/*
 * Shows an account's follows as five tabbed pages in a ViewPager. initViews reads the account id,
 * picks "my follow" or "user follow" as the title, and builds the page fragments. The adapter's
 * setDataList links the tabs to the pager, gives each tab a custom view (the first styled as
 * selected), and adds a listener that restyles tabs and refreshes the topic page on switches.
 * EventBus handlers on the main thread write counts into tab badges and reload the first page
 * after the activity has been stopped. Theme changes rebuild each tab's custom view so colors and
 * fonts are read again.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.views.pager.DataFragmentAdapter;
import cn.pelnevik.www.covermedia.community.follow.column.MyColumnFollowFragment;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.FollowTopicFansCountEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.fragment.MyFansFollowFragment;
import cn.pelnevik.www.covermedia.ui.fragment.MyTopicFollowFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import core.app.base.user.login.LoginManager;

public class MyFollowActivity extends BaseActivity {
	private static final int INDICATOR_WIDTH = 18;

	@BindView(R.id.topic_viewPager)
	ViewPager viewPager;
	@BindView(R.id.tabLayout)
	TabLayout tabLayout;
	@BindView(R.id.toolbar)
	CoverToolBarLayout mToolBar;
	@BindView(R.id.tab_bar_layout)
	RelativeLayout mTabBarLayout;
	@BindView(R.id.view_toolbar_divider)
	View mTabBarDivider;

	private MyFollowPagerAdapter myPagerAdapter;
	/**
	 * Account whose follows are listed. It is 0 when the "account_id" extra is missing.
	 */
	private long mAccountId = 0;
	/**
	 * Set to true in onStop and back to false in onResume. FansFollowEvent reloads the first page
	 * only in between.
	 */
	private boolean isNeedFresh;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_my_follow;
	}

	@Override
	protected void initViews() {
		super.initViews();
		mAccountId = getIntent().getLongExtra("account_id", 0);
		// The title depends on whether the shown account is the logged-in user's own account.
		if (isCurrentUser()) {
			mToolBar.setMyTitle(getResources().getString(R.string.my_follow));
		} else {
			mToolBar.setMyTitle(getResources().getString(R.string.user_follow));
		}
		mToolBar.setNavigationIcon(R.mipmap.ic_back_new);
		getTabLayoutContent();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewEvent(FollowTopicFansCountEvent event) {
		TabLayout.Tab tab = tabLayout.getTabAt(0);
		switch (event.type) {
			case 2:
				tab = tabLayout.getTabAt(1);
				break;
			case 3:
				tab = tabLayout.getTabAt(2);
				break;
			case 5:
				tab = tabLayout.getTabAt(3);
				break;
			case 6:
				tab = tabLayout.getTabAt(4);
				break;
		}
		if (tab == null){
			return;
		}
		setTabText(tab, event.count);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewEvent(FansFollowEvent event){
		if (isNeedFresh){
			// Page 0 is the MyFansFollowFragment created with type 8 in getTabLayoutContent, so
			// this cast depends on that list order.
			MyFansFollowFragment mFragment = (MyFansFollowFragment) myPagerAdapter.getDataList().get(0);
			mFragment.loadData();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewEvent(TopicFollowEvent event){

	}

	@Override
	protected void onResume() {
		super.onResume();
		isNeedFresh = false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		isNeedFresh = true;
	}

	private void getTabLayoutContent() {
		// The adapter is set on the pager before the list is filled. setDataList then creates and
		// styles the tabs.
		myPagerAdapter = new MyFollowPagerAdapter(getApplicationContext(), getSupportFragmentManager());
		viewPager.setAdapter(myPagerAdapter);
		// With five pages, a limit of 4 on each side keeps every page alive while switching tabs.
		viewPager.setOffscreenPageLimit(4);
		List<BaseRecyclerFragment> fragments = new ArrayList<>();
		// The order of this list fixes each page's tab position and must match getPageTitle. Type
		// codes 8, 30 and 9 go to MyFansFollowFragment.
		fragments.add(MyFansFollowFragment.newInstance(8, mAccountId));
		fragments.add(MyColumnFollowFragment.newInstance(1, mAccountId));
		fragments.add(MyFansFollowFragment.newInstance(30, mAccountId));
		fragments.add(MyTopicFollowFragment.newInstance(mAccountId));
		fragments.add(MyFansFollowFragment.newInstance(9, mAccountId));
		if (myPagerAdapter != null) {
			myPagerAdapter.setDataList(fragments);
		}
	}

	private boolean isCurrentUser() {
		// The && short-circuits, so getUserInfo is only called when someone is logged in.
		return LoginManager.getInstance().isLogin() && mAccountId == LoginManager.getInstance().getUserInfo().getAccount_id();
	}

	/**
	 * Removes the tab's old custom view, inflates a fresh follow_tab view, and applies the
	 * selected style with the given title. It runs at setup and on theme change.
	 */
	private void configTabSelected(TabLayout.Tab tab, CharSequence text) {
		if (tab == null) {
			return;
		}
		tab.setCustomView(null);
		View view = LayoutInflater.from(this).inflate(R.layout.follow_tab, null);
		tab.setCustomView(view);
		setTabSelected(view, text);
	}

	private void configTabNormal(TabLayout.Tab tab, CharSequence text) {
		if (tab == null) {
			return;
		}
		tab.setCustomView(null);
		View view = LayoutInflater.from(this).inflate(R.layout.follow_tab, null);
		tab.setCustomView(view);
		setTabNormal(view, text);
	}

	/**
	 * Restyles the existing custom view in place. The null text leaves the current title as it is.
	 */
	private void updateTabSelected(TabLayout.Tab tab) {
		setTabSelected(tab.getCustomView(), null);
	}

	private void updateTabNormal(TabLayout.Tab tab) {
		setTabNormal(tab.getCustomView(), null);
	}

	/**
	 * The selected style is 17sp text, theme color b2 and the bold font. The normal style is 15sp,
	 * b4 and the regular font. A null text keeps the text already shown.
	 */
	private void setTabSelected(View view, CharSequence text) {
		if (view == null) {
			return;
		}
		TextView textName = view.findViewById(R.id.textView_follow_name);
		if (textName == null) {
			return;
		}
		textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		textName.setTextColor(ThemeUtils.getThemeColor(this, R.attr.b2));
		textName.setTypeface(ResourcesCompat.getFont(this,R.font.custom_font_bold));
		if (text != null) {
			textName.setText(text);
		}
	}

	private void setTabNormal(View view, CharSequence text) {
		if (view == null) {
			return;
		}
		TextView textName = view.findViewById(R.id.textView_follow_name);
		if (textName == null) {
			return;
		}
		textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		textName.setTextColor(ThemeUtils.getThemeColor(this, R.attr.b4));
		textName.setTypeface(ResourcesCompat.getFont(this,R.font.custom_font));
		if (text != null) {
			textName.setText(text);
		}
	}

	/**
	 * Counts above 10000 are shown in 万 with two decimals, using the CHINA locale. For example,
	 * 25000 becomes "2.50万", while exactly 10000 stays "10000". A zero or negative count hides the
	 * badge.
	 */
	private void setTabText(TabLayout.Tab tab, int count) {
		if (tab == null) {
			return;
		}
		TextView textName = tab.getCustomView().findViewById(R.id.textView_follow_count);
		if (textName == null) {
			return;
		}
		String countStr = String.valueOf(count);
		if (count > 10000) {
			countStr = String.format(Locale.CHINA, "%1$.2f万", count / 10000f);
		}
		if (count <= 0 || TextUtils.isEmpty(countStr)) {
			textName.setVisibility(View.GONE);
		} else {
			textName.setVisibility(View.VISIBLE);
			textName.setText(countStr);
		}
	}

	private void setTabText(TabLayout.Tab tab, String text) {
		if (tab == null) {
			return;
		}
		TextView textName = tab.getCustomView().findViewById(R.id.textView_follow_name);
		if (textName == null) {
			return;
		}
		// An empty or null text keeps the current title.
		if (!TextUtils.isEmpty(text)) {
			textName.setText(text);
		}
	}

	@Override
	public void onThemeChange() {
		super.onThemeChange();
		if (mToolBar != null) {
			mToolBar.applyTheme();
		}
		if (mTabBarLayout != null) {
			ThemeUtils.applyThemeBackground(this, mTabBarLayout, R.attr.g3);
		}
		if (mTabBarDivider != null) {
			ThemeUtils.applyThemeBackground(this, mTabBarDivider, R.attr.g5);
		}
		// Each tab gets a fresh custom view in its current selected or normal state, with its
		// title taken again from the adapter.
		boolean isSelected;
		if (tabLayout != null) {
			for (int i = 0; i < tabLayout.getTabCount(); i++) {
				if (tabLayout.getTabAt(i) != null) {
					isSelected = tabLayout.getTabAt(i).isSelected();
					if (isSelected) {
						configTabSelected(tabLayout.getTabAt(i), myPagerAdapter.getPageTitle(i));
					} else {
						configTabNormal(tabLayout.getTabAt(i), myPagerAdapter.getPageTitle(i));
					}
				}
			}
		}
	}

	/**
	 * Runs on both unselect and select during a tab switch. Each call acts on whatever page the
	 * pager currently shows.
	 */
	public void childScrollToRefresh() {
		if (myPagerAdapter != null && viewPager != null) {
			try {
				// Only the topic page refreshes on tab changes. Any exception from the lookup or
				// refresh is printed and ignored.
				// The pager's own page (restored with the activity too), not a new list instance.
				Object current = myPagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
				if (current instanceof MyTopicFollowFragment) {
					MyTopicFollowFragment topicFollow = (MyTopicFollowFragment) current;
					topicFollow.refreshList();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Gives position-based titles and, when the list is set, builds and styles the tabs.
	 */
	private class MyFollowPagerAdapter extends DataFragmentAdapter<BaseRecyclerFragment> {
		/**
		 * Used only to load the title strings.
		 */
		Context context;

		MyFollowPagerAdapter(Context context, FragmentManager fm) {
			super(fm);
			this.context = context;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			switch (position) {
				case 0:
					return context.getResources()
							.getString(R.string.follow_tab_user);
				case 1:
					return context.getResources().
							getString(R.string.topic);
				case 2:
					return context.getResources()
							.getString(R.string.text_follow_head_title_tjh);
				case 3:
					return context.getResources()
							.getString(R.string.follow_tab_topic);
				case 4:
					return context.getResources()
							.getString(R.string.follow_tab_reporter);
				// Positions beyond 4 reuse the user title.
				default:
					return context.getResources()
							.getString(R.string.follow_tab_user);
			}
		}

		@Override
		public void setDataList(List<BaseRecyclerFragment> dataList) {
			super.setDataList(dataList);
			// Runs after super.setDataList has stored the list, so the tabs are created from the
			// new pages.
			tabLayout.setupWithViewPager(viewPager);
			TabLayout.Tab tab;
			for (int i = 0; i < tabLayout.getTabCount(); i++) {
				tab = tabLayout.getTabAt(i);
				CharSequence title = myPagerAdapter.getPageTitle(i);
				// The pager starts on page 0, so only the first tab is styled as selected.
				if (i == 0) {
					configTabSelected(tab, title);
				} else {
					configTabNormal(tab, title);
				}
				// Treats the tab layout's first child as a LinearLayout strip of tab views and
				// zeroes each tab's padding. A failed cast or lookup is only logged.
				try {
					LinearLayout linearLayoutTitle =
							(LinearLayout) tabLayout.getChildAt(0);
					((LinearLayout) linearLayoutTitle.getChildAt(i)).setPadding(0, 0, 0, 0);
				} catch (Exception e) {
					LogUtils.d("set tab padding fail!");
				}
			}
			// A new listener is added on each call. The super calls keep the pager in step with
			// the selected tab.
			tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
				@Override
				public void onTabSelected(TabLayout.Tab tab) {
					super.onTabSelected(tab);
					updateTabSelected(tab);
					childScrollToRefresh();
				}

				@Override
				public void onTabUnselected(TabLayout.Tab tab) {
					super.onTabUnselected(tab);
					updateTabNormal(tab);
					childScrollToRefresh();
				}

				@Override
				public void onTabReselected(TabLayout.Tab tab) {
					super.onTabReselected(tab);
					updateTabSelected(tab);
				}
			});
		}
	}
}
