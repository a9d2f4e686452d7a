/*
 * Wraps a view inflated from list_item_subject_layout: a FrameLayout root with five required
 * children, one of them a SubjectListImageView. The inflate overloads build the tree and pass it
 * to bind. bind finds each child, throws on the first one that is missing, and then hands all five
 * to the private constructor, which only stores them. As a result, a returned binding never holds
 * a null view.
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
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SubjectListImageView;

import com.bingtuan.android.app.R;

public final class ListItemSubjectLayoutBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubjectListImageView imageView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final ImageView labelTop;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewEffect;

  private ListItemSubjectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SubjectListImageView imageView, @NonNull LinearLayout itemBg,
      @NonNull ImageView labelTop, @NonNull TextView textViewTitle, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemBg = itemBg;
    this.labelTop = labelTop;
    this.textViewTitle = textViewTitle;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_subject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubjectLayoutBinding bind(@NonNull View rootView) {
    SubjectListImageView imageView = rootView.findViewById(R.id.imageView);
    LinearLayout itemBg = rootView.findViewById(R.id.item_bg);
    ImageView labelTop = rootView.findViewById(R.id.label_top);
    TextView textViewTitle = rootView.findViewById(R.id.textView_title);
    // viewEffect is typed as plain View, so any view class under that ID is accepted. The other
    // four lookups fail with ClassCastException if the view has another type.
    View viewEffect = rootView.findViewById(R.id.view_effect);

    // Missing IDs are reported by resource name, one at a time in field order. For example, a
    // layout that has imageView but lacks item_bg fails at the second check, with item_bg in the
    // message.
    if(imageView == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(itemBg == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.item_bg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(labelTop == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.label_top);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(textViewTitle == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.textView_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(viewEffect == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.view_effect);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a FrameLayout; any other root type throws here.
    return new ListItemSubjectLayoutBinding((FrameLayout) rootView, imageView, itemBg, labelTop,
        textViewTitle, viewEffect);
  }
}
