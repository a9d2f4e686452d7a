/*
 * Shows the logged-in user's own posts on two pages: a toolbar whose navigation icon calls
 * onBackPressed, and a ViewPager fed by a FragmentTabAdapter and mirrored by a TabLayout. The page
 * fragments and their titles are built in initViews. Both fragments take the account id of
 * LoginManager's current user, so this screen expects a user to be logged in when it opens.
 * onThemeChange re-themes the toolbar and recolors the tab strip.
 */
package cn.pelnevik.www.covermedia.community.user.issue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import core.app.base.user.login.LoginManager;
import cn.pelnevik.www.covermedia.channel.paging.FragmentTabAdapter;
import cn.pelnevik.www.covermedia.community.user.AccountDynamicFragment;
import cn.pelnevik.www.covermedia.community.user.MyCommentIssueFragment;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 个人中心-我的发布
 * 包含topic列表以及comment列表
 */
public class MyIssueActivity extends BaseActivity {

    private static final int INDICATOR_WIDTH = 18;

    /**
     * These fields are assigned by MyIssueActivity_ViewBinding from the views with these ids.
     */
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.page_container)
    ViewPager mContainer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_issue;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbar.setNavigationIcon(R.mipmap.ic_back_new);
        // Titles and fragments are added in the same order: index 0 pairs the trend title with
        // AccountDynamicFragment, and index 1 pairs the comment title with MyCommentIssueFragment.
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        List<CharSequence> tabTitles = new ArrayList<>();
        List fragments = new ArrayList<>();
        tabTitles.add(getString(R.string.text_trend_issue_title));
        tabTitles.add(getString(R.string.text_comment_issue_title));

        // 动态
        fragments.add(AccountDynamicFragment.newInstance(LoginManager.getInstance().getCurrentUser().getAccount_id(), 0, true));
        // 评论
        fragments.add(MyCommentIssueFragment.newInstance(getString(R.string.text_comment_issue_title), LoginManager.getInstance().getCurrentUser().getAccount_id()));
        // The two lists are handed over together, and each title is matched with the fragment at
        // the same position.
        tabAdapter.setTitlesAndFragments(tabTitles, fragments);
        mContainer.setAdapter(tabAdapter);
        // The colors are read from theme attributes once, here; onThemeChange reads them again
        // from its own attributes.
        mTabLayout.setTabTextColors(ThemeUtils.getAttrColor(this, R.attr.b3),
                ThemeUtils.getAttrColor(this, R.attr.b1));
        // Runs after setAdapter, so the tabs are built from an adapter that already holds both
        // pages.
        mTabLayout.setupWithViewPager(mContainer);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // The null checks cover a theme change that arrives before the views have been bound.
        if (mToolbar != null) {
            mToolbar.applyTheme();
        }
        if (null != mTabLayout) {
            mTabLayout.setBackgroundColor(ThemeUtils.getAttrColor(this, R.attr.g3));
            mTabLayout.setTabTextColors(ThemeUtils.getAttrColor(this, R.attr.b4), ThemeUtils.getAttrColor(this, R.attr.b2));
        }
    }
}
