/*
 * Extends the shared content-holder binding with the plain and cropped image views of a one-image
 * row. The superclass binds the common fields first. Unbinding goes the other way: this class
 * clears its own two fields and then lets the superclass clear the rest.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$OneImageHolder_ViewBinding extends NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  private NewsListRecyclerAdapter.OneImageHolder holder;

  public NewsListRecyclerAdapter$OneImageHolder_ViewBinding(NewsListRecyclerAdapter.OneImageHolder holder,
      View source) {
    // The superclass constructor runs first and binds the shared content fields from the same
    // source view.
    super(holder, source);
    this.holder = holder;

    // Both lookups share the holder with the superclass binding, which keeps its own holder
    // reference.
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    holder.imageViewCrop = Utils.findRequiredViewAsType(source, R.id.imageView_crop, "field 'imageViewCrop'", ImageViewCrop.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.OneImageHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imageView = null;
    holder.imageViewCrop = null;

    // Called after this class has nulled its own fields. The superclass keeps a separate holder
    // reference and its own already-cleared guard.
    super.unbind();
  }
}
