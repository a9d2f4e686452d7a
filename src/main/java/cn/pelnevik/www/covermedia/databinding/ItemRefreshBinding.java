/*
 * Holds a FrameLayout root with a LinearLayout, a text view and a plain View under it. bind
 * resolves the three ids in order and throws a NullPointerException carrying the resource name of
 * the first one not found. A returned holder therefore always has all three fields set.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemRefreshBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout itemBg;

    public final TextView textViewContent;

    public final View viewEffect;

    private ItemRefreshBinding(FrameLayout rootView, LinearLayout itemBg, TextView textViewContent,
                               View viewEffect) {
        this.rootView = rootView;
        this.itemBg = itemBg;
        this.textViewContent = textViewContent;
        this.viewEffect = viewEffect;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot stays false; the root picks up layout params from parent and is attached
        // only by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRefreshBinding bind(View rootView) {
        int id;
        // If item_bg is found but textView_content is not, the break leaves id at textView_content
        // and view_effect is never searched.
        missingId: {
            id = R.id.item_bg;
            LinearLayout itemBg = rootView.findViewById(id);
            if (itemBg == null) {
                break missingId;
            }
            id = R.id.textView_content;
            TextView textViewContent = rootView.findViewById(id);
            if (textViewContent == null) {
                break missingId;
            }
            id = R.id.view_effect;
            View viewEffect = rootView.findViewById(id);
            if (viewEffect == null) {
                break missingId;
            }
            return new ItemRefreshBinding((FrameLayout) rootView, itemBg, textViewContent, viewEffect);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
