/*
 * Looks up the image view in SingleAudioHolder's layout, then checks that it is an ImageView, in
 * two separate steps. unbind refuses to run when no target is held.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class SingleAudioHolder_ViewBinding implements Unbinder {
  private SingleAudioHolder target;

  public SingleAudioHolder_ViewBinding(final SingleAudioHolder target, View source) {
    View view;
    // Throws IllegalStateException with this description if source has no view with this id.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
    // castView checks the class of the view already found and throws IllegalStateException if it
    // is not an ImageView.
    ImageView imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    SingleAudioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
