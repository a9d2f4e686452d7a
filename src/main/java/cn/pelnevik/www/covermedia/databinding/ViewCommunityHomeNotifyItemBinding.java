/*
 * Binds the view_community_home_notify_item layout: a LinearLayout root holding a TextView and a
 * CustomBoldTextView. inflate creates the view tree and passes its root to bind. bind finds the
 * name child and then the tag child by ID before the private constructor stores them. If either is
 * missing, the binding is never built and a NullPointerException names the absent ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ViewCommunityHomeNotifyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommunityNotifyName;

  @NonNull
  public final CustomBoldTextView tvCommunityNotifyTag;

  private ViewCommunityHomeNotifyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommunityNotifyName, @NonNull CustomBoldTextView tvCommunityNotifyTag) {
    this.rootView = rootView;
    this.tvCommunityNotifyName = tvCommunityNotifyName;
    this.tvCommunityNotifyTag = tvCommunityNotifyTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityHomeNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityHomeNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the item view itself. A non-null parent is needed
    // only when attachToParent is true, for addView.
    View root = inflater.inflate(R.layout.view_community_home_notify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityHomeNotifyItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the child that came back null. If
    // the name view is missing, the tag lookup never runs.
    missingId: {
      id = R.id.tv_community_notify_name;
      TextView tvCommunityNotifyName = (TextView) rootView.findViewById(id);
      if (tvCommunityNotifyName == null) {
        break missingId;
      }

      id = R.id.tv_community_notify_tag;
      CustomBoldTextView tvCommunityNotifyTag = (CustomBoldTextView) rootView.findViewById(id);
      if (tvCommunityNotifyTag == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ViewCommunityHomeNotifyItemBinding((LinearLayout) rootView, tvCommunityNotifyName,
          tvCommunityNotifyTag);
    }
    // The message carries the full resource name of the missing ID, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
