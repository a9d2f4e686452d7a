/*
 * Gives typed access to the views of a double grid item, whose root is a CardView holding an
 * image, a tag view, text labels, a title and a bottom view. inflate creates the tree, optionally
 * attaches it to parent, and passes its root to bind. bind finds each child by id in a fixed order
 * and returns a fully filled object or throws, naming the first missing id. Several children are
 * project widget classes, so the layout must declare each with the matching class or the casts
 * throw ClassCastException.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.ImageFourThree;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public final class DoubleGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageFourThree bgImage;

  /**
   * Same object as the private root: bind takes it from the root view rather than looking it up by
   * id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final NewsInfoAtBottom gridBottomView;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TagImageView labelIv;

  @NonNull
  public final FrameLayout parentFl;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView thumbTv;

  @NonNull
  public final TextView timeLongTv;

  @NonNull
  public final CustomBoldTextView title;

  private DoubleGridItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageFourThree bgImage,
      @NonNull CardView cardView, @NonNull NewsInfoAtBottom gridBottomView,
      @NonNull LinearLayout itemLl, @NonNull TagImageView labelIv, @NonNull FrameLayout parentFl,
      @NonNull LinearLayout parentLl, @NonNull TextView thumbTv, @NonNull TextView timeLongTv,
      @NonNull CustomBoldTextView title) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.cardView = cardView;
    this.gridBottomView = gridBottomView;
    this.itemLl = itemLl;
    this.labelIv = labelIv;
    this.parentFl = parentFl;
    this.parentLl = parentLl;
    this.thumbTv = thumbTv;
    this.timeLongTv = timeLongTv;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. attachToParent true needs a non-null parent, because
    // addView is called on it directly after inflation.
    View root = inflater.inflate(R.layout.double_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleGridItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the last id tried. If bg_image is found but grid_bottom_view is not, the exception
    // names grid_bottom_view, and the later views are never looked up.
    missingId: {
      id = R.id.bg_image;
      ImageFourThree bgImage = (ImageFourThree) rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      // Root cast, not a lookup: a root of another class fails here with ClassCastException, after
      // bg_image has already been found.
      CardView cardView = (CardView) rootView;

      id = R.id.grid_bottom_view;
      NewsInfoAtBottom gridBottomView = (NewsInfoAtBottom) rootView.findViewById(id);
      if (gridBottomView == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = (LinearLayout) rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.label_iv;
      TagImageView labelIv = (TagImageView) rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.parent_fl;
      FrameLayout parentFl = (FrameLayout) rootView.findViewById(id);
      if (parentFl == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      LinearLayout parentLl = (LinearLayout) rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.thumb_tv;
      TextView thumbTv = (TextView) rootView.findViewById(id);
      if (thumbTv == null) {
        break missingId;
      }

      id = R.id.time_long_tv;
      TextView timeLongTv = (TextView) rootView.findViewById(id);
      if (timeLongTv == null) {
        break missingId;
      }

      // This qualified reference is the same R class the file imports, so title comes from the
      // same id set as the other lookups.
      id = com.bingtuan.android.app.R.id.title;
      CustomBoldTextView title = (CustomBoldTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both rootView and cardView receive the root, so either one yields the card.
      return new DoubleGridItemLayoutBinding((CardView) rootView, bgImage, cardView,
          gridBottomView, itemLl, labelIv, parentFl, parentLl, thumbTv, timeLongTv, title);
    }
    // Turns the numeric id into its resource name, so the exception identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
