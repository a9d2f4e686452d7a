/*
 * Wraps the video playback layout, whose root is a FrameLayout, in seven typed view references:
 * two ImageViews, an ImageButton, a SeekBar, two TextViews and a VideoView. inflate builds the
 * tree from LayoutResources.videoPlayActivity and passes it to bind. bind resolves the ids in the
 * same order the fields are declared and throws a NullPointerException naming the first one that
 * is missing. The binding only locates views; it starts no playback and sets no listeners.
 */
package cn.pelnevik.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cover.app.third.res.IdResources;
import cn.pelnevik.lib.mediapick.LayoutResources;

/**
 * 视频播放处理
 * */
public final class GalleryVideoPlayActivityBinding implements ViewBinding {
    /**
     * Root container; unlike the other views it is not found by id but is the view handed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageAudio;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageButton pictureLeftBack;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final VideoView videoView;

    /**
     * Private, so the only way to get an instance is through bind, and a binding never holds a
     * null view.
     */
    private GalleryVideoPlayActivityBinding(@NonNull FrameLayout rootView,
                                            @NonNull ImageView imageAudio, @NonNull ImageView ivPlay,
                                            @NonNull ImageButton pictureLeftBack, @NonNull SeekBar seekBar,
                                            @NonNull TextView tvStartTime, @NonNull TextView tvTotalTime,
                                            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.imageAudio = imageAudio;
        this.ivPlay = ivPlay;
        this.pictureLeftBack = pictureLeftBack;
        this.seekBar = seekBar;
        this.tvStartTime = tvStartTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryVideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout
        // parameters and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryVideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the flag only controls the explicit addView below, which
        // throws if parent is null.
        View root = inflater.inflate(LayoutResources.videoPlayActivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryVideoPlayActivityBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        // Order matters for the error message: with both ivPlay and seekBar absent, the break
        // happens at ivPlay, and the message names ivPlay alone.
        missingId: {
            id = IdResources.imageAudio;
            ImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
            if (imageAudio == null) {
                break missingId;
            }

            id = IdResources.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = IdResources.pictureLeftBack;
            ImageButton pictureLeftBack = ViewBindings.findChildViewById(rootView, id);
            if (pictureLeftBack == null) {
                break missingId;
            }

            id = IdResources.seekBar;
            // The SeekBar is found and stored but not configured here, so its range and progress
            // are whatever the layout defines.
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = IdResources.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = IdResources.tvTotalTime;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = IdResources.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached after all seven lookups succeed; the FrameLayout cast throws
            // ClassCastException for any other root type.
            return new GalleryVideoPlayActivityBinding((FrameLayout) rootView, imageAudio, ivPlay,
                    pictureLeftBack, seekBar, tvStartTime, tvTotalTime, videoView);
        }
        // getResourceName gives the failing id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
