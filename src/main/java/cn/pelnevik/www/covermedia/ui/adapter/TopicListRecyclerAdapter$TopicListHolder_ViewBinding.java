/*
 * Looks up the six views of a topic list row by id and stores them on the holder. Each lookup
 * throws if the id is missing or the view has the wrong type. unbind nulls the same fields and can
 * run only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicListRecyclerAdapter$TopicListHolder_ViewBinding implements Unbinder {
  private TopicListRecyclerAdapter.TopicListHolder target;

  @UiThread
  public TopicListRecyclerAdapter$TopicListHolder_ViewBinding(TopicListRecyclerAdapter.TopicListHolder target,
      View source) {
    this.target = target;

    // The XML ids differ from the field names, so topic_icon becomes bodyImage and tv_sub becomes
    // isSubscribedTextView.
    target.bodyImage = Utils.findRequiredViewAsType(source, R.id.topic_icon, "field 'bodyImage'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'nameTextView'", TextView.class);
    target.isSubscribedTextView = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'isSubscribedTextView'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'desc'", TextView.class);
    target.mRedPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'mRedPoint'", ImageView.class);
    // mDeliver is the row divider, kept as a plain View because only its visibility and background
    // change.
    target.mDeliver = Utils.findRequiredView(source, R.id.deliver, "field 'mDeliver'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListRecyclerAdapter.TopicListHolder target = this.target;
    // Once target is cleared, any further unbind call throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyImage = null;
    target.nameTextView = null;
    target.isSubscribedTextView = null;
    target.desc = null;
    target.mRedPoint = null;
    target.mDeliver = null;
  }
}
