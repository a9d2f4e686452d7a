/*
 * Binds the live-back popup layout, exposing its close image and list through typed fields.
 * inflate creates the view tree and passes its root to bind. bind looks up the close image and
 * then the list by id, and throws an exception naming the first one absent. Otherwise it casts the
 * root to LinearLayout for getRoot.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class PopuLivebackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnPopuClose;

  public final ListView liveBackList;

  private PopuLivebackBinding(LinearLayout rootView, ImageView btnPopuClose, ListView liveBackList) {
    this.rootView = rootView;
    this.btnPopuClose = btnPopuClose;
    this.liveBackList = liveBackList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopuLivebackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopuLivebackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than the parent. Attachment
    // happens afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.popu_liveback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopuLivebackBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_popu_close;
      ImageView btnPopuClose = rootView.findViewById(id);
      if (btnPopuClose == null) {
        break missingId;
      }

      id = R.id.live_back_list;
      ListView liveBackList = rootView.findViewById(id);
      if (liveBackList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PopuLivebackBinding((LinearLayout) rootView, btnPopuClose, liveBackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
