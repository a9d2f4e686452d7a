/*
 * Binds the channel_set layout, whose root must be a LinearLayout, to five typed fields. These are
 * a StatusBarHeightView, a back ImageView, a toolbar RelativeLayout, a title TextView and a
 * NoTouchRecyclerView. Inflation goes through inflate into bind. bind finds each view by id in the
 * order shown and either returns a fully filled instance or throws a NullPointerException naming
 * the first id it could not find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.NoTouchRecyclerView;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;

import com.bingtuan.android.app.R;

public final class ChannelSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusBarHeightView channelStatusBarView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final NoTouchRecyclerView recyclerView;

  /**
   * Takes only views that bind has already checked for null; the private modifier keeps callers
   * from passing partial sets.
   */
  private ChannelSetBinding(@NonNull LinearLayout rootView,
      @NonNull StatusBarHeightView channelStatusBarView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutToolBar, @NonNull TextView myTitle,
      @NonNull NoTouchRecyclerView recyclerView) {
    this.rootView = rootView;
    this.channelStatusBarView = channelStatusBarView;
    this.imgBack = imgBack;
    this.layoutToolBar = layoutToolBar;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, whatever the flag says, so a parent only shapes
    // the layout params at this point.
    View root = inflater.inflate(R.layout.channel_set, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelSetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The checks run in the order the ids are listed, so when several views are missing only the
    // earliest is reported. For example, if both my_title and recyclerView are absent, the
    // exception names my_title.
    missingId: {
      id = R.id.channel_status_bar_view;
      StatusBarHeightView channelStatusBarView = rootView.findViewById(id);
      if (channelStatusBarView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      RelativeLayout layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.my_title;
      TextView myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoTouchRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the view handed to bind has a different
      // root type.
      return new ChannelSetBinding((LinearLayout) rootView, channelStatusBarView, imgBack,
          layoutToolBar, myTitle, recyclerView);
    }
    // id is the id of the lookup that failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
