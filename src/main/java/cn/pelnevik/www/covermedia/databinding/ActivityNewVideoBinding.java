/*
 * Collects the seven child views of the activity_new_video layout under a RelativeLayout root: a
 * TvVideoView, a SuperRecyclerView, two RelativeLayout containers, two ImageViews and a
 * LinearLayout. The two inflate overloads build the tree and delegate to bind. bind looks each id
 * up in a fixed order and constructs the binding only after every lookup has succeeded. Instances
 * are immutable holders, and nothing here configures or reads the views.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.TvVideoView;

import com.bingtuan.android.app.R;

public final class ActivityNewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLookIcon;

  @NonNull
  public final SuperRecyclerView list;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final RelativeLayout liveContainer;

  @NonNull
  public final ImageView liveShareBtn;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final TvVideoView player;

  /**
   * Private so that bind is the only route to an instance, which keeps every public field
   * non-null.
   */
  private ActivityNewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLookIcon, @NonNull SuperRecyclerView list,
      @NonNull RelativeLayout listContainer, @NonNull RelativeLayout liveContainer,
      @NonNull ImageView liveShareBtn, @NonNull LinearLayout llLook, @NonNull TvVideoView player) {
    this.rootView = rootView;
    this.imgLookIcon = imgLookIcon;
    this.list = list;
    this.listContainer = listContainer;
    this.liveContainer = liveContainer;
    this.liveShareBtn = liveShareBtn;
    this.llLook = llLook;
    this.player = player;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true. Passing true would make
    // the inflater return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_new_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception, with id
    // still holding the value that failed. For example, if every view is present except
    // R.id.player, the message names the player resource.
    missingId: {
      id = R.id.img_look_icon;
      ImageView imgLookIcon = rootView.findViewById(id);
      if (imgLookIcon == null) {
        break missingId;
      }

      id = R.id.list;
      SuperRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_container;
      RelativeLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.live_container;
      RelativeLayout liveContainer = rootView.findViewById(id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.live_share_btn;
      ImageView liveShareBtn = rootView.findViewById(id);
      if (liveShareBtn == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = rootView.findViewById(id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.player;
      TvVideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      return new ActivityNewVideoBinding((RelativeLayout) rootView, imgLookIcon, list,
          listContainer, liveContainer, liveShareBtn, llLook, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
