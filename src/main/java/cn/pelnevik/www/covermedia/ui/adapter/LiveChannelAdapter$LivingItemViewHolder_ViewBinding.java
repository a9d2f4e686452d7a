/*
 * Connects the five views of one live list entry (root layout, cover, title, tag image and count
 * text) to the holder's fields, and releases them on unbind. Every lookup is required, so a layout
 * missing one of these ids fails as soon as the binding is constructed rather than later when an
 * entry is bound.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public class LiveChannelAdapter$LivingItemViewHolder_ViewBinding implements Unbinder {
  private LiveChannelAdapter.LivingItemViewHolder target;

  @UiThread
  public LiveChannelAdapter$LivingItemViewHolder_ViewBinding(
      LiveChannelAdapter.LivingItemViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.cl_live_root, "field 'root'", ConstraintLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'title'", TextView.class);
    // The view with id iv_tag must be a TagImageView in the layout, because the typed lookup casts
    // to that widget class.
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", TagImageView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.tv_live_count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelAdapter.LivingItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.cover = null;
    target.title = null;
    target.iv_tag = null;
    target.count = null;
  }
}
