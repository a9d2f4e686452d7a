/*
 * Fills a MediaFolderHolder's three view fields from its row view and clears them in unbind. Every
 * lookup is required, so a row layout without one of these views fails at bind time with a message
 * naming the field.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.common.ResourceIds;

public class MediaFolderHolder_ViewBinding implements Unbinder {
    private MediaFolderHolder target;

    public MediaFolderHolder_ViewBinding(MediaFolderHolder target, View source) {
        this.target = target;

        target.media_folder_name = Utils.findRequiredViewAsType(source, ResourceIds.media_folder_name, "field 'media_folder_name'", TextView.class);
        target.media_folder_count = Utils.findRequiredViewAsType(source, ResourceIds.media_folder_count, "field 'media_folder_count'", TextView.class);
        target.media_folder_img = Utils.findRequiredViewAsType(source, ResourceIds.media_folder_img, "field 'media_folder_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        MediaFolderHolder target = this.target;
        // unbind works once; after that target is null and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.media_folder_name = null;
        target.media_folder_count = null;
        target.media_folder_img = null;
    }
}
