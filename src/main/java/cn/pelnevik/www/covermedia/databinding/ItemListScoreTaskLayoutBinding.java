/*
 * Binds one item_list_score_task_layout tree, rooted at a RelativeLayout, to an icon image view
 * and three text views. inflate builds the tree and passes its root to bind; bind finds
 * btn_score_task, img_score_task_icon, txt_score_task_btn and txt_score_task_rule in that order
 * and calls the private constructor only after all four are found, so getRoot and the fields
 * always describe one complete tree.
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

public final class ItemListScoreTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass in the layout, Button included, satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnScoreTask;

  @NonNull
  public final ImageView imgScoreTaskIcon;

  @NonNull
  public final TextView txtScoreTaskBtn;

  @NonNull
  public final TextView txtScoreTaskRule;

  private ItemListScoreTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnScoreTask, @NonNull ImageView imgScoreTaskIcon,
      @NonNull TextView txtScoreTaskBtn, @NonNull TextView txtScoreTaskRule) {
    this.rootView = rootView;
    this.btnScoreTask = btnScoreTask;
    this.imgScoreTaskIcon = imgScoreTaskIcon;
    this.txtScoreTaskBtn = txtScoreTaskBtn;
    this.txtScoreTaskRule = txtScoreTaskRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListScoreTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListScoreTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's RelativeLayout, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_list_score_task_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListScoreTaskLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_score_task;
      TextView btnScoreTask = rootView.findViewById(id);
      if (btnScoreTask == null) {
        break missingId;
      }

      id = R.id.img_score_task_icon;
      ImageView imgScoreTaskIcon = rootView.findViewById(id);
      if (imgScoreTaskIcon == null) {
        break missingId;
      }

      // If txt_score_task_btn is missing, the two views found before it are discarded and the
      // thrown message names txt_score_task_btn.
      id = R.id.txt_score_task_btn;
      TextView txtScoreTaskBtn = rootView.findViewById(id);
      if (txtScoreTaskBtn == null) {
        break missingId;
      }

      id = R.id.txt_score_task_rule;
      TextView txtScoreTaskRule = rootView.findViewById(id);
      if (txtScoreTaskRule == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, after all four lookups
      // pass.
      return new ItemListScoreTaskLayoutBinding((RelativeLayout) rootView, btnScoreTask,
          imgScoreTaskIcon, txtScoreTaskBtn, txtScoreTaskRule);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
