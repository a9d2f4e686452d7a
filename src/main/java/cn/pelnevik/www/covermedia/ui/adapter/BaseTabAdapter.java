/*
 * Keeps one fragment per ViewPager page and lets pages follow their data items when the list is
 * reordered or shrinks. instantiateItem and destroyItem queue add and remove steps on one shared
 * FragmentTransaction, and finishUpdate commits it. Each page is keyed by a PageRecord holding the
 * fragment, its item and its tracked slot. getItemPosition compares a record's item with the item
 * now at its slot, and compactItems, run after notifyDataSetChanged and before each new page,
 * moves records to their updated slots. Fragment state saved on destroy is kept per position and
 * goes through saveState/restoreState along with fragments that are still added.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import cn.pelnevik.lib.common.utils.LogUtils;

import java.util.ArrayList;

public abstract class BaseTabAdapter<T> extends PagerAdapter {

    protected final FragmentManager fragmentManager;

    /**
     * The open transaction shared by instantiateItem and destroyItem until finishUpdate; null
     * means none is open yet.
     */
    protected FragmentTransaction curTransaction = null;

    /**
     * Indexed by page position, and a null slot means no saved state; filled by destroyItem and
     * restoreState, read when a page is re-created at the same position.
     */
    protected ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();

    /**
     * Slot i normally holds the record shown at position i, or null; record.position can differ
     * from i until compactItems moves the record.
     */
    protected ArrayList<PageRecord<T>> items = new ArrayList<>();

    protected Fragment currentPrimary = null;

    public BaseTabAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the PageRecord returned by instantiateItem, not the fragment.
        PageRecord<T> pageRecord = (PageRecord<T>) object;
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        // Pads with nulls so set(position) is in range, e.g. size 1 and position 3 adds three
        // nulls.
        while (savedStates.size() <= position) {
            savedStates.add(null);
        }
        // State is saved only for a fragment that is still added; otherwise the slot becomes null
        // and a re-created page starts fresh.
        savedStates.set(position, pageRecord.fragment.isAdded()
                ? fragmentManager.saveFragmentInstanceState(pageRecord.fragment) : null);
        // Clears every record tracked at this position, since before compaction such a record may
        // sit in another slot.
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i) != null && items.get(i).position == position) {
                items.set(i, null);
            }
        }
        // Also clears the slot by index, because slot index and record.position can disagree.
        if (position < items.size()){
            items.set(position, null);
        }
        // The fragment is removed only when finishUpdate commits the transaction.
        curTransaction.remove(pageRecord.fragment);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            // Drops the transaction after committing it, so the next update starts with a new one from
            // fragmentManager.beginTransaction().
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    /**
     * Used by getItemPosition to decide whether a page still shows the same item.
     */
    public abstract boolean areItemsEqual(T item1, T item2);

    @Override
    public int getItemPosition(@NonNull Object object) {
        @SuppressWarnings("unchecked") PageRecord<T> pageRecord = (PageRecord<T>) object;
        // PageRecord does not override equals, so indexOf finds this exact record object.
        int index = items.indexOf(pageRecord);

        if (index >= 0) {
            // The record is still in its slot and the item there is unchanged, so the page stays
            // where it is.
            if (areItemsEqual(pageRecord.item, getItemAt(index))) {
                return POSITION_UNCHANGED;
            }

            PageRecord<T> pageRecord1 = items.get(index);
            // Example: items [A,B,C] become [C,A,B]; A's record at slot 0 sees C there,
            // getItemIndex(A) gives 1, and the page moves to 1. If A is gone, -1 becomes
            // POSITION_NONE and the pager destroys the page.
            int newPosition = getItemIndex(pageRecord.item);

            if (newPosition < 0) {
                newPosition = POSITION_NONE;
            }
            if (pageRecord1 != null) {
                // Storing the new position lets compactItems move the record to its new slot.
                pageRecord1.position = newPosition;
            }
            return newPosition;
        }
        // A record no longer in items, for example one cleared by destroyItem, is reported as
        // unchanged.
        return POSITION_UNCHANGED;
    }

    public Fragment getPrimaryFragment() {
        return currentPrimary;
    }

    /**
     * Must return a negative value for items no longer present; getItemPosition turns any negative
     * into POSITION_NONE.
     */
    public abstract int getItemIndex(T item);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Compacting first puts moved records in their new slots, so the set below does not
        // overwrite a record that has moved here.
        compactItems();

        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }

        Fragment fragment = createFragment(position);
        if (savedStates.size() > position) {
            Fragment.SavedState savedState = savedStates.get(position);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }
        while (items.size() <= position) {
            items.add(null);
        }
        // New pages start hidden; setPrimaryItem turns menu and hint on for the current page only.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        PageRecord<T> pageRecord = new PageRecord<>(fragment, getItemAt(position), position);
        items.set(position, pageRecord);
        // Adds by container id, which startUpdate requires to be set.
        curTransaction.add(container.getId(), fragment);
        return pageRecord;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((PageRecord<T>) object).fragment.getView() == view;
    }

    /**
     * Compacts first so the index matches each record's current position; out-of-range positions
     * and empty slots give null.
     */
    public Fragment getFragmentAt(int position) {
        compactItems();
        if (position < 0 || position >= items.size()) {
            return null;
        }
        if (items.get(position) == null) {
            return null;
        }
        return items.get(position).fragment;
    }


    /**
     * Called on each instantiateItem, and the fragment is configured right away.
     */
    public abstract Fragment createFragment(int position);

    public abstract T getItemAt(int position);

    protected static class PageRecord<D> {

        Fragment fragment;

        D item;

        /**
         * Mutable slot, changed by getItemPosition and read by compactItems and destroyItem.
         */
        int position;

        public PageRecord(Fragment fragment, D item, int position) {
            this.fragment = fragment;
            this.item = item;
            this.position = position;
        }
    }


    /**
     * Rebuilds items so each record sits at its own position. Records with a negative position,
     * such as POSITION_NONE, are dropped. If two records share a position, the later one in the
     * old order wins. Example: slot 0 holding a record at position 1 and slot 1 holding one at
     * position 0 come out swapped.
     */
    protected void compactItems() {
        ArrayList<PageRecord<T>> recordsItems = new ArrayList<>();
        for (int i = 0; i < items.size(); ++i) {
            recordsItems.add(null);
        }

        for (PageRecord<T> record : items) {
            if (record != null) {
                int pos = record.position;
                if (pos < 0) {
                    continue;
                }
                while (recordsItems.size() <= pos) {
                    recordsItems.add(null);
                }
                recordsItems.set(pos, record);
            }
        }
        items = recordsItems;
    }

    @Override
    public void notifyDataSetChanged() {
        // super runs first because the ViewPager calls getItemPosition during it, updating record
        // positions that compactItems then applies.
        super.notifyDataSetChanged();
        compactItems();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // The bundle layout mirrors saveState: "states" holds the saved-state array, and "f<i>"
        // holds the fragment for slot i.
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] parcelables = bundle.getParcelableArray("states");
            savedStates.clear();
            items.clear();
            if (parcelables != null) {
                for (int i = 0; i < parcelables.length; ++i) {
                    savedStates.add((Fragment.SavedState) parcelables[i]);
                }
            }
            for (String key : bundle.keySet()) {
                if (key.startsWith("f")) {
                    // The slot comes from the key suffix, e.g. "f2" gives slot 2.
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = null;
                    try {
                        f = fragmentManager.getFragment(bundle, key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (f != null) {
                        while (items.size() <= index) {
                            items.add(null);
                        }
                        // Only menu visibility is reset here. The item is read from getItemAt at
                        // restore time.
                        f.setMenuVisibility(false);
                        PageRecord<T> record = new PageRecord<>(f, getItemAt(index), index);
                        items.set(index, record);
                    } else {
                        LogUtils.logWithTag("PagerAdapter", "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    @Override
    public Parcelable saveState() {
        // Stays null, so null is returned, when there are no saved states and no added fragments.
        Bundle state = null;
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] savedStateList = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(savedStateList);
            state.putParcelableArray("states", savedStateList);
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null) {
                Fragment f = items.get(i).fragment;
                // Only fragments still added are put into the bundle through the fragment manager.
                if (f != null && f.isAdded()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    String key = "f" + i;
                    fragmentManager.putFragment(state, key, f);
                }
            }
        }
        return state;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = ((PageRecord<T>) object).fragment;

        // Repeated calls with the same fragment change nothing.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                currentPrimary.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimary = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // The check is needed because instantiateItem adds fragments by container id.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }
}
