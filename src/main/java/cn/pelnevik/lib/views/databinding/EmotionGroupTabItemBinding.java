/*
 * Wraps a RelativeLayout-rooted layout that holds one TextView. The root is exposed both through
 * getRoot and as relativeLayoutEmotionTab. inflate builds the tree and passes it to bind. bind
 * performs a single lookup and either constructs the holder or throws with the resource name of
 * the missing id.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class EmotionGroupTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutEmotionTab;

  @NonNull
  public final TextView textViewEmotionTab;

  /**
   * rootView and relativeLayoutEmotionTab hold the same object whenever the instance comes from
   * bind.
   */
  private EmotionGroupTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutEmotionTab, @NonNull TextView textViewEmotionTab) {
    this.rootView = rootView;
    this.relativeLayoutEmotionTab = relativeLayoutEmotionTab;
    this.textViewEmotionTab = textViewEmotionTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionGroupTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionGroupTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the returned view is
    // the new root; adding it is conditional below.
    View root = inflater.inflate(LayoutIds.emotionGroupTabItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionGroupTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    RelativeLayout relativeLayoutEmotionTab = (RelativeLayout) rootView;
    // The root is cast up front as the tab container, so only the text view needs a lookup. A
    // non-RelativeLayout root fails with ClassCastException before that lookup.
    int id;
    missingId: {
      id = ViewIds.textViewEmotionTab;
      TextView textViewEmotionTab = rootView.findViewById(id);
      if (textViewEmotionTab == null) {
        break missingId;
      }

      // Both constructor arguments built from rootView are the same instance, cast twice.
      return new EmotionGroupTabItemBinding((RelativeLayout) rootView, relativeLayoutEmotionTab,
          textViewEmotionTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is checked, so the message can name nothing but textViewEmotionTab.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
