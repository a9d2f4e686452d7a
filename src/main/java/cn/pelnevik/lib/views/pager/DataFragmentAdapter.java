/*
 * Feeds a list of BaseFragment pages to a ViewPager through FragmentStatePagerAdapter, so pages
 * that leave the screen are destroyed and have their state saved. The list is created lazily and
 * is replaced through setDataList, which forces every page to rebuild.
 */
package cn.pelnevik.lib.views.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.pelnevik.lib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据适配器
 */
public class DataFragmentAdapter<T extends BaseFragment> extends FragmentStatePagerAdapter {

    /**
     * 数据集合
     */
    private List<T> dataList;

    public DataFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // A negative, too large or empty index gives null instead of throwing.
        if (position >= 0 && !ListUtils.isNullOrEmpty(getDataList()) && position < getDataList().size()) {
            fragment = getDataList().get(position);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return getDataList().size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so a
        // replaced list is shown.
        return POSITION_NONE;
    }

    /**
     * 数据集合
     */
    public List<T> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    /**
     * 刷新数据
     */
    public void setDataList(final List<T> dataList) {
        // The caller's list is kept as is; if null is passed, getDataList later makes a new empty
        // one.
        this.dataList = dataList;
        notifyDataSetChanged();
    }


}
