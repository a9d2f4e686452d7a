/*
 * Assigns the mixture row holder's RecyclerView, focus icon and title views by ID from the source
 * view, and unbind sets all three back to null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicCollectionAdapter$TopicMixtureHolder_ViewBinding implements Unbinder {
  private TopicCollectionAdapter.TopicMixtureHolder target;

  public TopicCollectionAdapter$TopicMixtureHolder_ViewBinding(
      TopicCollectionAdapter.TopicMixtureHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these IDs fails at bind time rather than
    // leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.focusIv = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'focusIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicCollectionAdapter.TopicMixtureHolder target = this.target;
    // A binding can be undone only once; the second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.focusIv = null;
    target.titleTv = null;
  }
}
