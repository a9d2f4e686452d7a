/*
 * Gives typed access to the single grid view of an inflated emotion-list layout whose root is a
 * LinearLayout. Inflation always routes through bind, which either finds the grid and builds the
 * holder or throws naming the grid's id.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.emoji.WrapGridView;
import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

/**
 * RootView
 *
 * @see LinearLayout
 *
 * Views
 * @see WrapGridView emotionGridView
 *
 * @see LayoutIds#FRAGMENT_EMOTION_LIST
 */
public final class FragmentEmotionListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WrapGridView emotionGridView;

    private FragmentEmotionListBinding(@NonNull LinearLayout rootView, @NonNull WrapGridView emotionGridView) {
        this.rootView = rootView;
        this.emotionGridView = emotionGridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmotionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is inflated without container layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmotionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.FRAGMENT_EMOTION_LIST, parent, false);
        if (attachToParent) {
            // Added only after inflation has finished, so the root passed to bind is the layout
            // root rather than parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmotionListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.EMOTION_GRID_VIEW;
            // findViewById searches the root and its descendants and casts to the assigned type,
            // so a view with this id but another class throws ClassCastException.
            WrapGridView emotionGridView = rootView.findViewById(id);
            if (emotionGridView == null) {
                break missingId;
            }

            return new FragmentEmotionListBinding((LinearLayout) rootView, emotionGridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
