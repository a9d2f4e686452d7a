/*
 * Attaches the AllTypeHolder's tag container field to the FlowLayout with id type_list inside the
 * given row view, and throws at once if that view is absent; unbind detaches it again.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.FlowLayout;

import com.bingtuan.android.app.R;

public class SubjectAdapter$AllTypeHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.AllTypeHolder target;

  public SubjectAdapter$AllTypeHolder_ViewBinding(SubjectAdapter.AllTypeHolder target,
      View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'mListView'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    SubjectAdapter.AllTypeHolder target = this.target;
    // Clearing target first makes unbind single-use, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
