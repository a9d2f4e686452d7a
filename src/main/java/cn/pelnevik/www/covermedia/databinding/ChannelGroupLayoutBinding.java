/*
 * Gives typed access to the views of the channel_group_layout resource, whose root must be a
 * RelativeLayout. Both inflate methods end in bind, and bind can also be called on a view that is
 * already inflated. bind looks up six child views by id in a fixed order and stores them in final
 * fields, so a built instance never holds a null view. The first id that is not found stops the
 * lookup, and its resource name is reported in a NullPointerException.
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

public final class ChannelGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addGroupnameHint;

  @NonNull
  public final View groupDivider;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final RelativeLayout layoutChannelExpand;

  @NonNull
  public final TextView textViewGroupName;

  @NonNull
  public final TextView txtGroupExpandTips;

  /**
   * Private, so bind is the only way to make an instance, and it calls this only after every view
   * has passed its null check.
   */
  private ChannelGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addGroupnameHint, @NonNull View groupDivider,
      @NonNull ImageView imgExpand, @NonNull RelativeLayout layoutChannelExpand,
      @NonNull TextView textViewGroupName, @NonNull TextView txtGroupExpandTips) {
    this.rootView = rootView;
    this.addGroupnameHint = addGroupnameHint;
    this.groupDivider = groupDivider;
    this.imgExpand = imgExpand;
    this.layoutChannelExpand = layoutChannelExpand;
    this.textViewGroupName = textViewGroupName;
    this.txtGroupExpandTips = txtGroupExpandTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params, and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.channel_group_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelGroupLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out to the throw after this block, and a full pass returns from
    // inside it. For example, if the first two views are found but img_expand is absent, id still
    // holds R.id.img_expand at the break, and the message names that resource.
    missingId: {
      id = R.id.add_groupname_hint;
      TextView addGroupnameHint = rootView.findViewById(id);
      if (addGroupnameHint == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.group_divider;
      View groupDivider = rootView.findViewById(id);
      if (groupDivider == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.layout_channel_expand;
      RelativeLayout layoutChannelExpand = rootView.findViewById(id);
      if (layoutChannelExpand == null) {
        break missingId;
      }

      id = R.id.textView_groupName;
      TextView textViewGroupName = rootView.findViewById(id);
      if (textViewGroupName == null) {
        break missingId;
      }

      id = R.id.txt_group_expand_tips;
      TextView txtGroupExpandTips = rootView.findViewById(id);
      if (txtGroupExpandTips == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after all six children were found.
      return new ChannelGroupLayoutBinding((RelativeLayout) rootView, addGroupnameHint, groupDivider,
          imgExpand, layoutChannelExpand, textViewGroupName, txtGroupExpandTips);
    }
    // Reached only through a break, while id still holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
