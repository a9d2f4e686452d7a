/*
 * Backs a suggestion list for a search box: setItems copies the given strings in, and each row
 * shows one string with keyword highlighted by HighlightUtil. The filter does not narrow by the
 * typed text. For a non-empty constraint it returns a copy of all current items; for an empty one
 * it returns an empty list, which replaces items and invalidates the list.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.util.HighlightUtil;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索时自动输入框
 */
public class SearchAutoInputAdapter extends BaseAdapter implements Filterable {

    private List<String> items = new ArrayList<>();

    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setItems(List<String> items) {
        // Null is ignored, so the current suggestions stay.
        if(items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<String> cpy = new ArrayList<>();
                // performFiltering runs on a worker thread under Filter's contract, and it hands
                // back a new list rather than the field.
                if(!TextUtils.isEmpty(constraint)) cpy.addAll(items);
                filterResults.values = cpy;
                filterResults.count = cpy.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This replaces the field with the filter's list. After an empty constraint, items
                // stays empty and later filtering finds nothing to copy until setItems refills it.
                items = (List<String>) results.values;
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_auto_input_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_search_title)).setText(HighlightUtil.highlight(parent.getContext(), items.get(position), keyword));
        return convertView;
    }
}
