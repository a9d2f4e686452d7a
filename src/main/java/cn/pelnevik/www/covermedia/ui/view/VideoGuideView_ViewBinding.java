/*
 * Looks up the two ImageViews of a VideoGuideView by id and assigns them to its fields; unbind
 * sets them back to null.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class VideoGuideView_ViewBinding implements Unbinder {
    private VideoGuideView target;

    public VideoGuideView_ViewBinding(VideoGuideView target, View source) {
        this.target = target;

        target.animIv = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'animIv'", ImageView.class);
        target.tipIv = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'tipIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoGuideView target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.animIv = null;
        target.tipIv = null;
    }
}
