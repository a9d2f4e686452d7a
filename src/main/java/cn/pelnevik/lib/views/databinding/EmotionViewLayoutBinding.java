/*
 * Wraps a LinearLayout-rooted layout and exposes a TabLayout and a WrapViewPager. The root also
 * appears a second time as the field emotionRoot. bind casts the root, then looks up the two
 * children in order. It either constructs the holder or throws with the resource name of the first
 * missing id.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.emoji.WrapViewPager;

import com.google.android.material.tabs.TabLayout;

public final class EmotionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emotionRoot;

  @NonNull
  public final TabLayout emotionTabLayout;

  @NonNull
  public final WrapViewPager emotionViewPager;

  /**
   * rootView and emotionRoot receive the same reference from bind.
   */
  private EmotionViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emotionRoot, @NonNull TabLayout emotionTabLayout,
      @NonNull WrapViewPager emotionViewPager) {
    this.rootView = rootView;
    this.emotionRoot = emotionRoot;
    this.emotionTabLayout = emotionTabLayout;
    this.emotionViewPager = emotionViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; adding the view is a separate, optional step.
    View root = inflater.inflate(LayoutIds.emotionViewLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    LinearLayout emotionRoot = (LinearLayout) rootView;
    // emotionRoot above is the root cast directly, not looked up, so it cannot be missing. A
    // non-LinearLayout root throws ClassCastException before the lookups.
    int id;
    missingId: {
      // The tab layout is checked before the pager, which fixes the reported id when both are
      // absent.
      id = ViewIds.emotionTabLayout;
      TabLayout emotionTabLayout = rootView.findViewById(id);
      if (emotionTabLayout == null) {
        break missingId;
      }

      id = ViewIds.emotionViewPager;
      WrapViewPager emotionViewPager = rootView.findViewById(id);
      if (emotionViewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as emotionRoot; both refer to one
      // object.
      return new EmotionViewLayoutBinding((LinearLayout) rootView, emotionRoot, emotionTabLayout,
          emotionViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // On reaching here, id names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
