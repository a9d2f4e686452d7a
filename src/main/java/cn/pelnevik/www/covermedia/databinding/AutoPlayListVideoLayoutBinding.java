/*
 * Wraps one inflated video list item layout and keeps direct references to nine of its views, so
 * callers do not repeat id lookups. The two inflate methods both end in bind, and bind can also
 * take a tree inflated elsewhere. bind checks ids in a fixed order and builds the object only when
 * every lookup succeeds. The first id not found becomes a NullPointerException that names it. One
 * of the nine fields, libExoVideoPlayerContainer, is the root itself, so it and getRoot return the
 * same object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class AutoPlayListVideoLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind stores this same object in
     * libExoVideoPlayerContainer too.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView libExoVideoPlayerConfirmOkBtn;

    /**
     * No id lookup fills this field: bind casts the root into it, so it is the same object as
     * rootView.
     */
    @NonNull
    public final RelativeLayout libExoVideoPlayerContainer;

    @NonNull
    public final TextView libExoVideoPlayerErrorDesc;

    @NonNull
    public final LinearLayout libExoVideoPlayerLayoutMiddle;

    @NonNull
    public final ProgressBar libExoVideoPlayerLoading;

    @NonNull
    public final ImageView libExoVideoPlayerStart;

    @NonNull
    public final ProgressBar libVideoPlayerMiniProgress;

    @NonNull
    public final ImageView thumbImageView;

    @NonNull
    public final TextView tvDynamicVideoTime;

    /**
     * Private, so instances come only from bind, after every argument has been found non-null.
     */
    private AutoPlayListVideoLayoutBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView libExoVideoPlayerConfirmOkBtn,
        @NonNull RelativeLayout libExoVideoPlayerContainer, @NonNull TextView libExoVideoPlayerErrorDesc,
        @NonNull LinearLayout libExoVideoPlayerLayoutMiddle, @NonNull ProgressBar libExoVideoPlayerLoading,
        @NonNull ImageView libExoVideoPlayerStart, @NonNull ProgressBar libVideoPlayerMiniProgress,
        @NonNull ImageView thumbImageView, @NonNull TextView tvDynamicVideoTime) {
        this.rootView = rootView;
        this.libExoVideoPlayerConfirmOkBtn = libExoVideoPlayerConfirmOkBtn;
        this.libExoVideoPlayerContainer = libExoVideoPlayerContainer;
        this.libExoVideoPlayerErrorDesc = libExoVideoPlayerErrorDesc;
        this.libExoVideoPlayerLayoutMiddle = libExoVideoPlayerLayoutMiddle;
        this.libExoVideoPlayerLoading = libExoVideoPlayerLoading;
        this.libExoVideoPlayerStart = libExoVideoPlayerStart;
        this.libVideoPlayerMiniProgress = libVideoPlayerMiniProgress;
        this.thumbImageView = thumbImageView;
        this.tvDynamicVideoTime = tvDynamicVideoTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static AutoPlayListVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent and attaches in a separate step; when attachToParent is true, parent
     * must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static AutoPlayListVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than parent, so bind
        // receives the layout's own root. A given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.auto_play_list_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants, checking ids in the order written, and the first
     * absent id leaves the labeled block. For example, if only thumb_image_view is missing, id
     * holds R.id.thumb_image_view at the break and the error names that entry.
     */
    @NonNull
    public static AutoPlayListVideoLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.lib_exo_video_player_confirm_ok_btn;
            TextView libExoVideoPlayerConfirmOkBtn = rootView.findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
            if (libExoVideoPlayerConfirmOkBtn == null) {
                break missingId;
            }

            // This cast runs after the first lookup, so a root that is not a RelativeLayout throws
            // ClassCastException only once lib_exo_video_player_confirm_ok_btn has been found.
            RelativeLayout libExoVideoPlayerContainer = (RelativeLayout) rootView;

            id = R.id.lib_exo_video_player_error_desc;
            TextView libExoVideoPlayerErrorDesc = rootView.findViewById(R.id.lib_exo_video_player_error_desc);
            if (libExoVideoPlayerErrorDesc == null) {
                break missingId;
            }

            id = R.id.lib_exo_video_player_layout_middle;
            LinearLayout libExoVideoPlayerLayoutMiddle = rootView.findViewById(R.id.lib_exo_video_player_layout_middle);
            if (libExoVideoPlayerLayoutMiddle == null) {
                break missingId;
            }

            id = R.id.lib_exo_video_player_loading;
            ProgressBar libExoVideoPlayerLoading = rootView.findViewById(R.id.lib_exo_video_player_loading);
            if (libExoVideoPlayerLoading == null) {
                break missingId;
            }

            id = R.id.lib_exo_video_player_start;
            ImageView libExoVideoPlayerStart = rootView.findViewById(R.id.lib_exo_video_player_start);
            if (libExoVideoPlayerStart == null) {
                break missingId;
            }

            id = R.id.lib_video_player_mini_progress;
            ProgressBar libVideoPlayerMiniProgress = rootView.findViewById(R.id.lib_video_player_mini_progress);
            if (libVideoPlayerMiniProgress == null) {
                break missingId;
            }

            id = R.id.thumb_image_view;
            ImageView thumbImageView = rootView.findViewById(R.id.thumb_image_view);
            if (thumbImageView == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_video_time;
            TextView tvDynamicVideoTime = rootView.findViewById(R.id.tv_dynamic_video_time);
            if (tvDynamicVideoTime == null) {
                break missingId;
            }

            // Reached only when all eight id lookups returned non-null; the root is passed twice,
            // as rootView and as the container.
            return new AutoPlayListVideoLayoutBinding((RelativeLayout) rootView, libExoVideoPlayerConfirmOkBtn,
                libExoVideoPlayerContainer, libExoVideoPlayerErrorDesc, libExoVideoPlayerLayoutMiddle,
                libExoVideoPlayerLoading, libExoVideoPlayerStart, libVideoPlayerMiniProgress, thumbImageView,
                tvDynamicVideoTime);
        }
        // Turns the failing numeric id into its full resource name, of the form package:id/entry,
        // through the root's Resources, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
