/*
 * Binds the list_item_media_size_layout view tree: a FrameLayout root holding one TextView found
 * by id, obtained either by inflating the layout or from an already inflated view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ListItemMediaSizeLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView mediaItemSize;

  private ListItemMediaSizeLayoutBinding(FrameLayout rootView, TextView mediaItemSize) {
    this.rootView = rootView;
    this.mediaItemSize = mediaItemSize;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemMediaSizeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemMediaSizeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // then attaches it only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_media_size_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemMediaSizeLayoutBinding bind(View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.media_item_size;
      TextView mediaItemSize = rootView.findViewById(id);
      if (mediaItemSize == null) {
        break missingId;
      }

      // Reached only when the TextView was found; a root that is not a FrameLayout makes this cast
      // throw ClassCastException instead.
      return new ListItemMediaSizeLayoutBinding((FrameLayout) rootView, mediaItemSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
