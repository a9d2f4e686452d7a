/*
 * Holds typed references to the views of a RelativeLayout-rooted layout: a brief TextView, an info
 * CustomBoldTextView, a LiveSubscribeView and an RtmpVideoView. Both inflate overloads delegate to
 * bind, which looks up the four children in declaration order. It returns a binding only when all
 * four exist; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;

import com.bingtuan.android.app.R;

/**
 * A view Bindings that can be used to reference the an XML layout
 * {@link R.layout.fragment_book_live_detail}, with utility methods for inflating the layout
 *  and binding the bound {@link android.view.View}s with fields.
 *
 */
public final class FragmentBookLiveDetailBinding implements ViewBinding {

    /**
     * Only this field and getRoot expose the root; no public field repeats it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView liveBrief;

    @NonNull
    public final CustomBoldTextView liveInfoTextview;

    @NonNull
    public final LiveSubscribeView liveSubscribedView;

    @NonNull
    public final RtmpVideoView videoView;

    private FragmentBookLiveDetailBinding(@NonNull RelativeLayout view,
            @NonNull TextView liveBrief, @NonNull CustomBoldTextView liveInfoTextview,
            @NonNull LiveSubscribeView liveSubscribedView, @NonNull RtmpVideoView videoView) {
        this.rootView = view;
        this.liveBrief = liveBrief;
        this.liveInfoTextview = liveInfoTextview;
        this.liveSubscribedView = liveSubscribedView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookLiveDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params without attaching, so the inflater returns the layout root.
     * Attaching is done with addView only when requested, which needs a non-null parent.
     */
    @NonNull
    public static FragmentBookLiveDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_book_live_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookLiveDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it identifies the view that was not
        // found. For example, with live_brief and live_info_textview present but
        // live_subscribed_view absent, the error names live_subscribed_view and video_view is
        // never looked up.
        int id;
        missingId: {
            id = R.id.live_brief;
            TextView liveBrief = (TextView) rootView.findViewById(id);
            if (liveBrief == null) {
                break missingId;
            }

            id = R.id.live_info_textview;
            CustomBoldTextView liveInfoTextview = (CustomBoldTextView) rootView.findViewById(id);
            if (liveInfoTextview == null) {
                break missingId;
            }

            id = R.id.live_subscribed_view;
            LiveSubscribeView liveSubscribedView = (LiveSubscribeView) rootView.findViewById(id);
            if (liveSubscribedView == null) {
                break missingId;
            }

            id = R.id.video_view;
            RtmpVideoView videoView = (RtmpVideoView) rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // The root cast happens only after all four lookups succeed; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new FragmentBookLiveDetailBinding((RelativeLayout) rootView, liveBrief,
                    liveInfoTextview, liveSubscribedView, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
