/*
 * Serves BaseFragment pages through FragmentPagerAdapter, which keeps created fragments and finds
 * them again by item id. setDataList raises idOffset whenever a different list object is passed,
 * so the new pages get fresh ids and are not matched to cached ones.
 */
package cn.pelnevik.lib.views.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DataPagerAdapter<T extends BaseFragment> extends FragmentPagerAdapter {

    private List<T> dataList;

    private long idOffset;

    public DataPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public BaseFragment getItem(int position) {
        return getDataList().get(position);
    }

    @Override
    public int getCount() {
        return getDataList().size();
    }

    @Override
    public long getItemId(int position) {
        // Example: the first list of 3 pages uses ids 0 to 2; after a new list is set, the offset
        // is 3 and ids start at 3.
        return idOffset + position;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public List<T> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<T>();
        }
        return dataList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            return getDataList().get(position).getPageTitle();
        } catch (Exception e) {
            return "";
        }
    }

    public void setDataList(final List<T> dataList) {
        // Passing the same list instance keeps the ids, so cached fragments are reused after
        // in-place edits.
        if (this.dataList != dataList) {
            idOffset += getDataList().size();
        }
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }
}
