/*
 * Holds references to the children of a day-title row whose root is a RelativeLayout. bind looks
 * up four ids in order and throws with the resource name of the first one missing. It fills
 * rootLayout directly from the root instead of searching for it. Both inflate overloads end in
 * bind.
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

public final class ItemPushDayTitleBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView imgAudio;

    public final View redLine;

    /**
     * Refers to the same object as rootView, so getRoot and this field are interchangeable.
     */
    public final RelativeLayout rootLayout;

    public final RelativeLayout titleBgLayout;

    public final TextView txtDayTitle;

    private ItemPushDayTitleBinding(RelativeLayout rootView, ImageView imgAudio, View redLine,
                                    RelativeLayout rootLayout, RelativeLayout titleBgLayout,
                                    TextView txtDayTitle) {
        this.rootView = rootView;
        this.imgAudio = imgAudio;
        this.redLine = redLine;
        this.rootLayout = rootLayout;
        this.titleBgLayout = titleBgLayout;
        this.txtDayTitle = txtDayTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemPushDayTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPushDayTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated detached but with layout params from parent, then attached by addView only when
        // requested; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_push_day_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPushDayTitleBinding bind(View rootView) {
        int id;
        // A null from any search breaks out with id set to that view's id, for example red_line
        // when imgAudio was found but red_line was not.
        missingId: {
            id = R.id.imgAudio;
            ImageView imgAudio = rootView.findViewById(id);
            if (imgAudio == null) {
                break missingId;
            }
            id = R.id.red_line;
            View redLine = rootView.findViewById(id);
            if (redLine == null) {
                break missingId;
            }
            // No lookup happens for the root, so this step cannot report a missing id and leaves
            // id unchanged; if the root is not a RelativeLayout, the cast throws
            // ClassCastException here, before title_bg_layout is searched.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.title_bg_layout;
            RelativeLayout titleBgLayout = rootView.findViewById(id);
            if (titleBgLayout == null) {
                break missingId;
            }
            id = R.id.txtDayTitle;
            TextView txtDayTitle = rootView.findViewById(id);
            if (txtDayTitle == null) {
                break missingId;
            }
            return new ItemPushDayTitleBinding((RelativeLayout) rootView, imgAudio, redLine, rootLayout,
                    titleBgLayout, txtDayTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
