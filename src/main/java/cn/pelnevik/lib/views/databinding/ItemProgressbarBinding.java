/*
 * Binds one inflated progress item, a FrameLayout holding a ProgressWheel and a load-more
 * TextView, to typed final fields. Callers either inflate through the static overloads or pass an
 * existing root to bind. bind checks the wheel first and the text second and throws if either is
 * absent.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * @see FrameLayout
 *
 * Views
 * @see ProgressWheel progressWheel
 * @see TextView textViewClickLoadMore
 *
 * @see LayoutIds#ITEM_PROGRESSBAR
 */
public final class ItemProgressbarBinding implements ViewBinding {

    /**
     * Returned by getRoot; callers attach or display this view, while the public fields point into
     * its subtree.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressWheel progressWheel;

    @NonNull
    public final TextView textViewClickLoadMore;

    private ItemProgressbarBinding(@NonNull FrameLayout rootView, @NonNull ProgressWheel progressWheel, @NonNull TextView textViewClickLoadMore) {
        this.rootView = rootView;
        this.progressWheel = progressWheel;
        this.textViewClickLoadMore = textViewClickLoadMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater returns the item root itself and only
        // reads layout params from parent.
        View root = inflater.inflate(LayoutIds.ITEM_PROGRESSBAR, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgressbarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block and skips construction, so the holder is
        // never built with a null field.
        missingId: {
            id = ViewIds.PROGRESS_WHEEL;
            ProgressWheel progressWheel = rootView.findViewById(id);
            if (progressWheel == null) {
                break missingId;
            }

            id = ViewIds.TEXT_VIEW_CLICK_LOAD_MORE;
            TextView textViewClickLoadMore = rootView.findViewById(id);
            if (textViewClickLoadMore == null) {
                break missingId;
            }

            return new ItemProgressbarBinding((FrameLayout) rootView, progressWheel, textViewClickLoadMore);
        }
        // getResourceName turns the numeric id into its resource name. For example, when the wheel
        // is found but the text view is not, id still holds TEXT_VIEW_CLICK_LOAD_MORE and that
        // name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
