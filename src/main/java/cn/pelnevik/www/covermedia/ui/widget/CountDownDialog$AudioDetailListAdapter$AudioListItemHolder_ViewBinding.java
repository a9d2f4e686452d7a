/*
 * Binds and unbinds the single leftTv field of the audio list row holder. findRequiredViewAsType
 * both locates tv_left and checks that it is a TextView. unbind clears target first, so a repeated
 * call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CountDownDialog$AudioDetailListAdapter$AudioListItemHolder_ViewBinding implements Unbinder {
  private CountDownDialog$AudioDetailListAdapter$AudioListItemHolder target;

  public CountDownDialog$AudioDetailListAdapter$AudioListItemHolder_ViewBinding(CountDownDialog$AudioDetailListAdapter$AudioListItemHolder target,
      View source) {
    this.target = target;

    target.leftTv = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'leftTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CountDownDialog$AudioDetailListAdapter$AudioListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
  }
}
