/*
 * Implements ButterKnife's Unbinder for GuessFavouriteNewHorizontalAdapter$ViewHolder. The
 * constructor looks up the required sub_item_bg view in the source view and casts it to a
 * ViewGroup. unbind throws IllegalStateException whenever the target field is null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class GuessFavouriteNewHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GuessFavouriteNewHorizontalAdapter$ViewHolder target;

    public GuessFavouriteNewHorizontalAdapter$ViewHolder_ViewBinding(final GuessFavouriteNewHorizontalAdapter$ViewHolder viewHolder, View source) {
        ViewGroup itemBg = Utils.findRequiredViewAsType(source, R.id.sub_item_bg, "field 'itemBg'", ViewGroup.class);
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
