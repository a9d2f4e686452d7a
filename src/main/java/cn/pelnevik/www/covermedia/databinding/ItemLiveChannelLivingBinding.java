/*
 * Binds the item_live_channel_living layout, a LinearLayout holding a RecyclerView, two text views
 * and a plain View, to typed fields. The inflate overloads produce the view tree and hand it to
 * bind. bind resolves the four children in declaration order and throws, naming the first id it
 * cannot find, so a returned binding has every field set.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/**
 * <p>
 * 视图布局
 * </p>
 */

public final class ItemLiveChannelLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final TextView tvLiveMore;

  /**
   * The lookup result is assigned to this custom type, so the view with id tv_live_title in this
   * layout must be a CustomBoldTextView or a subclass.
   */
  @NonNull
  public final CustomBoldTextView tvLiveTitle;

  @NonNull
  public final View viewLiveDivide;

  private ItemLiveChannelLivingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLiveList, @NonNull TextView tvLiveMore,
      @NonNull CustomBoldTextView tvLiveTitle, @NonNull View viewLiveDivide) {
    this.rootView = rootView;
    this.rvLiveList = rvLiveList;
    this.tvLiveMore = tvLiveMore;
    this.tvLiveTitle = tvLiveTitle;
    this.viewLiveDivide = viewLiveDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChannelLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step a given parent only supplies layout parameters. Adding to it happens on the
    // next lines, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.item_live_channel_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChannelLivingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_live_list;
      RecyclerView rvLiveList = rootView.findViewById(id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = R.id.tv_live_more;
      TextView tvLiveMore = rootView.findViewById(id);
      if (tvLiveMore == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      CustomBoldTextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.view_live_divide;
      View viewLiveDivide = rootView.findViewById(id);
      if (viewLiveDivide == null) {
        break missingId;
      }

      return new ItemLiveChannelLivingBinding((LinearLayout) rootView, rvLiveList, tvLiveMore, tvLiveTitle, viewLiveDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
