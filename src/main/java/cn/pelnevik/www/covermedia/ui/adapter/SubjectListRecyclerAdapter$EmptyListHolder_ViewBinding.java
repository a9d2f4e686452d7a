/*
 * Connects the empty-list placeholder holder to its layout. The constructor finds the message text
 * and the picture in `source` and stores them on the holder. `findRequiredViewAsType` throws if an
 * id is missing or holds another widget type.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class SubjectListRecyclerAdapter$EmptyListHolder_ViewBinding implements Unbinder {
  private SubjectListRecyclerAdapter.EmptyListHolder target;

  public SubjectListRecyclerAdapter$EmptyListHolder_ViewBinding(
      SubjectListRecyclerAdapter.EmptyListHolder target, View source) {
    this.target = target;

    target.mNotLoginTv = Utils.findRequiredViewAsType(source, R.id.not_login_tv, "field 'mNotLoginTv'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubjectListRecyclerAdapter.EmptyListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` first marks the binding as spent, so any later `unbind` fails the null
    // check above. Then both holder fields are released.
    this.target = null;

    target.mNotLoginTv = null;
    target.image = null;
  }
}
