/*
 * Holds direct references to the views of the item_new_info layout, whose root is a LinearLayout,
 * so callers reach its icons, labels and text fields without repeated lookups. Both inflate
 * overloads build the layout and hand it to bind, which looks up each of the ten required child
 * views by id in a fixed order and only then calls the private constructor. A view tree lacking
 * any of them is rejected with an exception naming the first missing id. All fields are final and
 * set once, so an instance always refers to the single view tree it was bound to.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public final class ItemNewInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioPlayIcon;

  @NonNull
  public final LinearLayout channelAdLl;

  @NonNull
  public final ImageView channelAdTagIv;

  @NonNull
  public final LinearLayout channelSourceLl;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final TagImageView imageViewTag;

  @NonNull
  public final TextView textViewHappenTime;

  @NonNull
  public final TextView textViewReadCount;

  @NonNull
  public final TextView textViewSource;

  @NonNull
  public final TextView tvChannelSource;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemNewInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioPlayIcon,
      @NonNull LinearLayout channelAdLl, @NonNull ImageView channelAdTagIv,
      @NonNull LinearLayout channelSourceLl, @NonNull ImageView imageViewDelete,
      @NonNull TagImageView imageViewTag, @NonNull TextView textViewHappenTime,
      @NonNull TextView textViewReadCount, @NonNull TextView textViewSource,
      @NonNull TextView tvChannelSource) {
    this.rootView = rootView;
    this.audioPlayIcon = audioPlayIcon;
    this.channelAdLl = channelAdLl;
    this.channelAdTagIv = channelAdTagIv;
    this.channelSourceLl = channelSourceLl;
    this.imageViewDelete = imageViewDelete;
    this.imageViewTag = imageViewTag;
    this.textViewHappenTime = textViewHappenTime;
    this.textViewReadCount = textViewReadCount;
    this.textViewSource = textViewSource;
    this.tvChannelSource = tvChannelSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the inflater can build layout
    // params from parent while the returned view stays the inflated root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_new_info, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so if both channel_ad_ll and tv_channel_source are absent,
      // the reported id is channel_ad_ll. findViewById also searches the whole subtree, so with
      // duplicate ids only one matching view is bound.
      id = R.id.audio_play_icon;
      ImageView audioPlayIcon = rootView.findViewById(id);
      if (audioPlayIcon == null) {
        break missingId;
      }

      id = R.id.channel_ad_ll;
      LinearLayout channelAdLl = rootView.findViewById(id);
      if (channelAdLl == null) {
        break missingId;
      }

      id = R.id.channel_ad_tag_iv;
      ImageView channelAdTagIv = rootView.findViewById(id);
      if (channelAdTagIv == null) {
        break missingId;
      }

      id = R.id.channel_source_ll;
      LinearLayout channelSourceLl = rootView.findViewById(id);
      if (channelSourceLl == null) {
        break missingId;
      }

      id = R.id.imageView_delete;
      ImageView imageViewDelete = rootView.findViewById(id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageView_tag;
      TagImageView imageViewTag = rootView.findViewById(id);
      if (imageViewTag == null) {
        break missingId;
      }

      id = R.id.textView_happen_time;
      TextView textViewHappenTime = rootView.findViewById(id);
      if (textViewHappenTime == null) {
        break missingId;
      }

      id = R.id.textView_readCount;
      TextView textViewReadCount = rootView.findViewById(id);
      if (textViewReadCount == null) {
        break missingId;
      }

      id = R.id.textView_source;
      TextView textViewSource = rootView.findViewById(id);
      if (textViewSource == null) {
        break missingId;
      }

      id = R.id.tv_channel_source;
      TextView tvChannelSource = rootView.findViewById(id);
      if (tvChannelSource == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException even after every id has been found.
      return new ItemNewInfoBinding((LinearLayout) rootView, audioPlayIcon, channelAdLl,
          channelAdTagIv, channelSourceLl, imageViewDelete, imageViewTag, textViewHappenTime,
          textViewReadCount, textViewSource, tvChannelSource);
    }
    // Reached only through a break, when id still holds the value assigned just before the failed
    // lookup; getResourceName turns that number into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
