/*
 * Binds a RelativeLayout-rooted layout to one child, viewIndex, typed as plain View. bind looks up
 * that id and returns a holder, or throws a NullPointerException with the id's resource name. The
 * inflate overloads create the tree first and then defer to bind.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class EmotionIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View viewIndex;

  /**
   * Private; reached only from bind after viewIndex has been found.
   */
  private EmotionIndexLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View viewIndex) {
    this.rootView = rootView;
    this.viewIndex = viewIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only provides layout params; the attach step is separate and
    // optional.
    View root = inflater.inflate(LayoutIds.emotionIndexLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionIndexLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup is typed as View, so any widget class carrying this id passes; only its
      // presence is checked. findViewById also matches the root itself if it carries the id.
      id = ViewIds.viewIndex;
      View viewIndex = rootView.findViewById(id);
      if (viewIndex == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws.
      return new EmotionIndexLayoutBinding((RelativeLayout) rootView, viewIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // On a miss, id is still viewIndex, so that is the name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
