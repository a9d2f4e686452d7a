/*
 * Wraps the views of the small playback notification layout so callers reach its close, previous,
 * play and next buttons, cover image and name text through typed fields instead of repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each child by id, stops at the first one absent and throws an exception naming it; otherwise it
 * builds the immutable holder. getRoot returns the LinearLayout root, which is also exposed as
 * llRoot.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class NotificationPlaySmallBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnNotificationClose;

  public final ImageButton btnNotificationNext;

  public final ImageButton btnNotificationPlay;

  public final ImageButton btnNotificationPrevious;

  public final ImageView ivCover;

  /**
   * Same object as the root returned by getRoot; bind takes it by casting the root rather than by
   * an id lookup.
   */
  public final LinearLayout llRoot;

  public final TextView tvNotificationName;

  private NotificationPlaySmallBinding(LinearLayout rootView, ImageView btnNotificationClose,
      ImageButton btnNotificationNext, ImageButton btnNotificationPlay,
      ImageButton btnNotificationPrevious, ImageView ivCover, LinearLayout llRoot,
      TextView tvNotificationName) {
    this.rootView = rootView;
    this.btnNotificationClose = btnNotificationClose;
    this.btnNotificationNext = btnNotificationNext;
    this.btnNotificationPlay = btnNotificationPlay;
    this.btnNotificationPrevious = btnNotificationPrevious;
    this.ivCover = ivCover;
    this.llRoot = llRoot;
    this.tvNotificationName = tvNotificationName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotificationPlaySmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationPlaySmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still letting parent
    // supply layout params. Attaching is done by hand below, so the returned view is never the
    // parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_play_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationPlaySmallBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are absent the exception names the
      // earliest. For example, if only btn_notification_next is missing, id still holds its value
      // at the break and the message ends with its resource name.
      id = R.id.btn_notification_close;
      ImageView btnNotificationClose = rootView.findViewById(id);
      if (btnNotificationClose == null) {
        break missingId;
      }

      id = R.id.btn_notification_next;
      ImageButton btnNotificationNext = rootView.findViewById(id);
      if (btnNotificationNext == null) {
        break missingId;
      }

      id = R.id.btn_notification_play;
      ImageButton btnNotificationPlay = rootView.findViewById(id);
      if (btnNotificationPlay == null) {
        break missingId;
      }

      id = R.id.btn_notification_previous;
      ImageButton btnNotificationPrevious = rootView.findViewById(id);
      if (btnNotificationPrevious == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; there is no
      // lookup to fail because this is the root itself.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_notification_name;
      TextView tvNotificationName = rootView.findViewById(id);
      if (tvNotificationName == null) {
        break missingId;
      }

      return new NotificationPlaySmallBinding((LinearLayout) rootView, btnNotificationClose,
          btnNotificationNext, btnNotificationPlay, btnNotificationPrevious, ivCover, llRoot,
          tvNotificationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
