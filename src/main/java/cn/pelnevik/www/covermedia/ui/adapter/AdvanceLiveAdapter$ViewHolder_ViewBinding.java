/*
 * Connects an AdvanceLiveAdapter item row's image, title, time, book button and effect overlay to
 * the holder's fields, and clears them again in unbind. Every lookup is required, so a layout
 * missing any of the five ids throws IllegalStateException while the holder is built, and the
 * message names the field.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AdvanceLiveAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AdvanceLiveAdapter.ViewHolder target;

    public AdvanceLiveAdapter$ViewHolder_ViewBinding(AdvanceLiveAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.title, "field 'mTitleTextView'", TextView.class);
        target.mTimeTextView = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.time, "field 'mTimeTextView'", TextView.class);
        target.mBookBtn = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.book_btn, "field 'mBookBtn'", ImageView.class);
        // The effect overlay is kept as a plain View, so no cast is applied; bindItem only sets
        // its background.
        target.viewEffect = Utils.findRequiredView(source, com.bingtuan.android.app.R.id.view_effect, "field 'viewEffect'");
    }

    @Override
    public void unbind() {
        AdvanceLiveAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw before it touches the fields.
        this.target = null;

        target.mImageView = null;
        target.mTitleTextView = null;
        target.mTimeTextView = null;
        target.mBookBtn = null;
        target.viewEffect = null;
    }
}
