/*
 * Connects a PublishDynamicActivity's views to its fields through ButterKnife's Utils lookups. It
 * also attaches debounced click handlers that call onBack, onSubmit and getLocation on the
 * activity for the back, submit and location views. The constructor runs once against the inflated
 * layout, and each required lookup throws if the id is missing or the view has the wrong type.
 * unbind reverses this: it nulls the activity's fields and detaches the three click listeners, and
 * it can only be called once.
 */
package cn.pelnevik.www.covermedia.community.dynamic.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.business.common.mediapick.ui.ImagePickView;
import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.lib.views.emoji.EmotionPopuView;

import com.bingtuan.android.app.R;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
  private PublishDynamicActivity target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after it has nulled
   * the matching activity fields.
   */
  private View backView;

  private View submitView;

  private View locationView;

  public PublishDynamicActivity_ViewBinding(final PublishDynamicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onBack'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onSubmit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    // Display-only views are bound with a type check but get no click handler.
    target.txt_topic = Utils.findRequiredViewAsType(source, R.id.txt_topic, "field 'txt_topic'", TextView.class);
    target.txt_circle = Utils.findRequiredViewAsType(source, R.id.txt_circle, "field 'txt_circle'", TextView.class);
    target.imagePickView = Utils.findRequiredViewAsType(source, R.id.imagePickView, "field 'imagePickView'", ImagePickView.class);
    target.edit_topic = Utils.findRequiredViewAsType(source, R.id.edit_topic, "field 'edit_topic'", EmotionEditText.class);
    target.emotionPopuView = Utils.findRequiredViewAsType(source, R.id.emotionPopuView, "field 'emotionPopuView'", EmotionPopuView.class);
    view = Utils.findRequiredView(source, R.id.txt_location, "field 'txt_location' and method 'getLocation'");
    target.txt_location = Utils.castView(view, R.id.txt_location, "field 'txt_location'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getLocation();
      }
    });
    target.edit_txt_counter = Utils.findRequiredViewAsType(source, R.id.edit_txt_counter, "field 'edit_txt_counter'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishDynamicActivity target = this.target;
    // A second unbind is detected because the target reference is cleared before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.btn_submit = null;
    target.txt_topic = null;
    target.txt_circle = null;
    target.imagePickView = null;
    target.edit_topic = null;
    target.emotionPopuView = null;
    target.txt_location = null;
    target.edit_txt_counter = null;

    // Removing the listeners drops the views' references to the anonymous handlers, which hold the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
