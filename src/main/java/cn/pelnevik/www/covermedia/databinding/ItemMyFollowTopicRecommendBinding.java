/*
 * Binds item_my_follow_topic_recommend, whose RelativeLayout root also serves as the itemBg field.
 * bind resolves the image, the tip text and the effect view by id, in that order, and throws a
 * NullPointerException naming the first one absent. inflate creates the tree and defers to bind.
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

public final class ItemMyFollowTopicRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRecommend;

  /**
   * The same object as the root, so it is set from the root cast rather than found by id.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView txtTopicRecommendTips;

  @NonNull
  public final View viewEffect;

  private ItemMyFollowTopicRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRecommend, @NonNull RelativeLayout itemBg,
      @NonNull TextView txtTopicRecommendTips, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imgRecommend = imgRecommend;
    this.itemBg = itemBg;
    this.txtTopicRecommendTips = txtTopicRecommendTips;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters during inflation. The view joins parent below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_follow_topic_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowTopicRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_recommend;
      ImageView imgRecommend = rootView.findViewById(id);
      if (imgRecommend == null) {
        break missingId;
      }

      // This cast runs after img_recommend is found, so a missing img_recommend is reported before
      // a wrong root type would show up as ClassCastException.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.txt_topic_recommend_tips;
      TextView txtTopicRecommendTips = rootView.findViewById(id);
      if (txtTopicRecommendTips == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      return new ItemMyFollowTopicRecommendBinding((RelativeLayout) rootView, imgRecommend, itemBg,
          txtTopicRecommendTips, viewEffect);
    }
    // id holds the failing lookup, for example view_effect when the image and tip text both
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
