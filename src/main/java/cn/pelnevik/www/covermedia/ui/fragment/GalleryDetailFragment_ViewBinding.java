/*
 * Binds a GalleryDetailFragment's view fields to views found in an inflated layout, and later
 * clears them. The constructor looks up each view by id and casts it to its field's type. unbind
 * may then be called once, releasing the fragment and nulling every field it set.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.MaxHeightScrollView;

import com.bingtuan.android.app.R;

public class GalleryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private GalleryDetailFragment target;

  public GalleryDetailFragment_ViewBinding(GalleryDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.title, "field 'mTitle'", TextView.class);
    target.mDscPageNumber = Utils.findRequiredViewAsType(source, R.id.dscPageNumber, "field 'mDscPageNumber'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.text, "field 'mText'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
    target.mDragLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mDragLayout'", MaxHeightScrollView.class);
    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.gallery_toolbar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    GalleryDetailFragment target = this.target;
    // A second unbind call ends here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views, so it no longer holds the
    // old view hierarchy.
    target.mViewPager = null;
    target.mTitle = null;
    target.mDscPageNumber = null;
    target.mText = null;
    target.mTvSource = null;
    target.mDragLayout = null;
    target.mToolBarLayout = null;
  }
}
