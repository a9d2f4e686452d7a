/*
 * Gives typed access to the CoverToolBarLayout and the SuperRecyclerView of the fragment_news_set
 * layout, whose root is a LinearLayout. inflate creates the tree and passes its root to bind. bind
 * looks up both views in turn and builds the binding only when both are found, throwing
 * NullPointerException with the first missing id otherwise.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentNewsSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoverToolBarLayout myToolbar;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  private FragmentNewsSetBinding(@NonNull LinearLayout rootView,
      @NonNull CoverToolBarLayout myToolbar, @NonNull SuperRecyclerView superRecyclerView) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.superRecyclerView = superRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params, while the addView call below decides
    // whether the root joins it. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // my_toolbar is checked first, so when both views are missing the error names my_toolbar. The
    // superRecyclerView id is also used by FragmentNewsListBinding, but each bind searches only
    // inside the root it is given.
    missingId: {
      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentNewsSetBinding((LinearLayout) rootView, myToolbar, superRecyclerView);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
