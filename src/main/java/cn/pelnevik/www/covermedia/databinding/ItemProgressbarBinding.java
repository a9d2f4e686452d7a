/*
 * Holds a FrameLayout root with a ProgressWheel and a text view under it. Both inflate overloads
 * end in bind, which looks up the two ids in order and either returns the holder or throws a
 * NullPointerException naming whichever id was absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public final class ItemProgressbarBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ProgressWheel progressWheel;

    public final TextView textViewClickLoadMore;

    private ItemProgressbarBinding(FrameLayout rootView, ProgressWheel progressWheel,
                                   TextView textViewClickLoadMore) {
        this.rootView = rootView;
        this.progressWheel = progressWheel;
        this.textViewClickLoadMore = textViewClickLoadMore;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemProgressbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProgressbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater; parent is still passed so the
        // root receives layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProgressbarBinding bind(View rootView) {
        int id;
        // If progressWheel is missing, the block exits at once with id still set to it, so
        // textView_click_load_more is never searched.
        missingId: {
            id = R.id.progressWheel;
            ProgressWheel progressWheel = rootView.findViewById(id);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.textView_click_load_more;
            TextView textViewClickLoadMore = rootView.findViewById(id);
            if (textViewClickLoadMore == null) {
                break missingId;
            }
            return new ItemProgressbarBinding((FrameLayout) rootView, progressWheel,
                    textViewClickLoadMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
