/*
 * Wraps an inflated robot_item_constellation layout and exposes nineteen of its descendant views
 * as public final fields, with the RelativeLayout root returned by getRoot. Callers either pass a
 * LayoutInflater to one of the inflate overloads, which inflate the layout and hand the new root
 * to bind, or pass an already inflated view straight to bind. bind looks up every child by
 * resource ID in a fixed nested order. It builds the binding only when all of them are found, and
 * otherwise throws with the name of the first ID that was missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.StarView;
import cn.pelnevik.www.covermedia.ui.widget.robot.LeftRoundedGifImageView;

import com.bingtuan.android.app.R;

/**
 * View binding for the {@code robot_item_constellation} layout.
 */
public final class RobotItemConstellationBinding
        implements ViewBinding
{
    /**
     * Like every public field here, bind never stores null in it, because bind throws before the
     * constructor runs if any lookup fails.
     */
    public final CardView cardView;

    public final FrameLayout containerView;

    /**
     * Typed as a plain View, so any widget carrying R.id.hLine satisfies the lookup in bind.
     */
    public final View hLine;

    /**
     * bind assigns the result of findViewById to this custom type, so a view with
     * R.id.imageView_bg of another class throws ClassCastException at that assignment rather than
     * returning null.
     */
    public final LeftRoundedGifImageView imageViewBg;

    public final ImageView imageViewMore;

    public final TextView labelHealth;

    public final TextView labelLuck;

    public final TextView labelLuckyColor;

    public final TextView labelRank;

    public final TextView labelWealth;

    /**
     * The three StarView fields are filled from R.id.star_health, R.id.star_luck and
     * R.id.star_wealth in that order; each needs the matching view to be a StarView or the
     * assignment in bind throws ClassCastException.
     */
    public final StarView starHealth;

    public final StarView starLuck;

    public final StarView starWealth;

    public final TextView textViewDate;

    public final TextView textViewDetail;

    public final TextView textViewLuckyColor;

    public final TextView textViewName;

    public final TextView textViewRank;

    public final TextView textViewTitle;

    /**
     * Holds the view given to bind, cast to RelativeLayout; it is private and reachable only
     * through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to get an instance; it stores the references without
     * checking them and relies on bind's null checks.
     */
    private RobotItemConstellationBinding(
            RelativeLayout rootView,
            CardView cardView,
            FrameLayout containerView,
            View hLine,
            LeftRoundedGifImageView imageViewBg,
            ImageView imageViewMore,
            TextView labelHealth,
            TextView labelLuck,
            TextView labelLuckyColor,
            TextView labelRank,
            TextView labelWealth,
            StarView starHealth,
            StarView starLuck,
            StarView starWealth,
            TextView textViewDate,
            TextView textViewDetail,
            TextView textViewLuckyColor,
            TextView textViewName,
            TextView textViewRank,
            TextView textViewTitle)
    {
        this.rootView = rootView;
        this.cardView = cardView;
        this.containerView = containerView;
        this.hLine = hLine;
        this.imageViewBg = imageViewBg;
        this.imageViewMore = imageViewMore;
        this.labelHealth = labelHealth;
        this.labelLuck = labelLuck;
        this.labelLuckyColor = labelLuckyColor;
        this.labelRank = labelRank;
        this.labelWealth = labelWealth;
        this.starHealth = starHealth;
        this.starLuck = starLuck;
        this.starWealth = starWealth;
        this.textViewDate = textViewDate;
        this.textViewDetail = textViewDetail;
        this.textViewLuckyColor = textViewLuckyColor;
        this.textViewName = textViewName;
        this.textViewRank = textViewRank;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The return type narrows ViewBinding's View to RelativeLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    public RelativeLayout getRoot()
    {
        return this.rootView;
    }

    /** Inflates RobotItemConstellationBinding.*/
    public static RobotItemConstellationBinding inflate(LayoutInflater inflater)
    {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied until a container adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RobotItemConstellationBinding.
     */
    public static RobotItemConstellationBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        // The parent is passed so the inflater can create matching layout params for the root,
        // while attachToRoot stays false and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.robot_item_constellation, parent, false);
        RobotItemConstellationBinding bind;
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; the root is added before bind runs, so if bind then throws, the
        // root is still a child of parent.
        if (attachToParent)
            parent.addView(root);

        bind = bind(root);


        return bind;
    }
    /**
     * Binds the specified {@code view}.
     */
    public static RobotItemConstellationBinding bind(View view)
    {
        // Each lookup assigns its ID here before searching, so when a lookup returns null this
        // variable still holds the failing ID; on the success path the last assignment is never
        // read, which the suppression covers.
        @SuppressWarnings("UnusedAssignment") int id;


        // Each nested block runs only when the previous view was found, so exactly one missing ID
        // is reported: the first in this order. For example, if cardView and containerView exist
        // but hLine does not, id equals R.id.hLine when control reaches the throw.
        CardView cardView = view.findViewById(id = R.id.cardView);
        if (cardView != null)
        {

            FrameLayout containerView = view.findViewById(id = R.id.containerView);
            if (containerView != null)
            {

                View hLine = view.findViewById(id = R.id.hLine);
                if (hLine != null)
                {

                    LeftRoundedGifImageView imageViewBg = view.findViewById(id = R.id.imageView_bg);
                    if (imageViewBg != null)
                    {

                        ImageView imageViewMore = view.findViewById(id = R.id.imageView_more);
                        if (imageViewMore != null)
                        {

                            TextView labelHealth = view.findViewById(id = R.id.label_health);
                            if (labelHealth != null)
                            {

                                TextView labelLuck = view.findViewById(id = R.id.label_luck);
                                if (labelLuck != null)
                                {

                                    TextView labelLuckyColor = view.findViewById(id = R.id.label_lucky_color);
                                    if (labelLuckyColor != null)
                                    {

                                        TextView labelRank = view.findViewById(id = R.id.label_rank);
                                        if (labelRank != null)
                                        {

                                            TextView labelWealth = view.findViewById(id = R.id.label_wealth);
                                            if (labelWealth != null)
                                            {

                                                StarView starHealth = view.findViewById(id = R.id.star_health);
                                                if (starHealth != null)
                                                {

                                                    StarView starLuck = view.findViewById(id = R.id.star_luck);
                                                    if (starLuck != null)
                                                    {

                                                        StarView starWealth = view.findViewById(id = R.id.star_wealth);
                                                        if (starWealth != null)
                                                        {

                                                            TextView textViewDate = view.findViewById(id = R.id.textView_date);
                                                            if (textViewDate != null)
                                                            {

                                                                TextView textViewDetail = view.findViewById(id = R.id.textView_detail);
                                                                if (textViewDetail != null)
                                                                {

                                                                    TextView textViewLuckyColor = view.findViewById(id = R.id.textView_luckyColor);
                                                                    if (textViewLuckyColor != null)
                                                                    {

                                                                        TextView textViewName = view.findViewById(id = R.id.textView_name);
                                                                        if (textViewName != null)
                                                                        {

                                                                            TextView textViewRank = view.findViewById(id = R.id.textView_rank);
                                                                            if (textViewRank != null)
                                                                            {

                                                                                TextView textViewTitle = view.findViewById(id = R.id.textView_title);
                                                                                if (textViewTitle != null)
                                                                                {
                                                                                    // The cast requires the bound view itself to be a
                                                                                    // RelativeLayout; any other root type throws
                                                                                    // ClassCastException here even after all nineteen
                                                                                    // children were found.
                                                                                    return new RobotItemConstellationBinding(
                                                                                            (RelativeLayout) view,
                                                                                            cardView,
                                                                                            containerView,
                                                                                            hLine,
                                                                                            imageViewBg,
                                                                                            imageViewMore,
                                                                                            labelHealth,
                                                                                            labelLuck,
                                                                                            labelLuckyColor,
                                                                                            labelRank,
                                                                                            labelWealth,
                                                                                            starHealth,
                                                                                            starLuck,
                                                                                            starWealth,
                                                                                            textViewDate,
                                                                                            textViewDetail,
                                                                                            textViewLuckyColor,
                                                                                            textViewName,
                                                                                            textViewRank,
                                                                                            textViewTitle);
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

        // Reached only when some lookup returned null; getResourceName turns the integer ID into
        // its full package:type/entry name, and throws Resources.NotFoundException if the ID is
        // unknown to these resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
