/*
 * Exposes the child views of one inflated layout as typed, non-null final fields, so callers can
 * fill them without repeated id lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind finds the six children by id in a fixed order
 * and creates the binding only when every one is present. The private root comes back through
 * getRoot, and a missing child makes bind throw a NullPointerException that names its id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.view.ImageGridView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/**
 * A view binding class for the layout layout_cloud_question_home_multiple_item.xml.
 */
public final class LayoutCloudQuestionHomeMultipleItemBinding implements ViewBinding {
  /**
   * The outermost view of the tree; bind casts the root to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageGridView cloudGridMedia;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final CustomBoldTextView title;

  @NonNull
  public final TextView tvName;

  private LayoutCloudQuestionHomeMultipleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageGridView cloudGridMedia, @NonNull TextView content,
      @NonNull View dividerLine, @NonNull ImageView ivHead, @NonNull CustomBoldTextView title,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cloudGridMedia = cloudGridMedia;
    this.content = content;
    this.dividerLine = dividerLine;
    this.ivHead = ivHead;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudQuestionHomeMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudQuestionHomeMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so the returned view is the layout's
    // own root rather than the parent, and bind searches the right tree; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_cloud_question_home_multiple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudQuestionHomeMultipleItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Each lookup sets id before searching, and the first null breaks out of the block. For
    // example, if cloud_grid_media and content are found but divider_line is not, the message
    // names divider_line and iv_head, title and tv_name are never searched.
    missingId: {
      id = R.id.cloud_grid_media;
      ImageGridView cloudGridMedia = rootView.findViewById(id);
      if (cloudGridMedia == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      CustomBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, which is why every field can be marked
      // non-null.
      return new LayoutCloudQuestionHomeMultipleItemBinding((ConstraintLayout) rootView,
          cloudGridMedia, content, dividerLine, ivHead, title, tvName);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
