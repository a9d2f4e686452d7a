/*
 * Finds the reporter list row's LinearLayout container, assigns it to the holder and clears it on
 * unbind. The lookup requires both the ll_container id and a LinearLayout at that id; either
 * mismatch throws during construction.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsDetailRecyclerViewAdapter$DetailReporterInfoListHolder_ViewBinding
        implements Unbinder {
    /**
     * Set in the constructor and nulled on the first unbind, which marks this binding as spent.
     */
    private NewsDetailRecyclerViewAdapter.DetailReporterInfoListHolder target;

    public NewsDetailRecyclerViewAdapter$DetailReporterInfoListHolder_ViewBinding(NewsDetailRecyclerViewAdapter.DetailReporterInfoListHolder detailReporterInfoListHolder, View view) {
        this.target = detailReporterInfoListHolder;
        detailReporterInfoListHolder.llContainer = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.DetailReporterInfoListHolder detailReporterInfoListHolder = this.target;
        if (detailReporterInfoListHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        detailReporterInfoListHolder.llContainer = null;
    }
}
