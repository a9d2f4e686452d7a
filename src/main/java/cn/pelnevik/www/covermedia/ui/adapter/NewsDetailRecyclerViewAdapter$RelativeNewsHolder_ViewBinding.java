/*
 * Binds the seven views of a related-news row onto its holder and clears them on unbind. Each
 * lookup is required, and every one except viewEffect also checks the view's class, so changing a
 * custom widget type in the layout must be mirrored here.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public class NewsDetailRecyclerViewAdapter$RelativeNewsHolder_ViewBinding
        implements Unbinder {
    private NewsDetailRecyclerViewAdapter.RelativeNewsHolder target;

    public NewsDetailRecyclerViewAdapter$RelativeNewsHolder_ViewBinding(NewsDetailRecyclerViewAdapter.RelativeNewsHolder relativeNewsHolder, View view) {
        this.target = relativeNewsHolder;
        relativeNewsHolder.textViewTitle = Utils.findRequiredViewAsType(view, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        // The bottom info box lives at id rl and must be a NewsInfoAtBottom, not a plain layout.
        relativeNewsHolder.boxInfo = Utils.findRequiredViewAsType(view, R.id.rl, "field 'boxInfo'", NewsInfoAtBottom.class);
        // This is an untyped lookup, so any View class is accepted at view_effect.
        relativeNewsHolder.viewEffect = Utils.findRequiredView(view, R.id.view_effect, "field 'viewEffect'");
        // Both a plain ImageView and an ImageViewCrop are bound, so the row layout must contain
        // both ids even if only one is shown.
        relativeNewsHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        relativeNewsHolder.imageViewCrop = Utils.findRequiredViewAsType(view, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
        relativeNewsHolder.videoTag = Utils.findRequiredViewAsType(view, R.id.play_iv, "field 'videoTag'", ImageView.class);
        relativeNewsHolder.tagIv = Utils.findRequiredViewAsType(view, R.id.iv_tag, "field 'tagIv'", TagImageView.class);
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.RelativeNewsHolder relativeNewsHolder = this.target;
        if (relativeNewsHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        relativeNewsHolder.textViewTitle = null;
        relativeNewsHolder.boxInfo = null;
        relativeNewsHolder.viewEffect = null;
        relativeNewsHolder.imageView = null;
        relativeNewsHolder.imageViewCrop = null;
        relativeNewsHolder.videoTag = null;
        relativeNewsHolder.tagIv = null;
    }
}
