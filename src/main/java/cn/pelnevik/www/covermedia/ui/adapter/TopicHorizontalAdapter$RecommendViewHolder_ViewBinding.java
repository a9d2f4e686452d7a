/*
 * Connects a recommend-style topic row to its inflated layout. The parent binding runs first and
 * fills the shared row views. This class then looks up the subscribe button, avatar, name and
 * description, and sends clicks on the button to the holder's subCLick. unbind undoes the same
 * steps in reverse, clearing this class's own fields and listener before the parent clears the
 * shared ones.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicHorizontalAdapter$RecommendViewHolder_ViewBinding extends TopicHorizontalAdapter$ViewHolder_ViewBinding {
  private TopicHorizontalAdapter.RecommendViewHolder target;

  private View subView;

  @UiThread
  public TopicHorizontalAdapter$RecommendViewHolder_ViewBinding(TopicHorizontalAdapter.RecommendViewHolder target,
      View source) {
    // Must come first so the shared fields such as imageView and textViewTitle are set before this
    // subclass adds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sub, "field 'sub' and method 'subCLick'");
    target.sub = Utils.castView(view, R.id.sub, "field 'sub'", ImageView.class);
    // Kept only so unbind can later detach the click listener from this exact view.
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.subCLick(v);
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicHorizontalAdapter.RecommendViewHolder target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sub = null;
    target.avatar = null;
    target.name = null;
    target.desc = null;

    subView.setOnClickListener(null);
    subView = null;

    // The parent clears the shared row fields last, after this class has dropped its own target.
    super.unbind();
  }
}
