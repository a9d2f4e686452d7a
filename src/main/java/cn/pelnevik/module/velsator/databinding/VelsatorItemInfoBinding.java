/*
 * Wraps one inflated velsator_item_info view tree in an object whose final fields hold typed
 * references to its named views, so callers reach each view through a field instead of repeated
 * lookups. The static inflate methods create the tree and hand it to bind, which can also take a
 * tree inflated elsewhere. bind fetches the views by id in a fixed order and calls the private
 * constructor only after every lookup has succeeded. If any lookup returns null, no instance is
 * made and bind throws a NullPointerException naming the first id that was not found.
 */
package cn.pelnevik.module.velsator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.velsator.R;

import cn.pelnevik.lib.views.view.ImageGridView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Every public field is final and is set once by the constructor. In an instance built by bind,
 * none of them is null, because bind returns only after each lookup has passed its null check.
 */
public final class VelsatorItemInfoBinding implements ViewBinding {
    /**
     * Filled from the view with id cloud_help_barrier_open, not from an id that matches this
     * field's name. It is also the first lookup bind makes, so a layout that lacks it fails before
     * any other view is checked.
     */
    public final Barrier velsaTorBarrierOpen;
    public final LinearLayout velsatorClClueNameLayout;
    /**
     * Never looked up by id: bind casts the root view itself into this field, so it is the same
     * object that getRoot returns.
     */
    public final ConstraintLayout velsatorClueItemLayout;
    /**
     * bind casts the view found at velsator_grid_clue_media to ImageGridView, so the layout must
     * declare that class or a subclass there.
     */
    public final ImageGridView velsatorGridClueMedia;
    public final ImageView velsatorImgClueProcessing;
    public final ImageView velsatorIvClueAction;
    public final ImageView velsatorIvClueHead;
    public final ImageView velsatorIvLocationIcon;
    public final LinearLayout velsatorLlClueDisplayLayout;
    public final LinearLayout velsatorLlClueLocationLayout;
    public final LinearLayout velsatorLlHaotiActionLayout;
    public final LinearLayout velsatorLlRelateNewsLayout;
    public final LinearLayout velsatorLlReplyLayout;
    public final SwitchCompat velsatorSwitchClueDisplayStatus;
    /**
     * Typed as ImageView, as is velsatorTvClueOpen, so the layout must put an ImageView or
     * subclass at velsator_tv_clue_anonymous and velsator_tv_clue_open. A TextView at either id
     * makes the cast in bind throw a ClassCastException.
     */
    public final ImageView velsatorTvClueAnonymous;
    public final TextView velsatorTvClueContent;
    public final TextView velsatorTvClueDate;
    public final TextView velsatorTvClueLocation;
    public final CustomBoldTextView velsatorTvClueName;
    public final ImageView velsatorTvClueOpen;
    public final CustomBoldTextView velsatorTvClueTitle;
    public final TextView velsatorTvHaotiActionReply;
    public final TextView velsatorTvHaotiActionTop;
    public final TextView eventDetails;
    public final FlexboxLayout flexboxLayout;
    /**
     * glEnd and glStart are ConstraintLayout Guideline helpers that display no content. bind still
     * treats them as required, so removing either from the layout makes binding fail.
     */
    public final Guideline glEnd;
    public final Guideline glStart;
    public final LinearLayout layoutThumbCircle;
    public final ImageView praiseIconIv;
    public final TextView praiseTipsTv;
    /**
     * The root is the same object as velsatorClueItemLayout; both constructor slots receive one
     * instance in bind.
     */
    private final ConstraintLayout rootView;
    /**
     * Declared as a plain View, so bind stores the lookup result without a cast and accepts any
     * view class under topDividerView.
     */
    public final View topDividerView;
    public final TextView tvHelpReedit;
    public final TextView tvHelpWithdraw;

    /**
     * Private, so instances come only from bind. It only copies its arguments into fields, with no
     * null checks of its own, and relies on bind having verified each view. Many parameters share
     * a type (ImageView, TextView, LinearLayout), so swapping two of them here or in bind's call
     * would still compile but would wire fields to the wrong views.
     */
    private VelsatorItemInfoBinding(ConstraintLayout rootView, Barrier velsaTorBarrierOpen, LinearLayout velsatorClClueNameLayout, ConstraintLayout velsatorClueItemLayout, ImageGridView velsatorGridClueMedia, ImageView velsatorImgClueProcessing, ImageView velsatorIvClueAction, ImageView velsatorIvClueHead, ImageView velsatorIvLocationIcon, LinearLayout velsatorLlClueDisplayLayout, LinearLayout velsatorLlClueLocationLayout, LinearLayout velsatorLlHaotiActionLayout, LinearLayout velsatorLlRelateNewsLayout, LinearLayout velsatorLlReplyLayout, SwitchCompat velsatorSwitchClueDisplayStatus, ImageView velsatorTvClueAnonymous, TextView velsatorTvClueContent, TextView velsatorTvClueDate, TextView velsatorTvClueLocation, CustomBoldTextView velsatorTvClueName, ImageView velsatorTvClueOpen, CustomBoldTextView velsatorTvClueTitle, TextView velsatorTvHaotiActionReply, TextView velsatorTvHaotiActionTop, TextView eventDetails, FlexboxLayout flexboxLayout, Guideline glEnd, Guideline glStart, LinearLayout layoutThumbCircle, ImageView praiseIconIv, TextView praiseTipsTv, View topDividerView, TextView tvHelpReedit, TextView tvHelpWithdraw) {
        this.rootView = rootView;
        this.velsaTorBarrierOpen = velsaTorBarrierOpen;
        this.velsatorClClueNameLayout = velsatorClClueNameLayout;
        this.velsatorClueItemLayout = velsatorClueItemLayout;
        this.velsatorGridClueMedia = velsatorGridClueMedia;
        this.velsatorImgClueProcessing = velsatorImgClueProcessing;
        this.velsatorIvClueAction = velsatorIvClueAction;
        this.velsatorIvClueHead = velsatorIvClueHead;
        this.velsatorIvLocationIcon = velsatorIvLocationIcon;
        this.velsatorLlClueDisplayLayout = velsatorLlClueDisplayLayout;
        this.velsatorLlClueLocationLayout = velsatorLlClueLocationLayout;
        this.velsatorLlHaotiActionLayout = velsatorLlHaotiActionLayout;
        this.velsatorLlRelateNewsLayout = velsatorLlRelateNewsLayout;
        this.velsatorLlReplyLayout = velsatorLlReplyLayout;
        this.velsatorSwitchClueDisplayStatus = velsatorSwitchClueDisplayStatus;
        this.velsatorTvClueAnonymous = velsatorTvClueAnonymous;
        this.velsatorTvClueContent = velsatorTvClueContent;
        this.velsatorTvClueDate = velsatorTvClueDate;
        this.velsatorTvClueLocation = velsatorTvClueLocation;
        this.velsatorTvClueName = velsatorTvClueName;
        this.velsatorTvClueOpen = velsatorTvClueOpen;
        this.velsatorTvClueTitle = velsatorTvClueTitle;
        this.velsatorTvHaotiActionReply = velsatorTvHaotiActionReply;
        this.velsatorTvHaotiActionTop = velsatorTvHaotiActionTop;
        this.eventDetails = eventDetails;
        this.flexboxLayout = flexboxLayout;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.layoutThumbCircle = layoutThumbCircle;
        this.praiseIconIv = praiseIconIv;
        this.praiseTipsTv = praiseTipsTv;
        this.topDividerView = topDividerView;
        this.tvHelpReedit = tvHelpReedit;
        this.tvHelpWithdraw = tvHelpWithdraw;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater has no container
     * to build layout params from, so the root's layout_ attributes in the XML are not applied at
     * this point.
     */
    public static VelsatorItemInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VelsatorItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root suited
        // to that container. The false flag keeps the inflater from adding the view, so inflate
        // returns the new root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.velsator_item_info, parent, false);
        // The root is added here, after inflation, so parent must not be null when attachToParent
        // is true, or addView throws a NullPointerException. The one-argument inflate cannot reach
        // this case, because it passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores its resource id in id before the lookup. When a lookup returns null,
     * control drops out of the nested ifs with id still holding that id and reaches the throw at
     * the end. The casts are not checked against the layout, so a view with the right id but the
     * wrong class raises a ClassCastException instead of the missing-view error.
     */
    public static VelsatorItemInfoBinding bind(View rootView) {
        // Example: in a tree that has every view except velsator_tv_clue_date, the checks pass up
        // to and including velsator_tv_clue_content. id is then set to R.id.velsator_tv_clue_date,
        // the lookup returns null, and the method throws with that id's name.
        int id = R.id.cloud_help_barrier_open;
        Barrier velsaTorBarrierOpen = (Barrier) rootView.findViewById(id);
        // Each guard wraps the next step, so the constructor is reached only when all 32
        // findViewById results are non-null.
        if (velsaTorBarrierOpen != null) {
            id = R.id.velsator_cl_clue_name_layout;
            LinearLayout velsatorClClueNameLayout = (LinearLayout) rootView.findViewById(id);
            if (velsatorClClueNameLayout != null) {
                // The root is cast rather than looked up, so this step has no null check and does
                // not update id. If the top view is not a ConstraintLayout it throws a
                // ClassCastException, but only after the first two lookups have passed.
                ConstraintLayout velsatorClueItemLayout = (ConstraintLayout) rootView;
                id = R.id.velsator_grid_clue_media;
                ImageGridView velsatorGridClueMedia = (ImageGridView) rootView.findViewById(id);
                if (velsatorGridClueMedia != null) {
                    id = R.id.velsator_img_clue_processing;
                    ImageView velsatorImgClueProcessing = (ImageView) rootView.findViewById(id);
                    if (velsatorImgClueProcessing != null) {
                        id = R.id.velsator_iv_clue_action;
                        ImageView velsatorIvClueAction = (ImageView) rootView.findViewById(id);
                        if (velsatorIvClueAction != null) {
                            id = R.id.velsator_iv_clue_head;
                            ImageView velsatorIvClueHead = (ImageView) rootView.findViewById(id);
                            if (velsatorIvClueHead != null) {
                                id = R.id.velsator_iv_location_icon;
                                ImageView velsatorIvLocationIcon = (ImageView) rootView.findViewById(id);
                                if (velsatorIvLocationIcon != null) {
                                    id = R.id.velsator_ll_clue_display_layout;
                                    LinearLayout velsatorLlClueDisplayLayout = (LinearLayout) rootView.findViewById(id);
                                    if (velsatorLlClueDisplayLayout != null) {
                                        id = R.id.velsator_ll_clue_location_layout;
                                        LinearLayout velsatorLlClueLocationLayout = (LinearLayout) rootView.findViewById(id);
                                        if (velsatorLlClueLocationLayout != null) {
                                            id = R.id.velsator_ll_haoti_action_layout;
                                            LinearLayout velsatorLlHaotiActionLayout = (LinearLayout) rootView.findViewById(id);
                                            if (velsatorLlHaotiActionLayout != null) {
                                                id = R.id.velsator_ll_relate_news_layout;
                                                LinearLayout velsatorLlRelateNewsLayout = (LinearLayout) rootView.findViewById(id);
                                                if (velsatorLlRelateNewsLayout != null) {
                                                    id = R.id.velsator_ll_reply_layout;
                                                    LinearLayout velsatorLlReplyLayout = (LinearLayout) rootView.findViewById(id);
                                                    if (velsatorLlReplyLayout != null) {
                                                        id = R.id.velsator_switch_clue_display_status;
                                                        SwitchCompat velsatorSwitchClueDisplayStatus = (SwitchCompat) rootView.findViewById(id);
                                                        if (velsatorSwitchClueDisplayStatus != null) {
                                                            id = R.id.velsator_tv_clue_anonymous;
                                                            ImageView velsatorTvClueAnonymous = (ImageView) rootView.findViewById(id);
                                                            if (velsatorTvClueAnonymous != null) {
                                                                id = R.id.velsator_tv_clue_content;
                                                                TextView velsatorTvClueContent = (TextView) rootView.findViewById(id);
                                                                if (velsatorTvClueContent != null) {
                                                                    id = R.id.velsator_tv_clue_date;
                                                                    TextView velsatorTvClueDate = (TextView) rootView.findViewById(id);
                                                                    if (velsatorTvClueDate != null) {
                                                                        id = R.id.velsator_tv_clue_location;
                                                                        TextView velsatorTvClueLocation = (TextView) rootView.findViewById(id);
                                                                        if (velsatorTvClueLocation != null) {
                                                                            id = R.id.velsator_tv_clue_name;
                                                                            CustomBoldTextView velsatorTvClueName = (CustomBoldTextView) rootView.findViewById(id);
                                                                            if (velsatorTvClueName != null) {
                                                                                id = R.id.velsator_tv_clue_open;
                                                                                ImageView velsatorTvClueOpen = (ImageView) rootView.findViewById(id);
                                                                                if (velsatorTvClueOpen != null) {
                                                                                    id = R.id.velsator_tv_clue_title;
                                                                                    CustomBoldTextView velsatorTvClueTitle = (CustomBoldTextView) rootView.findViewById(id);
                                                                                    if (velsatorTvClueTitle != null) {
                                                                                        id = R.id.velsator_tv_haoti_action_reply;
                                                                                        TextView velsatorTvHaotiActionReply = (TextView) rootView.findViewById(id);
                                                                                        if (velsatorTvHaotiActionReply != null) {
                                                                                            id = R.id.velsator_tv_haoti_action_top;
                                                                                            TextView velsatorTvHaotiActionTop = (TextView) rootView.findViewById(id);
                                                                                            if (velsatorTvHaotiActionTop != null) {
                                                                                                id = R.id.event_details;
                                                                                                TextView eventDetails = (TextView) rootView.findViewById(id);
                                                                                                if (eventDetails != null) {
                                                                                                    id = R.id.flexboxLayout;
                                                                                                    FlexboxLayout flexboxLayout = (FlexboxLayout) rootView.findViewById(id);
                                                                                                    if (flexboxLayout != null) {
                                                                                                        id = R.id.gl_end;
                                                                                                        Guideline glEnd = (Guideline) rootView.findViewById(id);
                                                                                                        if (glEnd != null) {
                                                                                                            id = R.id.gl_start;
                                                                                                            Guideline glStart = (Guideline) rootView.findViewById(id);
                                                                                                            if (glStart != null) {
                                                                                                                id = R.id.layoutThumbCircle;
                                                                                                                LinearLayout layoutThumbCircle = (LinearLayout) rootView.findViewById(id);
                                                                                                                if (layoutThumbCircle != null) {
                                                                                                                    id = R.id.praiseIconIv;
                                                                                                                    ImageView praiseIconIv = (ImageView) rootView.findViewById(id);
                                                                                                                    if (praiseIconIv != null) {
                                                                                                                        id = R.id.praiseTipsTv;
                                                                                                                        TextView praiseTipsTv = (TextView) rootView.findViewById(id);
                                                                                                                        if (praiseTipsTv != null) {
                                                                                                                            id = R.id.topDividerView;
                                                                                                                            View topDividerView = rootView.findViewById(id);
                                                                                                                            if (topDividerView != null) {
                                                                                                                                id = R.id.tv_help_reedit;
                                                                                                                                TextView tvHelpReedit = (TextView) rootView.findViewById(id);
                                                                                                                                if (tvHelpReedit != null) {
                                                                                                                                    id = R.id.tv_help_withdraw;
                                                                                                                                    TextView tvHelpWithdraw = (TextView) rootView.findViewById(id);
                                                                                                                                    if (tvHelpWithdraw != null) {
                                                                                                                                        // velsatorClueItemLayout is passed twice, first as
                                                                                                                                        // the root and again as the item layout field.
                                                                                                                                        return new VelsatorItemInfoBinding(velsatorClueItemLayout, velsaTorBarrierOpen, velsatorClClueNameLayout, velsatorClueItemLayout, velsatorGridClueMedia, velsatorImgClueProcessing, velsatorIvClueAction, velsatorIvClueHead, velsatorIvLocationIcon, velsatorLlClueDisplayLayout, velsatorLlClueLocationLayout, velsatorLlHaotiActionLayout, velsatorLlRelateNewsLayout, velsatorLlReplyLayout, velsatorSwitchClueDisplayStatus, velsatorTvClueAnonymous, velsatorTvClueContent, velsatorTvClueDate, velsatorTvClueLocation, velsatorTvClueName, velsatorTvClueOpen, velsatorTvClueTitle, velsatorTvHaotiActionReply, velsatorTvHaotiActionTop, eventDetails, flexboxLayout, glEnd, glStart, layoutThumbCircle, praiseIconIv, praiseTipsTv, topDividerView, tvHelpReedit, tvHelpWithdraw);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every fully successful path returns
        // earlier. getResourceName turns the int id into its full name in the form
        // package:id/entry, for example one ending in id/velsator_tv_clue_date in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException that carries that name, so a caller
        // binding an incomplete layout learns which view is absent instead of meeting a later null
        // dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
