package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * ViewBinding实现类-item_topic_head
 */
public final class ItemTopicHeadBinding implements ViewBinding {
    /**
     * Binding for item_topic_head, a FrameLayout root with just a header image and a description
     * text.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgSubjectHead;

    @NonNull
    public final TextView txtDesc;

    private ItemTopicHeadBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView imgSubjectHead,
            @NonNull TextView txtDesc) {
        this.rootView = rootView;
        this.imgSubjectHead = imgSubjectHead;
        this.txtDesc = txtDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Return a new ItemTopicHeadBinding.
     *
     * @param inflater a layout inflater to inflate a new view
     * @return a new ItemTopicHeadBinding for a new root view
     * @throws NullPointerException if {@code inflater} is null
     */
    @NonNull
    public static ItemTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy with {@code item_topic_head.xml}.
     *
     * @param inflater     an inflater to use to inflate the layout
     * @param parent       a view group to optionally add the layout to
     * @param attachToRoot whether the inflated node should be added as a child
     * @return a new ItemTopicHeadBinding for the newly inflated view
     * @throws NullPointerException if {@code inflater} is null
     */

    @NonNull
    public static ItemTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached so the layout params still come from parent; attachToRoot true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_topic_head, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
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
    public static ItemTopicHeadBinding bind(@NonNull View rootView) {
        // Records the id being resolved so a failure can name it.
        int id;
        // Either lookup failing exits to the throw; both views are required.
        missingId: {
            id = R.id.img_subject_head;
            ImageView imgSubjectHead = rootView.findViewById(id);
            if (imgSubjectHead == null) {
                break missingId;
            }

            id = R.id.txt_desc;
            TextView txtDesc = rootView.findViewById(id);
            if (txtDesc == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; a different root type throws
            // ClassCastException, while a missing child id throws NullPointerException.
            return new ItemTopicHeadBinding((FrameLayout) rootView, imgSubjectHead, txtDesc);
        }
        // Converts the numeric id to its resource name so the exception is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
