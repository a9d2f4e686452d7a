/*
 * Adapter base that keeps its items in a lazily created list. Subclasses supply the views, while
 * the count and item lookup read that list and each item id equals its position.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataListAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> items;

    public DataListAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItems() {
        if (items == null) {
            items = new ArrayList<T>();
        }
        return items;
    }

    /**
     * A null argument is allowed: the next getItems call substitutes a new empty list, so getCount
     * then returns 0.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
