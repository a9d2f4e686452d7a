/*
 * Binds the event comment row layout to typed fields so callers reach its avatar, nickname, time,
 * content, delete, thumb-comment and divider views without repeated lookups. Both inflate
 * overloads end in bind. bind resolves each child by id, checks that it is present and builds one
 * binding whose fields are final. If a child is missing, the build stops with an exception naming
 * its id. The layout field and getRoot return the same RelativeLayout object.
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

import cn.pelnevik.www.covermedia.ui.widget.MoreTextView;

import com.bingtuan.android.app.R;

public final class VwItemEventCommentBinding implements ViewBinding {
  /**
   * Root of the inflated row, handed out by getRoot as the ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MoreTextView content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final View divider;

  /**
   * This field is not looked up by id: bind stores the root itself here, so it and getRoot refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView thumbComment;

  @NonNull
  public final TextView time;

  private VwItemEventCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull MoreTextView content, @NonNull TextView delete, @NonNull View divider,
      @NonNull RelativeLayout layout, @NonNull TextView nickname, @NonNull TextView thumbComment,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.delete = delete;
    this.divider = divider;
    this.layout = layout;
    this.nickname = nickname;
    this.thumbComment = thumbComment;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwItemEventCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwItemEventCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below, so with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.vw_item_event_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwItemEventCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so a break leaves id set to the view that was
    // absent. If both delete and time are missing, the message names delete because it is checked
    // earlier.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      MoreTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, before
      // nickname, thumb_comment and time are checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.thumb_comment;
      TextView thumbComment = rootView.findViewById(id);
      if (thumbComment == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new VwItemEventCommentBinding((RelativeLayout) rootView, avatar, content, delete,
          divider, layout, nickname, thumbComment, time);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, which is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
