/*
 * Binds the item_user_follows layout, a ConstraintLayout root holding a RoundImageView and two
 * TextViews. inflate creates the tree and passes it to bind. bind finds the three children by ID
 * in a fixed order and fails on the first one that is absent. A successful bind yields a holder
 * with fixed references to the root and the three children.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.RoundImageView;

import com.bingtuan.android.app.R;

public final class ItemUserFollowsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the two TextViews below, this field is set once from a checked lookup and is never
     * null.
     */
    @NonNull
    public final RoundImageView ivFansAvatar;

    @NonNull
    public final TextView tvFansFollowTime;

    @NonNull
    public final TextView tvFansUserNickname;

    private ItemUserFollowsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivFansAvatar, @NonNull TextView tvFansFollowTime,
            @NonNull TextView tvFansUserNickname) {
        this.rootView = rootView;
        this.ivFansAvatar = ivFansAvatar;
        this.tvFansFollowTime = tvFansFollowTime;
        this.tvFansUserNickname = tvFansUserNickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserFollowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserFollowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching waits for addView, so that bind
        // receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.item_user_follows, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout. This is checked only by the cast at construction, after
     * all the child lookups have succeeded.
     */
    @NonNull
    public static ItemUserFollowsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID to report it.
        int id;
        missingId: {
            id = R.id.iv_fans_avatar;
            RoundImageView ivFansAvatar = rootView.findViewById(id);
            if (ivFansAvatar == null) {
                break missingId;
            }

            id = R.id.tv_fans_follow_time;
            TextView tvFansFollowTime = rootView.findViewById(id);
            if (tvFansFollowTime == null) {
                break missingId;
            }

            id = R.id.tv_fans_user_nickname;
            TextView tvFansUserNickname = rootView.findViewById(id);
            if (tvFansUserNickname == null) {
                break missingId;
            }

            // Argument order matters here. tvFansFollowTime and tvFansUserNickname are both
            // TextViews, so swapping them would compile and bind each field to the wrong view.
            return new ItemUserFollowsBinding((ConstraintLayout) rootView, ivFansAvatar,
                    tvFansFollowTime, tvFansUserNickname);
        }
        // id still holds the ID of the lookup that failed, and it is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
