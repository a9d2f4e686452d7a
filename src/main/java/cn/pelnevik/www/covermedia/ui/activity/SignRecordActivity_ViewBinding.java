/*
 * Binds SignRecordActivity's list and back image from its view tree and sends a debounced back
 * click to goBack(). unbind() undoes both and throws if called a second time.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class SignRecordActivity_ViewBinding implements Unbinder {
  private SignRecordActivity target;

  /**
   * Kept so unbind() can remove the click listener from the back image.
   */
  private View viewBack;

  public SignRecordActivity_ViewBinding(final SignRecordActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_sign_record = Utils.findRequiredViewAsType(source, R.id.recycler_sign_record, "field 'recycler_sign_record'", RecyclerView.class);
    // img_back is found once and serves as both the field value and the click target. A missing
    // view or one that is not an ImageView makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'goBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SignRecordActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind() finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_sign_record = null;
    target.img_back = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
