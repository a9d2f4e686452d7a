/*
 * Binds the item_haoti_category_user layout to typed fields: inflate turns the layout into a view
 * tree with a LinearLayout root, and bind walks that tree to find five child views by id, failing
 * fast if any is absent. The root is stored twice, as the private rootView returned by getRoot and
 * as the public llHaotiRoot, so both refer to the same object. Both inflate overloads end in bind,
 * so a tree you inflate yourself and pass to bind goes through the same checks.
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
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemHaotiCategoryUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHaotiAccountAvatar;

  @NonNull
  public final ImageView ivHaotiAccountStatus;

  @NonNull
  public final LinearLayout llHaotiAccountLayout;

  @NonNull
  public final LinearLayout llHaotiRoot;

  @NonNull
  public final CustomBoldTextView tvHaotiAccountName;

  @NonNull
  public final TextView tvHaotiAccountSummary;

  private ItemHaotiCategoryUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHaotiAccountAvatar, @NonNull ImageView ivHaotiAccountStatus,
      @NonNull LinearLayout llHaotiAccountLayout, @NonNull LinearLayout llHaotiRoot,
      @NonNull CustomBoldTextView tvHaotiAccountName, @NonNull TextView tvHaotiAccountSummary) {
    this.rootView = rootView;
    this.ivHaotiAccountAvatar = ivHaotiAccountAvatar;
    this.ivHaotiAccountStatus = ivHaotiAccountStatus;
    this.llHaotiAccountLayout = llHaotiAccountLayout;
    this.llHaotiRoot = llHaotiRoot;
    this.tvHaotiAccountName = tvHaotiAccountName;
    this.tvHaotiAccountSummary = tvHaotiAccountSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiCategoryUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiCategoryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment is done by addView below instead; a given
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_haoti_category_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiCategoryUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_haoti_account_avatar;
      ImageView ivHaotiAccountAvatar = rootView.findViewById(id);
      if (ivHaotiAccountAvatar == null) {
        break missingId;
      }

      id = R.id.iv_haoti_account_status;
      ImageView ivHaotiAccountStatus = rootView.findViewById(id);
      if (ivHaotiAccountStatus == null) {
        break missingId;
      }

      id = R.id.ll_haoti_account_layout;
      LinearLayout llHaotiAccountLayout = rootView.findViewById(id);
      if (llHaotiAccountLayout == null) {
        break missingId;
      }

      // The root itself is used as llHaotiRoot instead of being looked up by id, so it needs no
      // null check. The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llHaotiRoot = (LinearLayout) rootView;

      id = R.id.tv_haoti_account_name;
      CustomBoldTextView tvHaotiAccountName = rootView.findViewById(id);
      if (tvHaotiAccountName == null) {
        break missingId;
      }

      id = R.id.tv_haoti_account_summary;
      TextView tvHaotiAccountSummary = rootView.findViewById(id);
      if (tvHaotiAccountSummary == null) {
        break missingId;
      }

      return new ItemHaotiCategoryUserBinding((LinearLayout) rootView, ivHaotiAccountAvatar,
          ivHaotiAccountStatus, llHaotiAccountLayout, llHaotiRoot, tvHaotiAccountName,
          tvHaotiAccountSummary);
    }
    // Reached only by a break, with id still holding the id that failed. For example, if the
    // status icon is absent, the avatar lookup succeeds, id is left at
    // R.id.iv_haoti_account_status, the later lookups never run, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
