/*
 * Clears the one field of the trend ViewHolder on unbind, after looking up the dynamic item view
 * by id in the row.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;

import com.bingtuan.android.app.R;

public class MyTrendIssumeAdapter$BaseTrendViewHolder_ViewBinding implements Unbinder {
    private MyTrendIssumeAdapter.BaseTrendViewHolder target;

    public MyTrendIssumeAdapter$BaseTrendViewHolder_ViewBinding(MyTrendIssumeAdapter.BaseTrendViewHolder target, View source) {
        this.target = target;

        // Fails with an exception naming mView if the layout lacks this id or it holds a different
        // class.
        target.mView = Utils.findRequiredViewAsType(source, R.id.dynamic_info_view, "field 'mView'", DynamicItemView.class);
    }

    @Override
    public void unbind() {
        MyTrendIssumeAdapter.BaseTrendViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mView = null;
    }
}
