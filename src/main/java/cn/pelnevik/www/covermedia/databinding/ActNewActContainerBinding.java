/*
 * Binds the act_new_act_container layout, whose top view is a LinearLayout, to typed fields for
 * its web view, feedback button and red point, a frame layout and two toolbars. Both inflate
 * overloads delegate to bind, which looks up each child ID in turn and throws with the resource
 * name of the first one that is absent. fullLayout is the only field that is not looked up: it is
 * the root itself, so fullLayout and getRoot return the same object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.webview.SafeWebView;

import com.bingtuan.android.app.R;

public final class ActNewActContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SafeWebView adDetail;

  public final ImageView feedbackRedPoint;

  public final FrameLayout frameLayout;

  public final LinearLayout fullLayout;

  public final FrameLayout goFeedbackBtn;

  public final CoverToolBarLayout myToolbar;

  public final CoverToolBarLayout toolbar;

  private ActNewActContainerBinding(LinearLayout rootView, SafeWebView adDetail,
                                    ImageView feedbackRedPoint, FrameLayout frameLayout,
                                    LinearLayout fullLayout, FrameLayout goFeedbackBtn,
                                    CoverToolBarLayout myToolbar, CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.adDetail = adDetail;
    this.feedbackRedPoint = feedbackRedPoint;
    this.frameLayout = frameLayout;
    this.fullLayout = fullLayout;
    this.goFeedbackBtn = goFeedbackBtn;
    this.myToolbar = myToolbar;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActNewActContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActNewActContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching is done by the
    // explicit addView below and only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_new_act_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActNewActContainerBinding bind(View rootView) {
    // Look up each required view; leave the block on the first one that is missing.
    int id;
    missingId: {
      id = R.id.ad_detail;
      SafeWebView adDetail = rootView.findViewById(id);
      if (adDetail == null) {
        break missingId;
      }

      id = R.id.feedback_red_point;
      ImageView feedbackRedPoint = rootView.findViewById(id);
      if (feedbackRedPoint == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is used directly as fullLayout, with no lookup or null check. A root that is not
      // a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout fullLayout = (LinearLayout) rootView;

      id = R.id.go_feedback_btn;
      FrameLayout goFeedbackBtn = rootView.findViewById(id);
      if (goFeedbackBtn == null) {
        break missingId;
      }

      // myToolbar and toolbar are the same widget type under different IDs. Swapping the two IDs
      // in the layout would swap the fields with no error.
      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActNewActContainerBinding((LinearLayout) rootView, adDetail, feedbackRedPoint,
          frameLayout, fullLayout, goFeedbackBtn, myToolbar, toolbar);
    }
    // Example: if go_feedback_btn is absent, id was last set to R.id.go_feedback_btn, so the
    // exception names that resource even though fullLayout was assigned in between.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
