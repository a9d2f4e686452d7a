/*
 * Binds the views of the vw_event_news_item layout: a FrameLayout root with four TextViews, a
 * FrameLayout, an ImageNormal, a ListVideoView, two plain views and two LinearLayouts. inflate
 * takes the layout from the app's resources, adds it to the parent only on request and passes the
 * root to bind. bind looks up eleven children by id, mixing one library id with app ids, and
 * returns a binding only when all eleven are present. The first missing view in lookup order
 * aborts with a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;

/**
 * Holds the views of vw_event_news_item. The R imported here is cn.pelnevik.lib.record.R, so app
 * ids are written out in full.
 */
public final class VwEventNewsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout eventMask;

  @NonNull
  public final ImageNormal image;

  @NonNull
  public final View lineAbove;

  @NonNull
  public final View lineBelow;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView timeLineText;

  @NonNull
  public final ListVideoView video;

  @NonNull
  public final TextView yearTv;

  /**
   * Private; reached only from bind, so each field is non-null.
   */
  private VwEventNewsItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView content, @NonNull FrameLayout eventMask, @NonNull ImageNormal image,
      @NonNull View lineAbove, @NonNull View lineBelow, @NonNull LinearLayout mainContainer,
      @NonNull TextView moreText, @NonNull TextView timeLineText, @NonNull ListVideoView video,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.eventMask = eventMask;
    this.image = image;
    this.lineAbove = lineAbove;
    this.lineBelow = lineBelow;
    this.mainContainer = mainContainer;
    this.moreText = moreText;
    this.timeLineText = timeLineText;
    this.video = video;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwEventNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwEventNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app R. Inflating with attachToRoot false returns the layout's own
    // root for bind to cast.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_event_news_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwEventNewsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A break leaves id holding the id of the view not found; the return inside the block skips
    // the throw below.
    missingId: {
      // The unqualified R here is the library R, so this id resolves from cn.pelnevik.lib.record.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. A view of another type with this id
      // makes the assignment throw ClassCastException.
      id = com.bingtuan.android.app.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.event_mask;
      FrameLayout eventMask = rootView.findViewById(id);
      if (eventMask == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.image;
      ImageNormal image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.line_above;
      View lineAbove = rootView.findViewById(id);
      if (lineAbove == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.line_below;
      View lineBelow = rootView.findViewById(id);
      if (lineBelow == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.main_container;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.more_text;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.time_line_text;
      TextView timeLineText = rootView.findViewById(id);
      if (timeLineText == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.video;
      ListVideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // Last check; the lookup order here decides which id is reported when several views are
      // absent.
      id = com.bingtuan.android.app.R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new VwEventNewsItemBinding((FrameLayout) rootView, container, content, eventMask,
          image, lineAbove, lineBelow, mainContainer, moreText, timeLineText, video, yearTv);
    }
    // For example, if content is present but event_mask is not, id is
    // com.bingtuan.android.app.R.id.event_mask and the message ends with that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
