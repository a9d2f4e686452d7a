/*
 * Binds the item_new_short_video layout: a FrameLayout root holding an icon, a LinearLayout with
 * id item_bg, a RecyclerView, a subject TextView and a plain View with id view_effect. bind finds
 * these five children in declaration order and constructs the binding only when every one is
 * present. The first missing id becomes the message of a NullPointerException. The inflate
 * overloads differ only in whether a parent supplies layout params and receives the view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemNewShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewTopicIcon;

  @NonNull
  public final LinearLayout itemBg;

  /**
   * Only the RecyclerView reference is held; its adapter and layout manager are not set here and
   * must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView recyclerSubjectNews;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final View viewEffect;

  private ItemNewShortVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewTopicIcon, @NonNull LinearLayout itemBg,
      @NonNull RecyclerView recyclerSubjectNews, @NonNull TextView txtSubject,
      @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageViewTopicIcon = imageViewTopicIcon;
    this.itemBg = itemBg;
    this.recyclerSubjectNews = recyclerSubjectNews;
    this.txtSubject = txtSubject;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root are dropped.
   */
  @NonNull
  public static ItemNewShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always hands bind the item root. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewShortVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // A null from any lookup jumps past the constructor to the error path, with id still holding
    // the failed lookup's id.
    missingId: {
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

      id = R.id.recycler_subject_news;
      RecyclerView recyclerSubjectNews = (RecyclerView) rootView.findViewById(id);
      if (recyclerSubjectNews == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = (TextView) rootView.findViewById(id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a FrameLayout, or this cast
      // throws.
      return new ItemNewShortVideoBinding((FrameLayout) rootView, imageViewTopicIcon, itemBg,
          recyclerSubjectNews, txtSubject, viewEffect);
    }
    // For example, a layout without txt_subject stops at the fourth lookup, so the message names
    // id/txt_subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
