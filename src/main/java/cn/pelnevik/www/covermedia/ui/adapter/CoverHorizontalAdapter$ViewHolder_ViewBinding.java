/*
 * Finds the required txt_typeName TextView in a cover type row and stores it in the holder's
 * mTxtTypeName. unbind clears that field and may run only once; a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CoverHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CoverHorizontalAdapter.ViewHolder target;

    public CoverHorizontalAdapter$ViewHolder_ViewBinding(CoverHorizontalAdapter.ViewHolder target, View source) {
        this.target = target;

        TextView txtTypeName;
        // Throws IllegalStateException, with 'mTxtTypeName' in its message, when the view is
        // missing or is not a TextView.
        txtTypeName = Utils.findRequiredViewAsType(source, R.id.txt_typeName, "field 'mTxtTypeName'", TextView.class);

        target.mTxtTypeName = txtTypeName;
    }

    @Override
    public void unbind() {
        CoverHorizontalAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the field is what makes a later unbind fail the check
        // above.
        this.target = null;


        target.mTxtTypeName = null;
    }
}
