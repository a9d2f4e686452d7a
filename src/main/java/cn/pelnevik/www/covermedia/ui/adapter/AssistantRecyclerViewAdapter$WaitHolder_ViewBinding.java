/*
 * Finds the ImageView that shows the waiting animation in a WaitHolder's row and assigns it to the
 * holder; unbind clears it and throws if the binding was already cleared.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AssistantRecyclerViewAdapter$WaitHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerViewAdapter.WaitHolder target;

  public AssistantRecyclerViewAdapter$WaitHolder_ViewBinding(AssistantRecyclerViewAdapter.WaitHolder target,
      View source) {
    this.target = target;

    // The view is typed as a plain ImageView, and the holder loads a GIF into it on each bind.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gifImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssistantRecyclerViewAdapter.WaitHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
  }
}
