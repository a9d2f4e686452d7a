/*
 * Holds typed references to the four text views of the item_data_statistics_article_read_number
 * layout under a ConstraintLayout root. inflate creates the tree and bind looks up the four ids in
 * a fixed order, throwing on the first missing one. Unlike the other item bindings, the root is
 * exposed only through getRoot, with no container field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemDataStatisticsArticleReadNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four text fields are required, and bind fills them in the order they are declared.
   */
  @NonNull
  public final TextView tvArticleCommitNum;

  @NonNull
  public final TextView tvArticleRedNum;

  @NonNull
  public final TextView tvArticleRedNumTime;

  @NonNull
  public final TextView tvArticleRedNumTittle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemDataStatisticsArticleReadNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvArticleCommitNum, @NonNull TextView tvArticleRedNum,
      @NonNull TextView tvArticleRedNumTime, @NonNull TextView tvArticleRedNumTittle) {
    this.rootView = rootView;
    this.tvArticleCommitNum = tvArticleCommitNum;
    this.tvArticleRedNum = tvArticleRedNum;
    this.tvArticleRedNumTime = tvArticleRedNumTime;
    this.tvArticleRedNumTittle = tvArticleRedNumTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_* attributes are not applied.
   */
  @NonNull
  public static ItemDataStatisticsArticleReadNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attaching happens below only when requested, and a null parent
   * then fails at addView.
   */
  @NonNull
  public static ItemDataStatisticsArticleReadNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_statistics_article_read_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataStatisticsArticleReadNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name it. For example, if
    // tv_article_red_num_time alone is absent, two lookups pass and the message names that id.
    int id;
    missingId: {
      id = R.id.tv_article_commit_num;
      TextView tvArticleCommitNum = rootView.findViewById(id);
      if (tvArticleCommitNum == null) {
        break missingId;
      }

      id = R.id.tv_article_red_num;
      TextView tvArticleRedNum = rootView.findViewById(id);
      if (tvArticleRedNum == null) {
        break missingId;
      }

      id = R.id.tv_article_red_num_time;
      TextView tvArticleRedNumTime = rootView.findViewById(id);
      if (tvArticleRedNumTime == null) {
        break missingId;
      }

      id = R.id.tv_article_red_num_tittle;
      TextView tvArticleRedNumTittle = rootView.findViewById(id);
      if (tvArticleRedNumTittle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root other than a ConstraintLayout
      // fails with ClassCastException only once every id has been found.
      return new ItemDataStatisticsArticleReadNumberBinding((ConstraintLayout) rootView,
          tvArticleCommitNum, tvArticleRedNum, tvArticleRedNumTime, tvArticleRedNumTittle);
    }
    // Resolves the leftover id to its resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
