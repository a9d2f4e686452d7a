/*
 * Wraps the vw_subscribe_item layout in an object whose public fields point at its checkbox, its
 * two images, its title text and its background row, so callers don't have to look them up again.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child by id and returns a binding, and it can also be called on a tree inflated elsewhere. All
 * references are final, so a binding stays tied to the views found when it was built.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwSubscribeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkStatus;

  @NonNull
  public final ImageView image;

  /**
   * itemBg is not a child view: bind passes the root view itself for this field, so itemBg and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final ImageView subscribeStatus;

  @NonNull
  public final TextView title;

  private VwSubscribeItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkStatus,
      @NonNull ImageView image, @NonNull LinearLayout itemBg, @NonNull ImageView subscribeStatus,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.image = image;
    this.itemBg = itemBg;
    this.subscribeStatus = subscribeStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so only the addView call below attaches the view;
    // parent is still passed so the inflater can size the root's layout params. If attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.vw_subscribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwSubscribeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_status;
      // findViewById searches the whole subtree under rootView. If the view found under this id is
      // of another class, the cast throws ClassCastException.
      CheckBox checkStatus = (CheckBox) rootView.findViewById(id);
      if (checkStatus == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This needs no lookup because the root serves as itemBg, so it can never be the missing
      // view. rootView must still be a LinearLayout or the cast throws.
      LinearLayout itemBg = (LinearLayout) rootView;

      id = R.id.subscribe_status;
      ImageView subscribeStatus = (ImageView) rootView.findViewById(id);
      if (subscribeStatus == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new VwSubscribeItemBinding((LinearLayout) rootView, checkStatus, image, itemBg,
          subscribeStatus, title);
    }
    // id still holds the last id tried, which is the first one missing. For example, if
    // check_status and image are found but subscribe_status is not, the message names
    // subscribe_status and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
