/*
 * Wraps a LinearLayout-rooted layout and exposes a TabLayout and a WrapViewPager as fields.
 * inflate creates the tree and passes it to bind. bind looks up the tab layout, then the pager. If
 * either comes back null, bind leaves the labeled block with that id still stored and throws with
 * its resource name; otherwise it returns a new holder.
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

public final class EmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutEmotionGroup;

  @NonNull
  public final WrapViewPager viewPagerEmotionGroup;

  /**
   * Private; called once per bind with references that have passed their null checks.
   */
  private EmotionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutEmotionGroup, @NonNull WrapViewPager viewPagerEmotionGroup) {
    this.rootView = rootView;
    this.tabLayoutEmotionGroup = tabLayoutEmotionGroup;
    this.viewPagerEmotionGroup = viewPagerEmotionGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually so the method returns the inflated root, not the parent, in both
    // cases.
    View root = inflater.inflate(LayoutIds.emotionLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The tab layout is checked first; if both children are absent, the message reports
      // tabLayoutEmotionGroup.
      id = ViewIds.tabLayoutEmotionGroup;
      TabLayout tabLayoutEmotionGroup = rootView.findViewById(id);
      if (tabLayoutEmotionGroup == null) {
        break missingId;
      }

      // Reassigning id before the lookup is what makes the shared throw name the pager when only
      // it is missing.
      id = ViewIds.viewPagerEmotionGroup;
      WrapViewPager viewPagerEmotionGroup = rootView.findViewById(id);
      if (viewPagerEmotionGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EmotionLayoutBinding((LinearLayout) rootView, tabLayoutEmotionGroup,
          viewPagerEmotionGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of whichever id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
