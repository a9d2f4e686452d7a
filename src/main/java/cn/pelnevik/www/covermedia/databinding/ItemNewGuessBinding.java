/*
 * Holds the item_new_guess layout: a FrameLayout root with five required children, two
 * LinearLayouts, a LoopRecyclerViewPager, a label TextView and a plain View. The inflate overloads
 * inflate the resource and hand the root to bind. bind resolves each child by ID in declaration
 * order and constructs the holder only after all five are found. A missing child ends bind with an
 * exception naming that ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.LoopRecyclerViewPager;

import com.bingtuan.android.app.R;

public final class ItemNewGuessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final LinearLayout itemBg;

  /**
   * Only found and stored. bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final LoopRecyclerViewPager recyclerSubjectNews;

  @NonNull
  public final TextView textViewGuessLabel;

  @NonNull
  public final View viewEffect;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private ItemNewGuessBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout headerView,
      @NonNull LinearLayout itemBg, @NonNull LoopRecyclerViewPager recyclerSubjectNews,
      @NonNull TextView textViewGuessLabel, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.headerView = headerView;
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
  public static ItemNewGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params from XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_new_guess, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGuessBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so a break exits with the failing ID, and
    // the remaining lookups do not run. For example, if header_view and item_bg are present but
    // recycler_subject_news is not, the third check breaks out and the message names
    // recycler_subject_news.
    missingId: {
      id = R.id.header_view;
      LinearLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.item_bg;
      LinearLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.recycler_subject_news;
      LoopRecyclerViewPager recyclerSubjectNews = rootView.findViewById(id);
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

      // Casts the root to FrameLayout; a layout with another root type throws ClassCastException
      // here.
      return new ItemNewGuessBinding((FrameLayout) rootView, headerView, itemBg,
          recyclerSubjectNews, textViewGuessLabel, viewEffect);
    }
    // Reached only via a break. Turns the failing ID into its resource name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
