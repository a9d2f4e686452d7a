/*
 * Fills LiveBackPopu's list and close-button fields by looking up their ids in the inflated
 * layout, and clears both fields in unbind.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class LiveBackPopu_ViewBinding implements Unbinder {
  private LiveBackPopu target;

  public LiveBackPopu_ViewBinding(LiveBackPopu target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or has another
    // view type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.live_back_list, "field 'listView'", ListView.class);
    target.btn_popu_close = Utils.findRequiredViewAsType(source, R.id.btn_popu_close, "field 'btn_popu_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveBackPopu target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btn_popu_close = null;
  }
}
