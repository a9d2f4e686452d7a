/*
 * Connects the fragment's annotated fields to views in its layout and sends clicks on the Next
 * button, the category row and the account row to the matching handler methods. The constructor
 * has to run after the layout is inflated, because each view is looked up under source. unbind
 * undoes everything, and it may be called once per binding.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public class PublishVelsaTorChooseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PublishVelsaTorChooseFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewNext;

  private View viewCategoryLayout;

  private View viewItemLayout;

  public PublishVelsaTorChooseFragment_ViewBinding(final PublishVelsaTorChooseFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source; the string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_cloud_help_next, "field 'mNext' and method 'onNextClick'");
    target.mNext = Utils.castView(view, R.id.tv_cloud_help_next, "field 'mNext'", TextView.class);
    viewNext = view;
    // ButterKnife's debouncing listener passes taps to doClick, which calls the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    target.mSelectedHaoti = Utils.findRequiredViewAsType(source, R.id.tv_cloud_help_choose, "field 'mSelectedHaoti'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_cloud_help_tab, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cloud_help_category_layout, "field 'mCategoryLayout' and method 'onCategoryClick'");
    target.mCategoryLayout = Utils.castView(view, R.id.ll_cloud_help_category_layout, "field 'mCategoryLayout'", LinearLayout.class);
    viewCategoryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategoryClick();
      }
    });
    target.mCategoryText = Utils.findRequiredViewAsType(source, R.id.tv_cloud_help_category, "field 'mCategoryText'", TextView.class);
    target.mCategoryMore = Utils.findRequiredViewAsType(source, R.id.iv_cloud_help_category_more, "field 'mCategoryMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_cloud_help_item_layout, "field 'mItemLayout' and method 'onItemClick'");
    target.mItemLayout = Utils.castView(view, R.id.ll_cloud_help_item_layout, "field 'mItemLayout'", LinearLayout.class);
    viewItemLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
    target.mItemText = Utils.findRequiredViewAsType(source, R.id.tv_cloud_help_item, "field 'mItemText'", TextView.class);
    target.mItemMore = Utils.findRequiredViewAsType(source, R.id.iv_cloud_help_item_more, "field 'mItemMore'", ImageView.class);
    target.mTabGroup = Utils.findRequiredViewAsType(source, R.id.group_cloud_help_tab, "field 'mTabGroup'", Group.class);
    target.mCategoryGroup = Utils.findRequiredViewAsType(source, R.id.group_cloud_help_category, "field 'mCategoryGroup'", Group.class);
    target.mItemGroup = Utils.findRequiredViewAsType(source, R.id.group_cloud_help_item, "field 'mItemGroup'", Group.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PublishVelsaTorChooseFragment target = this.target;
    // A second call fails fast instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the fragment is cleared, so any fragment code that runs after unbind
    // finds null views.
    target.mNext = null;
    target.mSelectedHaoti = null;
    target.mTabLayout = null;
    target.mCategoryLayout = null;
    target.mCategoryText = null;
    target.mCategoryMore = null;
    target.mItemLayout = null;
    target.mItemText = null;
    target.mItemMore = null;
    target.mTabGroup = null;
    target.mCategoryGroup = null;
    target.mItemGroup = null;
    target.scrollView = null;

    // Listeners are removed so the views no longer refer to the fragment.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCategoryLayout.setOnClickListener(null);
    viewCategoryLayout = null;
    viewItemLayout.setOnClickListener(null);
    viewItemLayout = null;
  }
}
