/*
 * Wraps a view inflated from list_item_topic_news_layout: a CardView root and five required
 * children, namely two ImageViews, two TextViews and one typed only as View. Each inflate overload
 * ends in bind. bind resolves every child by ID, throws on the first that is missing, and then
 * stores them through the private constructor, so a returned binding never has a null field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ListItemTopicNewsLayoutBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemFollowTopic;

  @NonNull
  public final TextView itemTopicContent;

  @NonNull
  public final ImageView itemTopicImg;

  @NonNull
  public final View itemTopicLayout;

  @NonNull
  public final TextView itemTopicTitle;

  private ListItemTopicNewsLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView itemFollowTopic, @NonNull TextView itemTopicContent,
      @NonNull ImageView itemTopicImg, @NonNull View itemTopicLayout,
      @NonNull TextView itemTopicTitle) {
    this.rootView = rootView;
    this.itemFollowTopic = itemFollowTopic;
    this.itemTopicContent = itemTopicContent;
    this.itemTopicImg = itemTopicImg;
    this.itemTopicLayout = itemTopicLayout;
    this.itemTopicTitle = itemTopicTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTopicNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTopicNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_topic_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTopicNewsLayoutBinding bind(@NonNull View rootView) {
    ImageView itemFollowTopic = rootView.findViewById(R.id.item_follow_topic);
    TextView itemTopicContent = rootView.findViewById(R.id.item_topic_content);
    ImageView itemTopicImg = rootView.findViewById(R.id.item_topic_img);
    // itemTopicLayout accepts any view class. The ImageView and TextView lookups fail with
    // ClassCastException if the layout uses an unrelated type for their IDs.
    View itemTopicLayout = rootView.findViewById(R.id.item_topic_layout);
    TextView itemTopicTitle = rootView.findViewById(R.id.item_topic_title);

    // Checks follow field order. If both item_follow_topic and item_topic_title are absent, the
    // message names only item_follow_topic.
    if(itemFollowTopic == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.item_follow_topic);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(itemTopicContent == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.item_topic_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(itemTopicImg == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.item_topic_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Because itemTopicLayout is a plain View, only its absence, not its type, can fail here.
    if(itemTopicLayout == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.item_topic_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if(itemTopicTitle == null){
      String missingId =
              rootView.getResources().getResourceName(R.id.item_topic_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView or this cast throws.
    return new ListItemTopicNewsLayoutBinding((CardView) rootView, itemFollowTopic, itemTopicContent,
        itemTopicImg, itemTopicLayout, itemTopicTitle);
  }
}
