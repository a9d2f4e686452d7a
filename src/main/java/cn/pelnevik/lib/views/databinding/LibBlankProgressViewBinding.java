/*
 * Provides typed access to the progress wheel and its description text inside an inflated
 * blank-progress layout rooted in a RelativeLayout. Every creation path ends in bind, which checks
 * the wheel and then the text and builds the holder only if both exist.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * RootView
 *
 * @see RelativeLayout
 *
 * Views
 * @see ProgressWheel progress
 * @see TextView progressDsc
 *
 * @see LayoutIds#LIB_BLANK_PROGRESS_VIEW
 */
public final class LibBlankProgressViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null for the lifetime of the binding, because bind refuses to construct the object
     * without it.
     */
    @NonNull
    public final ProgressWheel progress;

    @NonNull
    public final TextView progressDsc;

    private LibBlankProgressViewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressWheel progress, @NonNull TextView progressDsc) {
        this.rootView = rootView;
        this.progress = progress;
        this.progressDsc = progressDsc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibBlankProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params from a container are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibBlankProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.LIB_BLANK_PROGRESS_VIEW, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibBlankProgressViewBinding bind(@NonNull View rootView) {
        int id;
        // The block exits by break on the first missing view; falling through to the throw is the
        // only way out besides the return inside it.
        missingId: {
            id = ViewIds.PROGRESS;
            ProgressWheel progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = ViewIds.PROGRESS_DSC;
            TextView progressDsc = rootView.findViewById(id);
            if (progressDsc == null) {
                break missingId;
            }

            return new LibBlankProgressViewBinding((RelativeLayout) rootView, progress, progressDsc);
        }
        // id is whichever constant was tried last, for example PROGRESS_DSC if the wheel was found
        // and the description was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
