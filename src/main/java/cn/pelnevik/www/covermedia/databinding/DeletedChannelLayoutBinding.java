/*
 * Holds one inflated deleted_channel_layout tree and exposes six of its children as typed fields,
 * each found once by id so callers need no repeated lookups. Instances come only from inflate or
 * bind. inflate builds the tree from the layout resource and passes the root to bind. bind checks
 * every required child and either returns the filled-in holder or throws. The root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class DeletedChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final TextView addChannelHint;
  @NonNull
  public final ImageView imgExpand;
  @NonNull
  public final TextView labelDeletedChannel;
  @NonNull
  public final RelativeLayout layoutChannelExpand;
  @NonNull
  public final View lineH;
  @NonNull
  public final TextView txtGroupExpandTips;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private DeletedChannelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addChannelHint, @NonNull ImageView imgExpand,
      @NonNull TextView labelDeletedChannel, @NonNull RelativeLayout layoutChannelExpand,
      @NonNull View lineH, @NonNull TextView txtGroupExpandTips) {
    this.rootView = rootView;
    this.addChannelHint = addChannelHint;
    this.imgExpand = imgExpand;
    this.labelDeletedChannel = labelDeletedChannel;
    this.layoutChannelExpand = layoutChannelExpand;
    this.lineH = lineH;
    this.txtGroupExpandTips = txtGroupExpandTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletedChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and it is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletedChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens by hand below, which is why false is passed here.
    View root = inflater.inflate(R.layout.deleted_channel_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletedChannelLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the error path, so reaching the return means
    // all six views exist.
    missingId: {
      id = R.id.add_channel_hint;
      // findViewById searches the root and its descendants. A view with this id but another class
      // causes a ClassCastException rather than the missing-id error.
      TextView addChannelHint = (TextView) rootView.findViewById(id);
      if (addChannelHint == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = (ImageView) rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.label_deleted_channel;
      TextView labelDeletedChannel = (TextView) rootView.findViewById(id);
      if (labelDeletedChannel == null) {
        break missingId;
      }

      id = R.id.layout_channel_expand;
      RelativeLayout layoutChannelExpand = (RelativeLayout) rootView.findViewById(id);
      if (layoutChannelExpand == null) {
        break missingId;
      }

      id = R.id.lineH;
      View lineH = rootView.findViewById(id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.txt_group_expand_tips;
      TextView txtGroupExpandTips = (TextView) rootView.findViewById(id);
      if (txtGroupExpandTips == null) {
        break missingId;
      }

      return new DeletedChannelLayoutBinding((RelativeLayout) rootView, addChannelHint, imgExpand,
          labelDeletedChannel, layoutChannelExpand, lineH, txtGroupExpandTips);
    }
    // getResourceName turns the numeric id into its resource name. For example, if
    // add_channel_hint is found but img_expand is not, id is left at R.id.img_expand and the
    // message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
