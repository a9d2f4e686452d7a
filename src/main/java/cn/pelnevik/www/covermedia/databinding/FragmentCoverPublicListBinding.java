/*
 * Binds the fragment_cover_public_list layout, a LinearLayout root holding one required
 * SuperRecyclerView. Both inflate methods inflate the layout and pass the root to bind. bind looks
 * up superRecyclerView beneath the root and either returns the binding or throws naming that id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentCoverPublicListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperRecyclerView superRecyclerView;

  private FragmentCoverPublicListBinding(LinearLayout rootView,
      SuperRecyclerView superRecyclerView) {
    this.rootView = rootView;
    this.superRecyclerView = superRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCoverPublicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCoverPublicListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so it returns the LinearLayout root and not parent. An
    // attachToParent of true with a null parent fails on the addView below.
    View root = inflater.inflate(R.layout.fragment_cover_public_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCoverPublicListBinding bind(View rootView) {
    int id;
    // The single lookup either reaches the return or breaks to the throw. The id variable lets the
    // message name the missing view.
    missingId: {
      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException.
      return new FragmentCoverPublicListBinding((LinearLayout) rootView, superRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
