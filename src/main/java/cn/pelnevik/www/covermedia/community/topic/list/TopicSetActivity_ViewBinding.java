/*
 * Connects TopicSetActivity's five view fields to their ids and sends clicks on iv_delete to
 * clickDelete; unbind undoes both. Each lookup throws naming the field if the view is missing or
 * has the wrong type.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class TopicSetActivity_ViewBinding implements Unbinder {
  private TopicSetActivity target;

  private View deleteView;

  public TopicSetActivity_ViewBinding(TopicSetActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CoverToolBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEditText'", EditText.class);
    View view;
    // iv_delete is looked up once and serves both the deleteIv field and the click binding, so its
    // error text names both.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'deleteIv' and method 'clickDelete'");
    target.deleteIv = Utils.castView(view, R.id.iv_delete, "field 'deleteIv'", ImageView.class);
    // Kept so unbind can detach the click listener after the activity's fields are cleared.
    deleteView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs clickDelete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickDelete();
      }
    });
    target.searchLL = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'searchLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicSetActivity target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRecyclerView = null;
    target.mSearchEditText = null;
    target.deleteIv = null;
    target.searchLL = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
