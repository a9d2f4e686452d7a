/*
 * Connects a ChooseLocationActivity to its layout. The constructor looks up the four views by id,
 * failing if one is missing or of the wrong type, and sends clicks on backTv and deleteIv to the
 * activity's onClick. unbind clears those fields and listeners and may run only once.
 */
package cn.pelnevik.business.common.location.model;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
  private ChooseLocationActivity target;

  /**
   * The clickable views are kept so unbind can remove the listeners from the same view objects.
   */
  private View backTvView;

  private View deleteIvView;

  public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.backTv, "field 'backTv' and method 'onClick'");
    target.backTv = Utils.castView(view, ViewIds.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // DebouncingOnClickListener ignores a quick repeat tap, so one fast double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keywordEdit = Utils.findRequiredViewAsType(source, ViewIds.keywordEdit, "field 'keywordEdit'", EditText.class);
    view = Utils.findRequiredView(source, ViewIds.deleteIv, "field 'deleteIv' and method 'onClick'");
    target.deleteIv = Utils.castView(view, ViewIds.deleteIv, "field 'deleteIv'", ImageView.class);
    deleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseLocationActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.keywordEdit = null;
    target.deleteIv = null;
    target.recyclerView = null;

    // Removing the listeners stops the views, which may outlive the binding, from calling back
    // into the activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    deleteIvView.setOnClickListener(null);
    deleteIvView = null;
  }
}
