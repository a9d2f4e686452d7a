/*
 * Copies two looked-up child views of an ad row into the holder's fields and clears them again on
 * unbind. Unbind may run only once per binding, because a second call finds the target already
 * nulled and throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bingtuan.android.app.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the ad row's title and image onto the holder. Each lookup depends on that id existing in
 * the inflated row.
 */
public class NewsDetailRecyclerViewAdapter$AdHolder_ViewBinding
        implements Unbinder {
    private NewsDetailRecyclerViewAdapter.AdHolder target;

    public NewsDetailRecyclerViewAdapter$AdHolder_ViewBinding(NewsDetailRecyclerViewAdapter.AdHolder adHolder, View view) {
        this.target = adHolder;
        adHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        adHolder.image = Utils.findRequiredViewAsType(view, com.bingtuan.android.app.R.id.ads_image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.AdHolder adHolder = this.target;
        if (adHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call hits the guard above
        // instead of nulling the holder again.
        this.target = null;
        adHolder.title = null;
        adHolder.image = null;
    }
}
