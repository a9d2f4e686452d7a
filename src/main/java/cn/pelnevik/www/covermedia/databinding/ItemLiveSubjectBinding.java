/*
 * Wraps an inflated item_live_subject layout so callers reach its subject image and title without
 * repeated view lookups. Both inflate overloads end in bind, and bind can also take a view
 * inflated elsewhere. bind checks every required child before it builds the holder, whose fields
 * are final, so a binding stays tied to the one view tree it was built from.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemLiveSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final ImageView tvSubjectImg;

  @NonNull
  public final TextView tvSubjectTitle;

  private ItemLiveSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemBg, @NonNull ImageView tvSubjectImg,
      @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.tvSubjectImg = tvSubjectImg;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters that suit that container;
    // attaching is always left to addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSubjectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The item background is the root itself, not a looked-up child, so itemBg and getRoot()
      // return the same object; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.tv_subject_img;
      ImageView tvSubjectImg = rootView.findViewById(id);
      if (tvSubjectImg == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      return new ItemLiveSubjectBinding((RelativeLayout) rootView, itemBg, tvSubjectImg,
          tvSubjectTitle);
    }
    // id still holds the last ID tried, so the message names the first view not found; for
    // example, if the image is present but the title is absent, it names the title ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
