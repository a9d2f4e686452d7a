/*
 * Binds the vw_topic_list_data layout: a FrameLayout holding a RecyclerView list and a
 * LinearLayout that carries an image and the not-logged-in text. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up empty_or_not_login_layout, image, list and
 * not_login_tv in that order, each one anywhere in the tree. A binding is returned only when all
 * four are present; otherwise bind throws a NullPointerException naming the first id missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwTopicListDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a child found by id, unlike the same-named field in the empty-layout binding, where
   * the root itself fills it.
   */
  @NonNull
  public final LinearLayout emptyOrNotLoginLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView notLoginTv;

  private VwTopicListDataBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyOrNotLoginLayout, @NonNull ImageView image,
      @NonNull RecyclerView list, @NonNull TextView notLoginTv) {
    this.rootView = rootView;
    this.emptyOrNotLoginLayout = emptyOrNotLoginLayout;
    this.image = image;
    this.list = list;
    this.notLoginTv = notLoginTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwTopicListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwTopicListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent=true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.vw_topic_list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwTopicListDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_or_not_login_layout;
      LinearLayout emptyOrNotLoginLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyOrNotLoginLayout == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      // list must be an androidx RecyclerView or a subclass, or the cast throws
      // ClassCastException.
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.not_login_tv;
      TextView notLoginTv = (TextView) rootView.findViewById(id);
      if (notLoginTv == null) {
        break missingId;
      }

      // Reached only after all four lookups pass; the root must be a FrameLayout for the cast.
      return new VwTopicListDataBinding((FrameLayout) rootView, emptyOrNotLoginLayout, image, list,
          notLoginTv);
    }
    // For example, a tree that has the layout, image and list but no not_login_tv fails on the
    // last check, and the message names not_login_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
