/*
 * Butter Knife binding for `NewsSetFragment`. The constructor looks up the list and toolbar views
 * by id in the inflated layout and assigns them to the fragment's fields. `unbind` nulls those
 * fields again; calling it a second time throws `IllegalStateException`.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class NewsSetFragment_ViewBinding implements Unbinder {
    private NewsSetFragment target;

    public NewsSetFragment_ViewBinding(NewsSetFragment target, View source) {
        this.target = target;

        target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
        target.mMyToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mMyToolBarLayout'", CoverToolBarLayout.class);
    }

    @Override
    public void unbind() {
        NewsSetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.superRecyclerView = null;
        target.mMyToolBarLayout = null;
    }
}
