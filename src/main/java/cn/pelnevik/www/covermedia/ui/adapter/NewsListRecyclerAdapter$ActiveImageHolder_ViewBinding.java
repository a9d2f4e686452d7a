/*
 * Binds the active-image holder on top of the base content binding. The superclass constructor
 * runs first and fills the shared title, background, info and optional media fields. Then the
 * required imageView is looked up.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$ActiveImageHolder_ViewBinding
        extends NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  private NewsListRecyclerAdapter.ActiveImageHolder target;

  public NewsListRecyclerAdapter$ActiveImageHolder_ViewBinding(NewsListRecyclerAdapter.ActiveImageHolder target,
      View source) {
    super(target, source);

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // BigSingleImageView.
    BigSingleImageView imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigSingleImageView.class);
    // Binding this holder always fails after the view lookup.
    throw null;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
