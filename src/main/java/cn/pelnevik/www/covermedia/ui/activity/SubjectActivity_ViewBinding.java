/*
 * Binds SubjectActivity's recycler view and title bar by id after the parent binding has done its
 * own work. unbind clears these two fields first and then delegates to the parent's unbind. A
 * second unbind call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class SubjectActivity_ViewBinding extends NewsSubjectActivity_ViewBinding {
    private SubjectActivity target;

    public SubjectActivity_ViewBinding(SubjectActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the layout lacks the id or the view has another type.
        // The quoted field name is used in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
        target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
    }

    @Override
    public void unbind() {
        SubjectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated unbind is caught by the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.mToolBarLayout = null;

        super.unbind();
    }
}
