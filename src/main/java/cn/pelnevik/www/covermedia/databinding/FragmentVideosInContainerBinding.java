/*
 * Binds the container layout, a LinearLayout root with one ViewPager, so callers can reach the
 * pager without their own lookup. inflate and bind follow the same order as the other bindings:
 * inflate detached, add to the parent on request, then resolve the view or throw.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class FragmentVideosInContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager viewPager;

  private FragmentVideosInContainerBinding(LinearLayout rootView, ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentVideosInContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideosInContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_videos_in_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideosInContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The binding is built only once the pager is found, and the cast requires a LinearLayout
      // root.
      return new FragmentVideosInContainerBinding((LinearLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
