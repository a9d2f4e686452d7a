/*
 * Binds the views of the vw_event_options_popup layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * Bind finds the five child views by id under a FrameLayout root and gives them to the private
 * constructor. A binding therefore exists only when every view was found, and its fields never
 * change after construction.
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

import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.widget.CoverListView;

import com.bingtuan.android.app.R;

public final class VwEventOptionsPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommentBottomBar commentBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final CoverListView optionsList;

  @NonNull
  public final LinearLayout popWindowContainer;

  @NonNull
  public final TextView viewTitle;

  private VwEventOptionsPopupBinding(@NonNull FrameLayout rootView,
      @NonNull CommentBottomBar commentBar, @NonNull TextView content,
      @NonNull CoverListView optionsList, @NonNull LinearLayout popWindowContainer,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.commentBar = commentBar;
    this.content = content;
    this.optionsList = optionsList;
    this.popWindowContainer = popWindowContainer;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwEventOptionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // parent to build layout params from; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwEventOptionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root itself comes back and parent only
    // supplies layout params. Attaching happens below through addView, so passing attachToParent
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.vw_event_options_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwEventOptionsPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Lookups run in this order, and the first null breaks out with id still holding that view's
    // id. For example, if comment_bar and content exist but options_list is missing, the message
    // names options_list.
    missingId: {
      id = R.id.comment_bar;
      CommentBottomBar commentBar = rootView.findViewById(id);
      if (commentBar == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.options_list;
      CoverListView optionsList = rootView.findViewById(id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.pop_window_container;
      LinearLayout popWindowContainer = rootView.findViewById(id);
      if (popWindowContainer == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException here even when all five views were found.
      return new VwEventOptionsPopupBinding((FrameLayout) rootView, commentBar, content,
          optionsList, popWindowContainer, viewTitle);
    }
    // This line is reached only through a break, so id is always an id that findViewById returned
    // null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
