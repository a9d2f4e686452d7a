/*
 * Binds a single interest-choice item: a FrameLayout root holding one required TextView with ID
 * text. Inflate builds R.layout.vw_choose_interest_item, optionally attaches it, and passes it to
 * bind, which throws if the text view is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwChooseInterestItemBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final TextView text;

    private VwChooseInterestItemBinding(FrameLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VwChooseInterestItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VwChooseInterestItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is handled after inflating, so parent may be null only when attachToParent is
        // false.
        View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_choose_interest_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one ID is searched, so a failure always names text.
     */
    public static VwChooseInterestItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // Requires a FrameLayout root; any other root class makes this cast throw.
            return new VwChooseInterestItemBinding((FrameLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
