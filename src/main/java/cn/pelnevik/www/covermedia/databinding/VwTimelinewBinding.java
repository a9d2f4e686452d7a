/*
 * Binds the vw_timelinew layout: a RelativeLayout with content, time and title text views plus a
 * plain timeline view. Either inflate overload creates the tree and passes it to bind. bind checks
 * content, time, timeline and title in that order and returns a binding only when all four exist.
 * Otherwise it throws, naming the first id it failed to find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwTimelinewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  /**
   * timeline is kept as a bare View because it is found without a cast, so any view class under
   * that id is accepted.
   */
  @NonNull
  public final View timeline;

  @NonNull
  public final TextView title;

  private VwTimelinewBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView time, @NonNull View timeline, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.time = time;
    this.timeline = timeline;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwTimelinewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwTimelinewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true relies on a non-null parent, because the root is added with addView
    // rather than by the inflater.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_timelinew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwTimelinewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.timeline;
      // There is no cast on this lookup, so only a missing view, not a wrong class, can stop the
      // binding here.
      View timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; other root classes throw ClassCastException after the
      // four lookups succeed.
      return new VwTimelinewBinding((RelativeLayout) rootView, content, time, timeline, title);
    }
    // For example, if content and time exist but timeline does not, id holds timeline's id and
    // title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
