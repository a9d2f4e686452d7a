package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * ViewBinding实现类-item_subscribed_topic_in_newslist
 */
public final class ItemSubscribedTopicInNewslistBinding implements ViewBinding {
    /**
     * Binding for item_subscribed_topic_in_newslist; the FrameLayout root doubles as subItemBg.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView isSubscribed;

    @NonNull
    public final ImageView itemAuthorBg;

    @NonNull
    public final ImageView itemBg;

    /**
     * Typed as plain View, so the element with id more may be any widget.
     */
    @NonNull
    public final View more;

    @NonNull
    public final FrameLayout subItemBg;

    @NonNull
    public final TextView topicDesc;

    @NonNull
    public final TextView topicName;

    private ItemSubscribedTopicInNewslistBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout contentContainer,
            @NonNull TextView isSubscribed,
            @NonNull ImageView itemAuthorBg,
            @NonNull ImageView itemBg,
            @NonNull View more,
            @NonNull FrameLayout subItemBg,
            @NonNull TextView topicDesc,
            @NonNull TextView topicName) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.isSubscribed = isSubscribed;
        this.itemAuthorBg = itemAuthorBg;
        this.itemBg = itemBg;
        this.more = more;
        this.subItemBg = subItemBg;
        this.topicDesc = topicDesc;
        this.topicName = topicName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Return a new ItemSubscribedTopicInNewslistBinding.
     *
     * @param inflater a layout inflater to inflate a new view
     * @return a new ItemSubscribedTopicInNewslistBinding for a new root view
     * @throws NullPointerException if {@code inflater} is null
     */
    @NonNull
    public static ItemSubscribedTopicInNewslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy with {@code item_subscribed_topic_in_newslist.xml}.
     *
     * @param inflater     an inflater to use to inflate the layout
     * @param parent       a view group to optionally add the layout to
     * @param attachToRoot whether the inflated node should be added as a child
     * @return a new ItemSubscribedTopicInNewslistBinding for the newly inflated view
     * @throws NullPointerException if {@code inflater} is null
     */

    @NonNull
    public static ItemSubscribedTopicInNewslistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflate without attaching, so the layout params still come from parent, then add the
        // view only if asked; a null parent with attachToRoot true throws.
        View root = inflater.inflate(R.layout.item_subscribed_topic_in_newslist, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the specified view hierarchy to a layout binding instance.
     *
     * @param rootView the root of the view hierarchy to bind the binding to
     * @return the specific layout binding instance bound to {@code rootView}
     * @throws NullPointerException if {@code rootView} is null
     * @throws NullPointerException if a required view is missing
     */
    @NonNull
    public static ItemSubscribedTopicInNewslistBinding bind(@NonNull View rootView) {
        // The last id tried; the throw reports it by name.
        int id;
        // Each required child exits on null; only the full set builds the binding.
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.is_subscribed;
            TextView isSubscribed = rootView.findViewById(id);
            if (isSubscribed == null) {
                break missingId;
            }

            id = R.id.item_author_bg;
            ImageView itemAuthorBg = rootView.findViewById(id);
            if (itemAuthorBg == null) {
                break missingId;
            }

            id = R.id.item_bg;
            ImageView itemBg = rootView.findViewById(id);
            if (itemBg == null) {
                break missingId;
            }

            id = R.id.more;
            View more = rootView.findViewById(id);
            if (more == null) {
                break missingId;
            }


            // sub_item_bg is the root element itself, so the root is cast to FrameLayout rather
            // than found by id; a different root type throws ClassCastException.
            FrameLayout subItemBg = (FrameLayout) rootView;

            id = R.id.topic_desc;
            TextView topicDesc = rootView.findViewById(id);
            if (topicDesc == null) {
                break missingId;
            }

            id = R.id.topic_name;
            TextView topicName = rootView.findViewById(id);
            if (topicName == null) {
                break missingId;
            }

            // rootView and subItemBg are the same object; the root's type must stay FrameLayout
            // for both casts.
            return new ItemSubscribedTopicInNewslistBinding((FrameLayout) rootView,
                contentContainer, isSubscribed, itemAuthorBg, itemBg, more, subItemBg, topicDesc,
                topicName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
