/*
 * Binds the views of the detail comment layout to typed fields: a RelativeLayout root holding
 * collect and share buttons and an emotion row of four images. inflate builds the view tree from
 * that layout and hands it to bind. bind looks up each required child by ID and constructs the
 * binding only when every lookup succeeds. Callers that already have an inflated tree can call
 * bind directly.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwDetailCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; held as a RelativeLayout because bind casts the root to that type.
   */
  private final RelativeLayout rootView;

  public final ImageButton detailCollect;

  public final LinearLayout detailCommentEmotion;

  public final ImageView detailCommentEmotion1;

  public final ImageView detailCommentEmotion2;

  public final ImageView detailCommentEmotion3;

  public final ImageView detailCommentEmotion4;

  public final ImageButton detailShare;

  private VwDetailCommentBinding(RelativeLayout rootView, ImageButton detailCollect,
      LinearLayout detailCommentEmotion, ImageView detailCommentEmotion1,
      ImageView detailCommentEmotion2, ImageView detailCommentEmotion3,
      ImageView detailCommentEmotion4, ImageButton detailShare) {
    this.rootView = rootView;
    this.detailCollect = detailCollect;
    this.detailCommentEmotion = detailCommentEmotion;
    this.detailCommentEmotion1 = detailCommentEmotion1;
    this.detailCommentEmotion2 = detailCommentEmotion2;
    this.detailCommentEmotion3 = detailCommentEmotion3;
    this.detailCommentEmotion4 = detailCommentEmotion4;
    this.detailShare = detailShare;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VwDetailCommentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static VwDetailCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params without adding the
    // view. Attaching is done explicitly on the next lines, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vw_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwDetailCommentBinding bind(View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below. Lookups run in this fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.detail_collect;
      ImageButton detailCollect = rootView.findViewById(id);
      if (detailCollect == null) {
        break missingId;
      }

      id = R.id.detail_comment_emotion;
      LinearLayout detailCommentEmotion = rootView.findViewById(id);
      if (detailCommentEmotion == null) {
        break missingId;
      }

      id = R.id.detail_comment_emotion_1;
      ImageView detailCommentEmotion1 = rootView.findViewById(id);
      if (detailCommentEmotion1 == null) {
        break missingId;
      }

      id = R.id.detail_comment_emotion_2;
      ImageView detailCommentEmotion2 = rootView.findViewById(id);
      if (detailCommentEmotion2 == null) {
        break missingId;
      }

      id = R.id.detail_comment_emotion_3;
      ImageView detailCommentEmotion3 = rootView.findViewById(id);
      if (detailCommentEmotion3 == null) {
        break missingId;
      }

      id = R.id.detail_comment_emotion_4;
      ImageView detailCommentEmotion4 = rootView.findViewById(id);
      if (detailCommentEmotion4 == null) {
        break missingId;
      }

      id = R.id.detail_share;
      ImageButton detailShare = rootView.findViewById(id);
      if (detailShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new VwDetailCommentBinding((RelativeLayout) rootView, detailCollect,
          detailCommentEmotion, detailCommentEmotion1, detailCommentEmotion2, detailCommentEmotion3,
          detailCommentEmotion4, detailShare);
    }
    // getResourceName turns the integer ID into its package-qualified resource name, in the form
    // package:id/detail_share, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
