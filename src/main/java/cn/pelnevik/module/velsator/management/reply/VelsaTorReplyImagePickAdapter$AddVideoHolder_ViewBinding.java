/*
 * Extends the image-holder binding for the video holder. The parent constructor runs first on the
 * same source view, and then the same media image view is looked up and cast again. unbind checks
 * this class's own holder2 field rather than the parent's holder.
 */
package cn.pelnevik.module.velsator.management.reply;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import app.core.cloudhelp.res.CloudhelpIdRes;

public class VelsaTorReplyImagePickAdapter$AddVideoHolder_ViewBinding extends VelsaTorReplyImagePickAdapter$AddImageHolder_ViewBinding {
  private VelsaTorReplyImagePickAdapter$AddVideoHolder holder2;

  public VelsaTorReplyImagePickAdapter$AddVideoHolder_ViewBinding(
      VelsaTorReplyImagePickAdapter$AddVideoHolder holder, View source) {
    super(holder, source);
    ImageView mediaImage = Utils.castView(Utils.findRequiredView(source, CloudhelpIdRes.itemMediaImg, "field 'item_media_img' and method 'onMediaClick'"), CloudhelpIdRes.itemMediaImg, "field 'item_media_img'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // Checks holder2, not the parent's holder field, before going on.
    if (holder2 == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
