/*
 * Gives typed, direct access to fifteen child views of a comment item layout whose root is a
 * CardView, so callers read fields instead of searching the tree each time. Both inflate overloads
 * end in bind, the only caller of the private constructor. bind looks up every ID in a fixed order
 * and either returns a filled object or throws. Instances hold nothing but final references, so
 * each one stays tied to the single view tree it was bound to.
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

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

import com.bingtuan.android.app.R;

public final class ItemNewsCommentIssueBinding implements ViewBinding {
    /**
     * The same View object passed to bind, held under the narrower CardView type that getRoot
     * returns unchanged.
     */
    private final CardView rootView;

    @NonNull
    public final ImageView avatarIm;

    @NonNull
    public final RobotEmotionTextView content;

    @NonNull
    public final TextView delete;

    @NonNull
    public final AppCompatImageView dynamicPlay;

    @NonNull
    public final RelativeLayout layoutDynamicImage;

    @NonNull
    public final LinearLayout newsContainer;

    @NonNull
    public final ImageView newsImage;

    @NonNull
    public final TextView newsTitle;

    @NonNull
    public final CustomBoldTextView nickname;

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

    /**
     * Private, so instances come only from bind, which has already checked each argument for null
     * before calling it.
     */
    private ItemNewsCommentIssueBinding(@NonNull CardView rootView, @NonNull ImageView avatarIm,
            @NonNull RobotEmotionTextView content, @NonNull TextView delete,
            @NonNull AppCompatImageView dynamicPlay, @NonNull RelativeLayout layoutDynamicImage,
            @NonNull LinearLayout newsContainer, @NonNull ImageView newsImage,
            @NonNull TextView newsTitle, @NonNull CustomBoldTextView nickname,
            @NonNull LinearLayout originContainer, @NonNull TextView originContent,
            @NonNull TextView praise, @NonNull TextView reply, @NonNull ImageView tag,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.avatarIm = avatarIm;
        this.content = content;
        this.delete = delete;
        this.dynamicPlay = dynamicPlay;
        this.layoutDynamicImage = layoutDynamicImage;
        this.newsContainer = newsContainer;
        this.newsImage = newsImage;
        this.newsTitle = newsTitle;
        this.nickname = nickname;
        this.originContainer = originContainer;
        this.originContent = originContent;
        this.praise = praise;
        this.reply = reply;
        this.tag = tag;
        this.time = time;
    }

    /**
     * Narrows the ViewBinding return type from View to CardView, so callers can use card methods
     * without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * layout_ attributes are dropped and the view is left detached.
     */
    @NonNull
    public static ItemNewsCommentIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsCommentIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build matching layout
        // params but leaves attachment to the check below; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_news_comment_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown while the root
        // is already inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemNewsCommentIssueBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return, and id then
        // holds the ID of that failed lookup for the message below.
        missingId: {
            // Lookups follow this fixed order, so when several views are absent only the first one
            // in the sequence, starting with avatar_im, is named.
            id = R.id.avatar_im;
            ImageView avatarIm = rootView.findViewById(id);
            if (avatarIm == null) {
                break missingId;
            }

            // The fully qualified name refers to the same R class as the import, so this is the
            // same constant as R.id.content; the same holds for time below.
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

            id = R.id.dynamic_play;
            AppCompatImageView dynamicPlay = rootView.findViewById(id);
            if (dynamicPlay == null) {
                break missingId;
            }

            id = R.id.layout_dynamic_image;
            RelativeLayout layoutDynamicImage = rootView.findViewById(id);
            if (layoutDynamicImage == null) {
                break missingId;
            }

            id = R.id.news_container;
            LinearLayout newsContainer = rootView.findViewById(id);
            if (newsContainer == null) {
                break missingId;
            }

            id = R.id.news_image;
            ImageView newsImage = rootView.findViewById(id);
            if (newsImage == null) {
                break missingId;
            }

            id = R.id.news_title;
            TextView newsTitle = rootView.findViewById(id);
            if (newsTitle == null) {
                break missingId;
            }

            id = R.id.nickname;
            CustomBoldTextView nickname = rootView.findViewById(id);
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

            // The cast throws ClassCastException when the bound root is not a CardView, for
            // example if a child view of the layout is passed in instead of its root.
            return new ItemNewsCommentIssueBinding((CardView) rootView, avatarIm, content, delete,
                    dynamicPlay, layoutDynamicImage, newsContainer, newsImage, newsTitle, nickname,
                    originContainer, originContent, praise, reply, tag, time);
        }
        // getResourceName returns package:type/entry, so a missing avatar view yields a message
        // ending in :id/avatar_im, thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
