/*
 * Holds direct references to the views of the item_new_live layout, whose root is a FrameLayout.
 * Both inflate overloads build the layout and pass it to bind, which resolves seven required views
 * by id in a fixed order before it constructs the binding. If any lookup returns null, bind throws
 * an exception that names the first missing id, so a binding never holds a null field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.ui.widget.imageshow.FiveToTwoImageVIew;

import com.bingtuan.android.app.R;

public final class ItemNewLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FiveToTwoImageVIew imageView;

  @NonNull
  public final FrameLayout itemBg;

  @NonNull
  public final TagImageView labelLive;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWacherNum;

  /**
   * Typed as plain View, so a view of any class carrying view_effect satisfies the lookup.
   */
  @NonNull
  public final View viewEffect;

  private ItemNewLiveBinding(@NonNull FrameLayout rootView, @NonNull FiveToTwoImageVIew imageView,
      @NonNull FrameLayout itemBg, @NonNull TagImageView labelLive,
      @NonNull LinearLayout liveLayout, @NonNull TextView textViewTitle,
      @NonNull TextView textViewWacherNum, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemBg = itemBg;
    this.labelLive = labelLive;
    this.liveLayout = liveLayout;
    this.textViewTitle = textViewTitle;
    this.textViewWacherNum = textViewWacherNum;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unapplied because there is
    // no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the inflated root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_new_live, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      // The lookup result is cast to FiveToTwoImageVIew on assignment, so a view of another class
      // with this id throws ClassCastException rather than breaking out.
      FiveToTwoImageVIew imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_bg;
      FrameLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.label_live;
      TagImageView labelLive = rootView.findViewById(id);
      if (labelLive == null) {
        break missingId;
      }

      id = R.id.live_layout;
      LinearLayout liveLayout = rootView.findViewById(id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_wacher_num;
      TextView textViewWacherNum = rootView.findViewById(id);
      if (textViewWacherNum == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws after every lookup has
      // succeeded.
      return new ItemNewLiveBinding((FrameLayout) rootView, imageView, itemBg, labelLive,
          liveLayout, textViewTitle, textViewWacherNum, viewEffect);
    }
    // id still holds the last assigned value, which is the first id that was not found; for
    // example, if label_live is absent, the message names label_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
