/*
 * Binds the vw_sub_item_news_subject layout, a LinearLayout root with an image, a subject icon
 * inside its own LinearLayout, a ConstraintLayout background, a title and a bold text view.
 * inflate builds the tree and hands it to bind. bind resolves six children by id and reuses the
 * root as llRoot. Views are checked one after another, and the first one missing ends bind with a
 * NullPointerException naming its id, so a returned binding has every field set.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class VwSubItemNewsSubjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgSubjectIcon;

    @NonNull
    public final ConstraintLayout itemBg;

    @NonNull
    public final LinearLayout layoutSubjectIcon;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final CustomBoldTextView txtSubjectBelong;

    private VwSubItemNewsSubjectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull ImageView imgSubjectIcon,
            @NonNull ConstraintLayout itemBg, @NonNull LinearLayout layoutSubjectIcon,
            @NonNull LinearLayout llRoot, @NonNull TextView textViewTitle,
            @NonNull CustomBoldTextView txtSubjectBelong) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imgSubjectIcon = imgSubjectIcon;
        this.itemBg = itemBg;
        this.layoutSubjectIcon = layoutSubjectIcon;
        this.llRoot = llRoot;
        this.textViewTitle = textViewTitle;
        this.txtSubjectBelong = txtSubjectBelong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwSubItemNewsSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwSubItemNewsSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created without being attached. Attachment below depends only on the flag,
        // and a true flag then needs a parent that is not null.
        View root = inflater.inflate(R.layout.vw_sub_item_news_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwSubItemNewsSubjectBinding bind(@NonNull View rootView) {
        int id;
        // Search order follows the field order, imageView first and txtSubjectBelong last. When
        // several ids are missing, only the earliest in that order is named.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_subject_icon;
            ImageView imgSubjectIcon = rootView.findViewById(id);
            if (imgSubjectIcon == null) {
                break missingId;
            }

            // item_bg must be a ConstraintLayout and layout_subject_icon a LinearLayout. A
            // different widget class under either id throws ClassCastException on assignment.
            id = R.id.item_bg;
            ConstraintLayout itemBg = rootView.findViewById(id);
            if (itemBg == null) {
                break missingId;
            }

            id = R.id.layout_subject_icon;
            LinearLayout layoutSubjectIcon = rootView.findViewById(id);
            if (layoutSubjectIcon == null) {
                break missingId;
            }

            // The root serves directly as llRoot with no lookup. id is left at
            // layout_subject_icon, whose lookup has already succeeded, so this step cannot trigger
            // the error path.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.textView_title;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.txt_subject_belong;
            CustomBoldTextView txtSubjectBelong = rootView.findViewById(id);
            if (txtSubjectBelong == null) {
                break missingId;
            }

            // rootView and llRoot refer to the same LinearLayout. txtSubjectBelong keeps its
            // CustomBoldTextView type so callers can use that class's own methods.
            return new VwSubItemNewsSubjectBinding((LinearLayout) rootView, imageView, imgSubjectIcon,
                    itemBg, layoutSubjectIcon, llRoot, textViewTitle, txtSubjectBelong);
        }
        // Runs only after a break. The failing id is turned into its full resource name and placed
        // in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
