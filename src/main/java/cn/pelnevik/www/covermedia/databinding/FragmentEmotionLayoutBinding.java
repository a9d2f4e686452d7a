/*
 * Binds the fragment_emotion_layout layout, a LinearLayout root around one EmotionView. inflate
 * builds the view tree and passes its root to bind. bind returns an instance only when
 * emotion_view is found, and otherwise throws a NullPointerException naming that id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.emoji.EmotionView;

import com.bingtuan.android.app.R;

public final class FragmentEmotionLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EmotionView emotionView;

  /**
   * Reached only from bind, with a non-null emotionView.
   */
  private FragmentEmotionLayoutBinding(LinearLayout rootView, EmotionView emotionView) {
    this.rootView = rootView;
    this.emotionView = emotionView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEmotionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEmotionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned root is always the layout's own root; parent
    // still provides LayoutParams when given.
    View root = inflater.inflate(R.layout.fragment_emotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmotionLayoutBinding bind(View rootView) {
    // Looks up the required view; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.emotion_view;
      EmotionView emotionView = rootView.findViewById(id);
      if (emotionView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentEmotionLayoutBinding((LinearLayout) rootView, emotionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
