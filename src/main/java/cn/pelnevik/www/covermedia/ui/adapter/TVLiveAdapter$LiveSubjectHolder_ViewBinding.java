/*
 * Connects the live subject row holder to its layout. It stores the image and title on the holder
 * and gives three views a debouncing click listener that calls `target.onItemClick`: the image,
 * the title and the row background. The three views are also kept here, so `unbind` can remove
 * their listeners after clearing the holder's fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TVLiveAdapter$LiveSubjectHolder_ViewBinding implements Unbinder {
  private TVLiveAdapter.LiveSubjectHolder target;

  private View viewSubjectImg;

  private View viewSubjectTitle;

  private View viewItemBg;

  public TVLiveAdapter$LiveSubjectHolder_ViewBinding(TVLiveAdapter.LiveSubjectHolder target,
      View source) {
    this.target = target;

    View view;
    // Looking the view up once, then casting it, lets the same `View` serve as both the holder's
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_subject_img, "field 'subjectImg' and method 'onItemClick'");
    target.subjectImg = Utils.castView(view, R.id.tv_subject_img, "field 'subjectImg'", ImageView.class);
    viewSubjectImg = view;
    // The listener captures `target`, so the holder stays reachable from the view until `unbind`
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject_title, "field 'title' and method 'onItemClick'");
    target.title = Utils.castView(view, R.id.tv_subject_title, "field 'title'", TextView.class);
    viewSubjectTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // The background only gets a click listener; the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onItemClick'");
    viewItemBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    TVLiveAdapter.LiveSubjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once `target` is null, a repeated `unbind` throws at the check above, before the view
    // references below are touched.
    this.target = null;

    target.subjectImg = null;
    target.title = null;

    // Removing the listeners drops the views' references to the holder, which the listeners
    // captured.
    viewSubjectImg.setOnClickListener(null);
    viewSubjectImg = null;
    viewSubjectTitle.setOnClickListener(null);
    viewSubjectTitle = null;
    viewItemBg.setOnClickListener(null);
    viewItemBg = null;
  }
}
