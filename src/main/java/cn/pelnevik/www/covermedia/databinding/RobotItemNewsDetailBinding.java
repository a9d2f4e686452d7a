/*
 * Wraps an inflated robot_item_news_detail layout and exposes five descendants, including a
 * MaskedLayout whose ID is rootView, under a LinearLayout root. Because of that ID, the public
 * rootView field is a child, and the actual root is kept in rootLayout and returned by getRoot.
 * The inflate overloads create the view and pass it to bind, which finds the children in a fixed
 * order and throws with the first missing ID's name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.MaskedLayout;
import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;

import com.bingtuan.android.app.R;

/**
 * View binding for the {@code robot_item_news_detail} layout.
 */
public final class RobotItemNewsDetailBinding
        implements ViewBinding
{
    /**
     * Filled from R.id.imageView; a view with that ID that is not an ImageNormal makes the
     * assignment in bind throw ClassCastException.
     */
    public final ImageNormal imageView;

    public final ImageView imageViewAvatar;

    public final ImageView imageViewDetailLabel;

    /** The layout with the {@code rootView} ID, not the binding's root. */
    public final MaskedLayout rootView;

    public final TextView textView;

    /**
     * The view passed to bind, cast to LinearLayout and returned by getRoot.
     */
    private final LinearLayout rootLayout;

    private RobotItemNewsDetailBinding(
            LinearLayout rootLayout,
            ImageNormal imageView,
            ImageView imageViewAvatar,
            ImageView imageViewDetailLabel,
            MaskedLayout rootView,
            TextView textView)
    {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewDetailLabel = imageViewDetailLabel;
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot()
    {
        // Returns rootLayout, not the public rootView field.
        return this.rootLayout;
    }

    /** Inflates RobotItemNewsDetailBinding.*/
    public static RobotItemNewsDetailBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RobotItemNewsDetailBinding.
     */
    public static RobotItemNewsDetailBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.robot_item_news_detail, parent, false);
        RobotItemNewsDetailBinding bind;
        // parent must be non-null when attachToParent is true; the root is added before bind, so
        // it stays attached if bind throws.
        if (attachToParent)
            parent.addView(root);

        bind = bind(root);


        return bind;
    }
    /**
     * Binds the specified {@code view}.
     */
    public static RobotItemNewsDetailBinding bind(View view)
    {
        // Each lookup stores its ID here first, so the failure path can report which one returned
        // null.
        @SuppressWarnings("UnusedAssignment") int id;


        ImageNormal imageView = view.findViewById(id = R.id.imageView);
        if (imageView != null)
        {


            ImageView imageViewAvatar = view.findViewById(id = R.id.imageView_avatar);
            if (imageViewAvatar != null)
            {


                ImageView imageViewDetailLabel = view.findViewById(id = R.id.imageView_detail_label);
                if (imageViewDetailLabel != null)
                {


                    // Found by R.id.rootView among the descendants and stored in the public
                    // rootView field, separate from the binding's own root.
                    MaskedLayout rootView = view.findViewById(id = R.id.rootView);
                    if (rootView != null)
                    {


                        TextView textView = view.findViewById(id = R.id.textView);
                        if (textView != null)
                        {
                            // The cast throws ClassCastException if the bound view is not a
                            // LinearLayout.
                            return new RobotItemNewsDetailBinding(
                                    (LinearLayout) view,
                                    imageView,
                                    imageViewAvatar,
                                    imageViewDetailLabel,
                                    rootView,
                                    textView);
                        }

                    }

                }

            }

        }

        // Reached only after a failed lookup; if all but textView were found, the message names
        // R.id.textView.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
