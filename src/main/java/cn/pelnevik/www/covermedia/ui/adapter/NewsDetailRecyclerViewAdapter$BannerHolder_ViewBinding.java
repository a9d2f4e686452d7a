/*
 * Looks up the banner row's single image as a BigSingleImageView, stores it on the holder and
 * clears that reference on unbind. The constructor throws if the inflated row lacks the image id
 * or holds a different view type there.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public class NewsDetailRecyclerViewAdapter$BannerHolder_ViewBinding
        implements Unbinder {
    private NewsDetailRecyclerViewAdapter.BannerHolder target;

    public NewsDetailRecyclerViewAdapter$BannerHolder_ViewBinding(NewsDetailRecyclerViewAdapter.BannerHolder bannerHolder, View view) {
        this.target = bannerHolder;
        bannerHolder.mImage = Utils.findRequiredViewAsType(view, R.id.image, "field 'mImage'", BigSingleImageView.class);
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.BannerHolder bannerHolder = this.target;
        if (bannerHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a repeated unbind throw.
        this.target = null;
        bannerHolder.mImage = null;
    }
}
