/*
 * Shows the logged-in user's posts as two tabbed pages, a trend list and a comment list, both
 * built for the current account id. initViews wires the toolbar's back button, fills an
 * IssuePagerAdapter with the two fragments, and links the tab layout to the pager. Back presses
 * are passed to the trend page before the normal back handling runs. Theme changes reapply the
 * toolbar theme and the tab layout's background and text colors.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.adapter.IssuePagerAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.BaseIssueFragment;
import cn.pelnevik.www.covermedia.ui.fragment.CommentIssueListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.TrendFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;

import core.app.base.user.login.LoginManager;

public class MyIssueActivity extends BaseActivity {

	@BindView(R.id.page_container)
	ViewPager mContainer;
	@BindView(R.id.tab_layout)
	TabLayout mTabLayout;
	@BindView(R.id.toolbar)
	CoverToolBarLayout mToolbar;

	private static final int INDICATOR_WIDTH = 18;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_my_issue;
	}

	@Override
	protected void initViews() {
		super.initViews();
		// The navigation click goes through onBackPressed, so the toolbar's back button also
		// notifies the trend page.
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mToolbar.setNavigationIcon(R.mipmap.ic_back_new);
		IssuePagerAdapter pagerAdapter = new IssuePagerAdapter(getSupportFragmentManager());
		ArrayList<BaseIssueFragment> list = new ArrayList<>();
		// List order fixes the tab order: trend first, comments second. The account id comes from
		// LoginManager, not from an intent extra.
		list.add(TrendFragment.newInstance(getString(R.string.text_trend_issue_title), LoginManager.getInstance().getUserInfo().getAccount_id(), 0));
		list.add(CommentIssueListFragment.newInstance(getString(R.string.text_comment_issue_title), LoginManager.getInstance().getUserInfo().getAccount_id()));
		pagerAdapter.setIssues(list);
		mContainer.setAdapter(pagerAdapter);
		// Sets the tab text colors to b3 and b1 at setup. onThemeChange uses b4 and b2 instead.
		mTabLayout.setTabTextColors(ThemeUtils.getThemeColor(MyIssueActivity.this, R.attr.b3), ThemeUtils.getThemeColor(MyIssueActivity.this, R.attr.b1));
		mTabLayout.setupWithViewPager(mContainer);
		// All three callbacks are empty, so this listener adds no behavior.
		mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	@Override
	public void onBackPressed() {
		// Page 0 is the TrendFragment added first in initViews, which is why the cast holds. Its
		// onBackPressed runs before the activity's own.
		IssuePagerAdapter issuePagerAdapter = (IssuePagerAdapter) mContainer.getAdapter();
		if (issuePagerAdapter != null && issuePagerAdapter.getItem(0) != null) {
			((TrendFragment) issuePagerAdapter.getItem(0)).onBackPressed();
		}
		super.onBackPressed();
	}

	@Override
	public void onThemeChange() {
		super.onThemeChange();
		if (mToolbar != null) {
			mToolbar.applyTheme();
		}
		if (mTabLayout != null) {
			// The tab background uses theme color g3, and the text colors are b4 and b2.
			mTabLayout.setBackgroundColor(ThemeUtils.getThemeColor(this, R.attr.g3));
			mTabLayout.setTabTextColors(ThemeUtils.getThemeColor(this, R.attr.b4), ThemeUtils.getThemeColor(this, R.attr.b2));
		}
	}
}
