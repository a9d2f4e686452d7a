/*
 * Binds the label-background RelativeLayout for the article label holder by looking it up by id.
 * unbind() throws IllegalStateException when no target is held.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsCoverAdapter$ArticleLabelHolder_ViewBinding implements Unbinder {
    private NewsCoverAdapter$ArticleLabelHolder target;

    public NewsCoverAdapter$ArticleLabelHolder_ViewBinding(NewsCoverAdapter$ArticleLabelHolder target, View source) {
        // Fails with an exception naming mLayoutLabelBg if the id is missing or the view is not a
        // RelativeLayout.
        RelativeLayout layoutLabelBg = Utils.findRequiredViewAsType(source, R.id.layout_label_bg, "field 'mLayoutLabelBg'", RelativeLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
