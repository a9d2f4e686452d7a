/*
 * Connects a MediaHolder to its cell view by looking up each of its five views as a required view
 * of the expected type, and nulls those fields in unbind. disposable is not a view, so this class
 * neither sets it nor clears it.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.mediapick.CheckView;
import cn.pelnevik.www.covermedia.common.ResourceIds;

public class MediaHolder_ViewBinding implements Unbinder {
    private MediaHolder target;

    public MediaHolder_ViewBinding(MediaHolder target, View source) {
        this.target = target;

        target.media_item_duration = Utils.findRequiredViewAsType(source, ResourceIds.media_item_duration, "field 'media_item_duration'", TextView.class);
        target.media_item_duration_layout = Utils.findRequiredViewAsType(source, ResourceIds.media_item_duration_layout, "field 'media_item_duration_layout'", FrameLayout.class);
        target.media_item_img = Utils.findRequiredViewAsType(source, ResourceIds.media_item_img, "field 'media_item_img'", ImageView.class);
        target.media_item_gif = Utils.findRequiredViewAsType(source, ResourceIds.media_item_gif, "field 'media_item_gif'", ImageView.class);
        // The type check here is against the custom CheckView class, so a layout that has some
        // other view under this id fails at bind time.
        target.checkView = Utils.findRequiredViewAsType(source, ResourceIds.checkView, "field 'checkView'", CheckView.class);
    }

    @Override
    public void unbind() {
        MediaHolder target = this.target;
        // The first unbind nulls target, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.media_item_duration = null;
        target.media_item_duration_layout = null;
        target.media_item_img = null;
        target.media_item_gif = null;
        target.checkView = null;
    }
}
