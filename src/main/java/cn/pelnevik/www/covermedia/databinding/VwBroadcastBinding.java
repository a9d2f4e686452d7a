/*
 * Exposes the views of a broadcast item: head icon and head layout, nickname, time, timeline, text
 * content, an image view and a video view, all inside a RelativeLayout root. Inflate builds
 * R.layout.vw_broadcast and passes it to bind. Bind finds eight child views by ID and also stores
 * the root a second time, in the root field. Each lookup must succeed or bind throws, so every
 * public field of a returned instance is non-null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.fuction.player.ctrl.view.CoverBroadcastVideoView;
import cn.pelnevik.www.covermedia.ui.view.MyImageView;

import com.bingtuan.android.app.R;

public final class VwBroadcastBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final TextView content;

    /**
     * Custom video view type; if the view under dynamic_video_view is of another class, the
     * assignment in bind throws ClassCastException.
     */
    public final CoverBroadcastVideoView dynamicVideoView;

    public final ImageView headIcon;

    public final RelativeLayout headLayout;

    public final MyImageView images;

    public final TextView nickname;

    /**
     * Not found by ID: bind assigns the root view itself, so this and getRoot() are the same
     * object.
     */
    public final RelativeLayout root;

    public final TextView time;

    public final View timeline;

    private VwBroadcastBinding(RelativeLayout rootView, TextView content,
            CoverBroadcastVideoView dynamicVideoView, ImageView headIcon,
            RelativeLayout headLayout, MyImageView images,
            TextView nickname, RelativeLayout root, TextView time,
            View timeline) {
        this.rootView = rootView;
        this.content = content;
        this.dynamicVideoView = dynamicVideoView;
        this.headIcon = headIcon;
        this.headLayout = headLayout;
        this.images = images;
        this.nickname = nickname;
        this.root = root;
        this.time = time;
        this.timeline = timeline;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static VwBroadcastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VwBroadcastBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root here is the new view and not parent, which is what
        // bind must search.
        View root = inflater.inflate(com.bingtuan.android.app.R.layout.vw_broadcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches content, dynamic_video_view, head_icon, head_layout, images, nickname, time,
     * timeline in that order; the first absent one is named in the exception.
     */
    public static VwBroadcastBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.dynamic_video_view;
            CoverBroadcastVideoView dynamicVideoView = rootView.findViewById(id);
            if (dynamicVideoView == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.head_icon;
            ImageView headIcon = rootView.findViewById(id);
            if (headIcon == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.head_layout;
            RelativeLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.images;
            MyImageView images = rootView.findViewById(id);
            if (images == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.nickname;
            TextView nickname = rootView.findViewById(id);
            if (nickname == null) {
                break missingId;
            }

            // This cast sits between the nickname and time checks. A root of the wrong type that
            // is missing content reports the missing view, while one with the first six views
            // present fails here with ClassCastException before time is checked.
            RelativeLayout root = (RelativeLayout) rootView;

            id = com.bingtuan.android.app.R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.timeline;
            View timeline = rootView.findViewById(id);
            if (timeline == null) {
                break missingId;
            }

            return new VwBroadcastBinding((RelativeLayout) rootView, content, dynamicVideoView,
                    headIcon, headLayout, images, nickname, root, time, timeline);
        }
        // Reached only through a break, so id is the ID that was searched for last and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
