/*
 * Connects a TopicCollectionActivity to its toolbar and frame layout: the constructor looks up
 * each field by id in the source view, and unbind later sets both fields to null. Both lookups are
 * required, so a layout that lacks either id fails at construction. unbind works only once: a
 * second call throws because the target was already cleared.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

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
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TopicCollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.frameLayout = null;
    }
}
