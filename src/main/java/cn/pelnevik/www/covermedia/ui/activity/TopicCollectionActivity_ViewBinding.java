/*
 * Binds TopicCollectionActivity's toolbar and frame layout by id, and clears both fields on
 * unbind. The target is nulled before the fields, so a repeated unbind throws
 * IllegalStateException rather than clearing the fields twice.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class TopicCollectionActivity_ViewBinding implements Unbinder {
    private TopicCollectionActivity target;

    public TopicCollectionActivity_ViewBinding(TopicCollectionActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CoverToolBarLayout.class);
        // Fails when the layout lacks frame_layout or that view is not a FrameLayout.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TopicCollectionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.frameLayout = null;
    }
}
