/*
 * Shows a list of ready-made views as ViewPager pages. Each page object is the view itself:
 * instantiateItem adds the view at that position to the container, destroyItem removes it, and
 * getItemPosition looks the view up in the current list. setDataList swaps the list and notifies
 * the pager, which then asks getItemPosition about each page it holds.
 */
package cn.pelnevik.lib.views.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter whose pages are the views in the data list.
 */
public class BasePagerAdapter<T extends View> extends PagerAdapter {
    private List<T> dataList;

    /**
     * Created lazily so callers never get null.
     */
    public List<T> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    /**
     * The list is kept as given, not copied, so later edits to it need another
     * notifyDataSetChanged.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getDataList().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Page objects are the views themselves, so identity is the whole test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T view = getDataList().get(position);
        // A page view may still sit in the container from an earlier data set.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A view still in the new list keeps its page at its new index; a view no longer in it is
        // destroyed.
        int index = getDataList().indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
