/*
 * Connects EventActivity's bound fields and click handlers to views found under a source view. The
 * constructor looks up each required id and assigns the matching field. It wraps clickTipsBtn and
 * clickCommentBtn in debouncing listeners, keeping the two clicked views so unbind can detach
 * them.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.eventlist.AsyncExpandableListView;

import com.bingtuan.android.app.R;

public class EventActivity_ViewBinding implements Unbinder {
    private EventActivity target;

    /**
     * These two views are held only so unbind can remove their click listeners.
     */
    private View commentFloatBtnView;
    private View knowledgeFloatBtnView;

    public EventActivity_ViewBinding(final EventActivity target, View source) {
        this.target = target;

        View view;
        target.mAsyncExpandableListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mAsyncExpandableListView'", AsyncExpandableListView.class);
        target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerImage'", ImageView.class);
        // The knowledge button serves as both the mTipsBtn field and the clickTipsBtn target.
        view = Utils.findRequiredView(source, R.id.knowledge_float_btn, "field 'mTipsBtn' and method 'clickTipsBtn'");
        target.mTipsBtn = view;
        knowledgeFloatBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTipsBtn();
            }
        });
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", ViewGroup.class);
        // The comment button is looked up only for its click handler; no activity field receives
        // it.
        view = Utils.findRequiredView(source, R.id.comment_float_btn, "method 'clickCommentBtn'");
        commentFloatBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCommentBtn();
            }
        });
    }

    @Override
    public void unbind() {
        EventActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAsyncExpandableListView = null;
        target.mBannerImage = null;
        target.mTipsBtn = null;
        target.mRoot = null;

        knowledgeFloatBtnView.setOnClickListener(null);
        knowledgeFloatBtnView = null;
        commentFloatBtnView.setOnClickListener(null);
        commentFloatBtnView = null;
    }
}
