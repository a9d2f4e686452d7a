/*
 * Gives typed access to the views of the audio_list_news_item layout, so callers do not repeat id
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind resolves
 * each child by id in a fixed order and creates the binding only when every child is present. The
 * root must be a RelativeLayout, and itemBg is that same root rather than a child.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class AudioListNewsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View hLine;

  @NonNull
  public final ImageView imgGoDetail;

  @NonNull
  public final ImageView imgItemType;

  /**
   * bind assigns the cast root here, so itemBg and getRoot() return the same RelativeLayout
   * object.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final RelativeLayout layoutAudioTime;

  @NonNull
  public final TextView txtAudioTime;

  @NonNull
  public final TextView txtContent;

  private AudioListNewsItemBinding(@NonNull RelativeLayout rootView, @NonNull View hLine,
      @NonNull ImageView imgGoDetail, @NonNull ImageView imgItemType,
      @NonNull RelativeLayout itemBg, @NonNull RelativeLayout layoutAudioTime,
      @NonNull TextView txtAudioTime, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.hLine = hLine;
    this.imgGoDetail = imgGoDetail;
    this.imgItemType = imgItemType;
    this.itemBg = itemBg;
    this.layoutAudioTime = layoutAudioTime;
    this.txtAudioTime = txtAudioTime;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done by hand below, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.audio_list_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup leaves this block with id still holding the id that failed. Reaching the
    // return means all six lookups succeeded.
    missingId: {
      id = R.id.hLine;
      View hLine = rootView.findViewById(id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.img_go_detail;
      ImageView imgGoDetail = rootView.findViewById(id);
      if (imgGoDetail == null) {
        break missingId;
      }

      id = R.id.img_item_type;
      ImageView imgItemType = rootView.findViewById(id);
      if (imgItemType == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated. A root that is not a RelativeLayout throws
      // ClassCastException before the later ids are checked.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.layout_audio_time;
      RelativeLayout layoutAudioTime = rootView.findViewById(id);
      if (layoutAudioTime == null) {
        break missingId;
      }

      id = R.id.txt_audio_time;
      TextView txtAudioTime = rootView.findViewById(id);
      if (txtAudioTime == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      return new AudioListNewsItemBinding((RelativeLayout) rootView, hLine, imgGoDetail,
          imgItemType, itemBg, layoutAudioTime, txtAudioTime, txtContent);
    }
    // For example, if only img_item_type is absent, the message ends with the full resource name
    // of R.id.img_item_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
