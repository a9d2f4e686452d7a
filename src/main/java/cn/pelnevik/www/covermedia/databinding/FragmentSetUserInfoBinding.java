/*
 * Binds the views of the fragment_set_user_info layout, whose root is a RelativeLayout, into final
 * typed fields. Both inflate methods end in bind, which finds each required child by ID in a fixed
 * order. bind then either builds the binding or throws, naming the first ID it could not find.
 * layoutUserInfo is the root itself, taken by a cast rather than a lookup.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class FragmentSetUserInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; the public layoutUserInfo field refers to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imageViewAvatarInSet;
    @NonNull
    public final ImageView imgScoreTag;
    @NonNull
    public final ImageView imgUserSigned;
    @NonNull
    public final ImageView imgVloggerLabel;
    @NonNull
    public final ImageView ivSignScore;
    @NonNull
    public final FrameLayout layoutAvatar;
    @NonNull
    public final LinearLayout layoutHeadScore;
    @NonNull
    public final RelativeLayout layoutUserInfo;
    /**
     * Typed as CustomBoldTextView, as is tvScoreNumber. The layout must use that class under these
     * IDs, or bind fails with ClassCastException.
     */
    @NonNull
    public final CustomBoldTextView textViewNickname;
    @NonNull
    public final CustomBoldTextView tvScoreNumber;
    @NonNull
    public final TextView txtSignTips;
    @NonNull
    public final FrameLayout userSignLayout;
    @NonNull
    public final LinearLayout userSignedLayout;

    /**
     * Five ImageView parameters come in a row, so their order must match the arguments in bind
     * exactly. A swap would compile but bind the wrong image.
     */
    private FragmentSetUserInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewAvatarInSet, @NonNull ImageView imgScoreTag,
            @NonNull ImageView imgUserSigned, @NonNull ImageView imgVloggerLabel,
            @NonNull ImageView ivSignScore, @NonNull FrameLayout layoutAvatar,
            @NonNull LinearLayout layoutHeadScore, @NonNull RelativeLayout layoutUserInfo,
            @NonNull CustomBoldTextView textViewNickname, @NonNull CustomBoldTextView tvScoreNumber,
            @NonNull TextView txtSignTips, @NonNull FrameLayout userSignLayout,
            @NonNull LinearLayout userSignedLayout) {
        this.rootView = rootView;
        this.imageViewAvatarInSet = imageViewAvatarInSet;
        this.imgScoreTag = imgScoreTag;
        this.imgUserSigned = imgUserSigned;
        this.imgVloggerLabel = imgVloggerLabel;
        this.ivSignScore = ivSignScore;
        this.layoutAvatar = layoutAvatar;
        this.layoutHeadScore = layoutHeadScore;
        this.layoutUserInfo = layoutUserInfo;
        this.textViewNickname = textViewNickname;
        this.tvScoreNumber = tvScoreNumber;
        this.txtSignTips = txtSignTips;
        this.userSignLayout = userSignLayout;
        this.userSignedLayout = userSignedLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent; the caller must attach getRoot() itself.
     */
    @NonNull
    public static FragmentSetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching happens separately
        // so that bind receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.fragment_set_user_info, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSetUserInfoBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the ID that failed.
        int id;
        // A break from this block skips the constructor and goes to the exception below.
        missingId: {
            id = R.id.imageView_avatar_in_set;
            ImageView imageViewAvatarInSet = rootView.findViewById(id);
            if (imageViewAvatarInSet == null) {
                break missingId;
            }

            id = R.id.img_score_tag;
            ImageView imgScoreTag = rootView.findViewById(id);
            if (imgScoreTag == null) {
                break missingId;
            }

            id = R.id.img_user_signed;
            ImageView imgUserSigned = rootView.findViewById(id);
            if (imgUserSigned == null) {
                break missingId;
            }

            id = R.id.img_vlogger_label;
            ImageView imgVloggerLabel = rootView.findViewById(id);
            if (imgVloggerLabel == null) {
                break missingId;
            }

            id = R.id.iv_sign_score;
            ImageView ivSignScore = rootView.findViewById(id);
            if (ivSignScore == null) {
                break missingId;
            }

            id = R.id.layout_avatar;
            FrameLayout layoutAvatar = rootView.findViewById(id);
            if (layoutAvatar == null) {
                break missingId;
            }

            id = R.id.layout_head_score;
            LinearLayout layoutHeadScore = rootView.findViewById(id);
            if (layoutHeadScore == null) {
                break missingId;
            }

            // The root is cast here instead of looked up. A root that is not a RelativeLayout
            // throws ClassCastException before the remaining lookups run.
            RelativeLayout layoutUserInfo = (RelativeLayout) rootView;

            // Example: if the first seven lookups succeed and textView_nickname is absent, the
            // break leaves id as R.id.textView_nickname, and the message names it.
            id = R.id.textView_nickname;
            CustomBoldTextView textViewNickname = rootView.findViewById(id);
            if (textViewNickname == null) {
                break missingId;
            }

            id = R.id.tv_score_number;
            CustomBoldTextView tvScoreNumber = rootView.findViewById(id);
            if (tvScoreNumber == null) {
                break missingId;
            }

            id = R.id.txt_sign_tips;
            TextView txtSignTips = rootView.findViewById(id);
            if (txtSignTips == null) {
                break missingId;
            }

            id = R.id.user_sign_layout;
            FrameLayout userSignLayout = rootView.findViewById(id);
            if (userSignLayout == null) {
                break missingId;
            }

            id = R.id.user_signed_layout;
            LinearLayout userSignedLayout = rootView.findViewById(id);
            if (userSignedLayout == null) {
                break missingId;
            }

            // The root is passed as both rootView and layoutUserInfo, so those fields are one
            // object.
            return new FragmentSetUserInfoBinding((RelativeLayout) rootView, imageViewAvatarInSet,
                    imgScoreTag, imgUserSigned, imgVloggerLabel, ivSignScore, layoutAvatar,
                    layoutHeadScore, layoutUserInfo, textViewNickname, tvScoreNumber, txtSignTips,
                    userSignLayout, userSignedLayout);
        }
        // Converts the numeric ID to its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
