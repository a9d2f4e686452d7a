/*
 * Binds a RigistrationView's background image field to the view with that id in a source view, and
 * clears the field again on unbind; the constructor must run first, and unbind works only once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.imageshow.ImageViewRigistration;

import com.bingtuan.android.app.R;

public class RigistrationView_ViewBinding implements Unbinder {
    private RigistrationView target;

    public RigistrationView_ViewBinding(RigistrationView target, View source) {
        this.target = target;

        target.mBgImgView = Utils.findRequiredViewAsType(source, R.id.bg_img_view, "field 'mBgImgView'", ImageViewRigistration.class);
    }

    @Override
    public void unbind() {
        RigistrationView target = this.target;
        // After the first unbind target is null, so a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBgImgView = null;
    }
}
