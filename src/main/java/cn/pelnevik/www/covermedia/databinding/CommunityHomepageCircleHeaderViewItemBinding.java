/*
 * Wraps a layout whose root is itself a RecyclerView and has no child lookups. inflate builds it
 * and bind only checks for null and casts the root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class CommunityHomepageCircleHeaderViewItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private CommunityHomepageCircleHeaderViewItemBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomepageCircleHeaderViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHomepageCircleHeaderViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the list is attached only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.community_homepage_circle_header_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomepageCircleHeaderViewItemBinding bind(@NonNull View rootView) {
    // With no findViewById calls, nothing else would reject a null root before the cast, so this
    // explicit check throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView fails here with ClassCastException.
    return new CommunityHomepageCircleHeaderViewItemBinding((RecyclerView) rootView);
  }
}
