/*
 * Gives typed access to the views of the my_income_video_list_item resource, whose root is an
 * androidx CardView. inflate builds the tree and passes it to bind. bind takes the root itself as
 * cardView, then finds seven child views by id in a fixed order and fails on the first one absent.
 * rootView and cardView end up as the same object, because each is a cast of the view given to
 * bind.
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
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public final class MyIncomeVideoListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind casts the root instead of looking up an id, so the layout needs
   * no child carrying a card_view id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final LinearLayout myIncomeRewardLayout;

  @NonNull
  public final BigSingleImageView myIncomeVideoBgIv;

  @NonNull
  public final TextView myIncomeVideoRewardCountTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Declared as a TextView. A view with the video_icon_iv id of any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView videoIconIv;

  private MyIncomeVideoListItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView moneyIcon, @NonNull LinearLayout myIncomeRewardLayout,
      @NonNull BigSingleImageView myIncomeVideoBgIv, @NonNull TextView myIncomeVideoRewardCountTv,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView videoIconIv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.moneyIcon = moneyIcon;
    this.myIncomeRewardLayout = myIncomeRewardLayout;
    this.myIncomeVideoBgIv = myIncomeVideoBgIv;
    this.myIncomeVideoRewardCountTv = myIncomeVideoRewardCountTv;
    this.time = time;
    this.title = title;
    this.videoIconIv = videoIconIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout_ attributes, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncomeVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. A given parent only supplies
    // LayoutParams. addView is called on parent directly, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_income_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncomeVideoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a CardView throws ClassCastException
      // before any missing child could be reported.
      CardView cardView = (CardView) rootView;

      id = R.id.money_icon;
      // Only the first missing id in this order is reported. Example: if money_icon is present and
      // my_income_reward_layout is absent, the message names my_income_reward_layout.
      ImageView moneyIcon = rootView.findViewById(id);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.my_income_reward_layout;
      LinearLayout myIncomeRewardLayout = rootView.findViewById(id);
      if (myIncomeRewardLayout == null) {
        break missingId;
      }

      id = R.id.my_income_video_bg_iv;
      BigSingleImageView myIncomeVideoBgIv = rootView.findViewById(id);
      if (myIncomeVideoBgIv == null) {
        break missingId;
      }

      id = R.id.my_income_video_reward_count_tv;
      TextView myIncomeVideoRewardCountTv = rootView.findViewById(id);
      if (myIncomeVideoRewardCountTv == null) {
        break missingId;
      }

      // The fully qualified R is the same class imported above, so these ids resolve exactly like
      // the others.
      id = com.bingtuan.android.app.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_icon_iv;
      TextView videoIconIv = rootView.findViewById(id);
      if (videoIconIv == null) {
        break missingId;
      }

      return new MyIncomeVideoListItemBinding((CardView) rootView, cardView, moneyIcon,
          myIncomeRewardLayout, myIncomeVideoBgIv, myIncomeVideoRewardCountTv, time, title,
          videoIconIv);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
