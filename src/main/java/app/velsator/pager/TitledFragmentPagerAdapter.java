/*
 * Feeds a ViewPager from a list of title and fragment pairs: setTitlesAndFragments replaces the
 * whole list, and getItem, getCount and getPageTitle read from it by position.
 */
package app.velsator.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TitledFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private List<TitledFragmentEntry<T>> fragmentEntries = new ArrayList<>();

    public TitledFragmentPagerAdapter(FragmentManager fm) {
        // behavior 1: only the current fragment is resumed
        super(fm, 1);
    }

    @Override
    public T getItem(int position) {
        return fragmentEntries.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragmentEntries.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentEntries.get(position).title;
    }

    public void setTitlesAndFragments(List<CharSequence> titles, List<T> fragments) {
        // Validation runs before clear, so a rejected call leaves the previous pages in place; for
        // example, 2 titles with 3 fragments throw.
        if(titles == null || fragments == null || titles.isEmpty() || fragments.isEmpty()
                || titles.size() != fragments.size()) {
            throw new IllegalStateException("Titles must match fragments!");
        }
        fragmentEntries.clear();
        int size = titles.size();
        for(int i = 0; i < size; ++i) {
            fragmentEntries.add(new TitledFragmentEntry<>(titles.get(i), fragments.get(i)));
        }
        // FragmentPagerAdapter calls getItem only for positions with no fragment already attached,
        // so existing positions can keep their earlier fragments after this.
        notifyDataSetChanged();
    }

    /**
     * Pairs one page title with its fragment; the adapter reads title directly and the fragment
     * through getFragment.
     */
    private static class TitledFragmentEntry<T extends Fragment> {
        public CharSequence title;
        public T fragment;

        TitledFragmentEntry(CharSequence title, T fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        public T getFragment() {
            return fragment;
        }
    }
}
