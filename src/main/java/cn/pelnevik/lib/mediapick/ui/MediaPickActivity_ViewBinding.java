/*
 * Binds MediaPickActivity's four view fields and three click handlers. The folder and confirm
 * buttons are each stored in a field and given a listener, while the back button only gets a
 * listener. Each listener is a debouncing one that calls into the activity, and unbind detaches
 * all three and clears the fields, once only.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.common.ResourceIds;

public class MediaPickActivity_ViewBinding implements Unbinder {
    private MediaPickActivity target;

    private View viewFolder;
    private View viewConfirm;
    private View viewBack;

    public MediaPickActivity_ViewBinding(final MediaPickActivity target, View source) {
        this.target = target;

        // One lookup serves both the field and the click handler. castView checks the view's type,
        // and viewFolder keeps the same view for unbind.
        View view = Utils.findRequiredView(source, ResourceIds.btn_folder, "field 'btn_folder' and method 'onFolder'");
        target.btn_folder = Utils.castView(view, ResourceIds.btn_folder, "field 'btn_folder'", TextView.class);
        viewFolder = view;
        // In the activity, onFolder also carries a SingleClick annotation on top of this
        // debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFolder();
            }
        });
        view = Utils.findRequiredView(source, ResourceIds.btn_confirm, "field 'btn_confirm' and method 'confirm'");
        target.btn_confirm = Utils.castView(view, ResourceIds.btn_confirm, "field 'btn_confirm'", ImageView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        target.media_folder_name = Utils.findRequiredViewAsType(source, ResourceIds.media_folder_name, "field 'media_folder_name'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, ResourceIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The activity has no field for the back button, so it is fetched as a plain view with no
        // type check.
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
        MediaPickActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so any further unbind fails at the check above.
        this.target = null;

        target.btn_folder = null;
        target.btn_confirm = null;
        target.media_folder_name = null;
        target.recyclerView = null;

        // Removing the listeners stops these views from calling into the activity after unbind.
        viewFolder.setOnClickListener(null);
        viewFolder = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
