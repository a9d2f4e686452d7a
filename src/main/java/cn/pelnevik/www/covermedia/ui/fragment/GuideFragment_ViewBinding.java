package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

/**
 * Binds the guide image and button container and clears them on unbind.
 */
public class GuideFragment_ViewBinding implements Unbinder {
    private GuideFragment target;

    public GuideFragment_ViewBinding(GuideFragment target, View source) {
        this.target = target;

        // Fails at bind time if the id is missing or of the wrong type.
        target.contentImg = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'contentImg'", ImageView.class);
        target.btnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'btnContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        GuideFragment target = this.target;
        // A second unbind throws; the target is dropped before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentImg = null;
        target.btnContainer = null;
    }
}
