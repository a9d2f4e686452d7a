/*
 * Wraps the ad video layout, whose FrameLayout root holds one required ImageView, the mute switch.
 * Inflating always goes through bind, so a layout without ad_video_mute_switch fails at creation
 * instead of yielding a null field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwAdVideoLayoutBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ImageView adVideoMuteSwitch;

    private VwAdVideoLayoutBinding(FrameLayout rootView,
            ImageView adVideoMuteSwitch) {
        this.rootView = rootView;
        this.adVideoMuteSwitch = adVideoMuteSwitch;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VwAdVideoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VwAdVideoLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_ad_video_layout, parent, false);
        if (attachToParent) {
            // Runs before bind, so if bind then throws, the root stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, any failure reports ad_video_mute_switch.
     */
    public static VwAdVideoLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_video_mute_switch;
            ImageView adVideoMuteSwitch = rootView.findViewById(id);
            if (adVideoMuteSwitch == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout, or this cast throws ClassCastException.
            return new VwAdVideoLayoutBinding((FrameLayout) rootView, adVideoMuteSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
