/*
 * Binds the item_new_topic layout to typed fields for its FrameLayout root and eleven children. It
 * looks up the same ids and view classes as ItemNewSubjectBinding and differs only in the layout
 * resource it inflates. bind checks the ids one by one in a fixed order and throws a
 * NullPointerException naming the first absent one. It constructs the binding only when all eleven
 * are present, and both inflate overloads route through it.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.view.SingleImageView;

import com.bingtuan.android.app.R;

public final class ItemNewTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The cast in bind requires the element with id icon_arrow to be an AppCompatImageView or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView iconArrow;

  /**
   * The element with id image_topic_cover must be a SingleImageView for the cast in bind to
   * succeed.
   */
  @NonNull
  public final SingleImageView imageTopicCover;

  @NonNull
  public final ImageView imageViewLine;

  @NonNull
  public final ImageView imageViewTopicIcon;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView labelTopic;

  @NonNull
  public final ConstraintLayout layoutTopicCover;

  /**
   * Held as a reference only; its adapter and layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView recyclerSubjectNews;

  @NonNull
  public final CustomBoldTextView txtSubject;

  @NonNull
  public final CustomBoldTextView txtSubjectName;

  @NonNull
  public final View viewEffect;

  /**
   * Private and reached only through bind, after each reference has passed its null check.
   */
  private ItemNewTopicBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconArrow,
      @NonNull SingleImageView imageTopicCover, @NonNull ImageView imageViewLine,
      @NonNull ImageView imageViewTopicIcon, @NonNull LinearLayout itemBg,
      @NonNull TextView labelTopic, @NonNull ConstraintLayout layoutTopicCover,
      @NonNull RecyclerView recyclerSubjectNews, @NonNull CustomBoldTextView txtSubject,
      @NonNull CustomBoldTextView txtSubjectName, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.imageTopicCover = imageTopicCover;
    this.imageViewLine = imageViewLine;
    this.imageViewTopicIcon = imageViewTopicIcon;
    this.itemBg = itemBg;
    this.labelTopic = labelTopic;
    this.layoutTopicCover = layoutTopicCover;
    this.recyclerSubjectNews = recyclerSubjectNews;
    this.txtSubject = txtSubject;
    this.txtSubjectName = txtSubjectName;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so layout params declared on the item_new_topic root are not
   * applied.
   */
  @NonNull
  public static ItemNewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root for bind. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // A null lookup breaks out here, past the constructor, to the exception code; id then still
    // holds the id that failed.
    missingId: {
      id = R.id.icon_arrow;
      AppCompatImageView iconArrow = (AppCompatImageView) rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.image_topic_cover;
      SingleImageView imageTopicCover = (SingleImageView) rootView.findViewById(id);
      if (imageTopicCover == null) {
        break missingId;
      }

      id = R.id.imageView_line;
      ImageView imageViewLine = (ImageView) rootView.findViewById(id);
      if (imageViewLine == null) {
        break missingId;
      }

      id = R.id.imageView_topic_icon;
      ImageView imageViewTopicIcon = (ImageView) rootView.findViewById(id);
      if (imageViewTopicIcon == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = (LinearLayout) rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.label_topic;
      TextView labelTopic = (TextView) rootView.findViewById(id);
      if (labelTopic == null) {
        break missingId;
      }

      id = R.id.layout_topic_cover;
      // The lookup runs on rootView rather than on this layout, because findViewById searches
      // every descendant of the root.
      ConstraintLayout layoutTopicCover = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTopicCover == null) {
        break missingId;
      }

      id = R.id.recycler_subject_news;
      RecyclerView recyclerSubjectNews = (RecyclerView) rootView.findViewById(id);
      if (recyclerSubjectNews == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      CustomBoldTextView txtSubject = (CustomBoldTextView) rootView.findViewById(id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_subject_name;
      CustomBoldTextView txtSubjectName = (CustomBoldTextView) rootView.findViewById(id);
      if (txtSubjectName == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed; a root that is not a FrameLayout then fails
      // this cast.
      return new ItemNewTopicBinding((FrameLayout) rootView, iconArrow, imageTopicCover,
          imageViewLine, imageViewTopicIcon, itemBg, labelTopic, layoutTopicCover,
          recyclerSubjectNews, txtSubject, txtSubjectName, viewEffect);
    }
    // Example: a layout missing txt_subject_name passes the first nine lookups and stops at the
    // tenth, so the message names id/txt_subject_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
