/*
 * Binds robot_multi_news_detail_item_layout: a RelativeLayout holding an avatar image, a plain
 * View with id line and a title TextView. inflate turns the layout into views and hands the root
 * to bind. bind finds the three children by id and fails on the first absent one. viewBg is not
 * looked up: it is the root itself, so viewBg and getRoot return the same object.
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

public final class RobotMultiNewsDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RelativeLayout viewBg;

  private RobotMultiNewsDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAvatar, @NonNull View line, @NonNull TextView textViewTitle,
      @NonNull RelativeLayout viewBg) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.line = line;
    this.textViewTitle = textViewTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotMultiNewsDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotMultiNewsDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.robot_multi_news_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotMultiNewsDetailItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_avatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any view class under this id is accepted; only its absence fails.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // No id lookup here: the root is reused, and the cast throws ClassCastException if the top
      // element is not a RelativeLayout.
      RelativeLayout viewBg = (RelativeLayout) rootView;

      return new RobotMultiNewsDetailItemLayoutBinding((RelativeLayout) rootView, imageViewAvatar,
          line, textViewTitle, viewBg);
    }
    // Names the id of the first failed lookup; for example, the message ends in id/textView_title
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
