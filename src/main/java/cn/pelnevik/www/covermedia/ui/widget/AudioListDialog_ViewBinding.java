/*
 * Connects AudioListDialog's fields to views found in the source view: the list and the cancel
 * TextView are both required, and cancel clicks reach the dialog's onClick through a debouncing
 * listener. The cancel view is kept in a field so unbind can detach that listener after clearing
 * the dialog's fields.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AudioListDialog_ViewBinding implements Unbinder {
    private AudioListDialog target;

    private View cancelView;

    public AudioListDialog_ViewBinding(final AudioListDialog target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onClick'");
        target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();

            }
        });
    }

    @Override
    public void unbind() {
        AudioListDialog target = this.target;
        // Nulling target next makes a second unbind call fail here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mCancelTv = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
