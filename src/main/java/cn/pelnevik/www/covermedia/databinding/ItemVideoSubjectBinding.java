/*
 * Binds the item_video_subject layout, with a RelativeLayout root and five children: two
 * ImageViews, two TextViews and a CustomBoldTextView. inflate always creates the tree unattached,
 * may then add it to the parent, and passes the root to bind. bind looks up each child by ID, and
 * the first missing ID stops the lookup and becomes the text of a NullPointerException. A
 * successful bind yields a holder whose fields never change.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemVideoSubjectBinding implements ViewBinding {
    /**
     * Returned by getRoot with the narrower RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView videoSubjectImg;

    @NonNull
    public final TextView videoSubjectPlayingStatus;

    @NonNull
    public final TextView videoSubjectTime;

    @NonNull
    public final CustomBoldTextView videoSubjectTitle;

    /**
     * Called only from bind, once all five children are known to be present.
     */
    private ItemVideoSubjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShare,
            @NonNull ImageView videoSubjectImg, @NonNull TextView videoSubjectPlayingStatus,
            @NonNull TextView videoSubjectTime, @NonNull CustomBoldTextView videoSubjectTitle) {
        this.rootView = rootView;
        this.ivShare = ivShare;
        this.videoSubjectImg = videoSubjectImg;
        this.videoSubjectPlayingStatus = videoSubjectPlayingStatus;
        this.videoSubjectTime = videoSubjectTime;
        this.videoSubjectTitle = videoSubjectTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form leaves the root's layout attributes unused, since there is no
        // container to build layout params for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below makes the inflater return the layout root.
        // Passing true would return the parent instead, and bind would then be handed the wrong
        // view.
        View root = inflater.inflate(R.layout.item_video_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A child found under the right ID but of another class makes its assignment throw
     * ClassCastException. The root itself must be a RelativeLayout.
     */
    @NonNull
    public static ItemVideoSubjectBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID to report it.
        int id;
        missingId: {
            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.video_subject_img;
            ImageView videoSubjectImg = rootView.findViewById(id);
            if (videoSubjectImg == null) {
                break missingId;
            }

            id = R.id.video_subject_playing_status;
            TextView videoSubjectPlayingStatus = rootView.findViewById(id);
            if (videoSubjectPlayingStatus == null) {
                break missingId;
            }

            id = R.id.video_subject_time;
            TextView videoSubjectTime = rootView.findViewById(id);
            if (videoSubjectTime == null) {
                break missingId;
            }

            id = R.id.video_subject_title;
            // The view under this ID must be a CustomBoldTextView, not just any TextView, for the
            // assignment to succeed.
            CustomBoldTextView videoSubjectTitle = rootView.findViewById(id);
            if (videoSubjectTitle == null) {
                break missingId;
            }

            // ivShare and videoSubjectImg share a type, as do the two plain TextViews. Positional
            // order in this call is the only thing keeping each field on its own view.
            return new ItemVideoSubjectBinding((RelativeLayout) rootView, ivShare, videoSubjectImg,
                    videoSubjectPlayingStatus, videoSubjectTime, videoSubjectTitle);
        }
        // Only the first absent ID in the order above appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
