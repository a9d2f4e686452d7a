/*
 * Binds the full-width column holder's image view and sends its clicks, debounced, to the holder's
 * onImageViewClick. unbind clears the holder field and detaches the listener, and it throws if
 * called twice.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$FullColumnsHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.FullColumnsHolder target;

  /**
   * Held so unbind can remove the click listener after the holder's own imageView field is
   * cleared.
   */
  private View imageViewClickView;

  public NewsListRecyclerAdapter$FullColumnsHolder_ViewBinding(
      final NewsListRecyclerAdapter.FullColumnsHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageViewClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.FullColumnsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    imageViewClickView.setOnClickListener(null);
    imageViewClickView = null;
  }
}
