package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

/**
 * Neither path completes: the constructor and unbind both end by throwing.
 */
public class ChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter$ViewHolder target;

  public ChatAdapter$ViewHolder_ViewBinding(ChatAdapter$ViewHolder target, View source) {
    // The looked-up view is not stored, and the next line throws.
    Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // Throws on a second call because target is never set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
