/*
 * Binds the thirty-one child views of the activity_news_clue layout, plus its RelativeLayout root,
 * to typed final fields. The children are six editable fields (five AppCompatEditText and one
 * ClueEmotionEditText), eleven text views of various classes, four LinearLayouts, three image
 * views, a CheckBox, a Switch, an image picker, a scroll container, a FrameLayout, a
 * RelativeLayout and a plain View. inflate creates the tree and passes it to bind. bind checks
 * every id in declaration order and constructs the object only when all are found, so a caller
 * holding an instance can use any field without null checks.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.business.advise.ui.ClueEmotionEditText;
import cn.pelnevik.business.common.mediapick.ui.ClueImagePickView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.business.advise.ui.InactiveNestedScrollView;

import com.bingtuan.android.app.R;

public final class ActivityNewsClueBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its RelativeLayout type comes from the cast in
   * bind, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain TextView, so the layout may put any TextView subclass under this id. A
   * view of an unrelated class makes the typed lookup in bind throw ClassCastException instead of
   * returning null.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbAnonymous;

  @NonNull
  public final CustomBoldTextView clueMediaTitle;

  @NonNull
  public final LinearLayout cluesLayout;

  /**
   * Typed only as View, so any widget under R.id.divider satisfies its lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editAddress;

  @NonNull
  public final AppCompatEditText editBigFileUrl;

  /**
   * Uses the ClueEmotionEditText class rather than AppCompatEditText, so the view under
   * R.id.edit_clue must be that class or a subclass of it.
   */
  @NonNull
  public final ClueEmotionEditText editClue;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editUserContact;

  @NonNull
  public final LinearLayout editUserContactContainer;

  @NonNull
  public final CustomBoldTextView editUserContactTips;

  /**
   * Its id is spelled R.id.imagePickView in camelCase, unlike the snake_case ids around it. The
   * lookup uses that spelling verbatim, so renaming the id in the layout means changing it here
   * too.
   */
  @NonNull
  public final ClueImagePickView imagePickView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgMsg;

  @NonNull
  public final ImageView ivAdviseRule;

  @NonNull
  public final LinearLayout largeVideoDownloadUrlContainer;

  @NonNull
  public final CustomBoldTextView largeVideoDownloadUrlTips;

  @NonNull
  public final InactiveNestedScrollView layoutImageVideo;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final RelativeLayout rlAdviseLocation;

  /**
   * This is android.widget.Switch, not an AppCompat or Material switch, so the layout must use
   * that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final Switch switchOnlyOneCheck;

  @NonNull
  public final LinearLayout switchOnlyOneCheckContainer;

  @NonNull
  public final AppCompatTextView tvAdviseLocation;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final AppCompatTextView txtBigFileUrlSize;

  @NonNull
  public final AppCompatTextView txtContentSize;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUserContactSize;

  /**
   * Takes the views in the same order bind finds them. All are already non-null when bind calls
   * this, so nothing is checked again here.
   */
  private ActivityNewsClueBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull CheckBox cbAnonymous, @NonNull CustomBoldTextView clueMediaTitle,
      @NonNull LinearLayout cluesLayout, @NonNull View divider,
      @NonNull AppCompatEditText editAddress, @NonNull AppCompatEditText editBigFileUrl,
      @NonNull ClueEmotionEditText editClue, @NonNull AppCompatEditText editName,
      @NonNull AppCompatEditText editPhone, @NonNull AppCompatEditText editUserContact,
      @NonNull LinearLayout editUserContactContainer, @NonNull CustomBoldTextView editUserContactTips,
      @NonNull ClueImagePickView imagePickView, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgMsg, @NonNull ImageView ivAdviseRule,
      @NonNull LinearLayout largeVideoDownloadUrlContainer,
      @NonNull CustomBoldTextView largeVideoDownloadUrlTips,
      @NonNull InactiveNestedScrollView layoutImageVideo, @NonNull FrameLayout layoutTitle,
      @NonNull RelativeLayout rlAdviseLocation, @NonNull Switch switchOnlyOneCheck,
      @NonNull LinearLayout switchOnlyOneCheckContainer, @NonNull AppCompatTextView tvAdviseLocation,
      @NonNull TextView tvPrivate, @NonNull TextView tvPublic,
      @NonNull AppCompatTextView txtBigFileUrlSize, @NonNull AppCompatTextView txtContentSize,
      @NonNull TextView txtTitle, @NonNull AppCompatTextView txtUserContactSize) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAnonymous = cbAnonymous;
    this.clueMediaTitle = clueMediaTitle;
    this.cluesLayout = cluesLayout;
    this.divider = divider;
    this.editAddress = editAddress;
    this.editBigFileUrl = editBigFileUrl;
    this.editClue = editClue;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editUserContact = editUserContact;
    this.editUserContactContainer = editUserContactContainer;
    this.editUserContactTips = editUserContactTips;
    this.imagePickView = imagePickView;
    this.imgBack = imgBack;
    this.imgMsg = imgMsg;
    this.ivAdviseRule = ivAdviseRule;
    this.largeVideoDownloadUrlContainer = largeVideoDownloadUrlContainer;
    this.largeVideoDownloadUrlTips = largeVideoDownloadUrlTips;
    this.layoutImageVideo = layoutImageVideo;
    this.layoutTitle = layoutTitle;
    this.rlAdviseLocation = rlAdviseLocation;
    this.switchOnlyOneCheck = switchOnlyOneCheck;
    this.switchOnlyOneCheckContainer = switchOnlyOneCheckContainer;
    this.tvAdviseLocation = tvAdviseLocation;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.txtBigFileUrlSize = txtBigFileUrlSize;
    this.txtContentSize = txtContentSize;
    this.txtTitle = txtTitle;
    this.txtUserContactSize = txtUserContactSize;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets it supply the root's layout params. Keeping attach false
    // makes the inflater return the layout root itself, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.activity_news_clue, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView. The
    // one-argument overload avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsClueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so control can only leave it early through a break. The code
    // after the block therefore runs only when some lookup failed.
    missingId: {
      // Lookups stop at the first miss, so when several ids are absent only the earliest one in
      // this sequence is reported. For example, removing both R.id.btn_submit and R.id.txt_title
      // from the layout yields a message naming btn_submit only.
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_anonymous;
      CheckBox cbAnonymous = rootView.findViewById(id);
      if (cbAnonymous == null) {
        break missingId;
      }

      id = R.id.clue_media_title;
      CustomBoldTextView clueMediaTitle = rootView.findViewById(id);
      if (clueMediaTitle == null) {
        break missingId;
      }

      id = R.id.clues_layout;
      LinearLayout cluesLayout = rootView.findViewById(id);
      if (cluesLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_address;
      AppCompatEditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_big_file_url;
      AppCompatEditText editBigFileUrl = rootView.findViewById(id);
      if (editBigFileUrl == null) {
        break missingId;
      }

      id = R.id.edit_clue;
      ClueEmotionEditText editClue = rootView.findViewById(id);
      if (editClue == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_user_contact;
      AppCompatEditText editUserContact = rootView.findViewById(id);
      if (editUserContact == null) {
        break missingId;
      }

      id = R.id.edit_user_contact_container;
      LinearLayout editUserContactContainer = rootView.findViewById(id);
      if (editUserContactContainer == null) {
        break missingId;
      }

      id = R.id.edit_user_contact_tips;
      CustomBoldTextView editUserContactTips = rootView.findViewById(id);
      if (editUserContactTips == null) {
        break missingId;
      }

      id = R.id.imagePickView;
      ClueImagePickView imagePickView = rootView.findViewById(id);
      if (imagePickView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_msg;
      AppCompatImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.iv_advise_rule;
      ImageView ivAdviseRule = rootView.findViewById(id);
      if (ivAdviseRule == null) {
        break missingId;
      }

      id = R.id.large_video_download_url_container;
      LinearLayout largeVideoDownloadUrlContainer = rootView.findViewById(id);
      if (largeVideoDownloadUrlContainer == null) {
        break missingId;
      }

      id = R.id.large_video_download_url_tips;
      CustomBoldTextView largeVideoDownloadUrlTips = rootView.findViewById(id);
      if (largeVideoDownloadUrlTips == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth. If an id occurs twice, whichever match the search returns first is the one bound.
      id = R.id.layout_image_video;
      InactiveNestedScrollView layoutImageVideo = rootView.findViewById(id);
      if (layoutImageVideo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rl_advise_location;
      RelativeLayout rlAdviseLocation = rootView.findViewById(id);
      if (rlAdviseLocation == null) {
        break missingId;
      }

      id = R.id.switch_only_one_check;
      Switch switchOnlyOneCheck = rootView.findViewById(id);
      if (switchOnlyOneCheck == null) {
        break missingId;
      }

      id = R.id.switch_only_one_check_container;
      LinearLayout switchOnlyOneCheckContainer = rootView.findViewById(id);
      if (switchOnlyOneCheckContainer == null) {
        break missingId;
      }

      id = R.id.tv_advise_location;
      AppCompatTextView tvAdviseLocation = rootView.findViewById(id);
      if (tvAdviseLocation == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = rootView.findViewById(id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.txt_big_file_url_size;
      AppCompatTextView txtBigFileUrlSize = rootView.findViewById(id);
      if (txtBigFileUrlSize == null) {
        break missingId;
      }

      id = R.id.txt_content_size;
      AppCompatTextView txtContentSize = rootView.findViewById(id);
      if (txtContentSize == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_contact_size;
      AppCompatTextView txtUserContactSize = rootView.findViewById(id);
      if (txtUserContactSize == null) {
        break missingId;
      }

      // The root cast happens only here, after all thirty-one lookups have succeeded. A wrong root
      // class therefore surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityNewsClueBinding((RelativeLayout) rootView, btnSubmit, cbAnonymous,
          clueMediaTitle, cluesLayout, divider, editAddress, editBigFileUrl, editClue, editName,
          editPhone, editUserContact, editUserContactContainer, editUserContactTips, imagePickView,
          imgBack, imgMsg, ivAdviseRule, largeVideoDownloadUrlContainer, largeVideoDownloadUrlTips,
          layoutImageVideo, layoutTitle, rlAdviseLocation, switchOnlyOneCheck,
          switchOnlyOneCheckContainer, tvAdviseLocation, tvPrivate, tvPublic, txtBigFileUrlSize,
          txtContentSize, txtTitle, txtUserContactSize);
    }
    // getResourceName returns the package-qualified name in the form package:type/entry, so the
    // message identifies the exact entry. An id absent from the resources would make this call
    // throw Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
