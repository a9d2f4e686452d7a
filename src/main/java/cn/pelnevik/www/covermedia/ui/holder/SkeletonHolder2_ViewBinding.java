/*
 * Binds a SkeletonHolder2 by looking up the required LinearLayout with id ll_comment_title in the
 * source view. If that view is missing or is not a LinearLayout, ButterKnife's Utils throws an
 * exception that names the field 'mCommentTitleLL'.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class SkeletonHolder2_ViewBinding implements Unbinder {

    private SkeletonHolder2 target;

    public SkeletonHolder2_ViewBinding(SkeletonHolder2 target,View source){
        LinearLayout layout = Utils.findRequiredViewAsType(source, R.id.ll_comment_title, "field 'mCommentTitleLL'", LinearLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        throw null;
    }
}
