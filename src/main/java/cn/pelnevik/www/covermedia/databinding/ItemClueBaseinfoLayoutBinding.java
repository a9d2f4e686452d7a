/*
 * Collects the fifteen child views of the item_clue_baseinfo_layout layout, under a
 * ConstraintLayout root, into final public fields. Every route to an instance goes through bind.
 * bind looks the ids up in a fixed order and stops at the first absent one, so a layout change
 * that drops or renames any of these ids fails at bind time rather than when a field is first
 * used. Two fields use the app's CustomBoldTextView type; the rest are platform widgets or plain
 * views.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemClueBaseinfoLayoutBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClueImage;

  @NonNull
  public final ImageView ivClueAction;

  @NonNull
  public final LinearLayout llClueArt;

  @NonNull
  public final LinearLayout llClueReply;

  /**
   * Declared as CustomBoldTextView, so bind accepts only that class or a subclass under
   * tv_clue_art; a plain TextView there throws ClassCastException during the lookup.
   */
  @NonNull
  public final CustomBoldTextView tvClueArt;

  @NonNull
  public final TextView tvClueAudioSize;

  @NonNull
  public final TextView tvClueContent;

  @NonNull
  public final TextView tvClueDate;

  @NonNull
  public final TextView tvClueImageSize;

  @NonNull
  public final TextView tvClueReedit;

  @NonNull
  public final CustomBoldTextView tvClueReply;

  @NonNull
  public final TextView tvClueVideoSize;

  @NonNull
  public final TextView tvClueWithdraw;

  /**
   * Plain View fields accept any view type, so the two divider ids only need to exist.
   */
  @NonNull
  public final View vClueArtDivider;

  @NonNull
  public final View vClueReplyDivider;

  /**
   * Private and called only from bind after every lookup succeeds, so no field is null. The
   * argument order matches the field order and must stay in step with the call in bind when views
   * are added or removed.
   */
  private ItemClueBaseinfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClueImage, @NonNull ImageView ivClueAction,
      @NonNull LinearLayout llClueArt, @NonNull LinearLayout llClueReply,
      @NonNull CustomBoldTextView tvClueArt, @NonNull TextView tvClueAudioSize,
      @NonNull TextView tvClueContent, @NonNull TextView tvClueDate,
      @NonNull TextView tvClueImageSize, @NonNull TextView tvClueReedit,
      @NonNull CustomBoldTextView tvClueReply, @NonNull TextView tvClueVideoSize,
      @NonNull TextView tvClueWithdraw, @NonNull View vClueArtDivider,
      @NonNull View vClueReplyDivider) {
    this.rootView = rootView;
    this.imageClueImage = imageClueImage;
    this.ivClueAction = ivClueAction;
    this.llClueArt = llClueArt;
    this.llClueReply = llClueReply;
    this.tvClueArt = tvClueArt;
    this.tvClueAudioSize = tvClueAudioSize;
    this.tvClueContent = tvClueContent;
    this.tvClueDate = tvClueDate;
    this.tvClueImageSize = tvClueImageSize;
    this.tvClueReedit = tvClueReedit;
    this.tvClueReply = tvClueReply;
    this.tvClueVideoSize = tvClueVideoSize;
    this.tvClueWithdraw = tvClueWithdraw;
    this.vClueArtDivider = vClueArtDivider;
    this.vClueReplyDivider = vClueReplyDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueBaseinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueBaseinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done separately
    // below, so the result is still the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.item_clue_baseinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueBaseinfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The fifteen lookups run in field order, and the first null breaks out. For example, if only
    // tv_clue_date and tv_clue_withdraw were missing, id would hold the tv_clue_date id at the
    // break, the later lookups would not run, and the message would name tv_clue_date alone.
    missingId: {
      id = R.id.image_clue_image;
      ImageView imageClueImage = rootView.findViewById(id);
      if (imageClueImage == null) {
        break missingId;
      }

      id = R.id.iv_clue_action;
      ImageView ivClueAction = rootView.findViewById(id);
      if (ivClueAction == null) {
        break missingId;
      }

      id = R.id.ll_clue_art;
      LinearLayout llClueArt = rootView.findViewById(id);
      if (llClueArt == null) {
        break missingId;
      }

      id = R.id.ll_clue_reply;
      LinearLayout llClueReply = rootView.findViewById(id);
      if (llClueReply == null) {
        break missingId;
      }

      id = R.id.tv_clue_art;
      CustomBoldTextView tvClueArt = rootView.findViewById(id);
      if (tvClueArt == null) {
        break missingId;
      }

      id = R.id.tv_clue_audio_size;
      TextView tvClueAudioSize = rootView.findViewById(id);
      if (tvClueAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_clue_content;
      TextView tvClueContent = rootView.findViewById(id);
      if (tvClueContent == null) {
        break missingId;
      }

      id = R.id.tv_clue_date;
      TextView tvClueDate = rootView.findViewById(id);
      if (tvClueDate == null) {
        break missingId;
      }

      id = R.id.tv_clue_image_size;
      TextView tvClueImageSize = rootView.findViewById(id);
      if (tvClueImageSize == null) {
        break missingId;
      }

      id = R.id.tv_clue_reedit;
      TextView tvClueReedit = rootView.findViewById(id);
      if (tvClueReedit == null) {
        break missingId;
      }

      id = R.id.tv_clue_reply;
      // Like tv_clue_art, this id must resolve to a CustomBoldTextView, or the assignment throws
      // ClassCastException instead of taking the missing-view path.
      CustomBoldTextView tvClueReply = rootView.findViewById(id);
      if (tvClueReply == null) {
        break missingId;
      }

      id = R.id.tv_clue_video_size;
      TextView tvClueVideoSize = rootView.findViewById(id);
      if (tvClueVideoSize == null) {
        break missingId;
      }

      id = R.id.tv_clue_withdraw;
      TextView tvClueWithdraw = rootView.findViewById(id);
      if (tvClueWithdraw == null) {
        break missingId;
      }

      id = R.id.v_clue_art_divider;
      View vClueArtDivider = rootView.findViewById(id);
      if (vClueArtDivider == null) {
        break missingId;
      }

      id = R.id.v_clue_reply_divider;
      View vClueReplyDivider = rootView.findViewById(id);
      if (vClueReplyDivider == null) {
        break missingId;
      }

      // Reached only with all fifteen references non-null. The root cast is the last check and
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemClueBaseinfoLayoutBinding((ConstraintLayout) rootView, imageClueImage,
          ivClueAction, llClueArt, llClueReply, tvClueArt, tvClueAudioSize, tvClueContent,
          tvClueDate, tvClueImageSize, tvClueReedit, tvClueReply, tvClueVideoSize, tvClueWithdraw,
          vClueArtDivider, vClueReplyDivider);
    }
    // Only the first missing id is reported; fixing it and binding again may reveal the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
