/*
 * Binds an inflated velsator_item_cloud_help_reply_inner_layout tree to final, typed references
 * for thirteen views, one of which is the ConstraintLayout root itself. inflate builds the tree
 * and passes it to bind, which can also take a tree inflated elsewhere. bind fetches the twelve
 * child views by id in a fixed order, casts the root for the thirteenth, and constructs the
 * binding only when every lookup is non-null. Otherwise it throws a NullPointerException naming
 * the first id that was not found.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.velsator.R;

import cn.pelnevik.lib.views.view.ImageGridView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

/**
 * All fields are final and set once by the private constructor, which does no checks of its own.
 * Every reference is therefore non-null only because bind verifies each view before calling it.
 */
public final class VelsatorItemVelsaTorReplyInnerLayoutBinding implements ViewBinding {
    public final ImageGridView velsatorGridClueReplyMedia;
    public final ImageView velsatorImgCloudReplyHead;
    public final ImageView velsatorIvCloudReplyDeleted;
    public final TextView velsatorTvCloudReplyDelete;
    public final CustomBoldTextView velsatorTvCloudReplyName;
    public final CustomBoldTextView velsatorTvCloudReplyTag;
    public final TextView velsatorTvClueReplyContent;
    public final TextView velsatorTvClueReplyDate;
    /**
     * Declared as a plain View, so bind stores the lookup result without a cast and any view class
     * is accepted at velsator_v_clue_reply_divider.
     */
    public final View velsatorVClueReplyDivider;
    /**
     * Not looked up by id: bind casts rootView into this variable and passes it both as the root
     * and for this field, so cosClueReplyLayout and getRoot refer to one instance.
     */
    public final ConstraintLayout cosClueReplyLayout;
    public final LinearLayout llLink;
    private final ConstraintLayout rootView;
    public final TextView tvLinkHint;
    public final TextView tvLinkUrl;

    private VelsatorItemVelsaTorReplyInnerLayoutBinding(ConstraintLayout rootView, ImageGridView velsatorGridClueReplyMedia, ImageView velsatorImgCloudReplyHead, ImageView velsatorIvCloudReplyDeleted, TextView velsatorTvCloudReplyDelete, CustomBoldTextView velsatorTvCloudReplyName, CustomBoldTextView velsatorTvCloudReplyTag, TextView velsatorTvClueReplyContent, TextView velsatorTvClueReplyDate, View velsatorVClueReplyDivider, ConstraintLayout cosClueReplyLayout, LinearLayout llLink, TextView tvLinkHint, TextView tvLinkUrl) {
        this.rootView = rootView;
        this.velsatorGridClueReplyMedia = velsatorGridClueReplyMedia;
        this.velsatorImgCloudReplyHead = velsatorImgCloudReplyHead;
        this.velsatorIvCloudReplyDeleted = velsatorIvCloudReplyDeleted;
        this.velsatorTvCloudReplyDelete = velsatorTvCloudReplyDelete;
        this.velsatorTvCloudReplyName = velsatorTvCloudReplyName;
        this.velsatorTvCloudReplyTag = velsatorTvCloudReplyTag;
        this.velsatorTvClueReplyContent = velsatorTvClueReplyContent;
        this.velsatorTvClueReplyDate = velsatorTvClueReplyDate;
        this.velsatorVClueReplyDivider = velsatorVClueReplyDivider;
        this.cosClueReplyLayout = cosClueReplyLayout;
        this.llLink = llLink;
        this.tvLinkHint = tvLinkHint;
        this.tvLinkUrl = tvLinkUrl;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static VelsatorItemVelsaTorReplyInnerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VelsatorItemVelsaTorReplyInnerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout inflated here is velsator_item_cloud_help_reply_inner_layout. Passing the
        // parent with false lets the inflater create layout params for that container without
        // attaching. The manual addView then needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.velsator_item_cloud_help_reply_inner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so when one returns null it names that view, and
     * control falls through to the throw. Example: if ll_link is missing, the first nine lookups
     * succeed, the root is cast, id becomes R.id.ll_link, and the message names ll_link. A view of
     * the wrong class at any id raises a ClassCastException instead.
     */
    public static VelsatorItemVelsaTorReplyInnerLayoutBinding bind(View rootView) {
        int id = R.id.velsator_grid_clue_reply_media;
        ImageGridView velsatorGridClueReplyMedia = (ImageGridView) rootView.findViewById(id);
        if (velsatorGridClueReplyMedia != null) {
            id = R.id.velsator_img_cloud_reply_head;
            ImageView velsatorImgCloudReplyHead = (ImageView) rootView.findViewById(id);
            if (velsatorImgCloudReplyHead != null) {
                id = R.id.velsator_iv_cloud_reply_deleted;
                ImageView velsatorIvCloudReplyDeleted = (ImageView) rootView.findViewById(id);
                if (velsatorIvCloudReplyDeleted != null) {
                    id = R.id.velsator_tv_cloud_reply_delete;
                    TextView velsatorTvCloudReplyDelete = (TextView) rootView.findViewById(id);
                    if (velsatorTvCloudReplyDelete != null) {
                        id = R.id.velsator_tv_cloud_reply_name;
                        CustomBoldTextView velsatorTvCloudReplyName = (CustomBoldTextView) rootView.findViewById(id);
                        if (velsatorTvCloudReplyName != null) {
                            id = R.id.velsator_tv_cloud_reply_tag;
                            CustomBoldTextView velsatorTvCloudReplyTag = (CustomBoldTextView) rootView.findViewById(id);
                            if (velsatorTvCloudReplyTag != null) {
                                id = R.id.velsator_tv_clue_reply_content;
                                TextView velsatorTvClueReplyContent = (TextView) rootView.findViewById(id);
                                if (velsatorTvClueReplyContent != null) {
                                    id = R.id.velsator_tv_clue_reply_date;
                                    TextView velsatorTvClueReplyDate = (TextView) rootView.findViewById(id);
                                    if (velsatorTvClueReplyDate != null) {
                                        id = R.id.velsator_v_clue_reply_divider;
                                        View velsatorVClueReplyDivider = rootView.findViewById(id);
                                        if (velsatorVClueReplyDivider != null) {
                                            // The root is cast between lookups, without a null
                                            // check and without changing id. A root that is not a
                                            // ConstraintLayout fails here with a
                                            // ClassCastException, but only after the first nine
                                            // lookups have passed.
                                            ConstraintLayout cosClueReplyLayout = (ConstraintLayout) rootView;
                                            id = R.id.ll_link;
                                            LinearLayout llLink = (LinearLayout) rootView.findViewById(id);
                                            if (llLink != null) {
                                                id = R.id.tv_link_hint;
                                                TextView tvLinkHint = (TextView) rootView.findViewById(id);
                                                if (tvLinkHint != null) {
                                                    id = R.id.tv_link_url;
                                                    TextView tvLinkUrl = (TextView) rootView.findViewById(id);
                                                    if (tvLinkUrl != null) {
                                                        return new VelsatorItemVelsaTorReplyInnerLayoutBinding(cosClueReplyLayout, velsatorGridClueReplyMedia, velsatorImgCloudReplyHead, velsatorIvCloudReplyDeleted, velsatorTvCloudReplyDelete, velsatorTvCloudReplyName, velsatorTvCloudReplyTag, velsatorTvClueReplyContent, velsatorTvClueReplyDate, velsatorVClueReplyDivider, cosClueReplyLayout, llLink, tvLinkHint, tvLinkUrl);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, since the complete path returns earlier.
        // getResourceName turns the int in id into its full name in the form package:id/entry for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
