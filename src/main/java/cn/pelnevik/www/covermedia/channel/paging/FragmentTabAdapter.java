/*
 * Pager adapter over caller-built fragments, each paired with a title. setTitlesAndFragments
 * replaces every pair at once and notifies the pager. getItem, getCount and getPageTitle then read
 * by position from that list, so fragments are handed out as given rather than created on demand.
 */
package cn.pelnevik.www.covermedia.channel.paging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private List<TitledFragment<T>> titledFragments;

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm, 1);
        this.titledFragments = new ArrayList<>();
    }

    @Override
    public T getItem(int position) {
        return titledFragments.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return titledFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titledFragments.get(position).title;
    }

    public void setTitlesAndFragments(List<CharSequence> titles, List<T> fragments) {
        // Both lists must be non-null, non-empty and of equal size. For example, 3 titles with 2
        // fragments throws before the clear below, so the current pages stay.
        if (titles == null || fragments == null || titles.isEmpty() || fragments.isEmpty() || titles.size() != fragments.size()) {
            throw new IllegalStateException("Titles must match fragments!");
        }
        titledFragments.clear();
        // Pairs titles and fragments by index, keeping the callers' order as page order.
        for (int i = 0, count = titles.size(); i < count; i++) {
            titledFragments.add(new TitledFragment<T>(titles.get(i), fragments.get(i)));
        }

        notifyDataSetChanged();
    }

    private static class TitledFragment<T extends Fragment> {
        public CharSequence title;
        public T fragment;

        TitledFragment(CharSequence title, T fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        public T getFragment() {
            return fragment;
        }
    }
}
