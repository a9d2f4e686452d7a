/*
 * Binds a comment bar view on a FrameLayout root with eight children: collect and share image
 * buttons, a comment-bar container, a comment icon, a comment-count text, a left-control text, a
 * right-control layout, and a time-point text. inflate builds vw_news_comment and passes it to
 * bind. bind resolves the children in alphabetical order of their id names and either returns a
 * binding with every field set or throws, naming the first id it could not find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwNewsCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * collect and share are typed as ImageButton, so the views at those ids must be ImageButton or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton collect;

  /**
   * Bound as a LinearLayout and rightControl as a RelativeLayout; layouts of other classes at
   * these ids fail the cast in bind.
   */
  @NonNull
  public final LinearLayout commentBarContainer;

  @NonNull
  public final ImageView commentIc;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final TextView leftControl;

  @NonNull
  public final RelativeLayout rightControl;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final TextView timePoint;

  private VwNewsCommentBinding(@NonNull FrameLayout rootView, @NonNull ImageButton collect,
      @NonNull LinearLayout commentBarContainer, @NonNull ImageView commentIc,
      @NonNull TextView commentNumber, @NonNull TextView leftControl,
      @NonNull RelativeLayout rightControl, @NonNull ImageButton share,
      @NonNull TextView timePoint) {
    this.rootView = rootView;
    this.collect = collect;
    this.commentBarContainer = commentBarContainer;
    this.commentIc = commentIc;
    this.commentNumber = commentNumber;
    this.leftControl = leftControl;
    this.rightControl = rightControl;
    this.share = share;
    this.timePoint = timePoint;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below; a non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.vw_news_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwNewsCommentBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the error after a break names the view that was absent.
    int id;
    missingId: {
      id = R.id.collect;
      ImageButton collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.comment_bar_container;
      LinearLayout commentBarContainer = rootView.findViewById(id);
      if (commentBarContainer == null) {
        break missingId;
      }

      id = R.id.comment_ic;
      ImageView commentIc = rootView.findViewById(id);
      if (commentIc == null) {
        break missingId;
      }

      id = R.id.comment_number;
      TextView commentNumber = rootView.findViewById(id);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.left_control;
      TextView leftControl = rootView.findViewById(id);
      if (leftControl == null) {
        break missingId;
      }

      id = R.id.right_control;
      RelativeLayout rightControl = rootView.findViewById(id);
      if (rightControl == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.time_point;
      TextView timePoint = rootView.findViewById(id);
      if (timePoint == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all eight children are found.
      return new VwNewsCommentBinding((FrameLayout) rootView, collect, commentBarContainer,
          commentIc, commentNumber, leftControl, rightControl, share, timePoint);
    }
    // For example, if only time_point is absent, the first seven lookups pass and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
