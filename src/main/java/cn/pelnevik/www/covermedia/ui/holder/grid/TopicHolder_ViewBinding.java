/*
 * Finds the title TextView for TopicHolder; unbind checks the held target.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicHolder_ViewBinding implements Unbinder {
  private TopicHolder target;

  public TopicHolder_ViewBinding(TopicHolder target, View source) {
    // Same id and field name as in BaseContentViewHolder_ViewBinding, but TopicHolder is not a
    // content holder, so this class binds the title itself.
    TextView textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    TopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
