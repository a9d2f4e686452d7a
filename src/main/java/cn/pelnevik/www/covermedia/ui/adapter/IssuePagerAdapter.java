/*
 * Holds its own copy of the issue fragments for a ViewPager. setIssues swaps the content and
 * notifies the pager, and each page's title is asked from its fragment.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.pelnevik.www.covermedia.ui.fragment.BaseIssueFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over the "my issues" pages (posts, comments); each page's tab title is the fragment's
 * own issue name.
 */
public class IssuePagerAdapter extends FragmentPagerAdapter {

    private final List<BaseIssueFragment> issues = new ArrayList<>();

    public IssuePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setIssues(List<? extends BaseIssueFragment> list) {
        // The old pages are dropped before the new ones are copied in, so a null list leaves a
        // pager with no pages. notifyDataSetChanged makes the pager read the new count.
        issues.clear();
        if (list != null) {
            issues.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The fragment at the position, or null when the position is outside the list.
     */
    @Override
    public Fragment getItem(int position) {
        if (position < 0 || position >= issues.size()) {
            return null;
        }
        return issues.get(position);
    }

    @Override
    public int getCount() {
        return issues.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return issues.get(position).getIssueName();
    }
}
