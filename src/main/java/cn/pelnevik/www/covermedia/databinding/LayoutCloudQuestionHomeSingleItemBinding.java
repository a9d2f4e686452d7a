/*
 * Binds a layout whose root holds seven typed children, a Barrier among them, and keeps them as
 * final fields for direct access. inflate creates the tree and always hands the root to bind. bind
 * looks each child up by id in field order and stops at the first one that is absent. If every
 * child is found, it builds the binding around the root, which getRoot returns; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.module.cloudhelp.sdk.widget.CloudQuestionResView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

/**
 * A view binding class for the layout layout_cloud_question_home_single_item.xml.
 */
public final class LayoutCloudQuestionHomeSingleItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it must be a ConstraintLayout because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, but it is looked up and required like the other
   * children, so a layout without it cannot be bound.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final CloudQuestionResView ivImg;

  @NonNull
  public final CustomBoldTextView title;

  @NonNull
  public final TextView tvName;

  private LayoutCloudQuestionHomeSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView content, @NonNull View dividerLine,
      @NonNull ImageView ivHead, @NonNull CloudQuestionResView ivImg,
      @NonNull CustomBoldTextView title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.dividerLine = dividerLine;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudQuestionHomeSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudQuestionHomeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with the app's R class because the imported R is the library's. It
    // is inflated unattached and then added, so bind receives the layout root itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.layout_cloud_question_home_single_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudQuestionHomeSingleItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the view that was not found.
    missingId: {
      // The barrier id comes from the imported library R class, while the remaining ids use the
      // fully qualified app R class; all of them are searched in the same inflated tree.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // If barrier through title are present but iv_img is missing, the break happens here, id
      // names iv_img, and tv_name is never looked up.
      id = com.bingtuan.android.app.R.id.iv_img;
      CloudQuestionResView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      CustomBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All seven views were found; the casts and assignments give every field a non-null value.
      return new LayoutCloudQuestionHomeSingleItemBinding((ConstraintLayout) rootView, barrier,
          content, dividerLine, ivHead, ivImg, title, tvName);
    }
    // The id that broke the block is turned into its resource name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
