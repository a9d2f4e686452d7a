/*
 * Connects NewsClueActivity to its layout: each required view is found in the source by id, cast
 * to the field's type and assigned, and the clickable ones get debounced listeners that call the
 * matching activity method. A view that carries both a field and a handler is looked up once, and
 * every view with a listener is also held here so unbind can detach it. unbind clears the fields
 * first and the listeners second, and refuses a second call.
 */
package cn.pelnevik.business.advise.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.business.common.mediapick.ui.ClueImagePickView;
import cn.pelnevik.lib.views.emoji.EmotionEditText;

public class NewsClueActivity_ViewBinding implements Unbinder {
  private NewsClueActivity target;

  /**
   * These seven references exist only so unbind can remove the click listeners; the activity never
   * sees them.
   */
  private View viewRule;

  private View viewSubmit;

  private View viewPhone;

  private View viewBack;

  private View viewPublic;

  private View viewPrivate;

  private View viewLocation;

  public NewsClueActivity_ViewBinding(final NewsClueActivity target, View source) {
    this.target = target;

    View view;
    // The rule image is both a field and the trigger for onCheckRule, so the found view is cast
    // for the field and kept in viewRule for the listener.
    view = Utils.findRequiredView(source, ViewIds.ruleButton, "field 'ruleImageView' and method 'onCheckRule'");
    target.ruleImageView = Utils.castView(view, ViewIds.ruleButton, "field 'ruleImageView'", ImageView.class);
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckRule();
      }
    });
    target.textTitleView = Utils.findRequiredViewAsType(source, ViewIds.titleText, "field 'textTitleView'", TextView.class);
    // Submit is bound as a TextView; taps reach onSubmit through the debounced listener, so taps
    // in quick succession do not each trigger it.
    view = Utils.findRequiredView(source, ViewIds.submitButton, "field 'btn_submit' and method 'onSubmit'");
    target.btn_submit = Utils.castView(view, ViewIds.submitButton, "field 'btn_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    // The two pickers share the ClueImagePickView type and differ only by id; neither has a click
    // handler here.
    target.imagePickView = Utils.findRequiredViewAsType(source, ViewIds.imagePickView, "field 'imagePickView'", ClueImagePickView.class);
    target.videoPickView = Utils.findRequiredViewAsType(source, ViewIds.videoPickView, "field 'videoPickView'", ClueImagePickView.class);
    target.editNewsClue = Utils.findRequiredViewAsType(source, ViewIds.editNewsClue, "field 'editNewsClue'", EmotionEditText.class);
    // The phone field is bound as a clickable text view rather than an editor, and taps go to
    // onPhoneClick.
    view = Utils.findRequiredView(source, ViewIds.editPhone, "field 'editPhone' and method 'onPhoneClick'");
    target.editPhone = Utils.castView(view, ViewIds.editPhone, "field 'editPhone'", AppCompatTextView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    target.txtContentSize = Utils.findRequiredViewAsType(source, ViewIds.contentSizeText, "field 'txtContentSize'", AppCompatTextView.class);
    target.imgMsg = Utils.findRequiredViewAsType(source, ViewIds.msgImage, "field 'imgMsg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, ViewIds.backImage, "field 'img_back' and method 'onBack'");
    target.img_back = Utils.castView(view, ViewIds.backImage, "field 'img_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Public and private each get their own view and handler; which of the two counts as selected
    // is left to the activity.
    view = Utils.findRequiredView(source, ViewIds.publicText, "field 'tvPublicView' and method 'onSelectPublic'");
    target.tvPublicView = Utils.castView(view, ViewIds.publicText, "field 'tvPublicView'", TextView.class);
    viewPublic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPublic();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.privateText, "field 'tvPrivateView' and method 'onSelectPrivate'");
    target.tvPrivateView = Utils.castView(view, ViewIds.privateText, "field 'tvPrivateView'", TextView.class);
    viewPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPrivate();
      }
    });
    // The location text is bound as a field only; clicks are taken on the location layout that is
    // found next.
    target.tvLocationView = Utils.findRequiredViewAsType(source, ViewIds.locationText, "field 'tvLocationView'", TextView.class);
    target.cbAnonymousCheckView = Utils.findRequiredViewAsType(source, ViewIds.anonymousCheck, "field 'cbAnonymousCheckView'", CheckBox.class);
    // Only a handler is bound for the location layout, so the activity holds no field for it.
    view = Utils.findRequiredView(source, ViewIds.locationLayout, "method 'onLocationClick'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first means a second unbind fails at the null check instead of nulling the
    // fields twice.
    NewsClueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruleImageView = null;
    target.textTitleView = null;
    target.btn_submit = null;
    target.imagePickView = null;
    target.videoPickView = null;
    target.editNewsClue = null;
    target.editPhone = null;
    target.txtContentSize = null;
    target.imgMsg = null;
    target.img_back = null;
    target.tvPublicView = null;
    target.tvPrivateView = null;
    target.tvLocationView = null;
    target.cbAnonymousCheckView = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPublic.setOnClickListener(null);
    viewPublic = null;
    viewPrivate.setOnClickListener(null);
    viewPrivate = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}
