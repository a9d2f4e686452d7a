/*
 * Connects the horizontal topic-card view holder to its row layout. The constructor finds the card
 * background, the two image views, the title, the brief, the subscribe control, the more entry and
 * the content container by id and assigns them to the holder's fields; unbind clears them all
 * again.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class GuessFavouriteHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuessFavouriteHorizontalAdapter.ViewHolder target;

  public GuessFavouriteHorizontalAdapter$ViewHolder_ViewBinding(GuessFavouriteHorizontalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemBg = Utils.findRequiredViewAsType(source, R.id.sub_item_bg, "field 'itemBg'", ViewGroup.class);
    target.imageViewMain = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'imageViewMain'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'textViewTitle'", TextView.class);
    // The subscribe control is looked up as a TextView; the adapter sets its text, text color and
    // background.
    target.imageViewSubscribe = Utils.findRequiredViewAsType(source, R.id.is_subscribed, "field 'imageViewSubscribe'", TextView.class);
    target.textViewBrief = Utils.findRequiredViewAsType(source, R.id.topic_desc, "field 'textViewBrief'", TextView.class);
    target.imageViewAuthor = Utils.findRequiredViewAsType(source, R.id.item_author_bg, "field 'imageViewAuthor'", ImageView.class);
    // The more entry needs no type check because its field is a plain View; the adapter only
    // changes its visibility and background.
    target.mMoreView = Utils.findRequiredView(source, R.id.more, "field 'mMoreView'");
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    GuessFavouriteHorizontalAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBg = null;
    target.imageViewMain = null;
    target.textViewTitle = null;
    target.imageViewSubscribe = null;
    target.textViewBrief = null;
    target.imageViewAuthor = null;
    target.mMoreView = null;
    target.mContainer = null;
  }
}
