/*
 * Gives typed access to the chat_item_detail layout, whose root must be a LinearLayout. It holds
 * two ImageViews, a LinearLayout box, a CustomBoldTextView and two TextViews. Both inflate methods
 * lead into bind, which finds the six views by id in declaration order. bind returns an instance
 * only when all six are found and otherwise throws a NullPointerException naming the first missing
 * id.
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

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ChatItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final CustomBoldTextView questionName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtMoreAnswer;

  /**
   * Private and reached only from bind, so every field is a non-null view from the same root.
   */
  private ChatItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAvatar, @NonNull ImageView imgMore,
      @NonNull LinearLayout layoutBox, @NonNull CustomBoldTextView questionName,
      @NonNull TextView textView, @NonNull TextView txtMoreAnswer) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.imgMore = imgMore;
    this.layoutBox = layoutBox;
    this.questionName = questionName;
    this.textView = textView;
    this.txtMoreAnswer = txtMoreAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false, so the view is not added
    // here.
    View root = inflater.inflate(R.layout.chat_item_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups stop at the first null. For example, when layout_box and question_name are both
    // absent, the break happens at layout_box with id set to R.id.layout_box, and question_name,
    // textView and txt_more_answer are not searched.
    missingId: {
      id = R.id.imageView_avatar;
      ImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layout_box;
      LinearLayout layoutBox = rootView.findViewById(id);
      if (layoutBox == null) {
        break missingId;
      }

      id = R.id.question_name;
      CustomBoldTextView questionName = rootView.findViewById(id);
      if (questionName == null) {
        break missingId;
      }

      // findViewById searches only within rootView and its descendants, so this plain textView id
      // resolves inside this layout even if other layouts use the same id.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_more_answer;
      TextView txtMoreAnswer = rootView.findViewById(id);
      if (txtMoreAnswer == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another type throws ClassCastException after all
      // the lookups succeed.
      return new ChatItemDetailBinding((LinearLayout) rootView, imageViewAvatar, imgMore, layoutBox,
          questionName, textView, txtMoreAnswer);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
