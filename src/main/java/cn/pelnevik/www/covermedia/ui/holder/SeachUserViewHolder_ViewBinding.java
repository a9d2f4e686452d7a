/*
 * Binds a SeachUserViewHolder by looking up the required LinearLayout with id ll in the source
 * view. If that view is missing or is not a LinearLayout, ButterKnife's Utils throws an exception
 * that names the field 'mLayout'.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class SeachUserViewHolder_ViewBinding implements Unbinder {

    private SeachUserViewHolder target;

    public SeachUserViewHolder_ViewBinding(SeachUserViewHolder target,View source){
        LinearLayout layout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLayout'", LinearLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        throw null;
    }
}
