/*
 * Wraps an inflated robot_item_image layout and exposes a CardView and three ImageViews below its
 * RelativeLayout root. The inflate overloads build the view and pass the root to bind, which finds
 * the four children in a fixed order. bind returns a binding only when every child exists, and
 * otherwise throws with the first missing ID's name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * View binding for the {@code robot_item_image} layout.
 */
public final class RobotItemImageBinding
        implements ViewBinding
{
    /**
     * bind throws before construction if R.id.box_image is absent, so this field and the three
     * below are never null.
     */
    public final CardView boxImage;

    public final ImageView imageView;

    public final ImageView imageViewAvatar;

    public final ImageView imageViewSub;

    private final RelativeLayout rootView;

    private RobotItemImageBinding(
            RelativeLayout rootView,
            CardView boxImage,
            ImageView imageView,
            ImageView imageViewAvatar,
            ImageView imageViewSub)
    {
        this.rootView = rootView;
        this.boxImage = boxImage;
        this.imageView = imageView;
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewSub = imageViewSub;
    }

    @Override
    public RelativeLayout getRoot()
    {
        return this.rootView;
    }

    /** Inflates RobotItemImageBinding.*/
    public static RobotItemImageBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RobotItemImageBinding.
     */
    public static RobotItemImageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.robot_item_image, parent, false);
        RobotItemImageBinding bind;
        // parent must be non-null when attachToParent is true; the root is attached before bind,
        // so it stays attached if bind throws.
        if (attachToParent)
            parent.addView(root);

        bind = bind(root);


        return bind;
    }
    /**
     * Binds the specified {@code view}.
     */
    public static RobotItemImageBinding bind(View view)
    {
        // Holds the ID of the lookup in progress so that the failure path can name it; the last
        // assignment goes unread on success.
        @SuppressWarnings("UnusedAssignment") int id;


        // The lookups run box_image, imageView, imageView_avatar, imageViewSub; if box_image
        // exists but imageView does not, id is R.id.imageView at the throw.
        CardView boxImage = view.findViewById(id = R.id.box_image);
        if (boxImage != null)
        {

            ImageView imageView = view.findViewById(id = R.id.imageView);
            if (imageView != null)
            {

                ImageView imageViewAvatar = view.findViewById(id = R.id.imageView_avatar);
                if (imageViewAvatar != null)
                {

                    ImageView imageViewSub = view.findViewById(id = R.id.imageViewSub);
                    if (imageViewSub != null)
                    {
                        // Throws ClassCastException if the bound view is not a RelativeLayout.
                        return new RobotItemImageBinding(
                                (RelativeLayout) view,
                                boxImage,
                                imageView,
                                imageViewAvatar,
                                imageViewSub);
                    }

                }

            }

        }

        // Reached only when some lookup returned null; the message carries the resource's full
        // package:type/entry name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
