/*
 * Binds the comment row layout vw_sub_item_event_comment: inflate creates the view tree, and bind
 * finds eight required child views by id and keeps them with the LinearLayout root in one
 * immutable object. A row is usable only after bind succeeds, because any missing view aborts with
 * an exception before the constructor runs. content must be a MoreTextView and layout a
 * RelativeLayout in the layout file, or the typed assignments in bind fail with a
 * ClassCastException.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.MoreTextView;

import com.bingtuan.android.app.R;

public final class VwSubItemEventCommentBinding implements ViewBinding {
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
    public final RelativeLayout layout;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView thumbComment;

    @NonNull
    public final TextView time;

    private VwSubItemEventCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
            @NonNull MoreTextView content, @NonNull TextView delete, @NonNull View divider,
            @NonNull RelativeLayout layout, @NonNull TextView nickname,
            @NonNull TextView thumbComment, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.delete = delete;
        this.divider = divider;
        this.layout = layout;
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
    public static VwSubItemEventCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwSubItemEventCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent shape the layout params while
        // leaving the choice to attach with the flag checked below.
        View root = inflater.inflate(R.layout.vw_sub_item_event_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwSubItemEventCommentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, avatar first and time last. The first lookup that returns
        // null ends the search, so if both delete and time are absent only delete is reported.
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

            // This id is read from a different R class than its neighbours. The search still
            // covers only this row's tree, so the row layout must hold a RelativeLayout carrying
            // that id.
            id = cn.pelnevik.lib.record.R.id.layout;
            RelativeLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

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

            // All eight lookups have passed here, so every field the constructor receives is
            // non-null, matching the annotations.
            return new VwSubItemEventCommentBinding((LinearLayout) rootView, avatar, content,
                    delete, divider, layout, nickname, thumbComment, time);
        }
        // Only the break leads here. The id left by the failed step becomes a full resource name
        // in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
