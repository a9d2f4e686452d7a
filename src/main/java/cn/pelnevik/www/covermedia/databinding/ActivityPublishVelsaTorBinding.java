/*
 * Binds eleven required views of the activity_publish_cloud_help layout under a ConstraintLayout
 * root: a content FrameLayout, a constraint Group, seven ImageViews and two plain Views. The field
 * names differ from the ID names; for example, flVelsaTorContentRoot comes from
 * fl_cloud_help_content_root. Each field is therefore paired with its ID only in bind. Both
 * inflate methods feed into bind, which resolves the IDs in a fixed order and throws a
 * NullPointerException naming the first absent one.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivityPublishVelsaTorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVelsaTorContentRoot;

  /**
   * A ConstraintLayout Group, which references other views of the layout rather than containing
   * them. It is required like the rest.
   */
  @NonNull
  public final Group groupVelsaTorStep;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVelsaTorNext1;

  @NonNull
  public final ImageView ivVelsaTorNext2;

  @NonNull
  public final ImageView ivVelsaTorStepChoose;

  @NonNull
  public final ImageView ivVelsaTorStepEdit;

  @NonNull
  public final ImageView ivVelsaTorStepSubmit;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Both divider fields are typed as plain View, so bind checks only that they exist, not their
   * widget class.
   */
  @NonNull
  public final View viewVelsaTorDivideLine;

  @NonNull
  public final View viewVelsaTorDivideRegion;

  /**
   * Argument order must match the call in bind exactly. Several parameters share the ImageView
   * type, so a swap would still compile but bind the wrong views.
   */
  private ActivityPublishVelsaTorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVelsaTorContentRoot, @NonNull Group groupVelsaTorStep,
      @NonNull ImageView ivBack, @NonNull ImageView ivVelsaTorNext1,
      @NonNull ImageView ivVelsaTorNext2, @NonNull ImageView ivVelsaTorStepChoose,
      @NonNull ImageView ivVelsaTorStepEdit, @NonNull ImageView ivVelsaTorStepSubmit,
      @NonNull ImageView ivHeader, @NonNull View viewVelsaTorDivideLine,
      @NonNull View viewVelsaTorDivideRegion) {
    this.rootView = rootView;
    this.flVelsaTorContentRoot = flVelsaTorContentRoot;
    this.groupVelsaTorStep = groupVelsaTorStep;
    this.ivBack = ivBack;
    this.ivVelsaTorNext1 = ivVelsaTorNext1;
    this.ivVelsaTorNext2 = ivVelsaTorNext2;
    this.ivVelsaTorStepChoose = ivVelsaTorStepChoose;
    this.ivVelsaTorStepEdit = ivVelsaTorStepEdit;
    this.ivVelsaTorStepSubmit = ivVelsaTorStepSubmit;
    this.ivHeader = ivHeader;
    this.viewVelsaTorDivideLine = viewVelsaTorDivideLine;
    this.viewVelsaTorDivideRegion = viewVelsaTorDivideRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVelsaTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVelsaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root, so bind can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_publish_cloud_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVelsaTorBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; on failure it names the view that broke the chain.
    int id;
    // Lookups stop at the first null. If iv_cloud_help_next_2 is missing, the four checks before
    // it pass, the fifth breaks out, and the six after it never run.
    missingId: {
      id = R.id.fl_cloud_help_content_root;
      FrameLayout flVelsaTorContentRoot = rootView.findViewById(id);
      if (flVelsaTorContentRoot == null) {
        break missingId;
      }

      id = R.id.group_cloud_help_step;
      Group groupVelsaTorStep = rootView.findViewById(id);
      if (groupVelsaTorStep == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cloud_help_next_1;
      ImageView ivVelsaTorNext1 = rootView.findViewById(id);
      if (ivVelsaTorNext1 == null) {
        break missingId;
      }

      id = R.id.iv_cloud_help_next_2;
      ImageView ivVelsaTorNext2 = rootView.findViewById(id);
      if (ivVelsaTorNext2 == null) {
        break missingId;
      }

      id = R.id.iv_cloud_help_step_choose;
      ImageView ivVelsaTorStepChoose = rootView.findViewById(id);
      if (ivVelsaTorStepChoose == null) {
        break missingId;
      }

      id = R.id.iv_cloud_help_step_edit;
      ImageView ivVelsaTorStepEdit = rootView.findViewById(id);
      if (ivVelsaTorStepEdit == null) {
        break missingId;
      }

      id = R.id.iv_cloud_help_step_submit;
      ImageView ivVelsaTorStepSubmit = rootView.findViewById(id);
      if (ivVelsaTorStepSubmit == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.view_cloud_help_divide_line;
      View viewVelsaTorDivideLine = rootView.findViewById(id);
      if (viewVelsaTorDivideLine == null) {
        break missingId;
      }

      id = R.id.view_cloud_help_divide_region;
      View viewVelsaTorDivideRegion = rootView.findViewById(id);
      if (viewVelsaTorDivideRegion == null) {
        break missingId;
      }

      // Passes the eleven resolved views in the constructor's parameter order, after casting the
      // root to ConstraintLayout.
      return new ActivityPublishVelsaTorBinding((ConstraintLayout) rootView,
          flVelsaTorContentRoot, groupVelsaTorStep, ivBack, ivVelsaTorNext1, ivVelsaTorNext2,
          ivVelsaTorStepChoose, ivVelsaTorStepEdit, ivVelsaTorStepSubmit, ivHeader,
          viewVelsaTorDivideLine, viewVelsaTorDivideRegion);
    }
    // Turns the int ID into its full resource name, so the exception message identifies the layout
    // element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
