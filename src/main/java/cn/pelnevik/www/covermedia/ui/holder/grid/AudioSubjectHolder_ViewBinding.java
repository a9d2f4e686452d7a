/*
 * Looks up the image view in AudioSubjectHolder's item layout and checks that it is an ImageView.
 * The lookup and the type check are two separate steps. unbind refuses to run when no target is
 * held.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AudioSubjectHolder_ViewBinding implements Unbinder {
  private AudioSubjectHolder target;

  public AudioSubjectHolder_ViewBinding(final AudioSubjectHolder target, View source) {
    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when source has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClick'");
    // castView checks the class of the view already found and throws IllegalStateException if it
    // is not an ImageView.
    ImageView imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    AudioSubjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
