/*
 * Serves a replaceable list of issue fragments to a view pager, titling each page with the
 * fragment's issue name. getItemPosition always returns POSITION_NONE, so each
 * notifyDataSetChanged, including the one in setFragments, makes the pager drop its pages and
 * recreate them from the current list. The list is stored as given.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.pelnevik.www.covermedia.ui.fragment.BaseIssueFragment;

import java.util.List;

public class IssueFragmentPagerAdapter extends FragmentStatePagerAdapter {
    List<BaseIssueFragment> fragments;

    public IssueFragmentPagerAdapter(FragmentManager fm, List<BaseIssueFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getIssueName();
    }

    public List<BaseIssueFragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<BaseIssueFragment> fragments) {
        this.fragments=fragments;
        notifyDataSetChanged();

    }
}
