/*
 * Binds a RelativeLayout title row made of a text view plus two decorative views, a divider and a
 * strip. bind looks each up in turn and either builds the holder or throws with the resource name
 * of the first missing child.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class VwTitleTextviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Held as plain View, so a view of any class with this ID satisfies the lookup.
   */
  public final View divider;

  public final View strip;

  public final TextView text;

  private VwTitleTextviewBinding(RelativeLayout rootView, View divider, View strip,
      TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.strip = strip;
    this.text = text;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VwTitleTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwTitleTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the row's own root for bind; addView attaches it when asked.
    View root = inflater.inflate(LayoutIds.vw_title_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwTitleTextviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.strip;
      View strip = rootView.findViewById(id);
      if (strip == null) {
        break missingId;
      }

      // Unlike divider and strip, this result is assigned to TextView, so a view of another class
      // under this ID fails with ClassCastException rather than the missing-view message.
      id = ViewIds.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new VwTitleTextviewBinding((RelativeLayout) rootView, divider, strip, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
