/*
 * Connects a NewsSubjectActivity to its layout. The constructor fills the activity's recycler view
 * and title bar fields and sends clicks on the back image to back() through a debouncing listener,
 * and unbind() undoes all of it. Each binding can be unbound once only: target is cleared first,
 * so a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class NewsSubjectActivity_ViewBinding implements Unbinder {
  private NewsSubjectActivity target;

  private View imgBackView;

  public NewsSubjectActivity_ViewBinding(final NewsSubjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent or of another
    // type, so a layout mismatch shows up at bind time.
    target.mySuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mySuperRecyclerView'", SuperRecyclerView.class);
    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NewsSubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySuperRecyclerView = null;
    target.mToolBarLayout = null;

    // The clicked view is kept in imgBackView only so its listener can be removed here, which
    // releases the listener's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
