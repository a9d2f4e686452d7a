/*
 * Wires ContainerAdapter.ContainerVoteHolder to its layout: a title plus four option text views,
 * each found by its own id and required to be a TextView. unbind clears all five fields. It nulls
 * the target first, so a second unbind throws.
 */
package cn.pelnevik.www.covermedia.community.container.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ContainerAdapter$ContainerVoteHolder_ViewBinding implements Unbinder {
  private ContainerAdapter.ContainerVoteHolder target;

  public ContainerAdapter$ContainerVoteHolder_ViewBinding(
      ContainerAdapter.ContainerVoteHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.container_vote_title, "field 'titleTv'", TextView.class);
    // The four options are separate fields rather than an array, matching the holder's fixed
    // vote1Tv to vote4Tv slots, which bindData fills from list indexes 0 to 3.
    target.vote1Tv = Utils.findRequiredViewAsType(source, R.id.container_vote_item_1, "field 'vote1Tv'", TextView.class);
    target.vote2Tv = Utils.findRequiredViewAsType(source, R.id.container_vote_item_2, "field 'vote2Tv'", TextView.class);
    target.vote3Tv = Utils.findRequiredViewAsType(source, R.id.container_vote_item_3, "field 'vote3Tv'", TextView.class);
    target.vote4Tv = Utils.findRequiredViewAsType(source, R.id.container_vote_item_4, "field 'vote4Tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContainerAdapter.ContainerVoteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.vote1Tv = null;
    target.vote2Tv = null;
    target.vote3Tv = null;
    target.vote4Tv = null;
  }
}
