/*
 * Binds the feedback screen's layout to typed fields so callers can reach its twenty required
 * child views without repeated lookups. Either inflate overload builds the view tree from the
 * activity_feedback layout and hands the root to bind, which looks up every child by id and builds
 * the object only if all twenty exist. The result is immutable: the root and each field are set
 * once in the private constructor, so a binding always reflects one specific inflated tree. A
 * missing view ends the lookup with a NullPointerException naming the resource, and no partial
 * binding is returned.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.keyboard.SecurityEditText;
import cn.pelnevik.www.covermedia.ui.view.MultiRowRadioGroup;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonLogout;

  @NonNull
  public final RadioButton choice1;

  @NonNull
  public final RadioButton choice2;

  @NonNull
  public final RadioButton choice3;

  @NonNull
  public final RadioButton choice4;

  @NonNull
  public final RadioButton choice5;

  @NonNull
  public final RadioButton choice6;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final SecurityEditText etQq;

  @NonNull
  public final TextView feedbackFooter;

  @NonNull
  public final MultiRowRadioGroup feedbackType;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final CoverToolBarLayout myToolbar;

  @NonNull
  public final ImageView pic1Del;

  @NonNull
  public final ImageView pic2Del;

  @NonNull
  public final ImageView pic3Del;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * guaranteed to point at a live view inside rootView for the life of the binding.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonLogout,
      @NonNull RadioButton choice1, @NonNull RadioButton choice2, @NonNull RadioButton choice3,
      @NonNull RadioButton choice4, @NonNull RadioButton choice5, @NonNull RadioButton choice6,
      @NonNull EditText etContent, @NonNull SecurityEditText etQq, @NonNull TextView feedbackFooter,
      @NonNull MultiRowRadioGroup feedbackType, @NonNull ImageView ivPic1,
      @NonNull ImageView ivPic2, @NonNull ImageView ivPic3, @NonNull LinearLayout llImageContainer,
      @NonNull ScrollView mainContent, @NonNull CoverToolBarLayout myToolbar,
      @NonNull ImageView pic1Del, @NonNull ImageView pic2Del, @NonNull ImageView pic3Del) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.choice5 = choice5;
    this.choice6 = choice6;
    this.etContent = etContent;
    this.etQq = etQq;
    this.feedbackFooter = feedbackFooter;
    this.feedbackType = feedbackType;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.llImageContainer = llImageContainer;
    this.mainContent = mainContent;
    this.myToolbar = myToolbar;
    this.pic1Del = pic1Del;
    this.pic2Del = pic2Del;
    this.pic3Del = pic3Del;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is typically what a caller
   * hands to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root gets no LayoutParams from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even though attaching is deferred, so that the root's
   * layout attributes are turned into LayoutParams matching that parent type; attaching is then
   * done by hand through addView.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root may
    // already be in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below while id
    // still holds the id that failed; reaching the return inside the block means every view was
    // found.
    missingId: {
      // Order decides which id is reported: if the layout has button_logout and choice_1 but lacks
      // both choice_3 and et_qq, the lookup stops at choice_3 and only that name appears in the
      // exception.
      id = R.id.button_logout;
      TextView buttonLogout = rootView.findViewById(id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.choice_1;
      RadioButton choice1 = rootView.findViewById(id);
      if (choice1 == null) {
        break missingId;
      }

      id = R.id.choice_2;
      RadioButton choice2 = rootView.findViewById(id);
      if (choice2 == null) {
        break missingId;
      }

      id = R.id.choice_3;
      RadioButton choice3 = rootView.findViewById(id);
      if (choice3 == null) {
        break missingId;
      }

      id = R.id.choice_4;
      RadioButton choice4 = rootView.findViewById(id);
      if (choice4 == null) {
        break missingId;
      }

      id = R.id.choice_5;
      RadioButton choice5 = rootView.findViewById(id);
      if (choice5 == null) {
        break missingId;
      }

      id = R.id.choice_6;
      RadioButton choice6 = rootView.findViewById(id);
      if (choice6 == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_qq;
      SecurityEditText etQq = rootView.findViewById(id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.feedback_footer;
      TextView feedbackFooter = rootView.findViewById(id);
      if (feedbackFooter == null) {
        break missingId;
      }

      id = R.id.feedback_type;
      MultiRowRadioGroup feedbackType = rootView.findViewById(id);
      if (feedbackType == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      ImageView ivPic3 = rootView.findViewById(id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.ll_image_container;
      LinearLayout llImageContainer = rootView.findViewById(id);
      if (llImageContainer == null) {
        break missingId;
      }

      id = R.id.main_content;
      ScrollView mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pic1_del;
      ImageView pic1Del = rootView.findViewById(id);
      if (pic1Del == null) {
        break missingId;
      }

      id = R.id.pic2_del;
      ImageView pic2Del = rootView.findViewById(id);
      if (pic2Del == null) {
        break missingId;
      }

      id = R.id.pic3_del;
      ImageView pic3Del = rootView.findViewById(id);
      if (pic3Del == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException even when every child was found.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, buttonLogout, choice1, choice2,
          choice3, choice4, choice5, choice6, etContent, etQq, feedbackFooter, feedbackType,
          ivPic1, ivPic2, ivPic3, llImageContainer, mainContent, myToolbar, pic1Del, pic2Del,
          pic3Del);
    }
    // Converts the failing numeric id into its full resource name in package:type/entry form, so
    // the message shows a readable name such as the choice_3 entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
