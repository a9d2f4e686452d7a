/*
 * Holds typed references to the views of one inflated bottom-tab item: background, name-and-icon
 * group, icon, name text, and a count shown both as an image and as text. bind treats the item
 * background as the root itself and looks up the other five children by id, so itemBg and getRoot
 * return the same RelativeLayout.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

/**
 * RootView
 *
 * @see RelativeLayout
 *
 * Views
 * @see RelativeLayout itemBg
 * @see RelativeLayout layoutNameIcon
 * @see ImageView libTabIcon
 * @see TextView libTabName
 * @see ImageView libTabNumImage
 * @see TextView libTabNumText
 *
 * @see LayoutIds#LIB_BOTTOM_TAB_ITEM
 */
public final class LibBottomTabItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not found by id: bind assigns the root view here, so changes made through itemBg and through
     * getRoot act on one object.
     */
    @NonNull
    public final RelativeLayout itemBg;

    @NonNull
    public final RelativeLayout layoutNameIcon;

    @NonNull
    public final ImageView libTabIcon;

    @NonNull
    public final TextView libTabName;

    @NonNull
    public final ImageView libTabNumImage;

    @NonNull
    public final TextView libTabNumText;

    private LibBottomTabItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemBg, @NonNull RelativeLayout layoutNameIcon, @NonNull ImageView libTabIcon, @NonNull TextView libTabName, @NonNull ImageView libTabNumImage, @NonNull TextView libTabNumText) {
        this.rootView = rootView;
        this.itemBg = itemBg;
        this.layoutNameIcon = layoutNameIcon;
        this.libTabIcon = libTabIcon;
        this.libTabName = libTabName;
        this.libTabNumImage = libTabNumImage;
        this.libTabNumText = libTabNumText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibBottomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibBottomTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached and, when requested, added to parent afterwards, which
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.LIB_BOTTOM_TAB_ITEM, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibBottomTabItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even if every child id exists. No itemBg id is ever reported as
            // missing.
            RelativeLayout itemBg = (RelativeLayout) rootView;

            // From here on, id tracks the current lookup; the first of the five that returns null
            // is the one named in the exception.
            id = ViewIds.LAYOUT_NAME_ICON;
            RelativeLayout layoutNameIcon = rootView.findViewById(id);
            if (layoutNameIcon == null) {
                break missingId;
            }

            id = ViewIds.LIB_TAB_ICON;
            ImageView libTabIcon = rootView.findViewById(id);
            if (libTabIcon == null) {
                break missingId;
            }

            id = ViewIds.LIB_TAB_NAME;
            TextView libTabName = rootView.findViewById(id);
            if (libTabName == null) {
                break missingId;
            }

            // The count has two views, an image and a text, and both must exist for binding to
            // succeed.
            id = ViewIds.LIB_TAB_NUM_IMAGE;
            ImageView libTabNumImage = rootView.findViewById(id);
            if (libTabNumImage == null) {
                break missingId;
            }

            id = ViewIds.LIB_TAB_NUM_TEXT;
            TextView libTabNumText = rootView.findViewById(id);
            if (libTabNumText == null) {
                break missingId;
            }

            return new LibBottomTabItemBinding((RelativeLayout) rootView, itemBg, layoutNameIcon, libTabIcon, libTabName, libTabNumImage, libTabNumText);
        }
        // Only reachable through a break, at which point id is a child id and never the root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
