/*
 * Backs a fragment pager with a list of advise categories. Each page's title is the category's
 * channel, and its fragment comes from the registered AdviseViewFactory. replaceData swaps the
 * list and notifies the pager. Live page fragments are tracked by position, added in
 * instantiateItem and dropped in destroyItem, so getItemFragment can return the fragment at a
 * position.
 */
package app.advise.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import advise.view.AdviseViewFactory;

import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.business.advise.data.AdviseTypeEntity;
import cn.pelnevik.lib.views.adapter.BaseFragmentPagerAdapter;
import cn.pelnevik.lib.views.pager.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 爆料分类适配器
 *
 */
public class AdviseTypePagerAdapter extends BaseFragmentPagerAdapter<AdviseTypeEntity> {

    protected Context context;
    /**
     * getDataList hands out this same list, so outside changes alter the pages without any notify
     * call.
     */
    protected List<AdviseTypeEntity> types = new ArrayList<>();
    private final SparseArray<Fragment> itemFragments = new SparseArray<>();

    public AdviseTypePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    public List<AdviseTypeEntity> getDataList(){
        return types;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position at or past the count gives an empty title rather than throwing.
        if (position >= getCount()) {
            return "";
        }
        return types.get(position).getChannel();
    }

    @Override
    public boolean isSameData(AdviseTypeEntity oldData, AdviseTypeEntity newData) {
        // If either side is null the data counts as different, so two null categories are never
        // the same data.
        if (null == oldData || null == newData) {
            return false;
        }
        return oldData.equals(newData);
    }

    @Override
    public int indexOfData(AdviseTypeEntity data) {
        return types.indexOf(data);
    }

    @Override
    public BaseFragment createFragment(int position) {
        if (position >= getCount()) {
            return null;
        }
        return CustomDataRegistry.get(AdviseViewFactory.class).createSubFragment(types.get(position));
    }

    @Override
    public AdviseTypeEntity getData(int position) {
        if (position >= getCount()) {
            return null;
        }
        return types.get(position);
    }

    public void replaceData(List<AdviseTypeEntity> adviseTypes) {
        // The same list object is cleared and refilled rather than replaced, so a reference
        // obtained from getDataList stays current. A null argument makes addAll throw
        // NullPointerException.
        types.clear();
        types.addAll(adviseTypes);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // super may return a fragment that already exists for this position, and recording it
        // either way keeps the map in step with the pager.
        itemFragments.put(position, (Fragment) item);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The entry is removed first so the map never keeps a page the pager has let go.
        itemFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The page fragment the pager currently holds at position, or null when it is not created.
     */
    public Fragment getItemFragment(int position) {
        return itemFragments.get(position);
    }
}
