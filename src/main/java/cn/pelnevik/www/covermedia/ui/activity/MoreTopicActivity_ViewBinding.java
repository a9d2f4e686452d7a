/*
 * Binds MoreTopicActivity's toolbar from my_toolbar and fails if the view is missing or is not a
 * CoverToolBarLayout. unbind nulls the field and clears target, so a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class MoreTopicActivity_ViewBinding implements Unbinder {
    private MoreTopicActivity target;

    public MoreTopicActivity_ViewBinding(MoreTopicActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolbar'", CoverToolBarLayout.class);
    }

    @Override
    public void unbind() {
        MoreTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
    }
}
