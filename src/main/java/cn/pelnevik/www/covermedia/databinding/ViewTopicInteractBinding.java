/*
 * Binds the topic interact layout: a LinearLayout root with two images, two RelativeLayouts, two
 * texts, a divider view, and both a MultiChooseView and a TwoChooseView. bind resolves nine of the
 * ten child fields by id in field order and throws on the first one absent. llRoot is not looked
 * up; it is set to the root itself. The inflate overloads inflate the layout and call bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.MultiChooseView;
import cn.pelnevik.www.covermedia.ui.view.TwoChooseView;

import com.bingtuan.android.app.R;

/**
 * A view binding for the R.layout.view_topic_interact layout file.
 */
public final class ViewTopicInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivImage;

  /**
   * The same object as rootView and getRoot(), exposed as a named field; it is not looked up by
   * id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MultiChooseView multiChooseView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopicInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TwoChooseView twoChooseView;

  /**
   * A plain View field for the divider, so any view class at view_devider satisfies the lookup.
   */
  @NonNull
  public final View viewDevider;

  private ViewTopicInteractBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFocus,
      @NonNull ImageView ivImage, @NonNull LinearLayout llRoot,
      @NonNull MultiChooseView multiChooseView, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTopicInfo, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TwoChooseView twoChooseView, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.ivFocus = ivFocus;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.multiChooseView = multiChooseView;
    this.rlTitle = rlTitle;
    this.rlTopicInfo = rlTopicInfo;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.twoChooseView = twoChooseView;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching. The manual addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicInteractBinding bind(@NonNull View rootView) {
    int id;
    // id holds the latest looked-up id, so a break reports the first missing view. For example,
    // when tv_more is absent, five lookups succeed and the message names tv_more.
    missingId: {
      id = R.id.iv_focus;
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken straight from rootView with no findViewById and no null check, so id is not updated
      // here. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.multi_choose_view;
      // The lookup type comes from the assignment, so a view of another class at this id throws
      // ClassCastException rather than being treated as missing.
      MultiChooseView multiChooseView = rootView.findViewById(id);
      if (multiChooseView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_topic_info;
      RelativeLayout rlTopicInfo = rootView.findViewById(id);
      if (rlTopicInfo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.two_choose_view;
      TwoChooseView twoChooseView = rootView.findViewById(id);
      if (twoChooseView == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = rootView.findViewById(id);
      if (viewDevider == null) {
        break missingId;
      }

      // llRoot and the first argument are the same reference, so the binding holds the root twice.
      return new ViewTopicInteractBinding((LinearLayout) rootView, ivFocus, ivImage, llRoot,
          multiChooseView, rlTitle, rlTopicInfo, tvMore, tvName, twoChooseView, viewDevider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
