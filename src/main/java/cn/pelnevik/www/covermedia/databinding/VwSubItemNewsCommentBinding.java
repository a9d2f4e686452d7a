/*
 * Binds the vw_sub_item_news_comment layout: inflate builds the tree and bind collects eight child
 * views by id, plus the LinearLayout root, which it stores twice, as rootView and as llRoot. Any
 * missing child stops bind with a NullPointerException naming that id, so a returned binding
 * always has all fields set. content must be a MoreTextView and layout a ConstraintLayout in the
 * layout file, since bind assigns the found views to those types.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.MoreTextView;

import com.bingtuan.android.app.R;

public final class VwSubItemNewsCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final MoreTextView content;

    @NonNull
    public final TextView delete;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView thumbComment;

    @NonNull
    public final TextView time;

    private VwSubItemNewsCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
            @NonNull MoreTextView content, @NonNull TextView delete, @NonNull View divider,
            @NonNull ConstraintLayout layout, @NonNull LinearLayout llRoot,
            @NonNull TextView nickname, @NonNull TextView thumbComment, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.delete = delete;
        this.divider = divider;
        this.layout = layout;
        this.llRoot = llRoot;
        this.nickname = nickname;
        this.thumbComment = thumbComment;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwSubItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwSubItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added to it below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.vw_sub_item_news_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwSubItemNewsCommentBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id. A null result breaks out of the labelled block with id
        // naming that view, so the views are checked one at a time in the order listed, avatar to
        // time.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.content;
            MoreTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // This id is taken from a different R class than the others, yet the view must still
            // be a ConstraintLayout inside this layout. If it is a RelativeLayout, the assignment
            // throws ClassCastException, not the missing-view error.
            id = cn.pelnevik.lib.record.R.id.layout;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            // llRoot needs no lookup because it is the root. It cannot be missing, and id keeps
            // the layout id from the previous step.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.nickname;
            TextView nickname = rootView.findViewById(id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.thumb_comment;
            TextView thumbComment = rootView.findViewById(id);
            if (thumbComment == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // rootView and llRoot receive the same object. The other eight arguments are the
            // non-null results of the lookups above.
            return new VwSubItemNewsCommentBinding((LinearLayout) rootView, avatar, content, delete,
                    divider, layout, llRoot, nickname, thumbComment, time);
        }
        // The NullPointerException names the first view not found, as a full resource name ending
        // in id/ followed by that view's id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
