/*
 * Binds the fragment_haoti_channel_layout layout, whose root is a ConstraintLayout holding one
 * SuperRecyclerView with id superRecyclerView. inflate creates the tree and passes it to bind.
 * bind returns an instance only when that view is present, and otherwise throws a
 * NullPointerException naming the id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentHaotiChannelLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SuperRecyclerView superRecyclerView;

  /**
   * Reached only from bind, so superRecyclerView is non-null.
   */
  private FragmentHaotiChannelLayoutBinding(ConstraintLayout rootView,
      SuperRecyclerView superRecyclerView) {
    this.rootView = rootView;
    this.superRecyclerView = superRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHaotiChannelLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHaotiChannelLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. If attachToParent is
    // true, the view is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_haoti_channel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHaotiChannelLayoutBinding bind(View rootView) {
    // Looks up the required view; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentHaotiChannelLayoutBinding((ConstraintLayout) rootView, superRecyclerView);
    }
    // Translates the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
