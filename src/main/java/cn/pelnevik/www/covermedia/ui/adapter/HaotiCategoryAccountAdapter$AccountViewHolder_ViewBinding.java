/*
 * Fills an AccountViewHolder's five view fields from the item view: row layout, avatar, name,
 * summary and subscribe-status icon. Any missing id or wrong view type fails with an error naming
 * the field. unbind nulls target first and then all five fields, so a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiCategoryAccountAdapter$AccountViewHolder_ViewBinding implements Unbinder {
  private HaotiCategoryAccountAdapter.AccountViewHolder target;

  public HaotiCategoryAccountAdapter$AccountViewHolder_ViewBinding(
      HaotiCategoryAccountAdapter.AccountViewHolder target, View source) {
    this.target = target;

    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.ll_haoti_account_layout, "field 'accountLayout'", LinearLayout.class);
    target.accountAvatar = Utils.findRequiredViewAsType(source, R.id.iv_haoti_account_avatar, "field 'accountAvatar'", ImageView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.tv_haoti_account_name, "field 'accountName'", TextView.class);
    target.accountSummary = Utils.findRequiredViewAsType(source, R.id.tv_haoti_account_summary, "field 'accountSummary'", TextView.class);
    // This is the icon the adapter swaps between the subscribed and subscribe images and makes
    // clickable.
    target.accountStatus = Utils.findRequiredViewAsType(source, R.id.iv_haoti_account_status, "field 'accountStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    HaotiCategoryAccountAdapter.AccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountLayout = null;
    target.accountAvatar = null;
    target.accountName = null;
    target.accountSummary = null;
    target.accountStatus = null;
  }
}
