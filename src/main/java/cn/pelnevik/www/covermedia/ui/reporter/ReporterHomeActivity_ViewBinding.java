/*
 * Binds the activity's view fields from a root view and wires imageBack, imageMore and emptyBack
 * clicks to viewClick through debouncing listeners. Each required lookup throws if its id is
 * missing or has the wrong type. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.reporter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class ReporterHomeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also uses it to detect a second call.
   */
  private ReporterHomeActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View imageBackView;

  private View imageMoreView;

  private View emptyBackView;

  public ReporterHomeActivity_ViewBinding(final ReporterHomeActivity target, View source) {
    this.target = target;

    View view;
    target.cosTop = Utils.findRequiredViewAsType(source, R.id.cosTop, "field 'cosTop'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'viewClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.imageHead, "field 'imageHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageMore, "field 'imageMore' and method 'viewClick'");
    target.imageMore = Utils.castView(view, R.id.imageMore, "field 'imageMore'", ImageView.class);
    imageMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.mySuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recycle_view, "field 'mySuperRecyclerView'", SuperRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ViewGroup.class);
    // emptyBack has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.emptyBack, "method 'viewClick'");
    emptyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReporterHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cosTop = null;
    target.imageBack = null;
    target.imageHead = null;
    target.imageMore = null;
    target.tvName = null;
    target.mySuperRecyclerView = null;
    target.emptyView = null;

    // Listeners are removed so these views no longer reach the activity through them.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageMoreView.setOnClickListener(null);
    imageMoreView = null;
    emptyBackView.setOnClickListener(null);
    emptyBackView = null;
  }
}
