/*
 * Holds typed references to the views of the activity_news_history layout so callers avoid
 * repeated lookups. inflate inflates the layout and hands the tree to bind, and bind can also be
 * used on a tree inflated elsewhere. bind checks the single required child and throws if it is
 * absent. The root RelativeLayout also serves as layoutBg, so both fields hold the same object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityNewsHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  private ActivityNewsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBg, @NonNull SuperRecyclerView superRecyclerView) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.superRecyclerView = superRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView below. With
    // attachToParent true and a null parent, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_news_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsHistoryBinding bind(@NonNull View rootView) {
    // The root view itself is the layoutBg view; a missing child is reported by its resource name.
    RelativeLayout layoutBg = (RelativeLayout) rootView;

    int id;
    // Breaking out of this labeled block leaves id holding the ID whose lookup failed, which then
    // names that view in the exception below.
    missingId: {
      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException instead of the missing-view message.
      return new ActivityNewsHistoryBinding((RelativeLayout) rootView, layoutBg, superRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
