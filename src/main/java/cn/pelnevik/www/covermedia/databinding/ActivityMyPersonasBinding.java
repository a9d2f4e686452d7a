/*
 * Gives typed access to the eighteen child views of the activity_my_personas layout. They include
 * the toolbar, a SoulPlanetsView, a FlowLayout, avatar and empty-state images, and the dialog
 * layouts and texts. inflate builds the tree from that resource and passes its root to bind, which
 * must find every one of the eighteen ids before it constructs the binding. None is optional, so a
 * layout missing any of them fails binding entirely. The fields are final and set once, and
 * getRoot returns the RelativeLayout root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.view.personas.view.SoulPlanetsView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.FlowLayout;

import com.bingtuan.android.app.R;

public final class ActivityMyPersonasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogCards;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView dialogPersonasName;

  @NonNull
  public final TextView dialogToastAlert;

  @NonNull
  public final ImageView imgAddlike;

  @NonNull
  public final ImageView imgDellike;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final SoulPlanetsView labelBall;

  @NonNull
  public final CustomBoldTextView labelHint;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutEmptyInfo;

  @NonNull
  public final RelativeLayout layoutLabelName;

  @NonNull
  public final FrameLayout layoutUserInfo;

  @NonNull
  public final TextView personasName;

  @NonNull
  public final CoverToolBarLayout toolbar;

  @NonNull
  public final FlowLayout typeList;

  /**
   * The constructor is private, so only bind creates instances, after checking that each argument
   * is non-null.
   */
  private ActivityMyPersonasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogCards, @NonNull RelativeLayout dialogLayout,
      @NonNull TextView dialogPersonasName, @NonNull TextView dialogToastAlert,
      @NonNull ImageView imgAddlike, @NonNull ImageView imgDellike, @NonNull ImageView imgDislike,
      @NonNull ImageView imgEmpty, @NonNull ImageView imgUserAvatar,
      @NonNull SoulPlanetsView labelBall, @NonNull CustomBoldTextView labelHint,
      @NonNull RelativeLayout layoutAvatar, @NonNull RelativeLayout layoutEmptyInfo,
      @NonNull RelativeLayout layoutLabelName, @NonNull FrameLayout layoutUserInfo,
      @NonNull TextView personasName, @NonNull CoverToolBarLayout toolbar,
      @NonNull FlowLayout typeList) {
    this.rootView = rootView;
    this.dialogCards = dialogCards;
    this.dialogLayout = dialogLayout;
    this.dialogPersonasName = dialogPersonasName;
    this.dialogToastAlert = dialogToastAlert;
    this.imgAddlike = imgAddlike;
    this.imgDellike = imgDellike;
    this.imgDislike = imgDislike;
    this.imgEmpty = imgEmpty;
    this.imgUserAvatar = imgUserAvatar;
    this.labelBall = labelBall;
    this.labelHint = labelHint;
    this.layoutAvatar = layoutAvatar;
    this.layoutEmptyInfo = layoutEmptyInfo;
    this.layoutLabelName = layoutLabelName;
    this.layoutUserInfo = layoutUserInfo;
    this.personasName = personasName;
    this.toolbar = toolbar;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPersonasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPersonasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params, and attaching happens below. So parent must
    // be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_personas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPersonasBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // Eighteen lookups run in field order, and id is reassigned before each one. A break therefore
    // leaves id on the first view not found, and the rest are never searched. For example, if
    // img_empty is absent, the four dialog views and the three earlier images are found, id holds
    // R.id.img_empty, and the message names that entry even if later ids are also missing.
    missingId: {
      id = R.id.dialog_cards;
      RelativeLayout dialogCards = rootView.findViewById(id);
      if (dialogCards == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      RelativeLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.dialog_personas_name;
      TextView dialogPersonasName = rootView.findViewById(id);
      if (dialogPersonasName == null) {
        break missingId;
      }

      id = R.id.dialog_toast_alert;
      TextView dialogToastAlert = rootView.findViewById(id);
      if (dialogToastAlert == null) {
        break missingId;
      }

      id = R.id.img_addlike;
      ImageView imgAddlike = rootView.findViewById(id);
      if (imgAddlike == null) {
        break missingId;
      }

      id = R.id.img_dellike;
      ImageView imgDellike = rootView.findViewById(id);
      if (imgDellike == null) {
        break missingId;
      }

      id = R.id.img_dislike;
      ImageView imgDislike = rootView.findViewById(id);
      if (imgDislike == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      // The lookup is typed to SoulPlanetsView through findViewById's generic return. A view with
      // this id but another type throws ClassCastException at this assignment instead of yielding
      // null.
      id = R.id.label_ball;
      SoulPlanetsView labelBall = rootView.findViewById(id);
      if (labelBall == null) {
        break missingId;
      }

      // label_hint is bound as a CustomBoldTextView, so the layout must declare that class or a
      // subclass at this id.
      id = R.id.label_hint;
      CustomBoldTextView labelHint = rootView.findViewById(id);
      if (labelHint == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_empty_info;
      RelativeLayout layoutEmptyInfo = rootView.findViewById(id);
      if (layoutEmptyInfo == null) {
        break missingId;
      }

      id = R.id.layout_label_name;
      RelativeLayout layoutLabelName = rootView.findViewById(id);
      if (layoutLabelName == null) {
        break missingId;
      }

      // layout_user_info is the only FrameLayout here, while the other layout fields are
      // RelativeLayouts. A type mismatch fails the same way as for labelBall.
      id = R.id.layout_user_info;
      FrameLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.personas_name;
      TextView personasName = rootView.findViewById(id);
      if (personasName == null) {
        break missingId;
      }

      // toolbar is checked seventeenth, so a layout missing any earlier id reports that id before
      // a missing toolbar.
      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // type_list is the last lookup, so reaching the constructor means all eighteen views were
      // non-null.
      id = R.id.type_list;
      FlowLayout typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and another root type fails this cast only after all
      // lookups succeed.
      return new ActivityMyPersonasBinding((RelativeLayout) rootView, dialogCards, dialogLayout,
          dialogPersonasName, dialogToastAlert, imgAddlike, imgDellike, imgDislike, imgEmpty,
          imgUserAvatar, labelBall, labelHint, layoutAvatar, layoutEmptyInfo, layoutLabelName,
          layoutUserInfo, personasName, toolbar, typeList);
    }
    // getResourceName gives the saved id in package:type/entry form, so the message names the
    // layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
