package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * ViewBinding实现类-item_subject_head
 */
public final class ItemSubjectHeadBinding implements ViewBinding {
    /**
     * Binding for item_subject_head; every field is resolved once in bind() and stays fixed for
     * the life of this instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout handleView;

    @NonNull
    public final ImageView imgHeadCover;

    @NonNull
    public final ImageView imgSubjectHead;

    @NonNull
    public final TextView subjectTitle;

    @NonNull
    public final TextView textViewSubscribe;

    @NonNull
    public final TextView txtDesc;

    private ItemSubjectHeadBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView avatarImage,
            @NonNull LinearLayout handleView,
            @NonNull ImageView imgHeadCover,
            @NonNull ImageView imgSubjectHead,
            @NonNull TextView subjectTitle,
            @NonNull TextView textViewSubscribe,
            @NonNull TextView txtDesc) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.handleView = handleView;
        this.imgHeadCover = imgHeadCover;
        this.imgSubjectHead = imgSubjectHead;
        this.subjectTitle = subjectTitle;
        this.textViewSubscribe = textViewSubscribe;
        this.txtDesc = txtDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Return a new ItemSubjectHeadBinding.
     *
     * @param inflater a layout inflater to inflate a new view
     * @return a new ItemSubjectHeadBinding for a new root view
     * @throws NullPointerException if {@code inflater} is null
     */
    @NonNull
    public static ItemSubjectHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy with {@code item_subject_head.xml}.
     *
     * @param inflater     an inflater to use to inflate the layout
     * @param parent       a view group to optionally add the layout to
     * @param attachToRoot whether the inflated node should be added as a child
     * @return a new ItemSubjectHeadBinding for the newly inflated view
     * @throws NullPointerException if {@code inflater} is null
     */

    @NonNull
    public static ItemSubjectHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater never attaches here (third argument false) so that the root's layout params
        // still come from parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_subject_head, parent, false);
        // When attachToRoot is true, parent must not be null, or the cast and addView call throw
        // NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing id is reported even though the view may
        // already sit in parent.
        return bind(root);
    }

    /**
     * Bind the specified view hierarchy to a layout binding instance.
     *
     * @param rootView the root of the view hierarchy to bind the binding to
     * @return the specific layout binding instance bound to {@code rootView}
     * @throws NullPointerException if {@code rootView} is null
     * @throws NullPointerException if a required view is missing
     */
    @NonNull
    public static ItemSubjectHeadBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first view that was not
        // found.
        int id;
        // Each lookup breaks out of this labelled block on null; only a complete set of views
        // reaches the return inside it.
        missingId: {
            id = R.id.avatar_image;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.handle_view;
            LinearLayout handleView = rootView.findViewById(id);
            if (handleView == null) {
                break missingId;
            }

            id = R.id.img_head_cover;
            ImageView imgHeadCover = rootView.findViewById(id);
            if (imgHeadCover == null) {
                break missingId;
            }

            id = R.id.img_subject_head;
            ImageView imgSubjectHead = rootView.findViewById(id);
            if (imgSubjectHead == null) {
                break missingId;
            }

            id = R.id.subject_title;
            TextView subjectTitle = rootView.findViewById(id);
            if (subjectTitle == null) {
                break missingId;
            }

            id = R.id.textView_subscribe;
            TextView textViewSubscribe = rootView.findViewById(id);
            if (textViewSubscribe == null) {
                break missingId;
            }

            id = R.id.txt_desc;
            TextView txtDesc = rootView.findViewById(id);
            if (txtDesc == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with ClassCastException.
            return new ItemSubjectHeadBinding((LinearLayout) rootView, avatarImage, handleView,
                imgHeadCover, imgSubjectHead, subjectTitle, textViewSubscribe, txtDesc);
        }
        // getResourceName turns the failing id into its resource name for the message, for example
        // one ending in avatar_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
