/*
 * Holds typed references to the views of the vw_event_tips_popup layout: a LinearLayout, an
 * AsyncExpandableListView and a title TextView, all under a FrameLayout root. A caller can either
 * inflate a fresh tree through inflate or wrap an already inflated tree through bind. Both routes
 * end in bind, which checks every id before the private constructor runs. A binding cannot be
 * changed once it is built.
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

import cn.pelnevik.www.covermedia.ui.widget.eventlist.AsyncExpandableListView;

import com.bingtuan.android.app.R;

public final class VwEventTipsPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout popWindowContainer;

  @NonNull
  public final AsyncExpandableListView tipsList;

  @NonNull
  public final TextView viewTitle;

  private VwEventTipsPopupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout popWindowContainer, @NonNull AsyncExpandableListView tipsList,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.popWindowContainer = popWindowContainer;
    this.tipsList = tipsList;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwEventTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwEventTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only shapes the root's layout params. With
    // attachToParent true the root is added below, so parent must then be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.vw_event_tips_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwEventTipsPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The checks run pop_window_container, tips_list, view_title, and the first missing one ends
    // the block with id pointing at it. For example, if tips_list is absent, the error names
    // tips_list.
    missingId: {
      id = R.id.pop_window_container;
      LinearLayout popWindowContainer = rootView.findViewById(id);
      if (popWindowContainer == null) {
        break missingId;
      }

      id = R.id.tips_list;
      AsyncExpandableListView tipsList = rootView.findViewById(id);
      if (tipsList == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here after all
      // lookups succeeded.
      return new VwEventTipsPopupBinding((FrameLayout) rootView, popWindowContainer, tipsList,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
