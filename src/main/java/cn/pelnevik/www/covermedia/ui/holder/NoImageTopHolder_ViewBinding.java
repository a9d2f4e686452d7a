/*
 * Connects a NoImageTopHolder to its item layout. The constructor looks up the two required
 * TextViews by id and stores them in the holder's mLabel and mTitle fields. unbind clears those
 * fields and the target, so calling unbind a second time throws.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NoImageTopHolder_ViewBinding implements Unbinder {

    private NoImageTopHolder target;

    public NoImageTopHolder_ViewBinding(NoImageTopHolder target,View source){
        this.target = target;

        target.mLabel = Utils.findRequiredViewAsType(source, R.id.tv_no_image_top_label, "field 'mLabel'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_image_top_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        NoImageTopHolder temp = target;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        temp.mLabel = null;
        temp.mTitle = null;

    }
}
