/*
 * Binds the item_dynamic_detail_topic layout. Its ConstraintLayout root holds a cover image, a
 * title, a topic name and summary, read and content counters, and a title tag view. inflate
 * creates the tree and hands it to bind, and bind may also be given an existing tree. The holder
 * exposes the root twice, as rootView through getRoot and as the public cardView field. The other
 * seven fields come from ID lookups that must all succeed.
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

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemDynamicDetailTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind sets it by casting the root rather than by a lookup, so it never
   * triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView ivDynamicDetailCover;

  @NonNull
  public final TextView tvDynamicDetailContentCnt;

  @NonNull
  public final TextView tvDynamicDetailReadCnt;

  @NonNull
  public final CustomBoldTextView tvDynamicDetailTitle;

  @NonNull
  public final TextView tvDynamicDetailTopicName;

  @NonNull
  public final TextView tvDynamicDetailTopicSummary;

  @NonNull
  public final View viewDynamicDetailTitleTag;

  private ItemDynamicDetailTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView ivDynamicDetailCover,
      @NonNull TextView tvDynamicDetailContentCnt, @NonNull TextView tvDynamicDetailReadCnt,
      @NonNull CustomBoldTextView tvDynamicDetailTitle, @NonNull TextView tvDynamicDetailTopicName,
      @NonNull TextView tvDynamicDetailTopicSummary, @NonNull View viewDynamicDetailTitleTag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDynamicDetailCover = ivDynamicDetailCover;
    this.tvDynamicDetailContentCnt = tvDynamicDetailContentCnt;
    this.tvDynamicDetailReadCnt = tvDynamicDetailReadCnt;
    this.tvDynamicDetailTitle = tvDynamicDetailTitle;
    this.tvDynamicDetailTopicName = tvDynamicDetailTopicName;
    this.tvDynamicDetailTopicSummary = tvDynamicDetailTopicSummary;
    this.viewDynamicDetailTitleTag = viewDynamicDetailTitleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because attachment happens through
    // addView below. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_detail_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicDetailTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type fails with ClassCastException
      // before any ID is checked.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.iv_dynamic_detail_cover;
      ImageView ivDynamicDetailCover = rootView.findViewById(id);
      if (ivDynamicDetailCover == null) {
        break missingId;
      }

      // Lookups stop at the first null, and id then still holds that lookup's ID. For example, if
      // the content counter were absent, id would be tv_dynamic_detail_contentCnt and the throw
      // below would name it.
      id = R.id.tv_dynamic_detail_contentCnt;
      TextView tvDynamicDetailContentCnt = rootView.findViewById(id);
      if (tvDynamicDetailContentCnt == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_detail_readCnt;
      TextView tvDynamicDetailReadCnt = rootView.findViewById(id);
      if (tvDynamicDetailReadCnt == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_detail_title;
      // The lookup is typed to CustomBoldTextView, so a plain TextView under this ID would fail
      // the implicit cast on assignment.
      CustomBoldTextView tvDynamicDetailTitle = rootView.findViewById(id);
      if (tvDynamicDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_detail_topic_name;
      TextView tvDynamicDetailTopicName = rootView.findViewById(id);
      if (tvDynamicDetailTopicName == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_detail_topic_summary;
      TextView tvDynamicDetailTopicSummary = rootView.findViewById(id);
      if (tvDynamicDetailTopicSummary == null) {
        break missingId;
      }

      id = R.id.view_dynamic_detail_title_tag;
      View viewDynamicDetailTitleTag = rootView.findViewById(id);
      if (viewDynamicDetailTitleTag == null) {
        break missingId;
      }

      return new ItemDynamicDetailTopicBinding((ConstraintLayout) rootView, cardView,
          ivDynamicDetailCover, tvDynamicDetailContentCnt, tvDynamicDetailReadCnt,
          tvDynamicDetailTitle, tvDynamicDetailTopicName, tvDynamicDetailTopicSummary,
          viewDynamicDetailTitleTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
