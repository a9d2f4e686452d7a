/*
 * Binds the big-card subject holder to one large SingleImageView, two AppCompatTextView text lines
 * and two ConstraintLayout Groups, all required. unbind clears the holder reference first, so a
 * repeat call throws, and then nulls each view field.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.SingleImageView;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$BigCardSubjectHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.BigCardSubjectHolder target;

  public NewsListRecyclerAdapter$BigCardSubjectHolder_ViewBinding(
      NewsListRecyclerAdapter.BigCardSubjectHolder target, View source) {
    this.target = target;

    target.iv_big = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'iv_big'", SingleImageView.class);
    target.tv_context_one = Utils.findRequiredViewAsType(source, R.id.tv_context_one, "field 'tv_context_one'", AppCompatTextView.class);
    target.tv_context_two = Utils.findRequiredViewAsType(source, R.id.tv_context_two, "field 'tv_context_two'", AppCompatTextView.class);
    // A ConstraintLayout Group applies its visibility to the views it references, so holding the
    // two groups lets the holder show or hide a set of views at once.
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'group2'", Group.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.BigCardSubjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_big = null;
    target.tv_context_one = null;
    target.tv_context_two = null;
    target.group1 = null;
    target.group2 = null;
  }
}
