/*
 * Looks up the title text, its clickable container and the more label inside a subject section
 * row, and assigns them to the SubjectTypeHolder's fields on construction. unbind nulls all three
 * so the holder stops referencing the views.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bingtuan.android.app.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubjectAdapter$SubjectTypeHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.SubjectTypeHolder target;

  public SubjectAdapter$SubjectTypeHolder_ViewBinding(SubjectAdapter.SubjectTypeHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another class,
    // so the layout and the holder must stay in step.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.title_layout, "field 'mTitleContainer'", ViewGroup.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.tv_more, "field 'mMoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectAdapter.SubjectTypeHolder target = this.target;
    // Because target is nulled before the fields, a repeated unbind fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mTitleContainer = null;
    target.mMoreTv = null;
  }
}
