/*
 * Binds the subscribable public-topic entry row: an account icon, name and description, a content
 * column, a subscribe button, and top and bottom dividers under a RelativeLayout root. The inflate
 * overloads create the view from the layout and delegate to bind. bind resolves eight children by
 * id in a fixed order and takes the root itself as layoutBg. The first absent child ends the
 * lookups and its resource name is thrown in a NullPointerException, so a binding is returned only
 * when every field is set.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class PublicTopicLabelSubitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * itemBg is the child with id item_bg, unlike layoutBg, which is the root view itself.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView publicTopicAccountDesc;

  @NonNull
  public final ImageView publicTopicAccountIcon;

  @NonNull
  public final TextView publicTopicAccountName;

  @NonNull
  public final LinearLayout publicTopicContent;

  @NonNull
  public final Button publicTopicSubscribe;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewTopDivider;

  private PublicTopicLabelSubitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemBg, @NonNull RelativeLayout layoutBg,
      @NonNull TextView publicTopicAccountDesc, @NonNull ImageView publicTopicAccountIcon,
      @NonNull TextView publicTopicAccountName, @NonNull LinearLayout publicTopicContent,
      @NonNull Button publicTopicSubscribe, @NonNull View viewBottomDivider,
      @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.layoutBg = layoutBg;
    this.publicTopicAccountDesc = publicTopicAccountDesc;
    this.publicTopicAccountIcon = publicTopicAccountIcon;
    this.publicTopicAccountName = publicTopicAccountName;
    this.publicTopicContent = publicTopicContent;
    this.publicTopicSubscribe = publicTopicSubscribe;
    this.viewBottomDivider = viewBottomDivider;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTopicLabelSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTopicLabelSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added with addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.public_topic_label_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTopicLabelSubitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants. If a view is found but is not of the
      // declared type, the assignment throws ClassCastException rather than producing the
      // missing-id error.
      id = R.id.item_bg;
      RelativeLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      // The root doubles as layoutBg, so it is cast rather than searched for. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout layoutBg = (RelativeLayout) rootView;

      id = R.id.public_topic_account_desc;
      TextView publicTopicAccountDesc = rootView.findViewById(id);
      if (publicTopicAccountDesc == null) {
        break missingId;
      }

      id = R.id.public_topic_account_icon;
      ImageView publicTopicAccountIcon = rootView.findViewById(id);
      if (publicTopicAccountIcon == null) {
        break missingId;
      }

      id = R.id.public_topic_account_name;
      TextView publicTopicAccountName = rootView.findViewById(id);
      if (publicTopicAccountName == null) {
        break missingId;
      }

      id = R.id.public_topic_content;
      LinearLayout publicTopicContent = rootView.findViewById(id);
      if (publicTopicContent == null) {
        break missingId;
      }

      id = R.id.public_topic_subscribe;
      Button publicTopicSubscribe = rootView.findViewById(id);
      if (publicTopicSubscribe == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = rootView.findViewById(id);
      if (viewTopDivider == null) {
        break missingId;
      }

      return new PublicTopicLabelSubitemBinding((RelativeLayout) rootView, itemBg, layoutBg,
          publicTopicAccountDesc, publicTopicAccountIcon, publicTopicAccountName,
          publicTopicContent, publicTopicSubscribe, viewBottomDivider, viewTopDivider);
    }
    // This is reached only through a break, with id set to the child that was not found. For
    // example, a layout that has every earlier id but lacks public_topic_subscribe produces a
    // message naming public_topic_subscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
