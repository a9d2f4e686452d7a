/*
 * Binds a layout rooted in a RelativeLayout that holds a back image, a FiveToTwoImageVIew banner,
 * brief and info text, a LiveSubscribeView, a title and a watcher count text. inflate builds the
 * tree and defers to bind, which resolves seven IDs in order within a labeled block. The first
 * null result leaves the block and is reported as a NullPointerException with that ID's resource
 * name. Because every lookup must succeed before the constructor runs, all public fields are
 * non-null for any instance.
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
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.ui.widget.imageshow.FiveToTwoImageVIew;

import com.bingtuan.android.app.R;

/**
 * A view Bindings that can be used to reference the an XML layout
 * {@link R.layout.fragment_book_normal_live_detail}, with utility methods for inflating the layout
 *  and binding the bound {@link android.view.View}s with fields.
 *
 */
public final class FragmentBookNormalLiveDetailBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FiveToTwoImageVIew banner;

    @NonNull
    public final TextView liveBrief;

    @NonNull
    public final CustomBoldTextView liveInfoTextview;

    @NonNull
    public final LiveSubscribeView liveSubscribedView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView watcherNum;

    private FragmentBookNormalLiveDetailBinding(@NonNull RelativeLayout view,
            @NonNull ImageView back, @NonNull FiveToTwoImageVIew banner,
            @NonNull TextView liveBrief, @NonNull CustomBoldTextView liveInfoTextview,
            @NonNull LiveSubscribeView liveSubscribedView, @NonNull TextView title,
            @NonNull TextView watcherNum) {
        this.rootView = view;
        this.back = back;
        this.banner = banner;
        this.liveBrief = liveBrief;
        this.liveInfoTextview = liveInfoTextview;
        this.liveSubscribedView = liveSubscribedView;
        this.title = title;
        this.watcherNum = watcherNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookNormalLiveDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent but false for attachToRoot gives the root parent-derived layout params while
     * making the inflater return the layout root itself. attachToParent true calls addView on
     * parent, so parent must then be non-null.
     */
    @NonNull
    public static FragmentBookNormalLiveDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_book_normal_live_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookNormalLiveDetailBinding bind(@NonNull View rootView) {
        // Tracks the current lookup. For example, if back and banner resolve but live_brief does
        // not, control breaks with id equal to R.id.live_brief and the later views are never
        // searched.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.banner;
            FiveToTwoImageVIew banner = (FiveToTwoImageVIew) rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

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

            // Written with the fully qualified name, but it refers to the same imported R class as
            // the other IDs.
            id = com.bingtuan.android.app.R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.watcher_num;
            TextView watcherNum = (TextView) rootView.findViewById(id);
            if (watcherNum == null) {
                break missingId;
            }

            // The cast is deferred until all seven views are found; a root of another type then
            // throws ClassCastException instead of a missing-view error.
            return new FragmentBookNormalLiveDetailBinding((RelativeLayout) rootView, back, banner,
                    liveBrief, liveInfoTextview, liveSubscribedView, title, watcherNum);
        }
        // Runs only after a break; the resource name of the failed ID is appended to the fixed
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
