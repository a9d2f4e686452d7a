/*
 * Binds MultiChooseView's three view fields to views found in the given source and sends share
 * taps to its onClick. unbind clears those fields and the click listener; it may run only once,
 * because a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

/**
 * 多选
 */
public class MultiChooseView_ViewBinding implements Unbinder {
    private MultiChooseView target;

    private View shareView;

    public MultiChooseView_ViewBinding(MultiChooseView target, View source) {
        this.target = target;

        // Required lookups throw when the id is missing or the view has the wrong type, and the
        // message names the field.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_share, "field 'shareIv' and method 'onClick'");
        target.shareIv = Utils.castView(view, R.id.iv_share, "field 'shareIv'", ImageView.class);
        shareView = view;
        // The debouncing listener drops taps that follow each other too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MultiChooseView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call hit the exception above.
        this.target = null;

        target.titleTv = null;
        target.llContainer = null;
        target.shareIv = null;

        shareView.setOnClickListener(null);
        shareView = null;
    }
}
