/*
 * Holds direct references to the views of the item_new_my_subscription layout: a FrameLayout root
 * containing a header, a topic icon, a label, a RecyclerView and an effect view. Both inflate
 * overloads build the layout and pass it to bind, which checks six required ids in a fixed order
 * and constructs the binding only when all are present. Otherwise it throws with the first missing
 * id, so every public field is non-null once built.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemNewMySubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView imageViewTopicIcon;

  @NonNull
  public final LinearLayout itemBg;

  /**
   * Only the view is referenced here; any adapter or layout manager has to be set on it by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerSubjectNews;

  @NonNull
  public final TextView textViewGuessLabel;

  @NonNull
  public final View viewEffect;

  private ItemNewMySubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout headerView, @NonNull ImageView imageViewTopicIcon,
      @NonNull LinearLayout itemBg, @NonNull RecyclerView recyclerSubjectNews,
      @NonNull TextView textViewGuessLabel, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imageViewTopicIcon = imageViewTopicIcon;
    this.itemBg = itemBg;
    this.recyclerSubjectNews = recyclerSubjectNews;
    this.textViewGuessLabel = textViewGuessLabel;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false so the call returns the inflated root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_new_my_subscription, parent, false);
    // Needs a non-null parent when true, otherwise addView throws a NullPointerException;
    // attaching happens before bind, so a failed bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.header_view;
      // Checks run in this order, so if header_view and view_effect are both absent, only
      // header_view is reported.
      RelativeLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imageView_topic_icon;
      ImageView imageViewTopicIcon = rootView.findViewById(id);
      if (imageViewTopicIcon == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.recycler_subject_news;
      RecyclerView recyclerSubjectNews = rootView.findViewById(id);
      if (recyclerSubjectNews == null) {
        break missingId;
      }

      id = R.id.textView_guess_label;
      TextView textViewGuessLabel = rootView.findViewById(id);
      if (textViewGuessLabel == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout, or ClassCastException is thrown.
      return new ItemNewMySubscriptionBinding((FrameLayout) rootView, headerView,
          imageViewTopicIcon, itemBg, recyclerSubjectNews, textViewGuessLabel, viewEffect);
    }
    // id holds the id assigned just before the failed lookup, turned here into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
