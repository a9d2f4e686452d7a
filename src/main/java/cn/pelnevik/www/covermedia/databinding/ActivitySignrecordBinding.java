/*
 * Holds typed references to the three required views of the activity_signrecord layout, whose root
 * must be a LinearLayout. inflate builds the tree, may add it to a parent and calls bind. bind
 * looks up img_back, recycler_sign_record and textView_myTitle in that order and builds the
 * binding only if all three are found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ActivitySignrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerSignRecord;

  @NonNull
  public final TextView textViewMyTitle;

  private ActivitySignrecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerSignRecord, @NonNull TextView textViewMyTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerSignRecord = recyclerSignRecord;
    this.textViewMyTitle = textViewMyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because adding is done by addView below. An
    // attachToParent of true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_signrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignrecordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this order, so if both img_back and textView_myTitle are missing, the
      // message names img_back.
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_sign_record;
      RecyclerView recyclerSignRecord = (RecyclerView) rootView.findViewById(id);
      if (recyclerSignRecord == null) {
        break missingId;
      }

      id = R.id.textView_myTitle;
      TextView textViewMyTitle = (TextView) rootView.findViewById(id);
      if (textViewMyTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's top view is not a LinearLayout, even
      // when all three ids were found.
      return new ActivitySignrecordBinding((LinearLayout) rootView, imgBack, recyclerSignRecord,
          textViewMyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
