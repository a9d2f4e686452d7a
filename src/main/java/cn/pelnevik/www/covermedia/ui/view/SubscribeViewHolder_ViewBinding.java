/*
 * Assigns each required view, found by id in the source view, to the matching field of a
 * SubscribeViewHolder. unbind nulls those fields and refuses to run twice.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bingtuan.android.app.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binding for SubscribeViewHolder: icon, title, desc and tv_sub.
 */
public class SubscribeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SubscribeViewHolder target;

  public SubscribeViewHolder_ViewBinding(SubscribeViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The fully qualified R is the same class as the imported R, so the same ids are used.
    target.mDesc = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.desc, "field 'mDesc'", TextView.class);
    target.mSub = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.tv_sub, "field 'mSub'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
    target.mDesc = null;
    target.mSub = null;
  }
}
