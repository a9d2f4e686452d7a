/*
 * Binds the video player's top bar: inflate builds R.layout.vm_list_player_top_bar and bind
 * resolves the back ImageView and title TextView inside its FrameLayout root. Both views are
 * required, so bind throws instead of returning a binding with a null field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VmListPlayerTopBarBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ImageView libExoVideoPlayerVideoBack;

    public final TextView normalVideoTitleTv;

    private VmListPlayerTopBarBinding(FrameLayout rootView,
            ImageView libExoVideoPlayerVideoBack, TextView normalVideoTitleTv) {
        this.rootView = rootView;
        this.libExoVideoPlayerVideoBack = libExoVideoPlayerVideoBack;
        this.normalVideoTitleTv = normalVideoTitleTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VmListPlayerTopBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VmListPlayerTopBarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent is given only for layout params; the attach is done by hand below so bind
        // receives the new root rather than parent.
        View root = inflater.inflate(R.layout.vm_list_player_top_bar, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The back button is checked before the title, so if both are absent the error names
     * lib_exo_video_player_video_back.
     */
    public static VmListPlayerTopBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.lib_exo_video_player_video_back;
            ImageView libExoVideoPlayerVideoBack = rootView.findViewById(id);
            if (libExoVideoPlayerVideoBack == null) {
                break missingId;
            }

            id = R.id.normal_video_title_tv;
            TextView normalVideoTitleTv = rootView.findViewById(id);
            if (normalVideoTitleTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new VmListPlayerTopBarBinding((FrameLayout) rootView, libExoVideoPlayerVideoBack,
                    normalVideoTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
