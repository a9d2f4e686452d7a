/*
 * Inflates or adopts the list_item_media_pick_layout view tree and holds typed references to its
 * five child views, with a SquareCardView as root. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SquareCardView;
import cn.pelnevik.www.covermedia.ui.widget.VerticalProgressBar;

import com.bingtuan.android.app.R;

public final class ListItemMediaPickLayoutBinding implements ViewBinding {
  /**
   * Typed as SquareCardView because bind casts the given root to it; any other root type makes
   * bind throw ClassCastException.
   */
  private final SquareCardView rootView;

  public final ImageView itemMediaDel;

  public final ImageView itemMediaImg;

  public final TextView itemMediaState;

  public final ImageView mediaItemGif;

  public final VerticalProgressBar progressBar;

  private ListItemMediaPickLayoutBinding(SquareCardView rootView, ImageView itemMediaDel,
      ImageView itemMediaImg, TextView itemMediaState, ImageView mediaItemGif,
      VerticalProgressBar progressBar) {
    this.rootView = rootView;
    this.itemMediaDel = itemMediaDel;
    this.itemMediaImg = itemMediaImg;
    this.itemMediaState = itemMediaState;
    this.mediaItemGif = mediaItemGif;
    this.progressBar = progressBar;
  }

  @Override
  public SquareCardView getRoot() {
    return rootView;
  }

  public static ListItemMediaPickLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemMediaPickLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params; the root joins parent
    // through addView, and only when asked, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.list_item_media_pick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemMediaPickLayoutBinding bind(View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; falling through
    // to the return means all five views were found.
    missingId: {
      id = R.id.item_media_del;
      ImageView itemMediaDel = rootView.findViewById(id);
      if (itemMediaDel == null) {
        break missingId;
      }

      id = R.id.item_media_img;
      ImageView itemMediaImg = rootView.findViewById(id);
      if (itemMediaImg == null) {
        break missingId;
      }

      id = R.id.item_media_state;
      TextView itemMediaState = rootView.findViewById(id);
      if (itemMediaState == null) {
        break missingId;
      }

      id = R.id.media_item_gif;
      ImageView mediaItemGif = rootView.findViewById(id);
      if (mediaItemGif == null) {
        break missingId;
      }

      id = R.id.progressBar;
      VerticalProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ListItemMediaPickLayoutBinding((SquareCardView) rootView, itemMediaDel,
          itemMediaImg, itemMediaState, mediaItemGif, progressBar);
    }
    // Example: when item_media_state is absent, id still holds R.id.item_media_state at the break,
    // so its full resource name goes into the message and the two views found before it are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
