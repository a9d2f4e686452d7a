/*
 * Wraps the chat_edit_text layout, whose root must be a LinearLayout, holding a RelativeLayout
 * box, an EditText and a send TextView. Callers get an instance either by inflating through
 * inflate or by passing an existing root to bind. bind resolves the three views by id in turn and
 * throws a NullPointerException that names the first missing one.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ChatEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout boxEdit;

  @NonNull
  public final EditText emotionEditText;

  @NonNull
  public final TextView textViewSend;

  /**
   * Only bind calls this, so all three child fields are known to be non-null.
   */
  private ChatEditTextBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout boxEdit,
      @NonNull EditText emotionEditText, @NonNull TextView textViewSend) {
    this.rootView = rootView;
    this.boxEdit = boxEdit;
    this.emotionEditText = emotionEditText;
    this.textViewSend = textViewSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the flag is honoured separately on the
    // next lines.
    View root = inflater.inflate(R.layout.chat_edit_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEditTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw below with id left on that view's id. With box_edit
    // present and emotion_editText missing, the message names emotion_editText, and textView_send
    // is never searched.
    missingId: {
      id = R.id.box_edit;
      RelativeLayout boxEdit = rootView.findViewById(id);
      if (boxEdit == null) {
        break missingId;
      }

      id = R.id.emotion_editText;
      EditText emotionEditText = rootView.findViewById(id);
      if (emotionEditText == null) {
        break missingId;
      }

      id = R.id.textView_send;
      TextView textViewSend = rootView.findViewById(id);
      if (textViewSend == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout fails with ClassCastException rather
      // than the missing-view message.
      return new ChatEditTextBinding((LinearLayout) rootView, boxEdit, emotionEditText,
          textViewSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
