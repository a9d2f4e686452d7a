/*
 * Binds a horizontally scrolling layout whose only required child is a LinearLayout container,
 * exposed as llContainer. inflate builds the tree and delegates to bind, which throws if the
 * container is missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwDetailReporterListBinding implements ViewBinding {
  private final HorizontalScrollView rootView;

  public final LinearLayout llContainer;

  private VwDetailReporterListBinding(HorizontalScrollView rootView, LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  public static VwDetailReporterListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VwDetailReporterListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params. attachToParent true
    // then adds the view explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.vw_detail_reporter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwDetailReporterListBinding bind(View rootView) {
    int id;
    // With a single lookup, the labeled block just routes a null result to the exception below
    // instead of to the constructor.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a HorizontalScrollView.
      return new VwDetailReporterListBinding((HorizontalScrollView) rootView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
