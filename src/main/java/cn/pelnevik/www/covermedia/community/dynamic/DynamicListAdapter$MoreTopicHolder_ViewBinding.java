/*
 * Attaches the more-topics row's background, tap target and text view to its holder by id, and
 * nulls them on unbind. The lookups throw when an id is missing. A second unbind throws, because
 * the first one clears the holder reference before the fields.
 */
package cn.pelnevik.www.covermedia.community.dynamic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class DynamicListAdapter$MoreTopicHolder_ViewBinding implements Unbinder {
  private DynamicListAdapter.MoreTopicHolder target;

  public DynamicListAdapter$MoreTopicHolder_ViewBinding(DynamicListAdapter.MoreTopicHolder target,
      View source) {
    this.target = target;

    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textView_content, "field 'textViewContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicListAdapter.MoreTopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBg = null;
    target.viewEffect = null;
    target.textViewContent = null;
  }
}
