/*
 * Holds typed references to the views of the drawer_view_layout resource, so callers need no
 * repeated findViewById lookups. A binding comes either from inflate, which inflates the layout
 * and hands the new root to bind, or from calling bind directly on an already inflated root. bind
 * resolves ten required child views in a fixed order and throws on the first one absent. Once
 * built, the binding only hands out these same references and keeps no other state.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class DrawerViewLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout boxFeedback;

  public final RelativeLayout boxMyFavourite;

  public final RelativeLayout boxMyMessage;

  public final RelativeLayout boxNewsBox;

  public final RelativeLayout boxNewsHistory;

  public final RelativeLayout boxOfflineDownload;

  public final ImageView imageViewAvatar;

  public final TextView textViewNickname;

  public final TextView textViewNight;

  public final TextView textViewSet;

  private DrawerViewLayoutBinding(RelativeLayout rootView, RelativeLayout boxFeedback,
      RelativeLayout boxMyFavourite, RelativeLayout boxMyMessage, RelativeLayout boxNewsBox,
      RelativeLayout boxNewsHistory, RelativeLayout boxOfflineDownload, ImageView imageViewAvatar,
      TextView textViewNickname, TextView textViewNight, TextView textViewSet) {
    this.rootView = rootView;
    this.boxFeedback = boxFeedback;
    this.boxMyFavourite = boxMyFavourite;
    this.boxMyMessage = boxMyMessage;
    this.boxNewsBox = boxNewsBox;
    this.boxNewsHistory = boxNewsHistory;
    this.boxOfflineDownload = boxOfflineDownload;
    this.imageViewAvatar = imageViewAvatar;
    this.textViewNickname = textViewNickname;
    this.textViewNight = textViewNight;
    this.textViewSet = textViewSet;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DrawerViewLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static DrawerViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.drawer_view_layout, parent, false);
    // Attachment is done by hand after inflation; a true flag with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrawerViewLayoutBinding bind(View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Lookups run in field order and the first missing view breaks out of the block; if
    // box_feedback and textView_set are both absent, only box_feedback is reported.
    missingId: {
      id = R.id.box_feedback;
      RelativeLayout boxFeedback = rootView.findViewById(id);
      if (boxFeedback == null) {
        break missingId;
      }

      id = R.id.box_my_favourite;
      RelativeLayout boxMyFavourite = rootView.findViewById(id);
      if (boxMyFavourite == null) {
        break missingId;
      }

      id = R.id.box_my_message;
      RelativeLayout boxMyMessage = rootView.findViewById(id);
      if (boxMyMessage == null) {
        break missingId;
      }

      id = R.id.box_news_box;
      RelativeLayout boxNewsBox = rootView.findViewById(id);
      if (boxNewsBox == null) {
        break missingId;
      }

      id = R.id.box_news_history;
      RelativeLayout boxNewsHistory = rootView.findViewById(id);
      if (boxNewsHistory == null) {
        break missingId;
      }

      id = R.id.box_offline_download;
      RelativeLayout boxOfflineDownload = rootView.findViewById(id);
      if (boxOfflineDownload == null) {
        break missingId;
      }

      id = R.id.imageView_avatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.textView_nickname;
      TextView textViewNickname = rootView.findViewById(id);
      if (textViewNickname == null) {
        break missingId;
      }

      id = R.id.textView_night;
      TextView textViewNight = rootView.findViewById(id);
      if (textViewNight == null) {
        break missingId;
      }

      id = R.id.textView_set;
      TextView textViewSet = rootView.findViewById(id);
      if (textViewSet == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new DrawerViewLayoutBinding((RelativeLayout) rootView, boxFeedback, boxMyFavourite,
          boxMyMessage, boxNewsBox, boxNewsHistory, boxOfflineDownload, imageViewAvatar,
          textViewNickname, textViewNight, textViewSet);
    }
    // Turns the numeric id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
