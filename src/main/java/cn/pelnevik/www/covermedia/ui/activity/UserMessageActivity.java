/*
 * Hosts the four message fragments in a ViewPager tied to a TabLayout, and gives them a method to
 * call to reset unread counts. initViews() adds titles and fragments in the order of the PAGE_
 * constants, so a page index, the extra's value and a cleanUnreadMessageNum argument all name the
 * same tab. cleanUnreadMessageNum() zeroes the matching UnreadMessageManager count and then asks
 * it to refresh the totals.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.channel.paging.FragmentTabAdapter;
import cn.pelnevik.www.covermedia.manager.UnreadMessageManager;
import cn.pelnevik.www.covermedia.ui.fragment.CommentReplyFragment;
import cn.pelnevik.www.covermedia.ui.fragment.FollowFansListFragment;
import cn.pelnevik.www.covermedia.ui.fragment.PraiseMessageFragment;
import cn.pelnevik.www.covermedia.ui.fragment.SystemNoticeFragment;
import cn.pelnevik.www.covermedia.ui.fragment.UserMessageFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's messages in four tabs: comments and replies, new fans, likes, notifications. The
 * "default_page" extra picks the tab to open; a tab's fragment clears its unread count once
 * shown.
 */
public class UserMessageActivity extends BaseActivity {

    /**
     * Read as an int; a value outside 0 to 3 is ignored, and the first tab shows.
     */
    public static final String EXTRA_DEFAULT_PAGE = "default_page";

    /** Tab index of each kind, as the fragments report it to cleanUnreadMessageNum. */
    public static final int PAGE_COMMENT = 0;
    public static final int PAGE_FANS = 1;
    public static final int PAGE_PRAISE = 2;
    public static final int PAGE_NOTIFY = 3;

    private CoverToolBarLayout mToolBar;
    private TabLayout mTabBar;
    private ViewPager mContainer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_message;
    }

    @Override
    protected void initViews() {
        mToolBar = findViewById(R.id.myToolBar);
        mTabBar = findViewById(R.id.msg_type_tab_bar);
        mContainer = findViewById(R.id.msg_type_container);

        mToolBar.setMyTitle(getString(R.string.user_msg_notification));
        mToolBar.setNavigationIcon(ThemeUtils.isNightMode(this) ? R.mipmap.ic_back_night : R.mipmap.ic_back_day);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Titles and fragments are added in pairs, and their positions must stay equal to
        // PAGE_COMMENT through PAGE_NOTIFY, or counts are cleared for the wrong tab.
        List<CharSequence> titles = new ArrayList<>();
        List<UserMessageFragment> fragments = new ArrayList<>();
        titles.add(getString(R.string.user_msg_comment));
        fragments.add(new CommentReplyFragment());
        titles.add(getString(R.string.user_msg_fans));
        fragments.add(new FollowFansListFragment());
        titles.add(getString(R.string.user_msg_thumb));
        fragments.add(new PraiseMessageFragment());
        titles.add(getString(R.string.user_msg_notification));
        fragments.add(new SystemNoticeFragment());

        FragmentTabAdapter<UserMessageFragment> adapter = new FragmentTabAdapter<>(getSupportFragmentManager());
        adapter.setTitlesAndFragments(titles, fragments);
        // A limit equal to the tab count keeps every fragment alive while swiping, so none is
        // recreated.
        mContainer.setOffscreenPageLimit(fragments.size());
        mContainer.setAdapter(adapter);
        // The tab labels come from the adapter's titles, so the pager gets its adapter first.
        mTabBar.setupWithViewPager(mContainer);

        int page = getIntent().getIntExtra(EXTRA_DEFAULT_PAGE, PAGE_COMMENT);
        if (page >= 0 && page < fragments.size()) {
            // No smooth scroll, so the chosen tab opens directly without passing through the
            // others.
            mContainer.setCurrentItem(page, false);
        }
    }

    /**
     * The messages of one tab have been seen: its unread count goes back to 0 and the totals shown
     * elsewhere are refreshed.
     */
    public void cleanUnreadMessageNum(int bit) {
        switch (bit) {
            case PAGE_COMMENT:
                UnreadMessageManager.setCommentCount(this, 0);
                break;
            case PAGE_FANS:
                UnreadMessageManager.setUnreadFansCount(this, 0);
                break;
            case PAGE_PRAISE:
                UnreadMessageManager.setUnreadPraiseCount(this, 0);
                break;
            case PAGE_NOTIFY:
                UnreadMessageManager.setUnreadNotifyCount(this, 0);
                break;
            default:
                // An unknown value returns before the refresh, so nothing is stored or recounted.
                return;
        }
        UnreadMessageManager.refreshMessageCount(this);
    }
}
