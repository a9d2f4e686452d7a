/*
 * Binds MediaFolderActivity's views. It looks up the RecyclerView and the back button in the
 * source view and sends back-button clicks to onBack through a debouncing listener. unbind undoes
 * this and may run only once.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.common.ResourceIds;

public class MediaFolderActivity_ViewBinding implements Unbinder {
    private MediaFolderActivity target;

    private View viewBack;

    public MediaFolderActivity_ViewBinding(final MediaFolderActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, ResourceIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The back button is used only for its click handler, so it goes into viewBack instead of
        // an activity field, where unbind can detach it.
        view = Utils.findRequiredView(source, ResourceIds.btn_back, "method 'onBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        MediaFolderActivity target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
