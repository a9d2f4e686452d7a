/*
 * Binds one Paiker item: a focus icon, a head image, a vlogger image and a name text under a
 * LinearLayout root. Both inflate methods end in bind, which resolves the four children by id in
 * that order and passes them to the private constructor; the fields are final, so a binding keeps
 * the views it was built with.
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

import com.bingtuan.android.app.R;

public final class TopicChannelPaikerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVlogger;

  @NonNull
  public final TextView tvName;

  private TopicChannelPaikerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFocus,
      @NonNull ImageView ivHead, @NonNull ImageView ivVlogger, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFocus = ivFocus;
    this.ivHead = ivHead;
    this.ivVlogger = ivVlogger;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicChannelPaikerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicChannelPaikerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets bind receive the item root; the parent, when present, still supplies
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.topic_channel_paiker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicChannelPaikerItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with its id; later lookups are not run.
    missingId: {
      id = R.id.iv_focus;
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vlogger;
      ImageView ivVlogger = rootView.findViewById(id);
      if (ivVlogger == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new TopicChannelPaikerItemBinding((LinearLayout) rootView, ivFocus, ivHead, ivVlogger,
          tvName);
    }
    // For example, when iv_focus and iv_head exist but iv_vlogger does not, the exception message
    // names iv_vlogger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
