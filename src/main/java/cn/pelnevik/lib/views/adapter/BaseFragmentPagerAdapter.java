/*
 * Connects a fragment-state pager to subclass-supplied data. getItem builds a fragment and
 * records, in two weak maps keyed by that fragment, the data and position it was built for.
 * getItemPosition reads those records back to tell the pager whether to keep a page or rebuild it.
 * Subclasses supply fragment creation, lookup of data by position, the index of a data item and
 * the equality test.
 */
package cn.pelnevik.lib.views.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.pelnevik.lib.views.pager.BaseFragment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Pager of fragments built from a data list. Each page remembers the data and position it was built
 * for; after notifyDataSetChanged a page stays if its data is still at that position, and a page
 * whose data has moved, is gone or changed is rebuilt.
 */
public abstract class BaseFragmentPagerAdapter<T> extends FragmentStatePagerAdapter {
    /**
     * Weak keys let an entry go once nothing else holds its fragment; any fragment not recorded
     * here gets POSITION_NONE from getItemPosition.
     */
    private final Map<Object, T> pageData = new WeakHashMap<>();
    private final Map<Object, Integer> pagePosition = new WeakHashMap<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract BaseFragment createFragment(int position);

    public abstract T getData(int position);

    public abstract int indexOfData(T data);

    public abstract boolean isSameData(T oldData, T newData);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = createFragment(position);
        pageData.put(fragment, getData(position));
        pagePosition.put(fragment, position);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        T data = pageData.get(object);
        // Also covers a page whose getData returned null when it was built, so such pages are
        // always rebuilt.
        if (data == null) {
            return POSITION_NONE;
        }
        int index = indexOfData(data);
        // Boxing the index lets a missing stored position compare unequal instead of failing on
        // unboxing. Example: a page built at position 2 whose data now sits at index 1 fails the
        // position check and is rebuilt, even if isSameData would pass.
        if (index < 0 || !Integer.valueOf(index).equals(pagePosition.get(object))
                || !isSameData(data, getData(index))) {
            return POSITION_NONE;
        }
        return index;
    }
}
