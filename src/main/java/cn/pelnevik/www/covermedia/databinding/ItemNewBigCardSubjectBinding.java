/*
 * Wraps the item_new_big_card_subject layout, whose root is a ConstraintLayout, and holds ten
 * required children: two Group helpers, a SingleImageView, two plain divider Views and paired text
 * and image views. Both inflate overloads inflate the layout and then hand the root to bind. bind
 * finds every child by ID in a fixed order and builds the holder only when all ten exist.
 * Otherwise it stops at the first absent ID and reports it in an exception, so callers never get a
 * holder with a null field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.SingleImageView;

import com.bingtuan.android.app.R;

public final class ItemNewBigCardSubjectBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the concrete class and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper. It is found and stored like any other child, and bind fails
   * if its ID is absent.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final SingleImageView ivBig;

  @NonNull
  public final AppCompatImageView ivSubjectTag;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvContextOne;

  @NonNull
  public final AppCompatTextView tvContextTwo;

  @NonNull
  public final AppCompatImageView tvPrefixOne;

  @NonNull
  public final AppCompatImageView tvPrefixTwo;

  /**
   * Reachable only from bind, after all ten lookups have succeeded, so every argument is non-null.
   */
  private ItemNewBigCardSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull Group group1,
      @NonNull Group group2, @NonNull SingleImageView ivBig,
      @NonNull AppCompatImageView ivSubjectTag, @NonNull View line, @NonNull View line2,
      @NonNull AppCompatTextView tvContextOne, @NonNull AppCompatTextView tvContextTwo,
      @NonNull AppCompatImageView tvPrefixOne, @NonNull AppCompatImageView tvPrefixTwo) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.ivBig = ivBig;
    this.ivSubjectTag = ivSubjectTag;
    this.line = line;
    this.line2 = line2;
    this.tvContextOne = tvContextOne;
    this.tvContextTwo = tvContextTwo;
    this.tvPrefixOne = tvPrefixOne;
    this.tvPrefixTwo = tvPrefixTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBigCardSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The root's layout params
    // from XML are then not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBigCardSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is present. The parent only supplies
    // layout params, and the returned view is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.item_new_big_card_subject, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBigCardSubjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exists so that any failed lookup can leave it with a single break. Because
    // id is assigned before each search, it then holds the failing ID. For example, if group1 and
    // group2 are found but iv_big is missing, the third check breaks out and R.id.iv_big goes to
    // getResourceName below.
    missingId: {
      id = R.id.group1;
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.iv_big;
      SingleImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_subject_tag;
      AppCompatImageView ivSubjectTag = rootView.findViewById(id);
      if (ivSubjectTag == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_context_one;
      AppCompatTextView tvContextOne = rootView.findViewById(id);
      if (tvContextOne == null) {
        break missingId;
      }

      id = R.id.tv_context_two;
      AppCompatTextView tvContextTwo = rootView.findViewById(id);
      if (tvContextTwo == null) {
        break missingId;
      }

      id = R.id.tv_prefix_one;
      AppCompatImageView tvPrefixOne = rootView.findViewById(id);
      if (tvPrefixOne == null) {
        break missingId;
      }

      id = R.id.tv_prefix_two;
      AppCompatImageView tvPrefixTwo = rootView.findViewById(id);
      if (tvPrefixTwo == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ItemNewBigCardSubjectBinding((ConstraintLayout) rootView, group1, group2, ivBig,
          ivSubjectTag, line, line2, tvContextOne, tvContextTwo, tvPrefixOne, tvPrefixTwo);
    }
    // Reached only after a break. Turns the remembered ID into its resource name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
