/*
 * Binds the activity_citylist layout: a LinearLayout root with a back ImageView, a RecyclerView
 * and a title TextView. bind resolves the three children in that order, returning a holder when
 * all exist and otherwise throwing with the resource name of the first one missing. inflate
 * creates the tree from the layout and always routes it through bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityCitylistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnBack;

  public final RecyclerView recyclerView;

  public final TextView title;

  private ActivityCitylistBinding(LinearLayout rootView, ImageView btnBack,
      RecyclerView recyclerView, TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCitylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCitylistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false at inflation; the optional addView below does the attaching, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_citylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCitylistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Qualified with the same R class the file imports, so this resolves to the app's own title
      // id just like the two lookups above.
      id = com.bingtuan.android.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast requires the root itself to
      // be a LinearLayout.
      return new ActivityCitylistBinding((LinearLayout) rootView, btnBack, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
