/*
 * Binds a role item whose FrameLayout root holds a background image, a rhombus-shaped role image,
 * a bold label and a CheckBox. inflate builds the tree from the layout resource and hands it to
 * bind. bind resolves the four children by id in order and reuses the root itself as viewRoleItem.
 * The first child that cannot be found stops binding with an exception naming its id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.imageshow.RhombusImageView;

import com.bingtuan.android.app.R;

/**
 * A view binding for the `item_role.xml` layout.
 */
public final class ItemRoleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView checkboxBg;

    @NonNull
    public final RhombusImageView imageRole;

    @NonNull
    public final CustomBoldTextView text;

    @NonNull
    public final CheckBox tvRole;

    /**
     * This is the same object as rootView and getRoot(); bind takes it from the root by cast, not
     * by id lookup.
     */
    @NonNull
    public final FrameLayout viewRoleItem;

    private ItemRoleBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkboxBg,
            @NonNull RhombusImageView imageRole, @NonNull CustomBoldTextView text,
            @NonNull CheckBox tvRole, @NonNull FrameLayout viewRoleItem) {
        this.rootView = rootView;
        this.checkboxBg = checkboxBg;
        this.imageRole = imageRole;
        this.text = text;
        this.tvRole = tvRole;
        this.viewRoleItem = viewRoleItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached, and is added to parent below only when asked, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Four ids are checked in order. For example, if text is absent while checkbox_bg and
        // image_role are present, the block breaks with id holding the text id, and that name goes
        // into the exception.
        missingId: {
            id = R.id.checkbox_bg;
            ImageView checkboxBg = rootView.findViewById(id);
            if (checkboxBg == null) {
                break missingId;
            }

            id = R.id.image_role;
            RhombusImageView imageRole = rootView.findViewById(id);
            if (imageRole == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.text;
            CustomBoldTextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_role;
            CheckBox tvRole = rootView.findViewById(id);
            if (tvRole == null) {
                break missingId;
            }

            // The cast needs the root to be a FrameLayout, otherwise it throws ClassCastException;
            // no search is made for this view.
            FrameLayout viewRoleItem = (FrameLayout) rootView;

            return new ItemRoleBinding((FrameLayout) rootView, checkboxBg, imageRole, text, tvRole,
                    viewRoleItem);
        }
        // Resolves the id left by the failing lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
