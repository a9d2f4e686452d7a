/*
 * Binding for MyIncomeVideoAdapter$ViewHolder that resolves my_income_video_bg_iv in the source as
 * a BigSingleImageView. The lookup throws if the view is missing or has another class, and the
 * error message names field 'myIncomeVideoBgIv'.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public class MyIncomeVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyIncomeVideoAdapter$ViewHolder target;

  public MyIncomeVideoAdapter$ViewHolder_ViewBinding(MyIncomeVideoAdapter$ViewHolder target,
      View source) {
    BigSingleImageView bgImageView = Utils.findRequiredViewAsType(source, R.id.my_income_video_bg_iv, "field 'myIncomeVideoBgIv'", BigSingleImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
