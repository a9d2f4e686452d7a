/*
 * Binds the vw_topic_list_data_empty layout, whose LinearLayout root is also exposed as
 * emptyOrNotLoginLayout next to an image and the not-logged-in text. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind needs only two lookups, image
 * and then not_login_tv, because the root cannot be missing. It throws, naming the first of those
 * two it cannot find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwTopicListDataEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the root are the same object, since bind assigns the root view to both.
   */
  @NonNull
  public final LinearLayout emptyOrNotLoginLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView notLoginTv;

  private VwTopicListDataEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyOrNotLoginLayout, @NonNull ImageView image,
      @NonNull TextView notLoginTv) {
    this.rootView = rootView;
    this.emptyOrNotLoginLayout = emptyOrNotLoginLayout;
    this.image = image;
    this.notLoginTv = notLoginTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwTopicListDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwTopicListDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_topic_list_data_empty, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwTopicListDataEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // There is no lookup and no id assignment for the root; id is first set just below, before
      // the only breaks, so it is always set when the message is built.
      LinearLayout emptyOrNotLoginLayout = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.not_login_tv;
      TextView notLoginTv = (TextView) rootView.findViewById(id);
      if (notLoginTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException for both this
      // argument and the field above.
      return new VwTopicListDataEmptyBinding((LinearLayout) rootView, emptyOrNotLoginLayout, image,
          notLoginTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
