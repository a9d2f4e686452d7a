/*
 * Binds the mixture layout, a CardView root holding a focus image, a RecyclerView and a title, and
 * gives each as a typed field. inflate builds the tree and hands it to bind; bind can also wrap a
 * tree that already exists. bind checks the three children in a fixed order and returns a binding
 * only when all of them are found, otherwise it throws with the resource name of the first one
 * missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

public final class TopicCollectionMixtureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView under a public name, typed as the library CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private TopicCollectionMixtureBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivFocus, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivFocus = ivFocus;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicCollectionMixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCollectionMixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachment is done by hand just below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_collection__mixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicCollectionMixtureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // A root that is not this CardView type throws ClassCastException here, before any child is
      // checked.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_focus;
      ImageView ivFocus = (ImageView) rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      // Lookups run in order iv_focus, recyclerView, tv_title, so if both the focus image and the
      // title are absent, only iv_focus is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicCollectionMixtureBinding((CardView) rootView, cardView, ivFocus, recyclerView,
          tvTitle);
    }
    // The break leaves id at the failed lookup, and getResourceName turns it into a readable
    // package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
