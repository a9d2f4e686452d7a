/*
 * Binds a comment placeholder layout made of a FrameLayout root and one required TextView,
 * content. Inflate builds R.layout.vw_coment_emput and passes the result to bind. Bind looks up
 * content, then stores the root twice: as rootView and again as the public layout field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwComentEmputBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final TextView content;

    /**
     * The same object as the root; it is never searched for by ID, so it cannot be the cause of a
     * missing-view error.
     */
    public final FrameLayout layout;

    private VwComentEmputBinding(FrameLayout rootView, TextView content,
            FrameLayout layout) {
        this.rootView = rootView;
        this.content = content;
        this.layout = layout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VwComentEmputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VwComentEmputBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_coment_emput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only content is searched, so a thrown exception always names content.
     */
    public static VwComentEmputBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // Casting after the content check means a missing content view is reported before a
            // wrong root type.
            FrameLayout layout = (FrameLayout) rootView;

            return new VwComentEmputBinding((FrameLayout) rootView, content, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
