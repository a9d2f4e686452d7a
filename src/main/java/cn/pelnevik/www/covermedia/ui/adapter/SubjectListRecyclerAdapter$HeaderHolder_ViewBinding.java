/*
 * Connects the header holder to its layout by storing the header image and description views on
 * it, and releases them in `unbind`. The topic header binding extends this class. Its constructor
 * runs this one first, and its `unbind` calls this one last, after clearing its own fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class SubjectListRecyclerAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private SubjectListRecyclerAdapter.HeaderHolder target;

  public SubjectListRecyclerAdapter$HeaderHolder_ViewBinding(
      SubjectListRecyclerAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.mImageViewHead = Utils.findRequiredViewAsType(source, R.id.img_subject_head, "field 'mImageViewHead'", ImageView.class);
    target.mTextViewDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'mTextViewDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectListRecyclerAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling `target` before the fields means a second `unbind` throws instead of silently
    // clearing twice.
    this.target = null;

    target.mImageViewHead = null;
    target.mTextViewDesc = null;
  }
}
