/*
 * Binds item_my_follow_topic: a FrameLayout root holding two ImageViews, two RelativeLayouts, two
 * TextViews and an effect view. inflate creates the tree and passes it to bind. bind resolves each
 * child by id in a fixed sequence, and uses the root itself for layoutBg instead of a lookup. A
 * binding is built only if every lookup succeeds; otherwise the first missing id is turned into
 * its resource name and thrown in a NullPointerException.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemMyFollowTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final RelativeLayout itemBg;

  /**
   * Holds the root object itself, so layoutBg and getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutBg;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewEffect;

  private ItemMyFollowTopicBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgFollow, @NonNull RelativeLayout itemBg, @NonNull FrameLayout layoutBg,
      @NonNull RelativeLayout layoutContent, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgFollow = imgFollow;
    this.itemBg = itemBg;
    this.layoutBg = layoutBg;
    this.layoutContent = layoutContent;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters for the XML root are not generated and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater does not add the view itself. The optional addView
    // below does that, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_follow_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      // No id check here: using the root itself can only fail with ClassCastException, not with
      // the missing-view error.
      FrameLayout layoutBg = (FrameLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      return new ItemMyFollowTopicBinding((FrameLayout) rootView, imageView, imgFollow, itemBg,
          layoutBg, layoutContent, textViewSubtitle, textViewTitle, viewEffect);
    }
    // id is reassigned before each lookup, so it names the first failure. With imageView and
    // img_follow present but item_bg absent, the message carries item_bg's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
