package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * ViewBinding实现类-item_subscribed_topic_in_list
 */
public final class ItemSubscribedTopicInListBinding implements ViewBinding {
    /**
     * Binding for item_subscribed_topic_in_list; subItemBg and rootView refer to the same
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView isSubscribed;

    @NonNull
    public final ImageView itemAuthorBg;

    @NonNull
    public final ImageView itemBg;

    @NonNull
    public final LinearLayout subItemBg;

    @NonNull
    public final TextView topicDesc;

    @NonNull
    public final TextView topicName;

    private ItemSubscribedTopicInListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView isSubscribed,
            @NonNull ImageView itemAuthorBg,
            @NonNull ImageView itemBg,
            @NonNull LinearLayout subItemBg,
            @NonNull TextView topicDesc,
            @NonNull TextView topicName) {
        this.rootView = rootView;
        this.isSubscribed = isSubscribed;
        this.itemAuthorBg = itemAuthorBg;
        this.itemBg = itemBg;
        this.subItemBg = subItemBg;
        this.topicDesc = topicDesc;
        this.topicName = topicName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Return a new ItemSubscribedTopicInListBinding.
     *
     * @param inflater a layout inflater to inflate a new view
     * @return a new ItemSubscribedTopicInListBinding for a new root view
     * @throws NullPointerException if {@code inflater} is null
     */
    @NonNull
    public static ItemSubscribedTopicInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy with {@code item_subscribed_topic_in_list.xml}.
     *
     * @param inflater     an inflater to use to inflate the layout
     * @param parent       a view group to optionally add the layout to
     * @param attachToRoot whether the inflated node should be added as a child
     * @return a new ItemSubscribedTopicInListBinding for the newly inflated view
     * @throws NullPointerException if {@code inflater} is null
     */

    @NonNull
    public static ItemSubscribedTopicInListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // Unattached inflation keeps parent's layout params; attachToRoot true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_subscribed_topic_in_list, parent, false);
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
    public static ItemSubscribedTopicInListBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup for the error message.
        int id;
        // Any missing child breaks out to the throw; the root-backed subItemBg is never looked up.
        missingId: {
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


            // The root itself carries sub_item_bg, so it is cast instead of searched and needs no
            // null check; id is left at the previous value.
            LinearLayout subItemBg = (LinearLayout) rootView;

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

            // The root appears twice, as rootView and as subItemBg, so changes through either
            // field affect the same view.
            return new ItemSubscribedTopicInListBinding((LinearLayout) rootView, isSubscribed,
                itemAuthorBg, itemBg, subItemBg, topicDesc, topicName);
        }
        // Names the first missing id, for example one ending in topic_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
