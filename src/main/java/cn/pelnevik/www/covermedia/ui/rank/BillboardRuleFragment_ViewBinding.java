/*
 * Connects BillboardRuleFragment to its inflated views. It assigns the back image and the web view
 * to the fragment's fields and sends back-button clicks to onViewClicked through a debouncing
 * listener. unbind clears those fields and the listener, and a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.rank;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.bingtuan.android.app.R;

public class BillboardRuleFragment_ViewBinding implements Unbinder {
    private BillboardRuleFragment target;

    private View backIvView;

    public BillboardRuleFragment_ViewBinding(final BillboardRuleFragment target, View source) {
        this.target = target;

        View view;
        // Fails when back_iv is missing from the layout, and the description names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });

        target.webView = Utils.findRequiredViewAsType(source, R.id.rule_wv, "field 'webView'", CoverWebView.class);
    }

    @Override
    public void unbind() {
        BillboardRuleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.webView = null;

        // The kept reference lets the listener be removed before it is dropped.
        backIvView.setOnClickListener(null);
        backIvView = null;

    }
}
