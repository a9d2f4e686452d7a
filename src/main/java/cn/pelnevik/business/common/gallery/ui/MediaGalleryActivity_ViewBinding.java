/*
 * Connects MediaGalleryActivity to its layout: the constructor finds the pager and page-number
 * views by id, stores them into the activity's fields and routes debounced clicks on the back view
 * to onBackClick(). unbind nulls those fields and removes the click listener.
 */
package cn.pelnevik.business.common.gallery.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class MediaGalleryActivity_ViewBinding implements Unbinder {
  private MediaGalleryActivity target;

  private View backView;

  public MediaGalleryActivity_ViewBinding(final MediaGalleryActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.VIEW_PAGER, "field 'viewPager'", ViewPager.class);
    target.pageNumberView = Utils.findRequiredViewAsType(source, ViewIds.PAGE_NUMBER, "field 'pageNumberView'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.BACK, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MediaGalleryActivity target = this.target;
    // Clearing target first means a second unbind call fails here instead of dereferencing the
    // already nulled backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageNumberView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
