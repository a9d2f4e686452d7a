/*
 * Butterknife binding that fills the three View fields of HaotiManagerDispatchActivity from the
 * inflated layout and nulls them again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.manager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiManagerDispatchActivity_ViewBinding implements Unbinder {
    private HaotiManagerDispatchActivity target;

    public HaotiManagerDispatchActivity_ViewBinding(HaotiManagerDispatchActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the layout has no view with the id, and it names the field in
        // the message. A renamed or removed id therefore fails here at bind time.
        target.logoutView = Utils.findRequiredView(source, R.id.logout, "field 'logoutView'");
        target.publishNewsView = Utils.findRequiredView(source, R.id.publishNews, "field 'publishNewsView'");
        target.cloudManagerView = Utils.findRequiredView(source, R.id.cloudManager, "field 'cloudManagerView'");
    }

    @Override
    public void unbind() {
        HaotiManagerDispatchActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.logoutView = null;
        target.publishNewsView = null;
        target.cloudManagerView = null;
    }
}
