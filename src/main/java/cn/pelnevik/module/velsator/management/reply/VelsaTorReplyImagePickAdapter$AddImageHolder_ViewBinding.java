/*
 * Looks up the holder's media image in the given source view and casts it to ImageView. It fails
 * at once if that view is missing or has another type. unbind first checks that a holder is still
 * set.
 */
package cn.pelnevik.module.velsator.management.reply;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.core.cloudhelp.res.CloudhelpIdRes;

public class VelsaTorReplyImagePickAdapter$AddImageHolder_ViewBinding implements Unbinder {
  private VelsaTorReplyImagePickAdapter$AddImageHolder holder;

  public VelsaTorReplyImagePickAdapter$AddImageHolder_ViewBinding(
      VelsaTorReplyImagePickAdapter$AddImageHolder holder, View source) {
    // findRequiredView throws when the id is absent, and castView throws when the view is not an
    // ImageView.
    ImageView mediaImage = Utils.castView(Utils.findRequiredView(source, CloudhelpIdRes.itemMediaImg, "field 'item_media_img' and method 'onMediaClick'"), CloudhelpIdRes.itemMediaImg, "field 'item_media_img'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // Refuses to run when no holder is set.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
