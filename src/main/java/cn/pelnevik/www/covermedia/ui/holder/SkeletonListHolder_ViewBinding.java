/*
 * Connects a SkeletonListHolder's skeletonView field to the required view with id skeletonView,
 * throwing if that view is missing or is not a SkeletonView. unbind nulls that field and the
 * target, so a second unbind throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.SkeletonView;

import com.bingtuan.android.app.R;

public class SkeletonListHolder_ViewBinding implements Unbinder {

    private SkeletonListHolder target;

    public SkeletonListHolder_ViewBinding(SkeletonListHolder target,View source){
        this.target = target;

        target.skeletonView = Utils.findRequiredViewAsType(source, R.id.skeletonView, "field 'skeletonView'", SkeletonView.class);

    }

    @Override
    public void unbind() {
        SkeletonListHolder temp = target;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        temp.skeletonView = null;

    }
}
