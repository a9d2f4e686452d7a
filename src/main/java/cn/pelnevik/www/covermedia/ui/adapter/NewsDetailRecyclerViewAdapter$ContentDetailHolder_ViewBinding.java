/*
 * Stores the row's web view, typed as CoverWebView, in the holder and clears it on unbind. A row
 * inflated without the webview id makes the constructor throw, and a second unbind throws because
 * the target is already null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.bingtuan.android.app.R;

public class NewsDetailRecyclerViewAdapter$ContentDetailHolder_ViewBinding
        implements Unbinder {
    private NewsDetailRecyclerViewAdapter.ContentDetailHolder target;

    public NewsDetailRecyclerViewAdapter$ContentDetailHolder_ViewBinding(NewsDetailRecyclerViewAdapter.ContentDetailHolder contentDetailHolder, View view) {
        this.target = contentDetailHolder;
        contentDetailHolder.mContent = Utils.findRequiredViewAsType(view, R.id.webview, "field 'mContent'", CoverWebView.class);
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.ContentDetailHolder contentDetailHolder = this.target;
        if (contentDetailHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first so the guard above trips on any repeat call.
        this.target = null;
        contentDetailHolder.mContent = null;
    }
}
