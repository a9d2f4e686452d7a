/*
 * Binds the follow_tab layout, a LinearLayout root with a count label and a name label. bind looks
 * them up in that order, count first. It then either returns a binding holding both or throws,
 * naming the first id not found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class FollowTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textViewFollowCount;

  public final TextView textViewFollowName;

  private FollowTabBinding(LinearLayout rootView, TextView textViewFollowCount,
      TextView textViewFollowName) {
    this.rootView = rootView;
    this.textViewFollowCount = textViewFollowCount;
    this.textViewFollowName = textViewFollowName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FollowTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FollowTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached; the parent, if any, only supplies layout params before the
    // manual addView below.
    View root = inflater.inflate(R.layout.follow_tab, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FollowTabBinding bind(View rootView) {
    int id;
    missingId: {
      // If both labels are missing, only textView_follow_count is reported because the block stops
      // at the first break.
      id = R.id.textView_follow_count;
      TextView textViewFollowCount = rootView.findViewById(id);
      if (textViewFollowCount == null) {
        break missingId;
      }

      id = R.id.textView_follow_name;
      TextView textViewFollowName = rootView.findViewById(id);
      if (textViewFollowName == null) {
        break missingId;
      }

      return new FollowTabBinding((LinearLayout) rootView, textViewFollowCount,
          textViewFollowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
