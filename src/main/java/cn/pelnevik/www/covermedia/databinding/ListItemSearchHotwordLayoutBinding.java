/*
 * Wraps a view inflated from list_item_search_hotword_layout: a RelativeLayout root holding a
 * RecyclerView, a plain TextView and a CustomBoldTextView title. Both inflate overloads hand the
 * new tree to bind. bind looks up all three children, rejects the first missing one and only then
 * builds the instance, so every public field is non-null once construction succeeds.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ListItemSearchHotwordLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtSearchMore;

  @NonNull
  public final CustomBoldTextView txtSearchTitle;

  private ListItemSearchHotwordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtSearchMore,
      @NonNull CustomBoldTextView txtSearchTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtSearchMore = txtSearchMore;
    this.txtSearchTitle = txtSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchHotwordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchHotwordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters here. Adding to it is done
    // separately, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.list_item_search_hotword_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchHotwordLayoutBinding bind(@NonNull View rootView) {
    // All three lookups run before any check. A view found under an ID but of another type fails
    // with ClassCastException at its assignment, not in the null checks.
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    TextView txtSearchMore = rootView.findViewById(R.id.txt_search_more);
    CustomBoldTextView txtSearchTitle = rootView.findViewById(R.id.txt_search_title);

    // Checks run in field order. If both the list and the title are absent, only the recyclerView
    // ID appears in the message.
    if(recyclerView == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(txtSearchMore == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.txt_search_more);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(txtSearchTitle == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.txt_search_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout or this cast throws.
    return new ListItemSearchHotwordLayoutBinding((RelativeLayout) rootView, recyclerView,
        txtSearchMore, txtSearchTitle);
  }
}
