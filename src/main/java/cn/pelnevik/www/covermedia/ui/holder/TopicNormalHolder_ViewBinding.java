/*
 * Fills TopicNormalHolder's five view fields from the source view by id, with each view required
 * and type-checked, and clears the fields again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicNormalHolder_ViewBinding implements Unbinder {
    private TopicNormalHolder target;

    public TopicNormalHolder_ViewBinding(TopicNormalHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and its
        // message includes the quoted field name.
        target.imageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.focusIv = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'focusIv'", ImageView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
        target.descIconIv = Utils.findRequiredViewAsType(source, R.id.iv_desc_icon, "field 'descIconIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        TopicNormalHolder target = this.target;
        // A second unbind throws, because the first unbind sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageIv = null;
        target.titleTv = null;
        target.focusIv = null;
        target.descTv = null;
        target.descIconIv = null;
    }
}
