/*
 * Binds the views of the fragment_subscribed_list layout to typed public fields: RelativeLayout
 * buttons with TextView labels, plain dividers, ImageViews, a SuperRecyclerView, a TitleInListView
 * and several containers. The inflate overloads inflate the layout and pass the root to bind,
 * which may also be called directly on an existing tree. bind checks each required view in a fixed
 * order and either returns a binding whose fields are all non-null or throws naming the first
 * missing view.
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
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;

import com.bingtuan.android.app.R;

public final class FragmentSubscribedListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the public subscribledListFragment field points
   * at this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allCoverBtn;

  @NonNull
  public final TextView allCoverText;

  @NonNull
  public final RelativeLayout allEventBtn;

  @NonNull
  public final TextView allEventText;

  @NonNull
  public final RelativeLayout allTopicBtn;

  @NonNull
  public final TextView allTopicText;

  @NonNull
  public final FrameLayout buttonComplete;

  /**
   * Typed as plain View, so bind accepts any view class under the id divier_of_event; the same
   * holds for divierOfTopic.
   */
  @NonNull
  public final View divierOfEvent;

  @NonNull
  public final View divierOfTopic;

  @NonNull
  public final ImageView imgMoreTopic;

  @NonNull
  public final RelativeLayout layoutMoreTopic;

  /**
   * Resolved from the id list; bind accepts it only if that view is a SuperRecyclerView.
   */
  @NonNull
  public final SuperRecyclerView list;

  @NonNull
  public final ImageView redPointOfEvent;

  @NonNull
  public final ImageView redPointOfTopic;

  /**
   * Not looked up: bind fills it with the cast root view itself.
   */
  @NonNull
  public final LinearLayout subscribledListFragment;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TitleInListView titleView;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private so instances come only from bind, which has already found every view it passes in.
   */
  private FragmentSubscribedListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allCoverBtn, @NonNull TextView allCoverText,
      @NonNull RelativeLayout allEventBtn, @NonNull TextView allEventText,
      @NonNull RelativeLayout allTopicBtn, @NonNull TextView allTopicText,
      @NonNull FrameLayout buttonComplete, @NonNull View divierOfEvent,
      @NonNull View divierOfTopic, @NonNull ImageView imgMoreTopic,
      @NonNull RelativeLayout layoutMoreTopic, @NonNull SuperRecyclerView list,
      @NonNull ImageView redPointOfEvent, @NonNull ImageView redPointOfTopic,
      @NonNull LinearLayout subscribledListFragment, @NonNull FrameLayout titleContainer,
      @NonNull TitleInListView titleView, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.allCoverBtn = allCoverBtn;
    this.allCoverText = allCoverText;
    this.allEventBtn = allEventBtn;
    this.allEventText = allEventText;
    this.allTopicBtn = allTopicBtn;
    this.allTopicText = allTopicText;
    this.buttonComplete = buttonComplete;
    this.divierOfEvent = divierOfEvent;
    this.divierOfTopic = divierOfTopic;
    this.imgMoreTopic = imgMoreTopic;
    this.layoutMoreTopic = layoutMoreTopic;
    this.list = list;
    this.redPointOfEvent = redPointOfEvent;
    this.redPointOfTopic = redPointOfTopic;
    this.subscribledListFragment = subscribledListFragment;
    this.titleContainer = titleContainer;
    this.titleView = titleView;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot to a container itself and the
    // root's XML layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.fragment_subscribed_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribedListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the earliest one
      // in this sequence is reported.
      id = R.id.all_cover_btn;
      RelativeLayout allCoverBtn = rootView.findViewById(id);
      if (allCoverBtn == null) {
        break missingId;
      }

      id = R.id.all_cover_text;
      TextView allCoverText = rootView.findViewById(id);
      if (allCoverText == null) {
        break missingId;
      }

      id = R.id.all_event_btn;
      RelativeLayout allEventBtn = rootView.findViewById(id);
      if (allEventBtn == null) {
        break missingId;
      }

      id = R.id.all_event_text;
      TextView allEventText = rootView.findViewById(id);
      if (allEventText == null) {
        break missingId;
      }

      id = R.id.all_topic_btn;
      RelativeLayout allTopicBtn = rootView.findViewById(id);
      if (allTopicBtn == null) {
        break missingId;
      }

      id = R.id.all_topic_text;
      TextView allTopicText = rootView.findViewById(id);
      if (allTopicText == null) {
        break missingId;
      }

      id = R.id.buttonComplete;
      FrameLayout buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.divier_of_event;
      // Any class passes this check; for the typed lookups, a view found under the id but of
      // another class throws ClassCastException at the assignment instead of reaching the
      // missing-view path.
      View divierOfEvent = rootView.findViewById(id);
      if (divierOfEvent == null) {
        break missingId;
      }

      id = R.id.divier_of_topic;
      View divierOfTopic = rootView.findViewById(id);
      if (divierOfTopic == null) {
        break missingId;
      }

      id = R.id.img_more_topic;
      ImageView imgMoreTopic = rootView.findViewById(id);
      if (imgMoreTopic == null) {
        break missingId;
      }

      id = R.id.layout_more_topic;
      RelativeLayout layoutMoreTopic = rootView.findViewById(id);
      if (layoutMoreTopic == null) {
        break missingId;
      }

      id = R.id.list;
      SuperRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.red_point_of_event;
      ImageView redPointOfEvent = rootView.findViewById(id);
      if (redPointOfEvent == null) {
        break missingId;
      }

      id = R.id.red_point_of_topic;
      ImageView redPointOfTopic = rootView.findViewById(id);
      if (redPointOfTopic == null) {
        break missingId;
      }

      // This cast comes after the earlier lookups, so a root that is not a LinearLayout shows up
      // as a ClassCastException only once all preceding children were found; a missing earlier
      // child is reported first.
      LinearLayout subscribledListFragment = (LinearLayout) rootView;

      id = R.id.title_container;
      FrameLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleInListView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as subscribledListFragment, so
      // both fields hold the same view.
      return new FragmentSubscribedListBinding((LinearLayout) rootView, allCoverBtn, allCoverText,
          allEventBtn, allEventText, allTopicBtn, allTopicText, buttonComplete, divierOfEvent,
          divierOfTopic, imgMoreTopic, layoutMoreTopic, list, redPointOfEvent, redPointOfTopic,
          subscribledListFragment, titleContainer, titleView, topContainer);
    }
    // id holds the id that failed; if top_container were absent and every earlier lookup had
    // succeeded, the message would end in a name of the form package:id/top_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
