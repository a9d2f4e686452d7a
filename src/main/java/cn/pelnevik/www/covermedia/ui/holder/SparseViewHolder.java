/*
 * Holder that looks up child views by id when first asked and caches each result in a SparseArray.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.util.SparseArray;
import android.view.View;

public class SparseViewHolder extends ButterKnifeViewHolder {
    private SparseArray<View> views = new SparseArray<>();

    public SparseViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V getView (int id) {
        View view = views.get(id);
        // An id with no matching view stores null, so that id is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast: the caller's expected type must match the real view, or a
        // ClassCastException occurs at the assignment.
        return (V)view;
    }
}
