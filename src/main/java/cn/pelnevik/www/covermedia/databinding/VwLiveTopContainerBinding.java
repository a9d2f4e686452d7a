/*
 * Binds the top strip of the live view over a LinearLayout root: a back image, a title of the
 * app's MarqueeTextView class, and a watcher-count text. inflate builds vw_live_top_container and
 * passes its root to bind, and VwLiveVideoViewBinding also binds a copy nested in its own layout.
 * layoutTop is not found by id; bind takes it by casting the root, so layoutTop and getRoot() are
 * the same object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.MarqueeTextView;

import com.bingtuan.android.app.R;

public final class VwLiveTopContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView liveBack;

  @NonNull
  public final MarqueeTextView liveTitle;

  @NonNull
  public final TextView liveWatcherNum;

  private VwLiveTopContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTop, @NonNull ImageView liveBack,
      @NonNull MarqueeTextView liveTitle, @NonNull TextView liveWatcherNum) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.liveBack = liveBack;
    this.liveTitle = liveTitle;
    this.liveWatcherNum = liveWatcherNum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwLiveTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwLiveTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vw_live_top_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwLiveTopContainerBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-id check can report.
    LinearLayout layoutTop = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.live_back;
      ImageView liveBack = rootView.findViewById(id);
      if (liveBack == null) {
        break missingId;
      }

      id = R.id.live_title;
      // Assigning the generic findViewById result to MarqueeTextView casts it; a view of another
      // class at live_title throws ClassCastException rather than the missing-view error.
      MarqueeTextView liveTitle = rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.live_watcher_num;
      TextView liveWatcherNum = rootView.findViewById(id);
      if (liveWatcherNum == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held as layoutTop.
      return new VwLiveTopContainerBinding((LinearLayout) rootView, layoutTop, liveBack, liveTitle,
          liveWatcherNum);
    }
    // Reached only through a break, so id names the first of live_back, live_title and
    // live_watcher_num that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
