/*
 * ButterKnife binding for the subscribable item row: the constructor looks up four views under the
 * row's root and stores them in the holder's fields, and unbind clears them again. Each lookup
 * throws an exception naming the field when the id is missing or the view has another type, so the
 * row layout must contain all four views.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class BlankSubscribedListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BlankSubscribedListAdapter.ItemHolder target;

  public BlankSubscribedListAdapter$ItemHolder_ViewBinding(BlankSubscribedListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.title, "field 'titleTextView'", TextView.class);
    target.subscribeStatus = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.subscribe_status, "field 'subscribeStatus'", ImageView.class);
    target.itemBg = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.item_bg, "field 'itemBg'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BlankSubscribedListAdapter.ItemHolder target = this.target;
    // A second unbind call finds the target already nulled and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
    target.subscribeStatus = null;
    target.itemBg = null;
  }
}
