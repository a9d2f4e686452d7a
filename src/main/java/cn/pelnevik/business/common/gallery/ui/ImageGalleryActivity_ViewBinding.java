/*
 * Connects ImageGalleryActivity to its layout: the constructor finds the pager and page-number
 * views by id, stores them into the activity's fields and routes debounced clicks on the download
 * view to download(). unbind reverses this by nulling those fields and removing the click
 * listener.
 */
package cn.pelnevik.business.common.gallery.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class ImageGalleryActivity_ViewBinding implements Unbinder {
  private ImageGalleryActivity target;

  private View downloadView;

  public ImageGalleryActivity_ViewBinding(final ImageGalleryActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, ViewIds.VIEW_PAGER, "field 'mViewPager'", ViewPager.class);
    target.mPageNumber = Utils.findRequiredViewAsType(source, ViewIds.PAGE_NUMBER, "field 'mPageNumber'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.DOWNLOAD, "method 'download'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
  }

  @Override
  public void unbind() {
    ImageGalleryActivity target = this.target;
    // Clearing target first means a second unbind call fails here instead of dereferencing the
    // already nulled downloadView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mPageNumber = null;

    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
