/*
 * Exposes the views of an inflated privacy dialog layout as typed final fields: two button texts,
 * a background, content and control containers, and content and title texts. bind looks up six of
 * them by id in a fixed order and takes the background as the root itself. It then either builds
 * the holder or throws naming the first missing id.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * @see TextView btnOne
 * @see TextView btnTwo
 * @see RelativeLayout layoutBackground
 * @see RelativeLayout layoutContent
 * @see LinearLayout layoutControl
 * @see TextView txtPrivacyContent
 * @see TextView txtPrivacyTitle
 *
 * @see LayoutIds#LIB_DIALOG_SHOW_PRIVACY
 */
public final class LibDialogShowPrivacyBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnOne;

    @NonNull
    public final TextView btnTwo;

    /**
     * Same object as the root; bind assigns the root here instead of finding a child by id.
     */
    @NonNull
    public final RelativeLayout layoutBackground;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout layoutControl;

    @NonNull
    public final TextView txtPrivacyContent;

    @NonNull
    public final TextView txtPrivacyTitle;

    private LibDialogShowPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOne, @NonNull TextView btnTwo, @NonNull RelativeLayout layoutBackground, @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutControl, @NonNull TextView txtPrivacyContent, @NonNull TextView txtPrivacyTitle) {
        this.rootView = rootView;
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.layoutBackground = layoutBackground;
        this.layoutContent = layoutContent;
        this.layoutControl = layoutControl;
        this.txtPrivacyContent = txtPrivacyContent;
        this.txtPrivacyTitle = txtPrivacyTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibDialogShowPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates without a parent, so the root receives no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibDialogShowPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the dialog root; attaching is a
        // separate step and requires a non-null parent.
        View root = inflater.inflate(LayoutIds.LIB_DIALOG_SHOW_PRIVACY, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibDialogShowPrivacyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The two button lookups run before the background assignment, so a missing BTN_ONE or
            // BTN_TWO is reported even when the root is not a RelativeLayout.
            id = ViewIds.BTN_ONE;
            TextView btnOne = rootView.findViewById(id);
            if (btnOne == null) {
                break missingId;
            }

            id = ViewIds.BTN_TWO;
            TextView btnTwo = rootView.findViewById(id);
            if (btnTwo == null) {
                break missingId;
            }

            // Taken from the root with a cast, so it can never trigger the missing-id path; a root
            // of another type throws ClassCastException here.
            RelativeLayout layoutBackground = (RelativeLayout) rootView;

            id = ViewIds.LAYOUT_CONTENT;
            RelativeLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = ViewIds.LAYOUT_CONTROL;
            LinearLayout layoutControl = rootView.findViewById(id);
            if (layoutControl == null) {
                break missingId;
            }

            // The content and title texts are checked last; for example, a layout lacking only the
            // title fails with TXT_PRIVACY_TITLE in the message.
            id = ViewIds.TXT_PRIVACY_CONTENT;
            TextView txtPrivacyContent = rootView.findViewById(id);
            if (txtPrivacyContent == null) {
                break missingId;
            }

            id = ViewIds.TXT_PRIVACY_TITLE;
            TextView txtPrivacyTitle = rootView.findViewById(id);
            if (txtPrivacyTitle == null) {
                break missingId;
            }

            // rootView and layoutBackground are passed the same reference.
            return new LibDialogShowPrivacyBinding((RelativeLayout) rootView, btnOne, btnTwo, layoutBackground, layoutContent, layoutControl, txtPrivacyContent, txtPrivacyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
