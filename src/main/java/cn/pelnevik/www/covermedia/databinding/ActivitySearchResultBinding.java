/*
 * Binds the search result screen, rooted at a LinearLayout, to its search bar, keyword field,
 * history list, result list, tab strip and empty-state views. inflate creates the tree and calls
 * bind. bind finds each required id under the root, throws with the resource name of the first
 * missing one, and otherwise passes all references to the private constructor. The content field
 * is not looked up: it is the root view itself, so content and getRoot refer to one object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  /**
   * Same object as rootView, so changes made through content apply to the root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyTextview;

  @NonNull
  public final AutoCompleteTextView etKeywords;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SuperRecyclerView newsList;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Argument order mirrors bind. Several parameters share the RelativeLayout or TextView type, so
   * a swapped argument would compile and bind views to the wrong fields.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSearch, @NonNull LinearLayout content,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyTextview,
      @NonNull AutoCompleteTextView etKeywords, @NonNull RecyclerView historyRecyclerView,
      @NonNull ImageView ivClear, @NonNull SuperRecyclerView newsList,
      @NonNull RelativeLayout searchBar, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.content = content;
    this.emptyLayout = emptyLayout;
    this.emptyTextview = emptyTextview;
    this.etKeywords = etKeywords;
    this.historyRecyclerView = historyRecyclerView;
    this.ivClear = ivClear;
    this.newsList = newsList;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // There is no lookup and no null check: the root itself serves as content. A
      // non-LinearLayout root therefore fails with ClassCastException at this point, before the
      // remaining ids are checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.empty_layout;
      // Checked after content is taken from the root, so a missing empty_layout is reported only
      // once the root is known to be a LinearLayout.
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_textview;
      TextView emptyTextview = rootView.findViewById(id);
      if (emptyTextview == null) {
        break missingId;
      }

      id = R.id.et_keywords;
      AutoCompleteTextView etKeywords = rootView.findViewById(id);
      if (etKeywords == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = rootView.findViewById(id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.news_list;
      SuperRecyclerView newsList = rootView.findViewById(id);
      if (newsList == null) {
        break missingId;
      }

      // Uses the same R class as the other ids, written with its full name, and the lookup behaves
      // like the rest.
      id = com.bingtuan.android.app.R.id.search_bar;
      RelativeLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is cast again here. That cast already succeeded at the content step, so both
      // fields hold the same object.
      return new ActivitySearchResultBinding((LinearLayout) rootView, btnBack, btnSearch, content,
          emptyLayout, emptyTextview, etKeywords, historyRecyclerView, ivClear, newsList, searchBar,
          tabLayout, topLayout);
    }
    // The message uses the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if et_keywords is missing but the ids before it exist, the message ends with a
    // name of the form package:id/et_keywords.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
