/*
 * Fills and clears the single title text view of an AdvanceLiveAdapter title row. The lookup is
 * required, so a layout without R.id.title throws IllegalStateException while the holder is built.
 * unbind nulls the field and throws on a second call.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.bingtuan.android.app.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdvanceLiveAdapter$TitleHolder_ViewBinding implements Unbinder {
    private AdvanceLiveAdapter.TitleHolder target;

    public AdvanceLiveAdapter$TitleHolder_ViewBinding(AdvanceLiveAdapter.TitleHolder target, View source) {
        this.target = target;

        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AdvanceLiveAdapter.TitleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
    }
}
