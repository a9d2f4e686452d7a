/*
 * Connects NewSearchActivity to its layout: the constructor finds each required view by id and
 * stores it in the activity's fields. It also wires the clear and search buttons to the activity's
 * clear and search methods. unbind reverses all of this and can run only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

/**
 * Binds the views and click handlers for NewSearchActivity.
 */
public class NewSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are already
     * gone.
     */
    private NewSearchActivity target;

    /**
     * The clicked views are kept here, so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View viewClear;
    private View viewSearch;

    public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted field name is used in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", ViewGroup.class);
        target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_textview, "field 'mEmptyTextView'", TextView.class);
        target.et_keywords = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'et_keywords'", AutoCompleteTextView.class);
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
        target.news_list = Utils.findRequiredViewAsType(source, R.id.news_list, "field 'news_list'", SuperRecyclerView.class);
        target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecyclerView, "field 'historyRecyclerView'", RecyclerView.class);
        target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", RelativeLayout.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "method 'clear'");
        viewClear = view;
        // A debouncing listener collapses rapid repeated taps, so clear is not run several times
        // for one burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clear();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'search'");
        viewSearch = view;
        // The same debouncing applies to search, so a double tap sends one search request rather
        // than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
    }

    @Override
    public void unbind() {
        NewSearchActivity target = this.target;
        // A second unbind fails loudly instead of clearing already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared first, so any later unbind call hits the check
        // above.
        this.target = null;

        target.tabLayout = null;
        target.mEmptyLayout = null;
        target.mEmptyTextView = null;
        target.et_keywords = null;
        target.btn_back = null;
        target.news_list = null;
        target.historyRecyclerView = null;
        target.mTopLayout = null;
        target.mTitleTextView = null;

        // Listeners are removed before the views are dropped, so a lingering view can no longer
        // call into the activity.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
