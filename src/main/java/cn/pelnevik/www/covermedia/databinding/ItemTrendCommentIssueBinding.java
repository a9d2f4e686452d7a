/*
 * Wraps the item_trend_comment_issue layout so callers get typed references to its sixteen named
 * child views plus the CardView root. Either inflate overload creates the view tree and hands it
 * to bind. A caller that already has an inflated view can call bind directly. bind looks up each
 * child by ID, casts the root and builds a holder whose fields never change afterwards. One
 * instance therefore belongs to exactly one inflated tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

import com.bingtuan.android.app.R;

public final class ItemTrendCommentIssueBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each public field below is a child that bind found under the matching layout ID and that the
     * constructor sets once. None can be null, because bind throws before construction if any
     * lookup fails.
     */
    @NonNull
    public final ImageView avatarIm;

    @NonNull
    public final RobotEmotionTextView content;

    @NonNull
    public final TextView delete;

    @NonNull
    public final AppCompatImageView dynamicImage;

    @NonNull
    public final LinearLayout dynamicImgContainer;

    @NonNull
    public final AppCompatImageView dynamicPlay;

    @NonNull
    public final TextView dynamicTitle;

    @NonNull
    public final RelativeLayout layoutDynamicImage;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final LinearLayout originContainer;

    @NonNull
    public final TextView originContent;

    @NonNull
    public final TextView praise;

    @NonNull
    public final TextView reply;

    @NonNull
    public final ImageView tag;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView topicTv;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemTrendCommentIssueBinding(@NonNull CardView rootView, @NonNull ImageView avatarIm,
            @NonNull RobotEmotionTextView content, @NonNull TextView delete,
            @NonNull AppCompatImageView dynamicImage, @NonNull LinearLayout dynamicImgContainer,
            @NonNull AppCompatImageView dynamicPlay, @NonNull TextView dynamicTitle,
            @NonNull RelativeLayout layoutDynamicImage, @NonNull TextView nickname,
            @NonNull LinearLayout originContainer, @NonNull TextView originContent,
            @NonNull TextView praise, @NonNull TextView reply, @NonNull ImageView tag,
            @NonNull TextView time, @NonNull TextView topicTv) {
        this.rootView = rootView;
        this.avatarIm = avatarIm;
        this.content = content;
        this.delete = delete;
        this.dynamicImage = dynamicImage;
        this.dynamicImgContainer = dynamicImgContainer;
        this.dynamicPlay = dynamicPlay;
        this.dynamicTitle = dynamicTitle;
        this.layoutDynamicImage = layoutDynamicImage;
        this.nickname = nickname;
        this.originContainer = originContainer;
        this.originContent = originContent;
        this.praise = praise;
        this.reply = reply;
        this.tag = tag;
        this.time = time;
        this.topicTv = topicTv;
    }

    /**
     * Returns the same CardView that was passed to bind, so the field references and getRoot
     * always point into one tree.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the root element have no container to build
     * layout params for. The returned root is detached and must be added to a parent by the
     * caller.
     */
    @NonNull
    public static ItemTrendCommentIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build layout params for the root from the parent's type,
     * even though attaching is deferred. When attachToParent is true, parent must be non-null,
     * since addView is called on it directly.
     */
    @NonNull
    public static ItemTrendCommentIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching happens below through addView.
        // This keeps the returned view the layout's own top element rather than the parent, which
        // is what bind expects to receive.
        View root = inflater.inflate(R.layout.item_trend_comment_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains all sixteen IDs. The root itself must be a CardView,
     * or the cast in the constructor call throws ClassCastException. A child found under the right
     * ID but of a different class throws ClassCastException at its own assignment instead of
     * taking the missing-view path.
     */
    @NonNull
    public static ItemTrendCommentIssueBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID to report it.
        int id;
        // Each step stores the ID in id before looking it up, so when a break leaves this block,
        // id still holds the ID of the view that was not found.
        missingId: {
            id = R.id.avatar_im;
            ImageView avatarIm = rootView.findViewById(id);
            if (avatarIm == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.content;
            RobotEmotionTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.dynamic_image;
            AppCompatImageView dynamicImage = rootView.findViewById(id);
            if (dynamicImage == null) {
                break missingId;
            }

            id = R.id.dynamic_img_container;
            LinearLayout dynamicImgContainer = rootView.findViewById(id);
            if (dynamicImgContainer == null) {
                break missingId;
            }

            id = R.id.dynamic_play;
            AppCompatImageView dynamicPlay = rootView.findViewById(id);
            if (dynamicPlay == null) {
                break missingId;
            }

            id = R.id.dynamic_title;
            TextView dynamicTitle = rootView.findViewById(id);
            if (dynamicTitle == null) {
                break missingId;
            }

            id = R.id.layout_dynamic_image;
            RelativeLayout layoutDynamicImage = rootView.findViewById(id);
            if (layoutDynamicImage == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = rootView.findViewById(id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.origin_container;
            LinearLayout originContainer = rootView.findViewById(id);
            if (originContainer == null) {
                break missingId;
            }

            id = R.id.origin_content;
            TextView originContent = rootView.findViewById(id);
            if (originContent == null) {
                break missingId;
            }

            id = R.id.praise;
            TextView praise = rootView.findViewById(id);
            if (praise == null) {
                break missingId;
            }

            id = R.id.reply;
            TextView reply = rootView.findViewById(id);
            if (reply == null) {
                break missingId;
            }

            id = R.id.tag;
            ImageView tag = rootView.findViewById(id);
            if (tag == null) {
                break missingId;
            }

            id = com.bingtuan.android.app.R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.topic_tv;
            TextView topicTv = rootView.findViewById(id);
            if (topicTv == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The argument order must match the
            // constructor's parameter list: many arguments share the type TextView, so a swap
            // would still compile but would bind the wrong views.
            return new ItemTrendCommentIssueBinding((CardView) rootView, avatarIm, content, delete,
                    dynamicImage, dynamicImgContainer, dynamicPlay, dynamicTitle,
                    layoutDynamicImage, nickname, originContainer, originContent, praise, reply,
                    tag, time, topicTv);
        }
        // getResourceName turns the failing integer ID into its full package-qualified resource
        // name, which makes the error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // When several views are absent, only the first one in the lookup order above is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
