/*
 * Binds the views of the activity_profile layout to typed fields so callers avoid repeated ID
 * lookups. A caller can get an instance from one of the two inflate methods, both of which end in
 * bind, or can hand an already inflated root to bind directly. bind looks up fifteen child views
 * by ID in a fixed order. It builds an instance only when every lookup succeeds; the first missing
 * view aborts with a NullPointerException naming its resource. All references are final and set
 * once in the private constructor.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout boxAge;

  @NonNull
  public final RelativeLayout boxAvatar;

  @NonNull
  public final RelativeLayout boxGender;

  @NonNull
  public final RelativeLayout boxLogout;

  @NonNull
  public final RelativeLayout boxNickname;

  @NonNull
  public final RelativeLayout boxPasswordModify;

  @NonNull
  public final RelativeLayout boxPhone;

  @NonNull
  public final RelativeLayout boxUnregister;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewPhoneArrow;

  @NonNull
  public final CoverToolBarLayout myToolbar;

  @NonNull
  public final TextView textViewAge;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewNickname;

  @NonNull
  public final TextView textViewPhone;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout boxAge,
      @NonNull RelativeLayout boxAvatar, @NonNull RelativeLayout boxGender,
      @NonNull RelativeLayout boxLogout, @NonNull RelativeLayout boxNickname,
      @NonNull RelativeLayout boxPasswordModify, @NonNull RelativeLayout boxPhone,
      @NonNull RelativeLayout boxUnregister, @NonNull ImageView imageViewAvatar,
      @NonNull ImageView imageViewPhoneArrow, @NonNull CoverToolBarLayout myToolbar,
      @NonNull TextView textViewAge, @NonNull TextView textViewGender,
      @NonNull TextView textViewNickname, @NonNull TextView textViewPhone) {
    this.rootView = rootView;
    this.boxAge = boxAge;
    this.boxAvatar = boxAvatar;
    this.boxGender = boxGender;
    this.boxLogout = boxLogout;
    this.boxNickname = boxNickname;
    this.boxPasswordModify = boxPasswordModify;
    this.boxPhone = boxPhone;
    this.boxUnregister = boxUnregister;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewPhoneArrow = imageViewPhoneArrow;
    this.myToolbar = myToolbar;
    this.textViewAge = textViewAge;
    this.textViewGender = textViewGender;
    this.textViewNickname = textViewNickname;
    this.textViewPhone = textViewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated from it. attachToRoot is
    // always false here, and attaching happens separately below, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fifteen IDs, for example a layout inflated
   * elsewhere, because findViewById searches the root and its descendants.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // The labeled block is an early exit: any null lookup breaks out to the error path below
    // instead of nesting fifteen ifs. If box_age and box_avatar exist but box_gender does not, the
    // break happens at the third check and id equals R.id.box_gender.
    missingId: {
      id = R.id.box_age;
      RelativeLayout boxAge = rootView.findViewById(id);
      if (boxAge == null) {
        break missingId;
      }

      id = R.id.box_avatar;
      RelativeLayout boxAvatar = rootView.findViewById(id);
      if (boxAvatar == null) {
        break missingId;
      }

      id = R.id.box_gender;
      RelativeLayout boxGender = rootView.findViewById(id);
      if (boxGender == null) {
        break missingId;
      }

      id = R.id.box_logout;
      RelativeLayout boxLogout = rootView.findViewById(id);
      if (boxLogout == null) {
        break missingId;
      }

      id = R.id.box_nickname;
      RelativeLayout boxNickname = rootView.findViewById(id);
      if (boxNickname == null) {
        break missingId;
      }

      id = R.id.box_password_modify;
      RelativeLayout boxPasswordModify = rootView.findViewById(id);
      if (boxPasswordModify == null) {
        break missingId;
      }

      id = R.id.box_phone;
      RelativeLayout boxPhone = rootView.findViewById(id);
      if (boxPhone == null) {
        break missingId;
      }

      id = R.id.box_unregister;
      RelativeLayout boxUnregister = rootView.findViewById(id);
      if (boxUnregister == null) {
        break missingId;
      }

      id = R.id.imageView_avatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewPhoneArrow;
      ImageView imageViewPhoneArrow = rootView.findViewById(id);
      if (imageViewPhoneArrow == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.textView_age;
      TextView textViewAge = rootView.findViewById(id);
      if (textViewAge == null) {
        break missingId;
      }

      id = R.id.textView_gender;
      TextView textViewGender = rootView.findViewById(id);
      if (textViewGender == null) {
        break missingId;
      }

      id = R.id.textView_nickname;
      TextView textViewNickname = rootView.findViewById(id);
      if (textViewNickname == null) {
        break missingId;
      }

      id = R.id.textView_phone;
      TextView textViewPhone = rootView.findViewById(id);
      if (textViewPhone == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, boxAge, boxAvatar, boxGender,
          boxLogout, boxNickname, boxPasswordModify, boxPhone, boxUnregister, imageViewAvatar,
          imageViewPhoneArrow, myToolbar, textViewAge, textViewGender, textViewNickname,
          textViewPhone);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
