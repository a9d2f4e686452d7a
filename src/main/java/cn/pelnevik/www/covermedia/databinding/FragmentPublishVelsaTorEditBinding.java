/*
 * Wraps an inflated edit-form layout in a holder whose final fields point at its child views, so
 * callers reach each view without doing their own lookups. Both inflate overloads inflate
 * R.layout.fragment_publish_cloud_help_edit and pass the root to bind. bind looks up every
 * required child by id, then either builds the holder or throws, naming the first id it could not
 * find. The constructor is private, so instances come only from bind, and a holder never exists
 * with a null field. The holder keeps no state beyond these references, and getRoot returns the
 * same root that was bound.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.business.common.mediapick.ui.ClueImagePickView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class FragmentPublishVelsaTorEditBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException even
   * after every child was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a view that bind found
   * under the root, and it is never null in a holder that bind returned.
   */
  @NonNull
  public final EditText etVelsaTorDescription;

  @NonNull
  public final EditText etVelsaTorTitle;

  /**
   * The two guidelines are bound like any other child, so removing either one from the layout
   * makes bind throw even if no caller reads it.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivVelsaTorLocationIcon;

  @NonNull
  public final ImageView ivVelsaTorLocationMore;

  @NonNull
  public final ImageView ivEventTypeMore;

  @NonNull
  public final ImageView ivPlaceOneMore;

  @NonNull
  public final ImageView ivPlaceTwoMore;

  @NonNull
  public final LinearLayout llVelsaTorLocationLayout;

  @NonNull
  public final LinearLayout llEventType;

  @NonNull
  public final LinearLayout llPlaceOne;

  @NonNull
  public final LinearLayout llPlaceTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvVelsaTorDescriptionCount;

  @NonNull
  public final TextView tvVelsaTorLocationText;

  @NonNull
  public final TextView tvVelsaTorNext;

  @NonNull
  public final AppCompatTextView tvVelsaTorTitleCount;

  @NonNull
  public final CustomBoldTextView tvDescriptionLabel;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final CustomBoldTextView tvLocationLabel;

  @NonNull
  public final CustomBoldTextView tvMediaLabel;

  @NonNull
  public final CustomBoldTextView tvPlaceLabel;

  @NonNull
  public final TextView tvPlaceOne;

  @NonNull
  public final TextView tvPlaceTwo;

  @NonNull
  public final CustomBoldTextView tvTitleLabel;

  @NonNull
  public final CustomBoldTextView tvTypeLabel;

  /**
   * The image and video pickers share the ClueImagePickView type and are found by their own ids,
   * so swapping those ids in the layout swaps these fields without any error.
   */
  @NonNull
  public final ClueImagePickView viewVelsaTorChooseImage;

  @NonNull
  public final ClueImagePickView viewVelsaTorChooseVideo;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout uses for this id, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewVelsaTorDescriptionLayout;

  @NonNull
  public final View viewVelsaTorTitleLayout;

  /**
   * Only assigns. It does no null checks of its own and relies on bind having checked each
   * argument, which is why it is private.
   */
  private FragmentPublishVelsaTorEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etVelsaTorDescription, @NonNull EditText etVelsaTorTitle,
      @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull ImageView ivVelsaTorLocationIcon, @NonNull ImageView ivVelsaTorLocationMore,
      @NonNull ImageView ivEventTypeMore, @NonNull ImageView ivPlaceOneMore,
      @NonNull ImageView ivPlaceTwoMore, @NonNull LinearLayout llVelsaTorLocationLayout,
      @NonNull LinearLayout llEventType, @NonNull LinearLayout llPlaceOne,
      @NonNull LinearLayout llPlaceTwo, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvVelsaTorDescriptionCount,
      @NonNull TextView tvVelsaTorLocationText, @NonNull TextView tvVelsaTorNext,
      @NonNull AppCompatTextView tvVelsaTorTitleCount,
      @NonNull CustomBoldTextView tvDescriptionLabel, @NonNull TextView tvEventType,
      @NonNull CustomBoldTextView tvLocationLabel, @NonNull CustomBoldTextView tvMediaLabel,
      @NonNull CustomBoldTextView tvPlaceLabel, @NonNull TextView tvPlaceOne,
      @NonNull TextView tvPlaceTwo, @NonNull CustomBoldTextView tvTitleLabel,
      @NonNull CustomBoldTextView tvTypeLabel, @NonNull ClueImagePickView viewVelsaTorChooseImage,
      @NonNull ClueImagePickView viewVelsaTorChooseVideo,
      @NonNull View viewVelsaTorDescriptionLayout, @NonNull View viewVelsaTorTitleLayout) {
    this.rootView = rootView;
    this.etVelsaTorDescription = etVelsaTorDescription;
    this.etVelsaTorTitle = etVelsaTorTitle;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivVelsaTorLocationIcon = ivVelsaTorLocationIcon;
    this.ivVelsaTorLocationMore = ivVelsaTorLocationMore;
    this.ivEventTypeMore = ivEventTypeMore;
    this.ivPlaceOneMore = ivPlaceOneMore;
    this.ivPlaceTwoMore = ivPlaceTwoMore;
    this.llVelsaTorLocationLayout = llVelsaTorLocationLayout;
    this.llEventType = llEventType;
    this.llPlaceOne = llPlaceOne;
    this.llPlaceTwo = llPlaceTwo;
    this.scrollView = scrollView;
    this.tvVelsaTorDescriptionCount = tvVelsaTorDescriptionCount;
    this.tvVelsaTorLocationText = tvVelsaTorLocationText;
    this.tvVelsaTorNext = tvVelsaTorNext;
    this.tvVelsaTorTitleCount = tvVelsaTorTitleCount;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvEventType = tvEventType;
    this.tvLocationLabel = tvLocationLabel;
    this.tvMediaLabel = tvMediaLabel;
    this.tvPlaceLabel = tvPlaceLabel;
    this.tvPlaceOne = tvPlaceOne;
    this.tvPlaceTwo = tvPlaceTwo;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTypeLabel = tvTypeLabel;
    this.viewVelsaTorChooseImage = viewVelsaTorChooseImage;
    this.viewVelsaTorChooseVideo = viewVelsaTorChooseVideo;
    this.viewVelsaTorDescriptionLayout = viewVelsaTorDescriptionLayout;
    this.viewVelsaTorTitleLayout = viewVelsaTorTitleLayout;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the same view the three-argument
   * inflate may already have added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root is not placed in any container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentPublishVelsaTorEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and attaching is done by hand
   * afterwards. If attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPublishVelsaTorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the layout's own root,
    // so bind always receives the form's root.
    View root = inflater.inflate(R.layout.fragment_publish_cloud_help_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order, which is alphabetical by id
   * name, and stops at the first one for which findViewById returns null. For example, if both
   * gl_end and tv_place_one are absent, id is left at R.id.gl_end and only that name appears in
   * the exception.
   */
  @NonNull
  public static FragmentPublishVelsaTorEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup sets id before searching, so after a break id always holds the id that was just
    // not found. Reaching the return inside the block means no child was missing.
    missingId: {
      id = R.id.et_cloud_help_description;
      EditText etVelsaTorDescription = rootView.findViewById(id);
      if (etVelsaTorDescription == null) {
        break missingId;
      }

      id = R.id.et_cloud_help_title;
      EditText etVelsaTorTitle = rootView.findViewById(id);
      if (etVelsaTorTitle == null) {
        break missingId;
      }

      id = R.id.gl_end;
      // findViewById is generic, so a view that exists with this id but is not a Guideline fails
      // here with ClassCastException instead of taking the missing-id path.
      Guideline glEnd = rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_cloud_help_location_icon;
      ImageView ivVelsaTorLocationIcon = rootView.findViewById(id);
      if (ivVelsaTorLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_cloud_help_location_more;
      ImageView ivVelsaTorLocationMore = rootView.findViewById(id);
      if (ivVelsaTorLocationMore == null) {
        break missingId;
      }

      id = R.id.iv_event_type_more;
      ImageView ivEventTypeMore = rootView.findViewById(id);
      if (ivEventTypeMore == null) {
        break missingId;
      }

      id = R.id.iv_place_one_more;
      ImageView ivPlaceOneMore = rootView.findViewById(id);
      if (ivPlaceOneMore == null) {
        break missingId;
      }

      id = R.id.iv_place_two_more;
      ImageView ivPlaceTwoMore = rootView.findViewById(id);
      if (ivPlaceTwoMore == null) {
        break missingId;
      }

      id = R.id.ll_cloud_help_location_layout;
      LinearLayout llVelsaTorLocationLayout = rootView.findViewById(id);
      if (llVelsaTorLocationLayout == null) {
        break missingId;
      }

      id = R.id.ll_event_type;
      LinearLayout llEventType = rootView.findViewById(id);
      if (llEventType == null) {
        break missingId;
      }

      id = R.id.ll_place_one;
      LinearLayout llPlaceOne = rootView.findViewById(id);
      if (llPlaceOne == null) {
        break missingId;
      }

      id = R.id.ll_place_two;
      LinearLayout llPlaceTwo = rootView.findViewById(id);
      if (llPlaceTwo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // If an id occurs more than once under the root, findViewById returns the first match in its
      // depth-first search, and that is the view stored.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cloud_help_description_count;
      AppCompatTextView tvVelsaTorDescriptionCount = rootView.findViewById(id);
      if (tvVelsaTorDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_cloud_help_location_text;
      TextView tvVelsaTorLocationText = rootView.findViewById(id);
      if (tvVelsaTorLocationText == null) {
        break missingId;
      }

      id = R.id.tv_cloud_help_next;
      TextView tvVelsaTorNext = rootView.findViewById(id);
      if (tvVelsaTorNext == null) {
        break missingId;
      }

      id = R.id.tv_cloud_help_title_count;
      AppCompatTextView tvVelsaTorTitleCount = rootView.findViewById(id);
      if (tvVelsaTorTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_description_label;
      CustomBoldTextView tvDescriptionLabel = rootView.findViewById(id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextView tvEventType = rootView.findViewById(id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      CustomBoldTextView tvLocationLabel = rootView.findViewById(id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_media_label;
      CustomBoldTextView tvMediaLabel = rootView.findViewById(id);
      if (tvMediaLabel == null) {
        break missingId;
      }

      id = R.id.tv_place_label;
      CustomBoldTextView tvPlaceLabel = rootView.findViewById(id);
      if (tvPlaceLabel == null) {
        break missingId;
      }

      id = R.id.tv_place_one;
      TextView tvPlaceOne = rootView.findViewById(id);
      if (tvPlaceOne == null) {
        break missingId;
      }

      id = R.id.tv_place_two;
      TextView tvPlaceTwo = rootView.findViewById(id);
      if (tvPlaceTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      CustomBoldTextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      CustomBoldTextView tvTypeLabel = rootView.findViewById(id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.view_cloud_help_choose_image;
      ClueImagePickView viewVelsaTorChooseImage = rootView.findViewById(id);
      if (viewVelsaTorChooseImage == null) {
        break missingId;
      }

      id = R.id.view_cloud_help_choose_video;
      ClueImagePickView viewVelsaTorChooseVideo = rootView.findViewById(id);
      if (viewVelsaTorChooseVideo == null) {
        break missingId;
      }

      id = R.id.view_cloud_help_description_layout;
      View viewVelsaTorDescriptionLayout = rootView.findViewById(id);
      if (viewVelsaTorDescriptionLayout == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every required child has been found and the holder can be
      // built.
      id = R.id.view_cloud_help_title_layout;
      View viewVelsaTorTitleLayout = rootView.findViewById(id);
      if (viewVelsaTorTitleLayout == null) {
        break missingId;
      }

      // The cast runs only here, after all lookups, so a root that is not a ConstraintLayout is
      // reported as ClassCastException rather than as a missing id.
      return new FragmentPublishVelsaTorEditBinding((ConstraintLayout) rootView,
          etVelsaTorDescription, etVelsaTorTitle, glEnd, glStart, ivVelsaTorLocationIcon,
          ivVelsaTorLocationMore, ivEventTypeMore, ivPlaceOneMore, ivPlaceTwoMore,
          llVelsaTorLocationLayout, llEventType, llPlaceOne, llPlaceTwo, scrollView,
          tvVelsaTorDescriptionCount, tvVelsaTorLocationText, tvVelsaTorNext,
          tvVelsaTorTitleCount, tvDescriptionLabel, tvEventType, tvLocationLabel, tvMediaLabel,
          tvPlaceLabel, tvPlaceOne, tvPlaceTwo, tvTitleLabel, tvTypeLabel, viewVelsaTorChooseImage,
          viewVelsaTorChooseVideo, viewVelsaTorDescriptionLayout, viewVelsaTorTitleLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id as the
    // layout declares it rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no partly bound holder ever reaches a caller. Which view was
    // missing is visible only in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
