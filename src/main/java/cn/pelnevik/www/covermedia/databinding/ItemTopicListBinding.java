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
 * ViewBinding实现类-item_topic_list
 */
public final class ItemTopicListBinding implements ViewBinding {
    /**
     * Binding for item_topic_list; six required children under a LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so any widget type under the id deliver is accepted.
     */
    @NonNull
    public final View deliver;

    @NonNull
    public final ImageView redPoint;

    @NonNull
    public final ImageView topicIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTitle;

    private ItemTopicListBinding(
            @NonNull LinearLayout rootView,
            @NonNull View deliver,
            @NonNull ImageView redPoint,
            @NonNull ImageView topicIcon,
            @NonNull TextView tvDesc,
            @NonNull TextView tvSub,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.deliver = deliver;
        this.redPoint = redPoint;
        this.topicIcon = topicIcon;
        this.tvDesc = tvDesc;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Return a new ItemTopicListBinding.
     *
     * @param inflater a layout inflater to inflate a new view
     * @return a new ItemTopicListBinding for a new root view
     * @throws NullPointerException if {@code inflater} is null
     */
    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy with {@code item_topic_list.xml}.
     *
     * @param inflater     an inflater to use to inflate the layout
     * @param parent       a view group to optionally add the layout to
     * @param attachToRoot whether the inflated node should be added as a child
     * @return a new ItemTopicListBinding for the newly inflated view
     * @throws NullPointerException if {@code inflater} is null
     */

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // Detached inflation keeps parent's layout params; attaching by hand needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_topic_list, parent, false);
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
    public static ItemTopicListBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress, kept for the error path.
        int id;
        // The first null lookup aborts; views after it are not searched.
        missingId: {
            id = R.id.deliver;
            View deliver = rootView.findViewById(id);
            if (deliver == null) {
                break missingId;
            }

            id = R.id.red_point;
            ImageView redPoint = rootView.findViewById(id);
            if (redPoint == null) {
                break missingId;
            }

            id = R.id.topic_icon;
            ImageView topicIcon = rootView.findViewById(id);
            if (topicIcon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemTopicListBinding((LinearLayout) rootView, deliver, redPoint, topicIcon,
                tvDesc, tvSub, tvTitle);
        }
        // Builds the message from the resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
