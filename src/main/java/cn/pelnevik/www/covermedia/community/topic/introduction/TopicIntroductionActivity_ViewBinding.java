/*
 * Attaches the activity's three view fields by id from the given root view, and unbind detaches
 * them again.
 */
package cn.pelnevik.www.covermedia.community.topic.introduction;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

import com.bingtuan.android.app.R;

public class TopicIntroductionActivity_ViewBinding implements Unbinder {
    private TopicIntroductionActivity activity;

    public TopicIntroductionActivity_ViewBinding(TopicIntroductionActivity target,
                                                 View source) {
        this.activity = target;
        // Each lookup is required and typed, so a missing id or a view of another type fails here,
        // with the field named in the message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.ad_detail, "field 'webView'", CoverWebView.class);
        target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarLayout'", CoverToolBarLayout.class);
        target.mFullscreenLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFullscreenLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        TopicIntroductionActivity target = this.activity;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.webView = null;
        target.toolBarLayout = null;
        target.mFullscreenLayout = null;
    }
}
