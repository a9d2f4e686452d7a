/*
 * Binds robot_super_edit_text, a LinearLayout root holding a RelativeLayout edit box, a
 * RobotEmotionEditText, an EmotionLayout, an ImageView with id imageView_switch and a TextView
 * with id textView_send. inflate creates the tree, and bind finds the five children in declaration
 * order. If one is missing, bind throws a NullPointerException that names the first missing id.
 * The resulting holder gives callers these widgets directly.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.emoji.EmotionLayout;
import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionEditText;

import com.bingtuan.android.app.R;

public final class RobotSuperEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout boxEdit;

  /**
   * Custom widget class; the layout must declare this class or a subclass under emotion_editText,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RobotEmotionEditText emotionEditText;

  /**
   * Library widget type; the same typing rule applies under the emotionLayout id.
   */
  @NonNull
  public final EmotionLayout emotionLayout;

  @NonNull
  public final ImageView imageViewSwitch;

  @NonNull
  public final TextView textViewSend;

  private RobotSuperEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout boxEdit, @NonNull RobotEmotionEditText emotionEditText,
      @NonNull EmotionLayout emotionLayout, @NonNull ImageView imageViewSwitch,
      @NonNull TextView textViewSend) {
    this.rootView = rootView;
    this.boxEdit = boxEdit;
    this.emotionEditText = emotionEditText;
    this.emotionLayout = emotionLayout;
    this.imageViewSwitch = imageViewSwitch;
    this.textViewSend = textViewSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotSuperEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and the root's XML layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotSuperEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params; it is joined below only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.robot_super_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotSuperEditTextBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed id survives the break and can be turned into a
    // resource name.
    int id;
    missingId: {
      id = R.id.box_edit;
      RelativeLayout boxEdit = rootView.findViewById(id);
      if (boxEdit == null) {
        break missingId;
      }

      id = R.id.emotion_editText;
      RobotEmotionEditText emotionEditText = rootView.findViewById(id);
      if (emotionEditText == null) {
        break missingId;
      }

      id = R.id.emotionLayout;
      EmotionLayout emotionLayout = rootView.findViewById(id);
      if (emotionLayout == null) {
        break missingId;
      }

      id = R.id.imageView_switch;
      ImageView imageViewSwitch = rootView.findViewById(id);
      if (imageViewSwitch == null) {
        break missingId;
      }

      id = R.id.textView_send;
      TextView textViewSend = rootView.findViewById(id);
      if (textViewSend == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null; a root other than a LinearLayout
      // throws ClassCastException here.
      return new RobotSuperEditTextBinding((LinearLayout) rootView, boxEdit, emotionEditText,
          emotionLayout, imageViewSwitch, textViewSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
