/*
 * Binds an abstract block: a RelativeLayout root holding the brief text and two images,
 * shangyinhao and xiayinghao. Inflate builds R.layout.vw_detail_abstract and passes it to bind.
 * Bind casts the root first and then requires the three child views by ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwDetailAbstractBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * The same object as the root, taken by cast instead of by ID lookup.
     */
    public final RelativeLayout abstractLayout;

    public final TextView brief;

    public final ImageView shangyinhao;

    public final ImageView xiayinghao;

    private VwDetailAbstractBinding(RelativeLayout rootView,
            RelativeLayout abstractLayout, TextView brief,
            ImageView shangyinhao, ImageView xiayinghao) {
        this.rootView = rootView;
        this.abstractLayout = abstractLayout;
        this.brief = brief;
        this.shangyinhao = shangyinhao;
        this.xiayinghao = xiayinghao;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static VwDetailAbstractBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VwDetailAbstractBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_detail_abstract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VwDetailAbstractBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException at once, even if child views are also missing. id is still
            // unassigned here, which compiles because no break can happen before its first
            // assignment.
            RelativeLayout abstractLayout = (RelativeLayout) rootView;

            id = R.id.brief;
            TextView brief = rootView.findViewById(id);
            if (brief == null) {
                break missingId;
            }

            // Checked after brief, so when both are absent the message names brief.
            id = R.id.shangyinhao;
            ImageView shangyinhao = rootView.findViewById(id);
            if (shangyinhao == null) {
                break missingId;
            }

            id = R.id.xiayinghao;
            ImageView xiayinghao = rootView.findViewById(id);
            if (xiayinghao == null) {
                break missingId;
            }

            return new VwDetailAbstractBinding((RelativeLayout) rootView, abstractLayout, brief,
                    shangyinhao, xiayinghao);
        }
        // Every path here set id first, because each break follows an assignment to it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
